/*
 * Binds the AddWorkExperienceActivity layout to that activity's fields and releases the binding.
 * The constructor resolves ten views by id under a root view and assigns each one to the matching
 * target field. The back, save, start-time and finish-time views also get a debounced listener
 * that calls target.onViewClicked, where the view's id picks the action. Those four views are kept
 * here so unbind can remove their listeners after it nulls every target field. unbind may run once
 * only.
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

public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  private AddWorkExperienceActivity target;

  private View ivBackView;

  private View tvSaveView;

  private View etTimeView;

  private View etFinishTimeView;

  /**
   * The decor view is the root for the id lookups, covering the whole content of the activity's
   * window.
   */
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkExperienceActivity_ViewBinding(final AddWorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description in the message, so a layout
    // change that drops iv_back fails when the activity binds.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debouncing suppresses a second click while the first is still being handled, so a double tap
    // on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views need no listener, so lookup and type check happen in one call and no reference
    // is kept for unbind.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    target.mEtDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'mEtDepartment'", EditText.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", EditText.class);
    // et_time is bound as a TextView, and the activity's time-picker branch is chosen by this
    // view's id in onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_time, "field 'mEtTime' and method 'onViewClicked'");
    target.mEtTime = Utils.castView(view, R.id.et_time, "field 'mEtTime'", TextView.class);
    etTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_finish_time, "field 'mEtFinishTime' and method 'onViewClicked'");
    target.mEtFinishTime = Utils.castView(view, R.id.et_finish_time, "field 'mEtFinishTime'", TextView.class);
    etFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkExperienceActivity target = this.target;
    // The first unbind clears target, so any later call throws here instead of touching the nulled
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtAddress = null;
    target.mEtUnit = null;
    target.mEtDepartment = null;
    target.mEtPosition = null;
    target.mEtTime = null;
    target.mEtFinishTime = null;

    // Clearing each listener releases its reference to the activity before the stored view is
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etTimeView.setOnClickListener(null);
    etTimeView = null;
    etFinishTimeView.setOnClickListener(null);
    etFinishTimeView = null;
  }
}
