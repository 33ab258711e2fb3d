/*
 * Connects CaseCollectActivity to its layout. It looks up each annotated view by id, stores it in
 * the activity's field and routes taps on back, share and the sign-up frame to onViewClicked.
 * unbind reverses all of this and can run only once per instance.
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

public class CaseCollectActivity_ViewBinding implements Unbinder {
  private CaseCollectActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after clearing
   * the activity's own fields.
   */
  private View viewBack;

  private View viewShare;

  private View viewFlMyProduction;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public CaseCollectActivity_ViewBinding(CaseCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseCollectActivity_ViewBinding(final CaseCollectActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and the method, and it becomes the message of the error thrown when
    // the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A view of the wrong type
    // throws here rather than leaving a bad field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_image, "field 'mIvTitleImage'", ImageView.class);
    target.mStlCaseCollect = Utils.findRequiredViewAsType(source, R.id.stl_case_collect, "field 'mStlCaseCollect'", SlidingTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_my_production, "field 'mFlMyProduction' and method 'onViewClicked'");
    target.mFlMyProduction = Utils.castView(view, R.id.fl_my_production, "field 'mFlMyProduction'", FrameLayout.class);
    viewFlMyProduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlCaseCollect = Utils.findRequiredViewAsType(source, R.id.rl_case_collect, "field 'mRlCaseCollect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CaseCollectActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mIvTitleImage = null;
    target.mStlCaseCollect = null;
    target.mVpContent = null;
    target.mFlMyProduction = null;
    target.mRlCaseCollect = null;

    // Removing the listeners stops later taps from calling into the released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFlMyProduction.setOnClickListener(null);
    viewFlMyProduction = null;
  }
}
