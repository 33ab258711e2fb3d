/*
 * Links the activity's annotated fields and click handler to views in its layout, and undoes that
 * link in unbind. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each required id and casts it to the field's type. For the
 * five clickable ids it also installs a debouncing listener that forwards the tapped view to
 * onViewClicked. Views that only carry a click are kept in their own fields, so unbind can detach
 * their listeners later.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class RegisterDoctorCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as a sign that the binding was already released.
   */
  private RegisterDoctorCertificationActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View tvHelpView;

  private View tvSubmitView;

  private View llSexView;

  private View llZywyhView;

  public RegisterDoctorCertificationActivity_ViewBinding(RegisterDoctorCertificationActivity target) {
    // Uses the whole window as the search root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterDoctorCertificationActivity_ViewBinding(final RegisterDoctorCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and puts this description, naming the field
    // and method, in its error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a tap that comes right after one it just handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onViewClicked'");
    target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mEtSex'", TextView.class);
    target.mEtHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mEtHospital'", EditText.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", EditText.class);
    target.mEtDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'mEtDepartment'", EditText.class);
    target.mEtProfessionalCommittee = Utils.findRequiredViewAsType(source, R.id.et_professional_committee, "field 'mEtProfessionalCommittee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvZywyh = Utils.findRequiredViewAsType(source, R.id.tv_zywyh, "field 'mTvZywyh'", TextView.class);
    // ll_sex and ll_zywyh are bound only for their clicks, so no field on the activity receives
    // them.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zywyh, "method 'onViewClicked'");
    llZywyhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterDoctorCertificationActivity target = this.target;
    // A second unbind throws instead of running over already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvHelp = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtName = null;
    target.mEtSex = null;
    target.mEtHospital = null;
    target.mEtPosition = null;
    target.mEtDepartment = null;
    target.mEtProfessionalCommittee = null;
    target.mTvSubmit = null;
    target.mTvZywyh = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding the
    // activity through the listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llZywyhView.setOnClickListener(null);
    llZywyhView = null;
  }
}
