/*
 * Connects the first sign-up fragment to its view: the constructor looks up each field's view by
 * id, checks its type and assigns it. It also wires the next button to onViewClick. unbind
 * reverses this and may be called only once.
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

public class SignUpFirstStepFragment_ViewBinding implements Unbinder {
  private SignUpFirstStepFragment target;

  private View mBtnNextView;

  @UiThread
  public SignUpFirstStepFragment_ViewBinding(final SignUpFirstStepFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails here with the field named in the message, rather than leaving a null
    // field.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
    target.mEtSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'mEtSex'", TextView.class);
    target.mEtHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mEtHospital'", TextView.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", TextView.class);
    target.mEtDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'mEtDepartment'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    mBtnNextView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one press triggers one toNextStep.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFirstStepFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtSex = null;
    target.mEtHospital = null;
    target.mEtPosition = null;
    target.mEtDepartment = null;
    target.mEtMobile = null;
    target.mBtnNext = null;

    // The kept view reference is needed because the fragment's field was already nulled above;
    // removing the listener drops its hold on the fragment.
    mBtnNextView.setOnClickListener(null);
    mBtnNextView = null;
  }
}
