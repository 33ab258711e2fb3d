/*
 * Upscales each incoming texture frame to twice its width and height on the GPU before handing it
 * to native code. onFrame retains the frame and posts it to a private handler thread that owns an
 * EGL context, and every GL call runs on that thread. For each of the three plane textures, a
 * Lanczos fragment shader makes two passes: a horizontal pass into one framebuffer texture, then a
 * vertical pass into a second one. The buffer's texture IDs are then replaced with the second-pass
 * textures and the buffer is passed to nativeProcessVideoFrame. Framebuffers are allocated lazily,
 * rebuilt when the frame size changes, and torn down by release on the same thread.
 */
package com.netease.lava.webrtc;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.annotation.Nullable;

/** Upscales the three planes of a texture frame by two with a Lanczos filter before passing it to native code.*/
public class NativeVideoSuperResolution
  implements VideoSink {
  private static final String TAG = "NativeSuperResolution";

  private static final String DEFAULT_VERTEX_SHADER_STRING = "varying vec2 textureCoordinate;\n"
      + "attribute vec4 position;\n"
      + "attribute vec4 inputTextureCoordinate;\n"
      + "void main() {\n"
      + "  gl_Position = position;\n"
      + "  textureCoordinate = inputTextureCoordinate.xy;\n"
      + "}\n";
  private static final String DEFAULT_FRAGMENT_SHADER_STRING = "precision mediump float;\n"
      + "varying highp vec2 textureCoordinate;\n"
      + "uniform sampler2D inputImageTexture;\n"
      + "void main() {\n"
      + "  float value = texture2D(inputImageTexture, textureCoordinate).r * 1.1;\n"
      + "  gl_FragColor = vec4(value, 0.0, 0.0, 1.0);\n"
      + "}\n";

  /**
   * One-dimensional resampler: when flag is 0 it works along x, otherwise along y. The output
   * position curPos is mapped back to a source position c = curPos / (dstSize / srcSize), and
   * source texels from floor(c - 3) to ceil(c + 3) are summed with Lanczos radius-3 weights.
   * Indices are clamped to the edges and the sum is divided by the total weight. For example, with
   * srcSize 640, dstSize 1280 and x 0.5, curPos is 640, c is 320, and texels 317 to 323 are read.
   */
  private static final String LANCZOS_FRAGMENT_SHADER_STRING = "precision highp float;\n"
      + "varying highp vec2 textureCoordinate;\n"
      + "uniform sampler2D inputImageTexture;\n"
      + "uniform float srcSize;\n"
      + "uniform float dstSize;\n"
      + "uniform int flag;\n"
      + "float sinc(in float x) {\n"
      + "  float res = 0.0;\n"
      + "  const float PI = 3.1415926535897932384626433832795;\n"
      + "  float fx = x * PI;\n"
      + "  if ((fx < 0.01) && (fx > -0.01)) {\n"
      + "    res = 1.0 + fx*fx*(-1.0 / 6.0 + fx*fx*1.0 / 120.0);\n"
      + "  }\n"
      + "  else {\n"
      + "    res = sin(fx) / fx;\n"
      + "  }\n"
      + "  return res;\n"
      + "}\n"
      + "\n"
      + "float cal_coef(in float x) {\n"
      + "  float res = 0.0;\n"
      + "  const float PI = 3.1415926535897932384626433832795;\n"
      + "  if (abs(x) < 1e-6) {\n"
      + "    res = 1.0;\n"
      + "  }\n"
      + "  else {\n"
      + "    res = sin(x * PI) * sin(x * PI / 3.0) / (x * x * PI * PI / 3.0);\n"
      + "  }\n"
      + "  return res;\n"
      + "}\n"
      + "\n"
      + "float internal_clip(in float t) {\n"
      + "  float res = 0.0;\n"
      + "  const float ESP = 0.0000125;\n"
      + "  if (abs(t) < ESP) {\n"
      + "    res = 0.0;\n"
      + "  }\n"
      + "  else {\n"
      + "    res = t;\n"
      + "  }\n"
      + "  return res;\n"
      + "}\n"
      + "\n"
      + "float lanczos(in float t) {\n"
      + "  float ret = 0.0;\n"
      + "  if (abs(t) < 3.0) {\n"
      + "    ret = internal_clip(cal_coef(t));\n"
      + "  }\n"
      + "  return ret;\n"
      + "}\n"
      + "\n"
      + "void main() {\n"
      + "  float coef_sum = 0.0;\n"
      + "  vec4 fragmentColor = vec4(0);\n"
      + "  float curPos = dstSize;\n"
      + "  float scale = dstSize / srcSize;\n"
      + "  if( flag == 0 ) {\n"
      + "    curPos = textureCoordinate.x * dstSize;\n"
      + "  }\n"
      + "  else {\n"
      + "    curPos = textureCoordinate.y * dstSize;\n"
      + "  }\n"
      + "  float c = curPos / scale;\n"
      + "  int l = int(floor(c - 3.0));\n"
      + "  int r = int(ceil(c + 3.0));\n"
      + "  for (int i = l; i <= r; i++) {\n"
      + "    int x = i;\n"
      + "    if (i < 0) {\n"
      + "      x = 0;\n"
      + "    }\n"
      + "    if (i >= int(srcSize)) {\n"
      + "      x = int(srcSize) - 1;\n"
      + "    }\n"
      + "    float newCoord = (float(x) + 0.5) / srcSize;\n"
      + "    float coef;\n"
      + "    coef = lanczos((c - float(i)));\n"
      + "    vec2 newTexCoord;\n"
      + "    if (flag == 0) {\n"
      + "      newTexCoord = vec2(newCoord, textureCoordinate.y);\n"
      + "    }\n"
      + "    else {\n"
      + "      newTexCoord = vec2(textureCoordinate.x, newCoord);\n"
      + "    }\n"
      + "    fragmentColor += texture2D(inputImageTexture, newTexCoord) * coef;\n"
      + "    coef_sum += coef;\n"
      + "  }\n"
      + "  fragmentColor /= coef_sum;\n"
      + "  gl_FragColor = fragmentColor;\n"
      + "}\n";

  private static final String INPUT_VERTEX_COORDINATE_NAME = "position";
  private static final String INPUT_TEXTURE_COORDINATE_NAME = "inputTextureCoordinate";
  /**
   * Clip-space corners of a quad that covers the whole viewport, ordered for a four-vertex
   * GL_TRIANGLE_STRIP.
   */
  private static final FloatBuffer FULL_RECTANGLE_BUFFER = GlUtil.createFloatBuffer(
      new float[]{
        -1.0f, -1.0f, // Bottom left.
        1.0f, -1.0f, // Bottom right.
        -1.0f, 1.0f, // Top left.
        1.0f, 1.0f, // Top right.
      });
  /**
   * Texture coordinates paired with each quad corner, so the shader's textureCoordinate spans 0 to
   * 1 across the render target.
   */
  private static final FloatBuffer FULL_RECTANGLE_TEXTURE_BUFFER = GlUtil.createFloatBuffer(
      new float[]{
        0.0f, 0.0f, // Bottom left.
        1.0f, 0.0f, // Bottom right.
        0.0f, 1.0f, // Top left.
        1.0f, 1.0f // Top right.
      });

  private static final float [] IMAGE_MATRIX = new float [] {
    -1.0f, -1.0f,
     1.0f, -1.0f,
    -1.0f,  1.0f,
     1.0f,  1.0f
  };
  private static final float [] ROTATION_MATRIX = new float [] {
     0.0f,  0.0f,
     0.0f,  0.0f,
     0.0f,  1.0f,
     1.0f,  1.0f
  };
  private static final float [] TEX_MATRIX = new float [] {
    -1.0f, -1.0f,
     1.0f, -1.0f,
    -1.0f,  1.0f,
     1.0f,  1.0f,
     0.0f,  0.0f,
     0.0f,  0.0f,
     0.0f,  1.0f,
     1.0f,  1.0f,
  };

  /**
   * Handle passed back unchanged to nativeProcessVideoFrame as converterPointer.
   */
  private final long nativeSource;
  /**
   * Owns the EGL context; all GL work, including teardown in release, is posted here.
   */
  private final HandlerThread processThread;
  private final Handler processThreadHandler;
  @Nullable private GlShader shader;
  /**
   * Built on the first prepareShader call, reused for every pass afterwards, and released in
   * release.
   */
  @Nullable private GlShader currentShader;
  private int inPosLocation;
  private int inTcLocation;
  private int texMatrixLocation;
  /**
   * True once framebuffers exist for the size stored in srcTexWidth[0] and srcTexHeight[0];
   * cleared when that size changes and in release.
   */
  private boolean fboPrepared;

  /**
   * Index 0 to 2 is the plane; the first arrays hold horizontal-pass output and the second arrays
   * hold the final, vertically scaled output.
   */
  private int[] firstFramebuffers;
  private int[] firstTextures;
  private int[] secondFramebuffers;
  private int[] secondTextures;

  private int yTexture;
  private int yFramebuffer;

  @Nullable private EglBase eglBase;

  /**
   * Per-plane sizes, recomputed for every frame before the framebuffers are allocated or used.
   */
  private int[] srcTexWidth;
  private int[] srcTexHeight;
  private int[] firstTexWidth;
  private int[] firstTexHeight;
  private int[] secondTexWidth;
  private int[] secondTexHeight;

  /**
   * Blocks until the EGL context is created and current on the process thread. Without a shared
   * context, a standalone EGL10 context is made; a shared context lets this thread sample textures
   * created in that context.
   */
  public NativeVideoSuperResolution(@Nullable EglBase.Context sharedContext, long nativeSource) {
    this.nativeSource = nativeSource;

    processThread = new HandlerThread("NativeSuperResolutionVideoJavaSuperResolutionThread");
    processThread.start();
    processThreadHandler = new Handler(processThread.getLooper());

    ThreadUtils.invokeAtFrontUninterruptibly(
        processThreadHandler, new Runnable() {
          @Override
          public void run() {
            if (sharedContext == null) {
              Logging.d(TAG, "NativeVideoSuperResolution.create context");
              eglBase = EglBase.createEgl10(EglBase.CONFIG_PIXEL_BUFFER);
            } else {
              Logging.d(TAG, "NativeVideoSuperResolution.create shared context");
              eglBase = EglBase.create(sharedContext, EglBase.CONFIG_PIXEL_BUFFER);
            }
            // A pbuffer surface is created only so makeCurrent has a surface to bind; all drawing
            // goes to framebuffer objects.
            eglBase.createDummyPbufferSurface();
            eglBase.makeCurrent();

            yTexture = 0;
            yFramebuffer = 0;

            firstTextures = new int [3];
            firstFramebuffers = new int [3];
            secondTextures = new int [3];
            secondFramebuffers = new int [3];

            for (int i = 0; i < 3; i++) {
              firstTextures[i] = 0;
              firstFramebuffers[i] = 0;

              secondTextures[i] = 0;
              secondFramebuffers[i] = 0;
            }

            srcTexWidth = new int [3];
            srcTexHeight = new int [3];
            firstTexWidth = new int [3];
            firstTexHeight = new int [3];
            secondTexWidth = new int[3];
            secondTexHeight = new int[3];

            fboPrepared = false;
          }
        });
  }

  /**
   * Pairs the pass-through vertex shader with the Lanczos fragment shader.
   */
  GlShader createShader() {
    return new GlShader(DEFAULT_VERTEX_SHADER_STRING, LANCZOS_FRAGMENT_SHADER_STRING);
  }

  /**
   * Creates the shader on first use, binds it, and points the position and texture-coordinate
   * attributes at the full-rectangle buffers; doLanczos calls this before each pass.
   */
  private void prepareShader(
        VideoFrame videoFrame, final float [] texMatrix, int index) {
    if (currentShader == null) {
      currentShader = createShader();
    }
    currentShader.useProgram();

    GlUtil.checkNoGLES2Error("Create shader");

    inPosLocation = currentShader.getAttribLocation(INPUT_VERTEX_COORDINATE_NAME);
    inTcLocation = currentShader.getAttribLocation(INPUT_TEXTURE_COORDINATE_NAME);

    GLES20.glEnableVertexAttribArray(inPosLocation);
    GLES20.glVertexAttribPointer(
        inPosLocation, 2, GLES20.GL_FLOAT, false, 0, FULL_RECTANGLE_BUFFER);

    GLES20.glEnableVertexAttribArray(inTcLocation);
    GLES20.glVertexAttribPointer(
        inTcLocation, 2, GLES20.GL_FLOAT, false, 0, FULL_RECTANGLE_TEXTURE_BUFFER);

    GlUtil.checkNoGLES2Error("Prepare shader");
  }

  /**
   * For each plane, allocates an RGBA texture for each pass, sized from the firstTex and secondTex
   * arrays, which must already be filled. Each texture is attached to its own framebuffer. It
   * returns false at the first framebuffer that is not complete, which leaves fboPrepared false.
   */
  private boolean prepareFramebuffers(int width, int height, int scale) {

    GLES20.glGenFramebuffers(3, firstFramebuffers, 0);
    GLES20.glGenTextures(3, firstTextures, 0);

    GLES20.glGenFramebuffers(3, secondFramebuffers, 0);
    GLES20.glGenTextures(3, secondTextures, 0);

    for (int i = 0; i < 3; i++) {
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, firstTextures[i]);
      // A null pixel pointer allocates storage without uploading data; the texture is filled later
      // by rendering.
      GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
          firstTexWidth[i], firstTexHeight[i],
          0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
      GLES20.glTexParameteri(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, firstFramebuffers[i]);
      GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
          GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, firstTextures[i], 0);
      // A framebuffer is usable as a render target only when its status is complete.
      if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) !=
          GLES20.GL_FRAMEBUFFER_COMPLETE) {
        return false;
      }
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, secondTextures[i]);
      GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
          secondTexWidth[i], secondTexHeight[i],
          0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
      GLES20.glTexParameteri(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri(
          GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
      GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
      GLES20.glTexParameteri( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, secondFramebuffers[i]);
      GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
          GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, secondTextures[i], 0);
      if (GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER) !=
          GLES20.GL_FRAMEBUFFER_COMPLETE) {
        return false;
      }
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    fboPrepared = true;

    return true;
  }

  /**
   * Example for a 640x360 frame: plane 0 goes from 640x360 to 1280x360, then to 1280x720; planes 1
   * and 2 go from 320x180 to 640x180, then to 640x360.
   */
  private void doLanczos(VideoFrame frame) {
    int [] srcTextures = frame.getBuffer().getTextureIds();

    for (int loop = 0; loop < 3; loop++) {
      // Horizontal pass
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, firstFramebuffers[loop]);

      // The viewport must match the target texture so the quad, and therefore textureCoordinate,
      // covers every output pixel.
      GLES20.glViewport(0, 0, firstTexWidth[loop], firstTexHeight[loop]);
      GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

      float [] texMatrix = TEX_MATRIX;

      prepareShader(frame, texMatrix, loop);
      currentShader.useProgram();
      // Texture unit 2 is the unit the inputImageTexture sampler is set to just below.
      GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, srcTextures[loop]);
      GLES20.glUniform1i(currentShader.getUniformLocation("inputImageTexture"), 2);
      // Flag 0 scales along x, so the sizes given are widths; the height stays the same in this
      // pass.
      GLES20.glUniform1f(currentShader.getUniformLocation("srcSize"), srcTexWidth[loop]);
      GLES20.glUniform1f(currentShader.getUniformLocation("dstSize"), firstTexWidth[loop]);
      GLES20.glUniform1i(currentShader.getUniformLocation("flag"), 0);

      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

      // The first-pass texture is read in the next pass, so its framebuffer is unbound first;
      // sampling a texture while it is the render target is undefined in GL.
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

      // Vertical pass
      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, secondFramebuffers[loop]);

      GLES20.glViewport(0, 0, secondTexWidth[loop], secondTexHeight[loop]);
      GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

      prepareShader(frame, texMatrix, loop);
      currentShader.useProgram();
      GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, firstTextures[loop]);
      GLES20.glUniform1i(currentShader.getUniformLocation("inputImageTexture"), 2);
      // Flag 1 scales along y; firstTexHeight equals the source height, so this pass doubles the
      // height only.
      GLES20.glUniform1f(currentShader.getUniformLocation("srcSize"), firstTexHeight[loop]);
      GLES20.glUniform1f(currentShader.getUniformLocation("dstSize"), secondTexHeight[loop]);
      GLES20.glUniform1i(currentShader.getUniformLocation("flag"), 1);

      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

      GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
  }

  /**
   * Runs on the caller's thread; retain keeps the frame alive until the posted task calls release.
   */
  @Override
  public void onFrame(VideoFrame videoFrame) {
    videoFrame.retain();
    processThreadHandler.post(() -> {
      renderFrameOnRenderThread(videoFrame);
    });
  }

  /**
   * Sizes the per-plane targets from the frame, allocates framebuffers if needed, runs both
   * passes, and forwards the buffer with the upscaled textures to native code. Each path ends by
   * releasing the frame.
   */
  private void renderFrameOnRenderThread(VideoFrame videoFrame) {
    final VideoFrame.Buffer buffer = videoFrame.getBuffer();
    final int rotation = videoFrame.getRotation();
    int textureIds[] = buffer.getTextureIds();
    int width = buffer.getWidth();
    int height = buffer.getHeight();

    // Only plane 0's stored size is compared. A different size deletes all six textures and
    // framebuffers so they are allocated again below at the new size.
    if (fboPrepared && (srcTexWidth[0] != width || srcTexHeight[0] != height)) {
      GLES20.glDeleteTextures(3, firstTextures, 0);
      GLES20.glDeleteTextures(3, secondTextures, 0);
      GLES20.glDeleteFramebuffers(3, firstFramebuffers, 0);
      GLES20.glDeleteFramebuffers(3, secondFramebuffers, 0);
      fboPrepared = false;
    }

    // Plane 0 is full size, planes 1 and 2 are half size.
    srcTexWidth[0] = width;
    // Integer division rounds down, so an odd width of 641 gives chroma planes 320 wide.
    srcTexWidth[1] = srcTexWidth[2] = srcTexWidth[0] / 2;
    srcTexHeight[0] = height;
    srcTexHeight[1] = srcTexHeight[2] = srcTexHeight[0] / 2;

    // The horizontal pass doubles the width and keeps the height; the vertical pass then doubles
    // the height.
    firstTexWidth[0] = width * 2;
    firstTexWidth[1] = firstTexWidth[2] = firstTexWidth[0] / 2;
    firstTexHeight[0] = height;
    firstTexHeight[1] = firstTexHeight[2] = firstTexHeight[0] / 2;

    secondTexWidth[0] = width * 2;
    secondTexWidth[1] = secondTexWidth[2] = secondTexWidth[0] / 2;
    secondTexHeight[0] = height * 2;
    secondTexHeight[1] = secondTexHeight[2] = secondTexHeight[0] / 2;

    // Framebuffers are allocated using the sizes computed from the current frame, and are
    // allocated again whenever the incoming frame size changes.
    if (!fboPrepared) {
      // If allocation fails, the frame is still forwarded, with its original texture IDs and
      // unscaled.
      if (!prepareFramebuffers(width, height, 2)) {
        nativeProcessVideoFrame(nativeSource, rotation, videoFrame.getTimestampNs(),
            videoFrame.getTimestampRtp(),
            videoFrame.getTransformTextureStartTimeMs(),
            videoFrame.getReceiveFinishMs(), buffer);
        videoFrame.release();
        return;
      }
    }

    doLanczos(videoFrame);

    // Submits the queued draw calls before the textures are handed on.
    GLES20.glFlush();

    // The buffer now points at this object's second-pass textures. These are redrawn by the next
    // frame and deleted on a size change or in release.
    for (int loop = 0; loop < 3; loop++) {
      textureIds[loop] = secondTextures[loop];
    }
    buffer.setTextureIds(textureIds);

    nativeProcessVideoFrame(nativeSource, rotation, videoFrame.getTimestampNs(),
                                videoFrame.getTimestampRtp(),
                                videoFrame.getTransformTextureStartTimeMs(),
                                videoFrame.getReceiveFinishMs(), buffer);

    // Balances the retain in onFrame.
    videoFrame.release();
  }

  /**
   * Posts the teardown to the process thread and waits on a latch until it finishes. Calling this
   * from the process thread would block forever, because the posted task could never run.
   */
  public void release() {
    final CountDownLatch barrier = new CountDownLatch(1);
    processThreadHandler.post(() -> {
        if (yTexture != 0) {
          final int[] textures = new int[1];
          textures[0] = yTexture;
          GLES20.glDeleteTextures(1, textures, 0);
          yTexture = 0;
        }

        if (yFramebuffer != 0) {
          final int[] framebuffers = new int[1];
          framebuffers[0] = yFramebuffer;
          GLES20.glDeleteFramebuffers(1, framebuffers, 0);
          yFramebuffer = 0;
        }

        // GL ignores zero names, so this is harmless when the framebuffers were never allocated.
        GLES20.glDeleteTextures(3, firstTextures, 0);
        GLES20.glDeleteTextures(3, secondTextures, 0);
        GLES20.glDeleteFramebuffers(3, firstFramebuffers, 0);
        GLES20.glDeleteFramebuffers(3, secondFramebuffers, 0);

        for (int i = 0; i < 3; i++) {
          firstTextures[i] = 0;
          firstFramebuffers[i] = 0;
          secondTextures[i] = 0;
          secondFramebuffers[i] = 0;
        }

        fboPrepared = false;

        if (currentShader != null) {
          currentShader.release();
        }

        if (eglBase != null) {
          eglBase.detachCurrent();
          eglBase.release();
          eglBase = null;
        }

        // quit lets the current task finish, so the countDown below still runs.
        processThread.quit();

        barrier.countDown();
    });

    ThreadUtils.awaitUninterruptibly(barrier);
  }

  /**
   * Receives the frame metadata and the buffer whose texture IDs were replaced with the upscaled
   * textures, along with nativeSource as converterPointer.
   */
  private static native void nativeProcessVideoFrame(long converterPointer,
      int rotation, long timestampNs, long timestampRtp,
      long transformTextureStartTimeMs, long receiveFinishMs, VideoFrame.Buffer yuvContainer);
}
