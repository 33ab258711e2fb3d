/*
 * Binds DraftActivity's toolbar and list views into its fields and wires only the back button to a
 * debounced click that calls onViewClicked(). unbind() clears those fields and that listener
 * again, and it throws if called twice.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.SwipeMenuRecyclerView;

public class DraftActivity_ViewBinding implements Unbinder {
  private DraftActivity target;

  private View ivBackView;

  @UiThread
  public DraftActivity_ViewBinding(DraftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftActivity_ViewBinding(final DraftActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    // Bound by type with no listener, so no view is kept here for cleanup.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mRvDraft = Utils.findRequiredViewAsType(source, R.id.rv_draft, "field 'mRvDraft'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DraftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mRvDraft = null;

    // Removes the only listener, whose anonymous class holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
