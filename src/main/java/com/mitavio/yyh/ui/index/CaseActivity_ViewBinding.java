/*
 * Binds CaseActivity's views by id and wires the back button and four shortcut images to
 * onViewClicked through debouncing click listeners. The clickable views are also kept in fields,
 * so unbind can detach their listeners after clearing every bound field on the activity. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set, or the required-view lookups throw.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class CaseActivity_ViewBinding implements Unbinder {
  private CaseActivity target;

  /**
   * These five view fields exist only so unbind can remove the click listeners it set.
   */
  private View ivNewWeekView;

  private View ivTodayPapularView;

  private View ivNormalCaseView;

  private View ivCaseRecommendView;

  private View ivBackView;

  @UiThread
  public CaseActivity_ViewBinding(CaseActivity target) {
    // Uses the whole window as the search root, so every id below must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseActivity_ViewBinding(final CaseActivity target, View source) {
    this.target = target;

    View view;
    target.mBbBanner = Utils.findRequiredViewAsType(source, R.id.bb_banner, "field 'mBbBanner'", Banner.class);
    // findRequiredView throws, with this field and method description in its message, if the id is
    // missing; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.iv_new_week, "field 'mIvNewWeek' and method 'onViewClicked'");
    target.mIvNewWeek = Utils.castView(view, R.id.iv_new_week, "field 'mIvNewWeek'", ImageView.class);
    ivNewWeekView = view;
    // The debouncing listener drops clicks that come too quickly after another, so a double tap
    // cannot, for example, open two category screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_today_papular, "field 'mIvTodayPapular' and method 'onViewClicked'");
    target.mIvTodayPapular = Utils.castView(view, R.id.iv_today_papular, "field 'mIvTodayPapular'", ImageView.class);
    ivTodayPapularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_normal_case, "field 'mIvNormalCase' and method 'onViewClicked'");
    target.mIvNormalCase = Utils.castView(view, R.id.iv_normal_case, "field 'mIvNormalCase'", ImageView.class);
    ivNormalCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_case_recommend, "field 'mIvCaseRecommend' and method 'onViewClicked'");
    target.mIvCaseRecommend = Utils.castView(view, R.id.iv_case_recommend, "field 'mIvCaseRecommend'", ImageView.class);
    ivCaseRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card is only bound as a field; it gets no click handler here.
    target.mLlLibraryCategory = Utils.findRequiredViewAsType(source, R.id.ll_library_category, "field 'mLlLibraryCategory'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mTlCase = Utils.findRequiredViewAsType(source, R.id.tl_case, "field 'mTlCase'", TabLayout.class);
    target.mVpCase = Utils.findRequiredViewAsType(source, R.id.vp_case, "field 'mVpCase'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBbBanner = null;
    target.mIvNewWeek = null;
    target.mIvTodayPapular = null;
    target.mIvNormalCase = null;
    target.mIvCaseRecommend = null;
    target.mLlLibraryCategory = null;
    target.mIvBack = null;
    target.mAppbarlayout = null;
    target.mTlCase = null;
    target.mVpCase = null;
    target.mTvTitle = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity
    // through target.
    ivNewWeekView.setOnClickListener(null);
    ivNewWeekView = null;
    ivTodayPapularView.setOnClickListener(null);
    ivTodayPapularView = null;
    ivNormalCaseView.setOnClickListener(null);
    ivNormalCaseView = null;
    ivCaseRecommendView.setOnClickListener(null);
    ivCaseRecommendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
