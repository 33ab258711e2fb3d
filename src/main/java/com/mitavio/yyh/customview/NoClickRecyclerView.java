/*
 * Refuses the initial down event of each touch, so the view does not claim the gesture through
 * onTouchEvent.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoClickRecyclerView extends RecyclerView {
    public NoClickRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoClickRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false for ACTION_DOWN tells the framework this view does not consume the
        // touch. Every other action still falls through to the normal RecyclerView handling.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}
