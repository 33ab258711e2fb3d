/*
 * Binds BookArticleListFragment's three view fields from the given root view and forwards clicks
 * on the filter label to onViewClicked() through a debouncing listener. unbind() clears the fields
 * and that listener and throws if called again.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class BookArticleListFragment_ViewBinding implements Unbinder {
  private BookArticleListFragment target;

  private View tvFilterView;

  /**
   * Takes an explicit root view, which for a fragment is its inflated layout; there is no
   * window-based constructor here.
   */
  public BookArticleListFragment_ViewBinding(final BookArticleListFragment target, View source) {
    this.target = target;

    View view;
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onViewClicked'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRvArticle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookArticleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mTvFilter = null;
    target.mRvArticle = null;

    // The filter view is the only one with a listener, so it is the only view kept and detached
    // here.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
