/*
 * Connects the second sign-up fragment to its view: the category text and submit button are looked
 * up by id and stored on the fragment. Both get debouncing click listeners that call
 * onViewClicked, which branches on the view id. unbind clears the fields and both listeners.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class SignUpSecondStepFragment_ViewBinding implements Unbinder {
  private SignUpSecondStepFragment target;

  private View mTvCategoryView;

  private View mBtnSubmitView;

  @UiThread
  public SignUpSecondStepFragment_ViewBinding(final SignUpSecondStepFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    mTvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused; each listener captures only target, and the clicked view
    // arrives as p0.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpSecondStepFragment target = this.target;
    // Throws on a second call, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCategory = null;
    target.mBtnSubmit = null;

    // The two kept view references are needed here because the matching fields on target were
    // nulled above.
    mTvCategoryView.setOnClickListener(null);
    mTvCategoryView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
