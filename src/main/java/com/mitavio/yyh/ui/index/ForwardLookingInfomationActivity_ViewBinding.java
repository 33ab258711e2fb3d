/*
 * Butter Knife binder for the information activity: it finds the seven bound views in the given
 * root, wires the back button to onViewClicked, and on unbind sets every field to null and
 * detaches that listener. A missing id or a wrong view type fails at bind time, naming the field.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class ForwardLookingInfomationActivity_ViewBinding implements Unbinder {
  private ForwardLookingInfomationActivity target;

  private View ivBackView;

  public ForwardLookingInfomationActivity_ViewBinding(ForwardLookingInfomationActivity target) {
    // When no root is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ForwardLookingInfomationActivity_ViewBinding(final ForwardLookingInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The back view is kept so that unbind can remove its click listener.
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still pending, so
    // a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTlInfomation = Utils.findRequiredViewAsType(source, R.id.tl_infomation, "field 'mTlInfomation'", TabLayout.class);
    target.mVpInfomation = Utils.findRequiredViewAsType(source, R.id.vp_infomation, "field 'mVpInfomation'", ViewPager.class);
    target.mBbBanner = Utils.findRequiredViewAsType(source, R.id.bb_banner, "field 'mBbBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    ForwardLookingInfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTlInfomation = null;
    target.mVpInfomation = null;
    target.mBbBanner = null;

    // Detaching the listener stops a late tap from calling into the unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
