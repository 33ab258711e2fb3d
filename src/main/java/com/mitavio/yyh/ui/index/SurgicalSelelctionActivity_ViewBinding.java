/*
 * Connects the activity's fields and click handling to views found under a root view. The
 * one-argument constructor uses the window's decor view as that root, and each required lookup
 * fails with the given description when its id is missing. The three clickable views send clicks
 * through debouncing listeners to onClickView. unbind reverses this by nulling the fields and
 * detaching the listeners, and a second call throws.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SurgicalSelelctionActivity_ViewBinding implements Unbinder {
  private SurgicalSelelctionActivity target;

  /**
   * These three views are kept so unbind can detach the listeners it set.
   */
  private View ivBackView;

  private View ivShareView;

  private View flMyProductionView;

  public SurgicalSelelctionActivity_ViewBinding(SurgicalSelelctionActivity target) {
    // Uses the decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SurgicalSelelctionActivity_ViewBinding(final SurgicalSelelctionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClickView'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClickView'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a click binding are only looked up, cast and assigned.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_image, "field 'mIvTitleImage'", ImageView.class);
    target.mStlSurgicalSelection = Utils.findRequiredViewAsType(source, R.id.stl_surgical_selection, "field 'mStlSurgicalSelection'", SlidingTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_my_production, "field 'mFlMyProduction' and method 'onClickView'");
    target.mFlMyProduction = Utils.castView(view, R.id.fl_my_production, "field 'mFlMyProduction'", FrameLayout.class);
    flMyProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mRlSurgicalSelection = Utils.findRequiredViewAsType(source, R.id.rl_surgical_selection, "field 'mRlSurgicalSelection'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SurgicalSelelctionActivity target = this.target;
    // Makes unbinding one-shot; calling it again throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mIvTitleImage = null;
    target.mStlSurgicalSelection = null;
    target.mVpContent = null;
    target.mFlMyProduction = null;
    target.mRlSurgicalSelection = null;

    // Clearing listeners drops each view's reference to the target through the anonymous listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    flMyProductionView.setOnClickListener(null);
    flMyProductionView = null;
  }
}
