/*
 * Binds ExpertLectureHallActivity's annotated views by id under a root view, and wires the back
 * button to its handler through a debounced click listener. The constructor sets the fields, and
 * unbind clears them and removes the back listener. Only the back view is kept, because it is the
 * only one with a listener.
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

public class ExpertLectureHallActivity_ViewBinding implements Unbinder {
  private ExpertLectureHallActivity target;

  private View mIvBackView;

  /**
   * Binds against the activity window's decor view, so call it after the content view is set.
   */
  public ExpertLectureHallActivity_ViewBinding(ExpertLectureHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpertLectureHallActivity_ViewBinding(final ExpertLectureHallActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup fails with the quoted field name if the id is missing or the view has
    // another type.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_image, "field 'mIvTitleImage'", ImageView.class);
    target.mStlExpertLectureHall = Utils.findRequiredViewAsType(source, R.id.stl_expert_lecture_hall, "field 'mStlExpertLectureHall'", SlidingTabLayout.class);
    target.mVpExpertLectureHall = Utils.findRequiredViewAsType(source, R.id.vp_expert_lecture_hall, "field 'mVpExpertLectureHall'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExpertLectureHallActivity target = this.target;
    // Bindings can be cleared only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mIvTitleImage = null;
    target.mStlExpertLectureHall = null;
    target.mVpExpertLectureHall = null;

    // Removing the listener releases the anonymous class that references the activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
