/*
 * Extends ScrollView to forward every scroll offset change to one optional listener. The listener
 * receives this view together with the new and previous x and y offsets. Setting a listener
 * replaces the earlier one, and passing null stops notifications.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnSrollViewListener mOnSrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so its own handling is done before the listener hears of the
        // change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnSrollViewListener != null) {
            mOnSrollViewListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    public interface OnSrollViewListener {
        void onScrollChange(View v,int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public void setOnSrollViewListener(OnSrollViewListener onSrollViewListener) {
        mOnSrollViewListener = onSrollViewListener;
    }
}
