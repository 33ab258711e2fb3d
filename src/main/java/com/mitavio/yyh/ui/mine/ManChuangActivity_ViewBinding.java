/*
 * Connects ManChuangActivity's annotated fields to views in its layout and sends clicks on both
 * the back icon and the publish text to the same onViewClicked, which switches on the view id. The
 * one-argument constructor searches the window's decor view. A missing or mistyped view makes the
 * lookup throw with the field name in its message. unbind clears the fields and both click
 * listeners, and may be called only once.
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

public class ManChuangActivity_ViewBinding implements Unbinder {
  private ManChuangActivity target;

  /**
   * backView and publishView are held only so unbind can detach their listeners.
   */
  private View backView;

  private View publishView;

  public ManChuangActivity_ViewBinding(ManChuangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManChuangActivity_ViewBinding(final ManChuangActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can tell the two buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTlManchuang = Utils.findRequiredViewAsType(source, R.id.tl_manchuang, "field 'mTlManchuang'", TabLayout.class);
    target.mVpManchuang = Utils.findRequiredViewAsType(source, R.id.vp_manchuang, "field 'mVpManchuang'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ManChuangActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvPublish = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTlManchuang = null;
    target.mVpManchuang = null;

    // Removing the listeners releases the anonymous listeners' reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
