// Part of the replacement of the ZoomPreviewPicture library (not served here): one page of GPreviewActivity. Loads
// its item through ZoomMediaLoader's loader, grows from the thumbnail's bounds, zooms (pinch, double tap), closes on
// a single tap when singleFling is set, and hands a video item's url to the VideoClickListener. Holds only that.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.loader.VideoClickListener;

public class PreviewPhotoFragment extends Fragment {
    private static final String KEY_ITEM = "item";
    private static final String KEY_ANIMATE = "animate";
    private static final float MAX_SCALE = 4f;

    private ImageView imageView;
    private ProgressBar progressBar;
    private float scale = 1f;

    public static PreviewPhotoFragment newInstance(IThumbViewInfo item, boolean animate) {
        PreviewPhotoFragment fragment = new PreviewPhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        args.putBoolean(KEY_ANIMATE, animate);
        fragment.setArguments(args);
        return fragment;
    }

    private IThumbViewInfo item() {
        return requireArguments().getParcelable(KEY_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(requireContext());
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        final String videoUrl = item().getVideoUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            ImageView play = new ImageView(requireContext());
            play.setImageResource(android.R.drawable.ic_media_play);
            play.setColorFilter(Color.WHITE);
            play.setContentDescription("播放");
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoClickListener listener = GPreviewBuilder.videoClickListener;
                    if (listener != null) {
                        listener.onPlayerVideo(videoUrl);
                    }
                }
            });
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            root.addView(play, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
        setUpGestures(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        // Every item loads through displayImage, and displayGifImage is never called here. The
        // library's preview loads GIF urls through displayGifImage instead.
        loader.displayImage(this, item().getUrl(), imageView, new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (errorDrawable != null && imageView != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        });
        if (requireArguments().getBoolean(KEY_ANIMATE)) {
            requireArguments().putBoolean(KEY_ANIMATE, false);
            growFromThumbnail(view);
        }
    }

    /** The page starts at the thumbnail's rectangle on screen and grows to full size. */
    private void growFromThumbnail(final View root) {
        final Rect bounds = item().getBounds();
        if (bounds == null || bounds.isEmpty()) {
            return;
        }
        root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                root.getViewTreeObserver().removeOnPreDrawListener(this);
                if (imageView.getWidth() == 0 || imageView.getHeight() == 0) {
                    return true;
                }
                int[] location = new int[2];
                imageView.getLocationOnScreen(location);
                imageView.setPivotX(0);
                imageView.setPivotY(0);
                imageView.setScaleX((float) bounds.width() / imageView.getWidth());
                imageView.setScaleY((float) bounds.height() / imageView.getHeight());
                imageView.setTranslationX(bounds.left - location[0]);
                imageView.setTranslationY(bounds.top - location[1]);
                imageView.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(250)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setPivotX(imageView.getWidth() / 2f);
                                imageView.setPivotY(imageView.getHeight() / 2f);
                            }
                        }).start();
                return true;
            }
        });
    }

    private void setUpGestures(final View root) {
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(requireContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor());
                return true;
            }
        });
        final GestureDetector gestureDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (getActivity() instanceof GPreviewActivity && ((GPreviewActivity) getActivity()).isSingleFling()) {
                    getActivity().finish();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : 2.5f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) {
                    return false;
                }
                float maxX = (scale - 1f) * imageView.getWidth() / 2f;
                float maxY = (scale - 1f) * imageView.getHeight() / 2f;
                imageView.setTranslationX(Math.max(-maxX, Math.min(maxX, imageView.getTranslationX() - distanceX)));
                imageView.setTranslationY(Math.max(-maxY, Math.min(maxY, imageView.getTranslationY() - distanceY)));
                return true;
            }
        });
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                // While zoomed in, a drag pans the image instead of turning the page.
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
                }
                return true;
            }
        });
    }

    private void zoomTo(float newScale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        imageView.setPivotX(imageView.getWidth() / 2f);
        imageView.setPivotY(imageView.getHeight() / 2f);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
        if (scale == 1f) {
            imageView.setTranslationX(0);
            imageView.setTranslationY(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.onStop(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageView = null;
        progressBar = null;
    }
}
