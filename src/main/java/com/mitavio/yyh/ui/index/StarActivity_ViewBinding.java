/*
 * Binds StarActivity's views: each annotated field is found in the source view by id, checked for
 * type and assigned. The back icon gets a debouncing click listener that calls onViewClicked.
 * unbind clears every field and that listener, and it works only once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class StarActivity_ViewBinding implements Unbinder {
  private StarActivity target;

  private View mIvBackView;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(final StarActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails here with the field named in the message when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The handler ignores the clicked view and calls the no-argument onViewClicked, which finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views get no listeners, so only mIvBackView has to be kept for unbind.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mBbBanner = Utils.findRequiredViewAsType(source, R.id.bb_banner, "field 'mBbBanner'", Banner.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mStlStar = Utils.findRequiredViewAsType(source, R.id.stl_star, "field 'mStlStar'", SlidingTabLayout.class);
    target.mVpStar = Utils.findRequiredViewAsType(source, R.id.vp_star, "field 'mVpStar'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivity target = this.target;
    // Throws if unbind was already called, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mBbBanner = null;
    target.mAppbarLayout = null;
    target.mStlStar = null;
    target.mVpStar = null;

    // Removing the click listener stops the back icon from holding a reference to the activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
