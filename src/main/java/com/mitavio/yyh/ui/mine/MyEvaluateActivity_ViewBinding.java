/*
 * Connects MyEvaluateActivity's fields to the views in its layout and detaches them again. The
 * one-argument constructor looks up views under the activity window's decor view. The two-argument
 * constructor finds each required view by id, casts it, stores it in the matching field, and
 * routes back-button taps to onViewClicked through a debouncing listener. unbind clears those
 * fields and that listener and can be called only once.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
  private MyEvaluateActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener.
   */
  private View view7f09022a;

  public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluateActivity_ViewBinding(final MyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method for the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mRvMyEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_my_evaluate, "field 'mRvMyEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyEvaluateActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mRvMyEvaluate = null;

    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
