/*
 * A single mScroll flag gates both touch handlers. When it is false, each touch returns unconsumed
 * and a swipe never starts. setCurrentItem reads the same flag to choose whether the page change
 * animates.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setScroll(false); pages still change from code.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean mScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        mScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This short-circuits: with mScroll false the pager's own intercept logic never runs, so
        // child views receive every touch.
        return mScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScroll && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Smooth scrolling follows mScroll, so with swiping off the page jumps without animation.
        super.setCurrentItem(item, mScroll);
    }
}
