/*
 * Wires VideoActivity's views using ButterKnife. The constructor looks up each bound id in the
 * source view, casts it into the activity's field and, for the five clickable views, installs a
 * debounced listener that forwards to onViewClicked. unbind reverses this: it clears the fields,
 * detaches the listeners and throws if called a second time.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where clearing it also marks the binding as spent.
   */
  private VideoActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View viewNewWeek;
  private View viewEliteClass;
  private View viewExpertLectureHall;
  private View viewSurgicalSelection;
  private View viewBack;

  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of another type. The quoted text names the field in that
    // error.
    target.mBbBanner = Utils.findRequiredViewAsType(source, R.id.bb_banner, "field 'mBbBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_new_week, "field 'mIvNewWeek' and method 'onViewClicked'");
    target.mIvNewWeek = Utils.castView(view, R.id.iv_new_week, "field 'mIvNewWeek'", ImageView.class);
    viewNewWeek = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the
    // target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_elite_class, "field 'mIvEliteClass' and method 'onViewClicked'");
    target.mIvEliteClass = Utils.castView(view, R.id.iv_elite_class, "field 'mIvEliteClass'", ImageView.class);
    viewEliteClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expert_lecture_hall, "field 'mIvExpertLectureHall' and method 'onViewClicked'");
    target.mIvExpertLectureHall = Utils.castView(view, R.id.iv_expert_lecture_hall, "field 'mIvExpertLectureHall'", ImageView.class);
    viewExpertLectureHall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_surgical_selection, "field 'mIvSurgicalSelection' and method 'onViewClicked'");
    target.mIvSurgicalSelection = Utils.castView(view, R.id.iv_surgical_selection, "field 'mIvSurgicalSelection'", ImageView.class);
    viewSurgicalSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The library card is bound to a field only; it has no click handler here.
    target.mLlLibraryCategory = Utils.findRequiredViewAsType(source, R.id.ll_library_category, "field 'mLlLibraryCategory'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mTlVideo = Utils.findRequiredViewAsType(source, R.id.tl_video, "field 'mTlVideo'", TabLayout.class);
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBbBanner = null;
    target.mIvNewWeek = null;
    target.mIvEliteClass = null;
    target.mIvExpertLectureHall = null;
    target.mIvSurgicalSelection = null;
    target.mLlLibraryCategory = null;
    target.mIvBack = null;
    target.mAppbarlayout = null;
    target.mTlVideo = null;
    target.mVpVideo = null;
    target.mTvTitle = null;

    // Detaching the listeners releases their references to the activity.
    viewNewWeek.setOnClickListener(null);
    viewNewWeek = null;
    viewEliteClass.setOnClickListener(null);
    viewEliteClass = null;
    viewExpertLectureHall.setOnClickListener(null);
    viewExpertLectureHall = null;
    viewSurgicalSelection.setOnClickListener(null);
    viewSurgicalSelection = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
