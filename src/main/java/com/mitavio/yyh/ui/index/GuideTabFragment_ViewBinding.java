/*
 * Looks up the list and the swipe-refresh container in the fragment's root view and assigns them
 * to the fragment's fields. unbind() clears both fields and throws IllegalStateException if it is
 * called a second time.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class GuideTabFragment_ViewBinding implements Unbinder {
    private GuideTabFragment target;

    public GuideTabFragment_ViewBinding(GuideTabFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has a different type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GuideTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mSrlRefresh = null;
    }
}
