/*
 * Binds ActivityDetailActivity's views by id and wires its click handling, then undoes both in
 * unbind(). The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id in source and assigns the matching field on the target. For the back, share and
 * sign-up views, it also installs a listener that forwards clicks to onViewClicked. Those three
 * views are kept in fields so unbind() can remove their listeners later. unbind() nulls every
 * bound field, and a second call throws IllegalStateException.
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

public class ActivityDetailActivity_ViewBinding implements Unbinder {
  private ActivityDetailActivity target;

  private View ivBackView;
  private View ivShareView;
  private View flSignUpView;

  public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method involved, for the error Butter Knife raises when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's debouncing listener ignores further clicks that come in right after one it
    // has accepted, then passes the accepted click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_image, "field 'mIvTitleImage'", ImageView.class);
    target.mStlActivity = Utils.findRequiredViewAsType(source, R.id.stl_activity, "field 'mStlActivity'", SlidingTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_sign_up, "field 'mFlSignUp' and method 'onViewClicked'");
    target.mFlSignUp = Utils.castView(view, R.id.fl_sign_up, "field 'mFlSignUp'", FrameLayout.class);
    flSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlActivityDetail = Utils.findRequiredViewAsType(source, R.id.rl_activity_detail, "field 'mRlActivityDetail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // Guard against a second unbind, which would otherwise null fields on an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the guard above.
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mIvTitleImage = null;
    target.mStlActivity = null;
    target.mVpContent = null;
    target.mClToolbar = null;
    target.mFlSignUp = null;
    target.mRlActivityDetail = null;

    // Removing the listeners leaves the views holding no callback that refers back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    flSignUpView.setOnClickListener(null);
    flSignUpView = null;
  }
}
