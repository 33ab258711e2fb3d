/*
 * Connects the nine profile text views of DoctorPersonalDataFragment to its fields, using the
 * fragment's own view as root, and clears them again in unbind. Each lookup is required, so a
 * layout without one of these ids fails during binding with the quoted field name instead of
 * leaving a null field.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class DoctorPersonalDataFragment_ViewBinding implements Unbinder {
  private DoctorPersonalDataFragment target;

  public DoctorPersonalDataFragment_ViewBinding(DoctorPersonalDataFragment target, View source) {
    this.target = target;

    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvDoctorSex = Utils.findRequiredViewAsType(source, R.id.tv_doctor_sex, "field 'mTvDoctorSex'", TextView.class);
    target.mTvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'mTvDoctorHospital'", TextView.class);
    target.mTvDoctorOptions = Utils.findRequiredViewAsType(source, R.id.tv_doctor_options, "field 'mTvDoctorOptions'", TextView.class);
    target.mTvDoctorMajor = Utils.findRequiredViewAsType(source, R.id.tv_doctor_major, "field 'mTvDoctorMajor'", TextView.class);
    target.mTvDoctorZywyh = Utils.findRequiredViewAsType(source, R.id.tv_doctor_zywyh, "field 'mTvDoctorZywyh'", TextView.class);
    target.mTvDoctorHobby = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hobby, "field 'mTvDoctorHobby'", TextView.class);
    target.mTvDoctorLcTime = Utils.findRequiredViewAsType(source, R.id.tv_doctor_lc_time, "field 'mTvDoctorLcTime'", TextView.class);
    target.mTvDoctorMemo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_memo, "field 'mTvDoctorMemo'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorPersonalDataFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's request callbacks find null views and return early, which is what
    // their null checks rely on.
    target.mTvDoctorName = null;
    target.mTvDoctorSex = null;
    target.mTvDoctorHospital = null;
    target.mTvDoctorOptions = null;
    target.mTvDoctorMajor = null;
    target.mTvDoctorZywyh = null;
    target.mTvDoctorHobby = null;
    target.mTvDoctorLcTime = null;
    target.mTvDoctorMemo = null;
  }
}
