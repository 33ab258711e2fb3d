/*
 * Connects AddCaseActivity's view fields and its click handler to views found in a layout, and
 * releases them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the search root. iv_back and tv_submit each get a debouncing click listener that
 * forwards to onViewClicked, while the other four views are only looked up and cast. unbind clears
 * all six fields and both listeners.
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

public class AddCaseActivity_ViewBinding implements Unbinder {
  private AddCaseActivity target;

  private View ivBackView;

  private View tvSubmitView;

  public AddCaseActivity_ViewBinding(AddCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCaseActivity_ViewBinding(final AddCaseActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here, with a message that names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    ivBackView = view;
    // The debouncing listener keeps quick repeated taps from all reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTlAddCase = Utils.findRequiredViewAsType(source, R.id.tl_add_case, "field 'mTlAddCase'", TabLayout.class);
    target.mVpAddCase = Utils.findRequiredViewAsType(source, R.id.vp_add_case, "field 'mVpAddCase'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AddCaseActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvSubmit = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTlAddCase = null;
    target.mVpAddCase = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
