/*
 * Butterknife binding for ArticleDirectoryFragment: the constructor looks up the RecyclerView and
 * SwipeRefreshLayout in the given root view and assigns them to the fragment's fields. unbind
 * clears both fields and the link to the fragment.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ArticleDirectoryFragment_ViewBinding implements Unbinder {
    private ArticleDirectoryFragment target;

    @UiThread
    public ArticleDirectoryFragment_ViewBinding(ArticleDirectoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ArticleDirectoryFragment target = this.target;
        // Once target is nulled, a second unbind call ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mSrlRefresh = null;
    }
}
