/*
 * Connects LikeMeActivity's annotated fields to the views in its layout, routes back-button clicks
 * to onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view. Each required lookup throws with the field name in its message if the id is missing
 * or the view has the wrong type. unbind may run only once; it drops the activity and view
 * references this object holds.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.SwipeMenuRecyclerView;

public class LikeMeActivity_ViewBinding implements Unbinder {
  private LikeMeActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View backView;

  public LikeMeActivity_ViewBinding(LikeMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikeMeActivity_ViewBinding(final LikeMeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like_me, "field 'mRvLike'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    LikeMeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mSrlRefresh = null;
    target.mRvLike = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
