/*
 * onDraw turns the current drawable into a bitmap with getBitmap. It then fills a circle through a
 * BitmapShader whose matrix scales and centres that bitmap. The Paint and Matrix are fields reused
 * on every draw, and a fresh shader is set each time.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image: draws its drawable centre-cropped into the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn, not even the plain drawable, when there is no bitmap or the padding
        // leaves no area; super.onDraw is never called.
        if (bitmap == null || w <= 0 || h <= 0) {
            return;
        }
        // For example, a 100 x 60 content box with no padding gives radius 30 and centre (50, 30).
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // centre crop the bitmap onto the circle's square
        float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
        // The max makes the bitmap cover the circle's 2r square. With radius 30, a 200 x 100
        // bitmap gets max(60/200, 60/100) = 0.6 and becomes 120 x 60.
        mMatrix.reset();
        mMatrix.setScale(scale, scale);
        // This moves the scaled bitmap's centre onto (cx, cy). In the example it shifts by (50 -
        // 60, 30 - 30) = (-10, 0), and the circle cuts off the overflow left and right.
        mMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(mMatrix);
        mPaint.setShader(shader);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }

    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int bw = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int bh = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size report -1. The view size is used instead, at least 1
        // pixel each way, so createBitmap gets legal dimensions.
        if (bw <= 0 || bh <= 0) {
            bw = Math.max(getWidth(), 1);
            bh = Math.max(getHeight(), 1);
        }
        Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, bw, bh);
        drawable.draw(canvas);
        return bitmap;
    }
}
