/*
 * Binds PersonalDataFragment's views to its fields under a given root view: six text rows as
 * fields only, and two rows that are fields and also send debounced clicks to the fragment's
 * onViewClicked(View). It keeps references to both clicked rows so that unbind can remove their
 * listeners after clearing all eight fields. unbind may run only once; a second call throws.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class PersonalDataFragment_ViewBinding implements Unbinder {
  private PersonalDataFragment target;
  private View viewLlApplyChange;
  private View viewLlOtherPersonalData;

  /**
   * Only a root-view constructor exists, so the caller must pass the fragment's inflated view;
   * every id below must exist in it, or the lookup throws.
   */
  public PersonalDataFragment_ViewBinding(final PersonalDataFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'mTvPersonalName'", TextView.class);
    target.mTvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'mTvPersonalSex'", TextView.class);
    target.mTvPersonalHospital = Utils.findRequiredViewAsType(source, R.id.tv_personal_hospital, "field 'mTvPersonalHospital'", TextView.class);
    target.mTvPersonalOptions = Utils.findRequiredViewAsType(source, R.id.tv_personal_options, "field 'mTvPersonalOptions'", TextView.class);
    target.mTvPersonalMajor = Utils.findRequiredViewAsType(source, R.id.tv_personal_major, "field 'mTvPersonalMajor'", TextView.class);
    target.mTvPersonalHobby = Utils.findRequiredViewAsType(source, R.id.tv_personal_hobby, "field 'mTvPersonalHobby'", TextView.class);
    // Each row is first looked up as a plain View so the same object can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_apply_change, "field 'mLlApplyChange' and method 'onViewClicked'");
    target.mLlApplyChange = Utils.castView(view, R.id.ll_apply_change, "field 'mLlApplyChange'", LinearLayout.class);
    viewLlApplyChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, which the fragment's onViewClicked switches on by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_personal_data, "field 'mLlOtherPersonalData' and method 'onViewClicked'");
    target.mLlOtherPersonalData = Utils.castView(view, R.id.ll_other_personal_data, "field 'mLlOtherPersonalData'", LinearLayout.class);
    viewLlOtherPersonalData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataFragment target = this.target;
    // The target is cleared before anything else, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPersonalName = null;
    target.mTvPersonalSex = null;
    target.mTvPersonalHospital = null;
    target.mTvPersonalOptions = null;
    target.mTvPersonalMajor = null;
    target.mTvPersonalHobby = null;
    target.mLlApplyChange = null;
    target.mLlOtherPersonalData = null;

    // The anonymous listeners hold the fragment, so detaching them stops the rows from keeping it
    // reachable.
    viewLlApplyChange.setOnClickListener(null);
    viewLlApplyChange = null;
    viewLlOtherPersonalData.setOnClickListener(null);
    viewLlOtherPersonalData = null;
  }
}
