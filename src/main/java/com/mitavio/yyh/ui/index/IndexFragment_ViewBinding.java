/*
 * Finds IndexFragment's annotated views in the inflated layout, stores them in its fields and
 * sends clicks on four of them to onViewClicked through debouncing listeners; unbind() undoes all
 * of this. Each lookup throws if the view is missing, naming the field in the message, and
 * unbind() may run only once per binding.
 */
package com.mitavio.yyh.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which uses the null value to reject a second call.
   */
  private IndexFragment target;

  /**
   * The four clickable views are kept so unbind() can detach their listeners.
   */
  private View tvSearchView;

  private View ivDownloadView;

  private View ivManchuangView;

  private View tvManchuangView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", LinearLayout.class);
    View view;
    // The description string names both the field and the click method, so a failed lookup says
    // which binding needs the view.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previously accepted one
    // has been posted back, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onViewClicked'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manchuang, "field 'mIvManchuang' and method 'onViewClicked'");
    target.mIvManchuang = Utils.castView(view, R.id.iv_manchuang, "field 'mIvManchuang'", ImageView.class);
    ivManchuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.mBbBanner = Utils.findRequiredViewAsType(source, R.id.bb_banner, "field 'mBbBanner'", Banner.class);
    target.mRvIndexCategory = Utils.findRequiredViewAsType(source, R.id.rv_index_category, "field 'mRvIndexCategory'", RecyclerView.class);
    target.mRvIndexMessage = Utils.findRequiredViewAsType(source, R.id.rv_index_message, "field 'mRvIndexMessage'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_manchuang, "field 'tv_manchuang' and method 'onViewClicked'");
    target.tv_manchuang = Utils.castView(view, R.id.tv_manchuang, "field 'tv_manchuang'", TextView.class);
    tvManchuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClToolbar = null;
    target.mTvSearch = null;
    target.mIvDownload = null;
    target.mIvManchuang = null;
    target.mBbBanner = null;
    target.mRvIndexCategory = null;
    target.mRvIndexMessage = null;
    target.nsv = null;
    target.tv_manchuang = null;

    // Detaching the listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    ivManchuangView.setOnClickListener(null);
    ivManchuangView = null;
    tvManchuangView.setOnClickListener(null);
    tvManchuangView = null;
  }
}
