/*
 * Binds JoinWorkFragment's two tab labels from the fragment's root view and sends their clicks to
 * onViewClicked. unbind, allowed once, nulls both fields and removes both listeners so the views
 * no longer hold the fragment.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class JoinWorkFragment_ViewBinding implements Unbinder {
  private JoinWorkFragment target;

  private View mTvReviewPastView;
  private View mTvCaseView;

  /**
   * Only this two-argument form exists, so the caller supplies the inflated root view; a missing
   * id or a view that is not a TextView throws IllegalStateException quoting the description.
   */
  public JoinWorkFragment_ViewBinding(final JoinWorkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_review_past, "field 'mTvReviewPast' and method 'onViewClicked'");
    target.mTvReviewPast = Utils.castView(view, R.id.tv_review_past, "field 'mTvReviewPast'", TextView.class);
    mTvReviewPastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'mTvCase' and method 'onViewClicked'");
    target.mTvCase = Utils.castView(view, R.id.tv_case, "field 'mTvCase'", TextView.class);
    mTvCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinWorkFragment target = this.target;
    // A second unbind throws rather than touching the views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReviewPast = null;
    target.mTvCase = null;

    mTvReviewPastView.setOnClickListener(null);
    mTvReviewPastView = null;
    mTvCaseView.setOnClickListener(null);
    mTvCaseView = null;
  }
}
