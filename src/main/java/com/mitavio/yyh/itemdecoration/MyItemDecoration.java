/*
 * Draws divider bands between RecyclerView items and reserves the space for them. A nested Builder
 * collects orientation, size, colour and paddings, and build() hands itself to the constructor,
 * which copies each setting and prepares a fill paint in the chosen colour. RecyclerView then
 * calls getItemOffsets to leave a gap after each item, and onDraw, which uses the stored
 * orientation to pick drawVertical or drawHorizontal and paints a band into each gap except the
 * last visible child's.
 */
package com.mitavio.yyh.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.util.DensityUtil;

public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;
    //用于绘制间隔样式（此处为线条）
    private Paint mLinePaint;
    //列表方向
    private int mOrientation;
    //间隔大小,像素单位
    private int mDividerHeight = 5;
    //间隔颜色
    private int mColor;
    //间隔内部左边距的留白
    private int mPaddingLeft = 0;
    //间隔内部右边距的留白
    private int mPaddingRight = 0;
    //间隔内部上边距的留白
    private int mPaddingTop = 0;
    //间隔内部下边距的留白
    private int mPaddingBottom = 0;

    /**
     * Builder setters have already converted size and left/right padding to pixels, so the values
     * are copied as they are; the paint is set up last so it can take mColor.
     */
    public MyItemDecoration(Context context, Builder builder) {
        this.mContext = context;
        this.mOrientation = builder.orientation;
        this.mDividerHeight = builder.dividerHeight;
        this.mColor = builder.color;
        this.mPaddingLeft = builder.paddingLeft;
        this.mPaddingRight = builder.paddingRight;
        this.mPaddingTop = builder.paddingTop;
        this.mPaddingBottom = builder.paddingBottom;
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(mColor);
    }

    /**
     * 设置分割线的宽高
     *
     * @param rect   The rect of mItemDecoration
     * @param view   The originView of itemView
     * @param parent The RecyclerView of    this mItemDecoration used
     * @param state  The state of RecyclerView
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // In the linear case every item gets only a bottom inset of mDividerHeight pixels, which
        // is the gap that drawVertical paints into.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            rect.set(0, 0, 0, mDividerHeight);
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int itemPosition = parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                // Items whose 1-based position is a multiple of spanCount end a row and get only a
                // bottom gap, while the others also get a right gap; with spanCount 3, positions
                // 2, 5 and 8 get no right gap.
                if (((itemPosition + 1) % spanCount) == 0) {
                    rect.set(0, 0, 0, mDividerHeight);
                } else {
                    rect.set(0, 0, mDividerHeight, mDividerHeight);
                }
            }
        }
    }

    /**
     * 绘制分割线样式
     *
     * @param c      The canvas of draw
     * @param parent The RecyclerView of this mItemDecoration used
     * @param state  The state of RecyclerView
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The pass is chosen from the orientation stored by the Builder, not from the layout
        // manager's own orientation; any value other than HORIZONTAL or VERTICAL draws nothing.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                drawHorizontal(c, parent);
            } else if (mOrientation == LinearLayoutManager.VERTICAL) {
                drawVertical(c, parent);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // The band spans the parent's inner width, shortened further on each side by the
        // decoration's own left and right padding.
        final int left = parent.getPaddingLeft() + mPaddingLeft;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - mPaddingRight;
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            // Each band starts at the child's bottom edge and is mDividerHeight tall, matching the
            // bottom offset reserved in getItemOffsets.
            final int top = child.getBottom();
            final int bottom = top + mDividerHeight;
            // The last attached child is skipped, so no band follows the last visible row, and
            // with a single child nothing is drawn.
            if (null != mLinePaint && i < childSize - 1) {
                c.drawRect(left, top, right, bottom, mLinePaint);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The band spans the parent's inner height; the decoration's top and bottom padding are
        // not applied here.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            // Each band starts at the child's right edge.
            final int left = child.getRight();
            final int right = left + mDividerHeight;
            // As in drawVertical, the last attached child gets no band.
            if (null != mLinePaint && i < childSize - 1) {
                c.drawRect(left, top, right, bottom, mLinePaint);
            }
        }
    }

    private void drawGrid(Canvas c, RecyclerView parent) {
        parent.getPaddingTop();
        parent.getPaddingBottom();
    }

    /**
     * Fields left unset stay 0, so without setOrientation the orientation equals
     * LinearLayoutManager.HORIZONTAL and onDraw takes the horizontal pass.
     */
    public static class Builder {
        private Context context;
        private int orientation;
        private int dividerHeight;
        private int color;
        private int paddingLeft = 0;
        private int paddingRight = 0;
        private int paddingTop = 0;
        private int paddingBottom = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * The argument is in dp and is stored as pixels through DensityUtil.dip2px; the context is
         * fixed in the constructor, so setters may be called in any order.
         */
        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = DensityUtil.dip2px(context, dividerHeight);
            return this;
        }

        public Builder setDividerColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = DensityUtil.dip2px(context, paddingLeft);
            return this;
        }

        public Builder setPaddingRight(int paddingRight) {
            this.paddingRight = DensityUtil.dip2px(context, paddingRight);
            return this;
        }

        /**
         * Unlike the left and right setters, top and bottom padding are stored without dp
         * conversion.
         */
        public Builder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public MyItemDecoration build() {
            return new MyItemDecoration(context, this);
        }
    }
}
