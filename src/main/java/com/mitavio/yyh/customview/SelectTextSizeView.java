/*
 * Draws five circles in a row joined by line segments, with an optional label under each, and lets
 * a tap select one. getAttrs reads colors, radius and spacing, and initPaint copies them into the
 * paints, so getAttrs must run first. onSizeChanged sets the spacing between circles, and onDraw
 * places circle i at the left padding plus (i-1) spacings. onTouchEvent maps a down event to the
 * nearest circle, checks the hit box, then redraws and reports the 1-based index.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mitavio.yyh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectTextSizeView extends View {

    /**
     * 当选中默认状态下圆点的颜色
     */
    private int mCircleColor;
    /**
     * 当选中多次字体的颜色
     */
    private int mTextColor;
    /**
     * 选中多次字体与圆点之间的距离
     */
    private int mTextToCircleDistance;
    /**
     * 圆点的半径
     */
    private int mCircleRadius;
    /**
     * 圆点线的颜色
     */
    private int mLineColor;
    /**
     * 圆点线的长度
     */
    private int mLineLength;
    /**
     * The paddings are cached only in onSizeChanged, so a padding change without a size change is
     * not picked up.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;
    private Paint mCirclePaint;
    private Paint mLinePaint;
    private Paint mTextPaint;
    /**
     * 当前选中的圆点的位置
     */
    private int mSelectCircle;
    /**
     * 选中多次字体与线的基准线垂直距离
     */
    private int mBaseTextLineY;
    /**
     * 圆点之间的长度
     */
    private int mCircleScaleX;
    /**
     * 文本的高度
     */
    private int mMaxTextHeight = 0;
    /**
     * 选中的圆点的宽度
     */
    private int mCircleStrokeWidth;
    /**
     * 默认颜色
     */
    private final static int DEFAULT_COLOR = Color.BLACK;
    /**
     * 设置点击的位置与实际的点位置的偏移值
     */
    private int mCircleToRectDistance;
    /**
     * Keys are label sizes in sp and values are label strings, both read in the map's iteration
     * order. onDraw reads five entries, so a non-null map needs at least five.
     */
    private Map<Integer, String> mTextsMap;
    private Context mContext;

    public SelectTextSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // This must run before initPaint, which copies the colors and stroke width into the
        // paints.
        getAttrs(attrs,defStyleAttr);
        initPaint();
    }

    public SelectTextSizeView(Context context) {
        // Passing null attrs means every default in getAttrs applies.
        this(context, null);
    }

    public SelectTextSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private void getAttrs(AttributeSet attrs,int defStyle){
        // 下标对应 R.styleable.SelectTextSizeView 中属性的位置
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.SelectTextSizeView, defStyle, 0);
        // Defaults are a 1 dp radius and stroke, black colors, a 12 dp text gap, and circle 1
        // (leftmost) selected.
        mCircleRadius = a.getDimensionPixelSize(1, dip2px(mContext, 1));
        mCircleColor = a.getColor(0, Color.BLACK);
        mLineColor = a.getColor(3, Color.BLACK);
        mTextColor = a.getColor(5, Color.BLACK);
        mTextToCircleDistance = a.getDimensionPixelSize(6, dip2px(mContext, 12));
        mSelectCircle = a.getInt(4, 1);
        mCircleStrokeWidth = a.getDimensionPixelSize(2,dip2px(mContext,1));
        // The tap tolerance is fixed at 5 dp and has no attribute.
        mCircleToRectDistance = dip2px(mContext,5);
    }
    private  void initPaint(){
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(dip2px(mContext,2));

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle paint starts as an outline, and onDraw switches it to FILL for the selected
        // circle on every pass.
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(mCircleStrokeWidth);
        mCirclePaint.setColor(mCircleColor);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(mTextColor);
        // Centred alignment makes drawText's x the middle of the label, so each label sits under
        // its circle.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always taken from the parent's spec, whatever its mode.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // For example, 0 padding, a 3 px radius, a 36 px gap and 40 px of text give a height of 82
        // px. mMaxTextHeight is 0 until setText runs.
        if(heightMode != MeasureSpec.EXACTLY){
            //高度 = 上下内边距 + 圆点直径 + 文字与圆点的距离 + 文字高度
            int height = getPaddingTop()+ mCircleRadius * 2 + getPaddingBottom()+ mTextToCircleDistance + mMaxTextHeight;
            heightSize = height ;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();
        mPaddingTop = getPaddingTop();
        mPaddingBottom = getPaddingBottom();
        // Five circles span four gaps. For example, width 420 with 10 px padding on each side
        // gives 400 / 4 = 100, so the centres are at x = 10, 110, 210, 310 and 410.
        mCircleScaleX = (w - mPaddingLeft - mPaddingRight) / 4;
        mLineLength = w - mPaddingLeft - mPaddingRight;
        mBaseTextLineY = mPaddingTop + mCircleRadius * 2 + dip2px(mContext, 10);//java代码写死直接相切的情况
    }

    public void setText(Map<Integer,String> textsMap){
        this.mTextsMap = textsMap;
        if(textsMap != null){
            // Each key is converted from sp to px in the map's iteration order.
            List<Integer> mTextKeyList = new ArrayList<>(mTextsMap.keySet());
            mTextSizeList = new ArrayList<>();
            for(int i = 0 ;i < mTextKeyList.size() ; i++){
                mTextSizeList.add(i, sp2px(mContext, mTextKeyList.get(i)));
            }
            mTextList = new ArrayList<>(mTextsMap.values());
            // Measures the first label at the last size. The height of its bounds sets the label
            // baseline and the wrap-content height.
            mTextPaint.setTextSize(mTextSizeList.get(mTextSizeList.size() - 1));
            Rect rect = new Rect();
            String maxText = mTextList.get(0);
            mTextPaint.getTextBounds(maxText, 0, maxText.length(), rect);
            mMaxTextHeight = rect.height();
        }
        // Only invalidates the view, so a new label height does not re-measure it.
        invalidate();
    }

    private List<Integer> mTextSizeList;
    private List<String> mTextList;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = mPaddingLeft;
        for(int i = 1 ; i <= 5 ; i++){
            // mSelectCircle is 1-based like i, so a value outside 1..5 leaves every circle
            // outlined.
            if(mSelectCircle == i){
                mCirclePaint.setStyle(Paint.Style.FILL);
            }else {
                mCirclePaint.setStyle(Paint.Style.STROKE);
            }
            // The circle's centre y adds the stroke width but the line's y does not, so the lines
            // sit mCircleStrokeWidth above the circle centres.
            canvas.drawCircle(centerX,mCircleRadius + mPaddingTop + mCircleStrokeWidth,mCircleRadius,mCirclePaint);
            if(i < 5){
                // Each segment runs from this circle's right edge to the next circle's left edge.
                // For example, with spacing 100 and radius 6 it runs from x+6 to x+94. No segment
                // follows the fifth circle.
                canvas.drawLine( centerX+ mCircleRadius, mCircleRadius + mPaddingTop,centerX + mCircleScaleX - mCircleRadius,mCircleRadius + mPaddingTop,mLinePaint);
            }
            if(mTextsMap != null){
                // The label baseline is the top padding plus the diameter, mMaxTextHeight and 12
                // dp.
                mTextPaint.setTextSize(mTextSizeList.get(i - 1));
                canvas.drawText(mTextList.get(i - 1), centerX,  mCircleRadius + mPaddingTop + mCircleRadius + mMaxTextHeight + dip2px(mContext,12), mTextPaint);
            }
            centerX = centerX+ mCircleScaleX;
        }
    }
    public void setCurrentSelect(int currentSelect){
        this.mSelectCircle = currentSelect;
        invalidate();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                // Only ACTION_DOWN is handled, and moves and releases change nothing.
                boolean calculatePosition = calculatePosition(eventX, eventY);
                if(calculatePosition){
                    // The dot index comes from x: the nearest dot to (eventX - left padding), plus
                    // 1. For example, with a spacing of 100 and no padding, x = 205 selects dot 3.
                    if(mSelectCircle != Math.round((eventX - mPaddingLeft) / (float) mCircleScaleX)+1){
                        mSelectCircle = Math.round((eventX - mPaddingLeft) / (float) mCircleScaleX)+1;
                        // The redraw happens only when a listener is registered. Without one, the
                        // index changes but the view is not invalidated here.
                        if(mOnPointSelelctedListener != null){
                            invalidate();
                            mOnPointSelelctedListener.onPointSelected(mSelectCircle);
                        }
                    }
                }
                break;
        }
        // The base View decides the return value.
        return super.onTouchEvent(event);
    }

    /**
     * 判断点击的位置是否是大圆的位置上
     */
    private boolean calculatePosition(int eventX, int eventY){
        // The hit box is centred on the nearest dot and widened by
        // mCircleToRectDistance on each side. Vertically it covers the dot only, not its label.
        int x = Math.round((eventX - mPaddingLeft) / (float) mCircleScaleX);
        Rect rect= new Rect();
        // Example: spacing 100, radius 6, tolerance 10, no padding and a tap at (205, 8). Then x =
        // 2 and the box spans 184..216 by -10..22, so the tap hits. Rect.contains treats the right
        // and bottom edges as exclusive.
        rect.set(x * mCircleScaleX - mCircleRadius - mCircleToRectDistance + mPaddingLeft, mPaddingTop - mCircleToRectDistance , x * mCircleScaleX + mCircleRadius + mCircleToRectDistance + mPaddingLeft, mPaddingTop + mCircleRadius *2 + mCircleToRectDistance);
        return rect.contains(eventX, eventY);
    }
    /**
     * Holds a single listener, and setting another replaces it.
     */
    private OnPointSelelctedListener mOnPointSelelctedListener;
    /**
     * 圆点被选中的回调
     */
    public interface OnPointSelelctedListener{
        void onPointSelected(int position);
    }
    public void setOnPointSelelctedListener(OnPointSelelctedListener onPointSelelctedListener){
        this.mOnPointSelelctedListener = onPointSelelctedListener;
    }
    /**
     * 根据手机的分辨率从 dp(设备像素比) 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5 dp at density
        // 2.75 gives 13.75 + 0.5, truncated to 14.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /* 根据手机的分辨率从 px(像素) 的单位 转成为 dp(设备像素比) */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px, with the same add-0.5 rounding.
        return (int) (pxValue / scale + 0.5f);
    }

    /* 转换SP */
    public static int sp2px(Context context, float spValue) {
        // Uses scaledDensity, so the user's font-size setting enlarges the labels, unlike sizes
        // converted by dip2px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
