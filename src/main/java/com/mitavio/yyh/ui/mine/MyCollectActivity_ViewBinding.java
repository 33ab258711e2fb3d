/*
 * Connects the six views of MyCollectActivity's layout to its fields. The back arrow's taps are
 * sent to onViewClicked(). The one-argument constructor searches the window's decor view. unbind()
 * nulls the fields, detaches the back listener and may run only once.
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
import com.flyco.tablayout.SlidingTabLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View view7f09022a;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    // These views get no listeners, so unbind() only has to null their fields.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mStlMyCollect = Utils.findRequiredViewAsType(source, R.id.stl_my_collect, "field 'mStlMyCollect'", SlidingTabLayout.class);
    target.mVpMyCollect = Utils.findRequiredViewAsType(source, R.id.vp_my_collect, "field 'mVpMyCollect'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Repeat calls throw, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mStlMyCollect = null;
    target.mVpMyCollect = null;

    // Only the back arrow had a listener, so it is the only view detached.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
