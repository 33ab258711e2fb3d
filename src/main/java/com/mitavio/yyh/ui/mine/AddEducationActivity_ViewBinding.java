/*
 * Connects AddEducationActivity's ten annotated view fields to the views in its layout. Clicks on
 * the back button, the save text and the start and finish time fields go to onViewClicked. Each
 * required view is looked up by id, checked against its field type and assigned. The four
 * clickable views are also kept in private fields. unbind reverses this once: it clears the target
 * and its fields, then detaches and drops the four listeners.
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

public class AddEducationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private AddEducationActivity target;

  private View ivBackView;

  private View tvSaveView;

  /**
   * Held so that unbind can detach this view's listener; the activity's own field for the view is
   * cleared separately.
   */
  private View etStartTimeView;

  private View etFinishTimeView;

  public AddEducationActivity_ViewBinding(AddEducationActivity target) {
    // Uses the decor view as the search root, so views anywhere in the window's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddEducationActivity_ViewBinding(AddEducationActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws if the view is not an ImageView, naming the field in its message.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
    target.mEtSchoolName = Utils.findRequiredViewAsType(source, R.id.et_school_name, "field 'mEtSchoolName'", EditText.class);
    target.mEtProfessional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'mEtProfessional'", EditText.class);
    target.mEtEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'mEtEducation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'mEtStartTime' and method 'onViewClicked'");
    target.mEtStartTime = Utils.castView(view, R.id.et_start_time, "field 'mEtStartTime'", TextView.class);
    etStartTimeView = view;
    // Each listener calls the target captured at bind time; one method handles all four views and
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_finish_time, "field 'mEtFinishTime' and method 'onViewClicked'");
    target.mEtFinishTime = Utils.castView(view, R.id.et_finish_time, "field 'mEtFinishTime'", TextView.class);
    etFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddEducationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtCity = null;
    target.mEtSchoolName = null;
    target.mEtProfessional = null;
    target.mEtEducation = null;
    target.mEtStartTime = null;
    target.mEtFinishTime = null;

    // Listeners are removed last, so none of these views can call back into the released activity.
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
