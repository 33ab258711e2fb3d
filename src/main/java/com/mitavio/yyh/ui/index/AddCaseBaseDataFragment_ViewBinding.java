/*
 * Binds the views of an AddCaseBaseDataFragment from its inflated layout into the fragment's
 * fields, and wires three of them to the fragment's single onViewClicked handler. The constructor
 * does all lookups up front, so the fragment's fields are usable once it returns. unbind reverses
 * this once, clearing the fields and then the click listeners. The private view fields exist only
 * so unbind can still reach the clickable views after the fragment's own fields are nulled.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class AddCaseBaseDataFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value here is how a second
   * unbind is detected.
   */
  private AddCaseBaseDataFragment target;
  private View viewEtSex;
  private View viewTvSearchDoctor;
  private View viewTvAddVideo;

  /**
   * source is the root that every lookup searches. Each required lookup fails if the id is missing
   * or the view has a different type, and the quoted description names the field in the error.
   */
  public AddCaseBaseDataFragment_ViewBinding(final AddCaseBaseDataFragment target, View source) {
    this.target = target;

    View view;
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    // The sex field is both stored and made clickable, so it takes the general lookup followed by
    // a cast rather than a single typed lookup.
    view = Utils.findRequiredView(source, R.id.et_sex, "field 'mEtSex' and method 'onViewClicked'");
    target.mEtSex = Utils.castView(view, R.id.et_sex, "field 'mEtSex'", EditText.class);
    viewEtSex = view;
    // All three listeners forward to the same onViewClicked, which has to tell them apart by the
    // clicked view's id. The debouncing base class drops repeated taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'mEtAge'", EditText.class);
    target.mEtChiefComplaint = Utils.findRequiredViewAsType(source, R.id.et_chief_complaint, "field 'mEtChiefComplaint'", EditText.class);
    target.mEtHpi = Utils.findRequiredViewAsType(source, R.id.et_hpi, "field 'mEtHpi'", EditText.class);
    target.mEtHealthCheckup = Utils.findRequiredViewAsType(source, R.id.et_health_checkup, "field 'mEtHealthCheckup'", EditText.class);
    target.mEtPastHistory = Utils.findRequiredViewAsType(source, R.id.et_past_history, "field 'mEtPastHistory'", EditText.class);
    target.mEtFamilyHistory = Utils.findRequiredViewAsType(source, R.id.et_family_history, "field 'mEtFamilyHistory'", EditText.class);
    target.mEtAssistantExamination = Utils.findRequiredViewAsType(source, R.id.et_assistant_examination, "field 'mEtAssistantExamination'", EditText.class);
    target.mEtDiagnose = Utils.findRequiredViewAsType(source, R.id.et_diagnose, "field 'mEtDiagnose'", EditText.class);
    target.mEtDifferenttialDiagnosis = Utils.findRequiredViewAsType(source, R.id.et_differenttial_diagnosis, "field 'mEtDifferenttialDiagnosis'", EditText.class);
    target.mEtDiscuss = Utils.findRequiredViewAsType(source, R.id.et_discuss, "field 'mEtDiscuss'", EditText.class);
    // Same store-and-listen pattern as the sex field, here applied to the doctor-search text.
    view = Utils.findRequiredView(source, R.id.tv_search_doctor, "field 'mTvSearchDoctor' and method 'onViewClicked'");
    target.mTvSearchDoctor = Utils.castView(view, R.id.tv_search_doctor, "field 'mTvSearchDoctor'", TextView.class);
    viewTvSearchDoctor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'mRvDoctor'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_video, "field 'mTvAddVideo' and method 'onViewClicked'");
    target.mTvAddVideo = Utils.castView(view, R.id.tv_add_video, "field 'mTvAddVideo'", TextView.class);
    viewTvAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCaseBaseDataFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTitle = null;
    target.mEtSex = null;
    target.mEtAge = null;
    target.mEtChiefComplaint = null;
    target.mEtHpi = null;
    target.mEtHealthCheckup = null;
    target.mEtPastHistory = null;
    target.mEtFamilyHistory = null;
    target.mEtAssistantExamination = null;
    target.mEtDiagnose = null;
    target.mEtDifferenttialDiagnosis = null;
    target.mEtDiscuss = null;
    target.mTvSearchDoctor = null;
    target.mRvDoctor = null;
    target.mEtRemark = null;
    target.mTvAddVideo = null;

    // The listener objects hold the fragment, so detaching them keeps views that outlive this
    // binding from calling into the fragment or retaining it.
    viewEtSex.setOnClickListener(null);
    viewEtSex = null;
    viewTvSearchDoctor.setOnClickListener(null);
    viewTvSearchDoctor = null;
    viewTvAddVideo.setOnClickListener(null);
    viewTvAddVideo = null;
  }
}
