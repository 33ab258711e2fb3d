/*
 * Binds a ForgetPasswordActivity's views and sends clicks on the back icon, the get-code button
 * and the submit button to its onViewClicked(View), which receives the clicked view. The other six
 * views (the title, the inputs and the get-code row) are only stored. unbind nulls every bound
 * field and detaches the three listeners; it works once and throws if repeated.
 */
package com.mitavio.yyh.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;
  /**
   * The three View fields exist only so unbind can remove the click listeners it set.
   */
  private View viewIvBack;
  private View viewTvGetCode;
  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must have run first.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, since the view must exist for either. A
    // missing or wrong-typed view throws at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Debounced: clicks are ignored until a re-enable task posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvForgetPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_forget_password_title, "field 'mTvForgetPasswordTitle'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'mLlGetCode'", LinearLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'mEtAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.mIvBack = null;
    target.mTvForgetPasswordTitle = null;
    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mLlGetCode = null;
    target.mEtPassword = null;
    target.mEtAgainPassword = null;
    target.mTvSubmit = null;

    // The listeners capture the activity; clearing them lets the views drop it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
