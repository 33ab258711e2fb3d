/*
 * Links GuideActivity's view fields to views found by id under a source view, and can clear them
 * again. The one-argument constructor uses the activity window's decor view as the source. The
 * constructor fills each field and routes back-icon clicks to onViewClicked through a debouncing
 * listener. unbind nulls every field and removes that listener, and it can succeed only once.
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

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept so that unbind can take the click listener off the back icon.
   */
  private View ivBackView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup. If the view is missing or has the wrong type, Utils throws, and
    // the quoted text names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvGuideTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_guide_title_image, "field 'mIvGuideTitleImage'", ImageView.class);
    target.mTvGuideContent = Utils.findRequiredViewAsType(source, R.id.tv_guide_content, "field 'mTvGuideContent'", TextView.class);
    target.mStlGuide = Utils.findRequiredViewAsType(source, R.id.stl_guide, "field 'mStlGuide'", SlidingTabLayout.class);
    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw here, so it never reaches
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mIvGuideTitleImage = null;
    target.mTvGuideContent = null;
    target.mStlGuide = null;
    target.mVpGuide = null;

    // Removing the listener stops a later tap from calling into an activity that has already been
    // unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
