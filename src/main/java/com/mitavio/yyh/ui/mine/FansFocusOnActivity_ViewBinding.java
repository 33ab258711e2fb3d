/*
 * Wires FansFocusOnActivity's fields to the views with matching ids in its layout and sends
 * back-arrow taps to onViewClicked. unbind nulls those fields and removes that listener.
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

public class FansFocusOnActivity_ViewBinding implements Unbinder {
  private FansFocusOnActivity target;

  private View ivBackView;

  public FansFocusOnActivity_ViewBinding(FansFocusOnActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FansFocusOnActivity_ViewBinding(final FansFocusOnActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with a message naming the field and method the view was meant
    // for.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Remembered for unbind, which has to take the listener off again.
    ivBackView = view;
    // Debounced, so taps in quick succession reach onViewClicked once.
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
    target.mRvFansFocusOn = Utils.findRequiredViewAsType(source, R.id.rv_fans_focus_on, "field 'mRvFansFocusOn'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FansFocusOnActivity target = this.target;
    // target is set to null below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mSrlRefresh = null;
    target.mRvFansFocusOn = null;

    // Without this, the back arrow's listener would still reference the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
