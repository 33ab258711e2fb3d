/*
 * The row scrolls its own content sideways: scrollX 0 is closed, and scrollX equal to the summed
 * width of the visible menu children is open. onInterceptTouchEvent takes horizontal drags and
 * taps on an open row's content. onTouchEvent then follows the finger and on release settles with
 * open or close. smoothTo animates through the Scroller, which computeScroll steps each frame.
 * mOpen is the shared state: listeners hear only when it actually flips, and a tap on a closed row
 * is passed on as a row click.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row that slides left to show a menu: the first child is the content, the children after it are
 * laid out to its right and come into view as the row is swiped.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * Called only when open or close changes mOpen, not on every call, and each callback receives
     * the row itself.
     */
    public interface SwipeListener {
        void onSwipeOpen(SwipeItemLayout mSwipeItemLayout);

        void onSwipeClose(SwipeItemLayout mSwipeItemLayout);
    }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final Scroller mScroller;
    /**
     * How far in pixels a finger must move before it counts as a drag, taken from the platform's
     * view configuration.
     */
    private final int mTouchSlop;
    /**
     * mDownX and mDownY mark where the gesture began, for the slop checks. mLastX is the previous
     * event's x, for step-by-step scrolling.
     */
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;
    /**
     * Changed only by open and close, not while dragging, so during a drag it still shows the
     * state from before the gesture.
     */
    private boolean mOpen;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * There is no duplicate check, so a listener added twice is called twice.
     */
    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public boolean isOpen() {
        return mOpen;
    }

    /**
     * This animates even when already open, which snaps a partly dragged row back to fully open.
     */
    public void open() {
        smoothTo(getMenuWidth());
        if (!mOpen) {
            mOpen = true;
            // The loop runs over a copy, so a listener that adds or removes listeners during the
            // callback doesn't break it.
            for (SwipeListener l : new ArrayList<>(mListeners)) {
                l.onSwipeOpen(this);
            }
        }
    }

    public void close() {
        smoothTo(0);
        if (mOpen) {
            mOpen = false;
            for (SwipeListener l : new ArrayList<>(mListeners)) {
                l.onSwipeClose(this);
            }
        }
    }

    /**
     * Sums the measured widths of the visible children after the first, so it is valid only after
     * measuring. Menus of 80 and 120 give 200, and with no menu child the row can't open.
     */
    private int getMenuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                w += child.getMeasuredWidth();
            }
        }
        return w;
    }

    private void smoothTo(int x) {
        // Any running animation stops first, so the new one starts from where the row is now.
        mScroller.abortAnimation();
        // Covers the remaining distance over 200 ms; from scrollX 50 to an open width of 200 that
        // is a dx of 150.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        // Requests a frame; drawing it calls computeScroll, which keeps the animation going.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame jumps to the Scroller's current x and asks for another frame until the
        // animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content child is forced to the row's full width.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        // An exact height from the parent wins; otherwise the row is as tall as its content child.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menu children get at most the row width and exactly the row height, so they all
            // match the row's height.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side from 0, skipping gone ones: the content spans the row's
        // width and each menu follows at its measured width. With a 400 row and menus of 80 and
        // 120, that gives 0-400, 400-480 and 480-600, so menus show only when scrolled.
        int left = 0;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + w, height);
            left += w;
        }
    }

    /**
     * onTouchEvent never calls super, so normal click handling doesn't run; this stands in for it.
     * The row's own listener is used first, or else the nearest ancestor view with one, and the
     * walk stops at the RecyclerView.
     */
    private void performRowClick() {
        if (hasOnClickListeners()) {
            performClick();
            return;
        }
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            View view = (View) parent;
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
            parent = view.getParent();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded here as well, because a down that a child consumes never reaches
                // onTouchEvent.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A touch during the settle animation stops the row where it is, so the finger
                // picks it up mid-slide.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // a tap on the content of an open row closes it
                return mOpen && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Only a move past the slop that is more sideways than vertical is taken, so
                // vertical moves still scroll the list. With slop 8, dx 12 and dy 5 counts as a
                // drag.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    // Keeps ancestors such as the list from taking the gesture back while the row
                    // is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true takes the gesture from the child, which gets a cancel. Later
                    // events go to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Returning true on down is what makes the later moves and the up arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Reached when no child took the down, so the slop check is made here. Unlike the
                // intercept, it doesn't weigh vertical movement.
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // The content follows the finger: moving 10 pixels left raises scrollX by 10.
                    // The clamp to 0..menu width stops the row sliding past closed or open.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                }
                // Updated on every move, even before a drag starts, so distance moved within the
                // slop is never applied as scroll.
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Settles by distance. With a 200-pixel menu, scrollX 120 opens, while 90 or
                    // exactly 100 closes.
                    if (getScrollX() > getMenuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                } else if (mOpen) {
                    // A tap on an open row that reaches here only closes it; no row click is sent.
                    close();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap on the closed row is the row's click: hand it to the item view
                    performRowClick();
                }
                // Resets for the next gesture and lets ancestors intercept again.
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                // Other actions, such as extra pointers, are consumed and ignored.
                return true;
        }
    }
}
