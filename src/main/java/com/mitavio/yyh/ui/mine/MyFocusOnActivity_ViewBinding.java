/*
 * Connects MyFocusOnActivity's fields to the views in its layout and detaches them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each required view by id, casts it and stores it, including the TabLayout and ViewPager
 * used by initViewPager, and routes back-button taps to onViewClicked through a debouncing
 * listener. unbind nulls all of those and removes the listener.
 */
package com.mitavio.yyh.ui.mine;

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

public class MyFocusOnActivity_ViewBinding implements Unbinder {
  private MyFocusOnActivity target;

  /**
   * Held so unbind can remove the back button's click listener.
   */
  private View view7f09022a;

  public MyFocusOnActivity_ViewBinding(MyFocusOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFocusOnActivity_ViewBinding(final MyFocusOnActivity target, View source) {
    this.target = target;

    View view;
    // The message text names both the field and the method bound to this id, and shows up in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    // Both tab views must be bound before init runs initViewPager, which uses them at once.
    target.mTlFocusOn = Utils.findRequiredViewAsType(source, R.id.tl_focus_on, "field 'mTlFocusOn'", TabLayout.class);
    target.mVpFocusOn = Utils.findRequiredViewAsType(source, R.id.vp_focus_on, "field 'mVpFocusOn'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFocusOnActivity target = this.target;
    // Bindings can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTlFocusOn = null;
    target.mVpFocusOn = null;

    // Detaches the debouncing listener so a late tap cannot reach the activity after unbinding.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
