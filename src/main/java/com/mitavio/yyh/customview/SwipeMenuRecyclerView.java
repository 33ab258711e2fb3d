/*
 * On each down it closes every open SwipeItemLayout child except the one under the finger. If any
 * row was closed, it keeps the whole gesture for itself, so that touch doesn't reach any child.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of SwipeItemLayout rows: a touch outside the open row closes it first.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // touched is null when the down lands between rows or past the last one, and then
            // every open row is closed.
            View touched = findChildViewUnder(e.getX(), e.getY());
            boolean closed = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only attached children are walked; rows that aren't currently laid out are left
                // as they are.
                if (child instanceof SwipeItemLayout && child != touched && ((SwipeItemLayout) child).isOpen()) {
                    ((SwipeItemLayout) child).close();
                    closed = true;
                }
            }
            if (closed) {
                // Taking the down stops it reaching a row, so the touch that closes a menu can't
                // also click something.
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
