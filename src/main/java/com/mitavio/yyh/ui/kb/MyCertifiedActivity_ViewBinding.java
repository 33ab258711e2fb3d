/*
 * Connects MyCertifiedActivity's annotated fields to views in its layout by id and sends iv_back
 * clicks to back; unbind clears every field and the listener. Every lookup is required, so a
 * layout missing any of these ids fails at bind time rather than later in init. The source view is
 * the root searched; the one-argument constructor takes it from the window's decor view.
 */
package com.mitavio.yyh.ui.kb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class MyCertifiedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a second call.
   */
  private MyCertifiedActivity target;

  /**
   * Holds the iv_back view so that unbind can detach its click listener.
   */
  private View view7f09022a;

  public MyCertifiedActivity_ViewBinding(MyCertifiedActivity target) {
    // The decor view contains the content view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyCertifiedActivity_ViewBinding(final MyCertifiedActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the description string names both,
    // for the error message if iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'back'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    // Debounced: taps that follow the first in quick succession are dropped, so back runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each call below finds a required view and casts it to the field's type; a wrong view type in
    // the layout fails here, with the description in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
    // The id tv_sex fills the field mEtSex; their names differ, so renaming either one means
    // changing this line.
    target.mEtSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mEtSex'", TextView.class);
    target.mEtHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mEtHospital'", TextView.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", TextView.class);
    target.mEtDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'mEtDepartment'", TextView.class);
    target.mEtOrganization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'mEtOrganization'", TextView.class);
    target.mEtSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'mEtSpeciality'", TextView.class);
    target.tvWsxx = Utils.findRequiredViewAsType(source, R.id.tv_wsxx, "field 'tvWsxx'", TextView.class);
    target.etPhysicianPracticeLicense = Utils.findRequiredViewAsType(source, R.id.et_physician_practice_license, "field 'etPhysicianPracticeLicense'", TextView.class);
    target.ivPhysicianPracticeLicenseOne = Utils.findRequiredViewAsType(source, R.id.iv_physician_practice_license_one, "field 'ivPhysicianPracticeLicenseOne'", ImageView.class);
    target.ivPhysicianPracticeLicenseSecond = Utils.findRequiredViewAsType(source, R.id.iv_physician_practice_license_second, "field 'ivPhysicianPracticeLicenseSecond'", ImageView.class);
    target.etPhysicianQualification = Utils.findRequiredViewAsType(source, R.id.et_physician_qualification, "field 'etPhysicianQualification'", TextView.class);
    target.ivPhysicianQualificationOne = Utils.findRequiredViewAsType(source, R.id.iv_physician_qualification_one, "field 'ivPhysicianQualificationOne'", ImageView.class);
    target.ivPhysicianQualificationSecond = Utils.findRequiredViewAsType(source, R.id.iv_physician_qualification_second, "field 'ivPhysicianQualificationSecond'", ImageView.class);
    target.etPhysicianTitle = Utils.findRequiredViewAsType(source, R.id.et_physician_title, "field 'etPhysicianTitle'", TextView.class);
    target.ivPhysicianTitle = Utils.findRequiredViewAsType(source, R.id.iv_physician_title, "field 'ivPhysicianTitle'", ImageView.class);
    target.etWorkPermit = Utils.findRequiredViewAsType(source, R.id.et_work_permit, "field 'etWorkPermit'", TextView.class);
    target.ivWorkPermit = Utils.findRequiredViewAsType(source, R.id.iv_work_permit, "field 'ivWorkPermit'", ImageView.class);
    target.etMedicalDegreeCertificate = Utils.findRequiredViewAsType(source, R.id.et_medical_degree_certificate, "field 'etMedicalDegreeCertificate'", TextView.class);
    target.ivMedicalDegreeCertificate = Utils.findRequiredViewAsType(source, R.id.iv_medical_degree_certificate, "field 'ivMedicalDegreeCertificate'", ImageView.class);
    target.etMedicalCertificate = Utils.findRequiredViewAsType(source, R.id.et_medical_certificate, "field 'etMedicalCertificate'", TextView.class);
    target.ivMedicalCertificate = Utils.findRequiredViewAsType(source, R.id.iv_medical_certificate, "field 'ivMedicalCertificate'", ImageView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", TextView.class);
    target.ivIdCardOne = Utils.findRequiredViewAsType(source, R.id.iv_id_card_one, "field 'ivIdCardOne'", ImageView.class);
    target.ivIdCardSecond = Utils.findRequiredViewAsType(source, R.id.iv_id_card_second, "field 'ivIdCardSecond'", ImageView.class);
    target.llTc = Utils.findRequiredViewAsType(source, R.id.ll_tc, "field 'llTc'", LinearLayout.class);
    // vTc is a plain View, so it needs no cast and uses findRequiredView directly.
    target.vTc = Utils.findRequiredView(source, R.id.v_tc, "field 'vTc'");
  }

  @Override
  public void unbind() {
    // Keeps a local copy of target before clearing the field, so the views can still be nulled
    // after this.target is set to null.
    MyCertifiedActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the views from the activity; any use after unbind sees
    // null.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvStatus = null;
    target.mEtName = null;
    target.mEtSex = null;
    target.mEtHospital = null;
    target.mEtPosition = null;
    target.mEtDepartment = null;
    target.mEtOrganization = null;
    target.mEtSpeciality = null;
    target.tvWsxx = null;
    target.etPhysicianPracticeLicense = null;
    target.ivPhysicianPracticeLicenseOne = null;
    target.ivPhysicianPracticeLicenseSecond = null;
    target.etPhysicianQualification = null;
    target.ivPhysicianQualificationOne = null;
    target.ivPhysicianQualificationSecond = null;
    target.etPhysicianTitle = null;
    target.ivPhysicianTitle = null;
    target.etWorkPermit = null;
    target.ivWorkPermit = null;
    target.etMedicalDegreeCertificate = null;
    target.ivMedicalDegreeCertificate = null;
    target.etMedicalCertificate = null;
    target.ivMedicalCertificate = null;
    target.etIdCard = null;
    target.ivIdCardOne = null;
    target.ivIdCardSecond = null;
    target.llTc = null;
    target.vTc = null;

    // Removing the listener drops the view's reference back to the activity, and the field is then
    // cleared as well.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
