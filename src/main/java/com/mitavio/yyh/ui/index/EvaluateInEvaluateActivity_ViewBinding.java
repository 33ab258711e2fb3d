/*
 * Connects EvaluateInEvaluateActivity's annotated fields and click handlers to views found under a
 * root view, and undoes this in unbind. The constructor looks up each required view by id, casts
 * it to the field's type, and attaches debounced listeners that call the activity's back and
 * publish handlers. It keeps both clicked views so unbind can detach their listeners.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class EvaluateInEvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateInEvaluateActivity target;

  private View mIvBackView;

  private View mClEvaluateView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set.
   */
  public EvaluateInEvaluateActivity_ViewBinding(EvaluateInEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateInEvaluateActivity_ViewBinding(final EvaluateInEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method that need this view, for the error raised if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    // Only a click is bound here, since the activity has no field for this container.
    view = Utils.findRequiredView(source, R.id.cl_evaluate, "method 'clEvaluate'");
    mClEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clEvaluate();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateInEvaluateActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mRvEvaluate = null;

    // Detaching lets go of the anonymous listeners that reference the activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mClEvaluateView.setOnClickListener(null);
    mClEvaluateView = null;
  }
}
