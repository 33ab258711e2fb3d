/*
 * Binds AddInventionActivity's views into its annotated fields and sends taps on the back icon,
 * the save text and the announcement-date field to onViewClicked, which is how the activity reacts
 * to those three controls. The constructor resolves each view by id from a root view. unbind nulls
 * the fields and removes the three listeners, and it may run only once.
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

public class AddInventionActivity_ViewBinding implements Unbinder {
  private AddInventionActivity target;

  private View view7f09022a;

  private View view7f090571;

  private View view7f090138;

  /**
   * Searches the decor view, so the content view has to be set before this constructor runs.
   */
  public AddInventionActivity_ViewBinding(AddInventionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInventionActivity_ViewBinding(final AddInventionActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back id throws IllegalStateException here with the field and method named in
    // the message, so layout mismatches surface as soon as the binding is built.
    target.mIvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'"), R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSave = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'"), R.id.tv_save, "field 'mTvSave'", TextView.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtInventionName = Utils.findRequiredViewAsType(source, R.id.et_invention_name, "field 'mEtInventionName'", EditText.class);
    target.mEtInventionNo = Utils.findRequiredViewAsType(source, R.id.et_invention_no, "field 'mEtInventionNo'", EditText.class);
    // Bound as a TextView with a click listener. Tapping it reaches onViewClicked, which opens the
    // date picker instead of letting the user type.
    target.mEtAnnouncementDate = Utils.castView(view = Utils.findRequiredView(source, R.id.et_announcement_date, "field 'mEtAnnouncementDate' and method 'onViewClicked'"), R.id.et_announcement_date, "field 'mEtAnnouncementDate'", TextView.class);
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The country field gets no listener, so unbind has nothing to detach for it.
    target.mEtRegisterCountry = Utils.findRequiredViewAsType(source, R.id.et_register_country, "field 'mEtRegisterCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    AddInventionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields are cleared makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtInventionName = null;
    target.mEtInventionNo = null;
    target.mEtAnnouncementDate = null;
    target.mEtRegisterCountry = null;

    // Listeners are detached through the kept view references, since the activity's fields were
    // already cleared above.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
  }
}
