/*
 * Wires the views of the AddPositionActivity layout to the activity's fields and click handler,
 * and later undoes that wiring. The constructor looks up each view by resource id under a root
 * view and stores it in the matching target field. Four of these views (back, save, start time,
 * finish time) also get a debounced listener that forwards to target.onViewClicked, and they are
 * kept here so unbind can detach those listeners. unbind may run only once; afterwards the
 * activity's view fields are null.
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

public class AddPositionActivity_ViewBinding implements Unbinder {
  private AddPositionActivity target;

  private View ivBackView;

  private View tvSaveView;

  private View etStartTimeView;

  private View etFinishTimeView;

  /**
   * Uses the window's decor view as the lookup root, so each id is searched across the whole
   * activity layout.
   */
  public AddPositionActivity_ViewBinding(AddPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPositionActivity_ViewBinding(final AddPositionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is absent, so
    // binding fails at once for a layout without iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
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
    // Views without a click handler are looked up and cast in one call and are not kept in this
    // class, since unbind has no listener to clear on them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtInstitutionName = Utils.findRequiredViewAsType(source, R.id.et_institution_name, "field 'mEtInstitutionName'", EditText.class);
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'mEtStartTime' and method 'onViewClicked'");
    target.mEtStartTime = Utils.castView(view, R.id.et_start_time, "field 'mEtStartTime'", TextView.class);
    etStartTimeView = view;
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
    AddPositionActivity target = this.target;
    // target is nulled by the first unbind, so a second call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtInstitutionName = null;
    target.mEtPosition = null;
    target.mEtStartTime = null;
    target.mEtFinishTime = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etStartTimeView.setOnClickListener(null);
    etStartTimeView = null;
    etFinishTimeView.setOnClickListener(null);
    etFinishTimeView = null;
  }
}
