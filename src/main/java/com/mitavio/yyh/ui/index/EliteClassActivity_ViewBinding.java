/*
 * Binds EliteClassActivity's header, tab, pager, share and toolbar views from a root view by id,
 * wires the back button to onViewClicked, and clears all of it in unbind. The one-argument
 * constructor uses the window's decor view as the root. Any missing id or mismatched view type
 * throws with the field's name.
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

public class EliteClassActivity_ViewBinding implements Unbinder {
  private EliteClassActivity target;

  /**
   * The only view given a listener, kept so unbind can detach it.
   */
  private View ivBackView;

  public EliteClassActivity_ViewBinding(EliteClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EliteClassActivity_ViewBinding(final EliteClassActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_image, "field 'mIvTitleImage'", ImageView.class);
    target.mTvActivityIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_activity_introduce, "field 'mTvActivityIntroduce'", TextView.class);
    target.mStlEliteClass = Utils.findRequiredViewAsType(source, R.id.stl_elite_class, "field 'mStlEliteClass'", SlidingTabLayout.class);
    target.mVpEliteClass = Utils.findRequiredViewAsType(source, R.id.vp_elite_class, "field 'mVpEliteClass'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Drops quick repeat taps; onViewClicked takes no view because the back button is its only
    // source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EliteClassActivity target = this.target;
    // A second call throws here, since target is set to null right after the first check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitleImage = null;
    target.mTvActivityIntroduce = null;
    target.mStlEliteClass = null;
    target.mVpEliteClass = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;

    // Detaching the listener stops the view from calling the activity after its fields are
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
