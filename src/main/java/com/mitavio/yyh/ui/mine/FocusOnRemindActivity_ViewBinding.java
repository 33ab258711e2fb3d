/*
 * Binds the focus-on-remind screen's views into a FocusOnRemindActivity and later releases them.
 * The constructor looks up each view by id from a root view, stores it in the activity's fields
 * and wires the back arrow to the activity's click handler. unbind reverses this and may only be
 * called once per binding.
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

/**
 * Keeps the activity and the clickable back view so that unbind can clear the fields and detach
 * the listener it attached.
 */
public class FocusOnRemindActivity_ViewBinding implements Unbinder {
  private FocusOnRemindActivity target;

  /**
   * The back-arrow view, held only so unbind can remove its click listener.
   */
  private View view7f0800fc;

  public FocusOnRemindActivity_ViewBinding(FocusOnRemindActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FocusOnRemindActivity_ViewBinding(FocusOnRemindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from the description string, if the
    // layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0800fc = view;
    // DebouncingOnClickListener ignores taps that arrive while it is still disabled after a
    // previous click, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's no-argument handler, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvFocusOnRemind = Utils.findRequiredViewAsType(source, R.id.rv_focus_on_remind, "field 'mRvFocusOnRemind'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusOnRemindActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mSrlRefresh = null;
    target.mRvFocusOnRemind = null;

    // Detaching the listener drops the anonymous class's reference to the activity held through
    // target.
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
  }
}
