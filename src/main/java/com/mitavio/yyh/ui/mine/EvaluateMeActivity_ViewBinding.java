/*
 * Connects EvaluateMeActivity's view fields to the views found by id in its layout and routes taps
 * on the back arrow to onViewClicked. unbind clears those fields and the listener again.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class EvaluateMeActivity_ViewBinding implements Unbinder {
  private EvaluateMeActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public EvaluateMeActivity_ViewBinding(EvaluateMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateMeActivity_ViewBinding(final EvaluateMeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    ivBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // reaches onViewClicked once.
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
    target.mRvEvaluateMe = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_me, "field 'mRvEvaluateMe'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateMeActivity target = this.target;
    // Because target is cleared just below, a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mSrlRefresh = null;
    target.mRvEvaluateMe = null;

    // Removing the listener stops the back arrow from keeping the activity reachable after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
