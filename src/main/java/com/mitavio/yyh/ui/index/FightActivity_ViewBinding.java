/*
 * Binds FightActivity's view fields to views looked up by id under a root view, and sends
 * back-button clicks to the activity's onViewClicked. unbind undoes both steps. The constructor
 * must run after the activity's content is in place, because every lookup is required and fails
 * when an id is missing or the view has the wrong type. unbind may run only once, since the
 * cleared target marks the binding as spent.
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
import com.flyco.tablayout.SlidingTabLayout;

public class FightActivity_ViewBinding implements Unbinder {
  private FightActivity target;

  private View ivBackView;

  /**
   * With only the activity given, the window's decor view is the lookup root, so ids anywhere in
   * the activity's hierarchy are found.
   */
  public FightActivity_ViewBinding(FightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FightActivity_ViewBinding(final FightActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The back view is also kept here so unbind can detach its click listener after the activity's
    // own field has been nulled.
    ivBackView = view;
    // A debouncing listener ignores further clicks that arrive in quick succession, so one burst
    // of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvFightTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_fight_title_image, "field 'mIvFightTitleImage'", ImageView.class);
    target.mStlFight = Utils.findRequiredViewAsType(source, R.id.stl_fight, "field 'mStlFight'", SlidingTabLayout.class);
    target.mVpFight = Utils.findRequiredViewAsType(source, R.id.vp_fight, "field 'mVpFight'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // instead of clearing the fields again.
    FightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mIvFightTitleImage = null;
    target.mStlFight = null;
    target.mVpFight = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
