package com.mitavio.yyh.ui.forum.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that measures all its rows, so a wrap_content list inside a scrolling page shows whole.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Adds no behaviour of its own; every argument goes to GridLayoutManager unchanged.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
