/*
 * Assigns DownloadActivity's view fields by id and routes clicks on the back and download views to
 * onViewClicked; unbind undoes all of it. The one-argument constructor searches the window's decor
 * view. Each lookup throws with a message naming the field when the id is missing or the view has
 * the wrong type.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivBackView;

  private View tvDownloadView;

  public DownloadActivity_ViewBinding(DownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, then passes the tapped view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'mTvDownload' and method 'onViewClicked'");
    target.mTvDownload = Utils.castView(view, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTlDownload = Utils.findRequiredViewAsType(source, R.id.tl_download, "field 'mTlDownload'", TabLayout.class);
    target.mVpDownload = Utils.findRequiredViewAsType(source, R.id.vp_download, "field 'mVpDownload'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    // A second unbind throws here; target is nulled right after, so every later call fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvDownload = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTlDownload = null;
    target.mVpDownload = null;

    // Removing the listeners stops the views from calling back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
