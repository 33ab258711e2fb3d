/*
 * Binds the views of AddGetHonorActivity's layout into its fields and routes taps on the back
 * icon, the save text and the get-time field to the activity's onViewClicked. The constructor
 * looks up every view from a root view. unbind later clears those fields and detaches the three
 * listeners it kept references to, so the binding is created once the layout is set and unbound at
 * most once.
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

public class AddGetHonorActivity_ViewBinding implements Unbinder {
  private AddGetHonorActivity target;

  private View view7f09022a;

  private View view7f090571;

  private View view7f09014a;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AddGetHonorActivity_ViewBinding(AddGetHonorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGetHonorActivity_ViewBinding(final AddGetHonorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout, so a renamed id fails at bind time rather than later.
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
    // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled on the main
    // thread, so a quick double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtHonorName = Utils.findRequiredViewAsType(source, R.id.et_honor_name, "field 'mEtHonorName'", EditText.class);
    target.mEtIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.et_issuing_authority, "field 'mEtIssuingAuthority'", EditText.class);
    target.mEtGetTime = Utils.castView(view = Utils.findRequiredView(source, R.id.et_get_time, "field 'mEtGetTime' and method 'onViewClicked'"), R.id.et_get_time, "field 'mEtGetTime'", TextView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGetHonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second call to unbind throws at the check above instead of
    // touching the views again.
    this.target = null;

    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtHonorName = null;
    target.mEtIssuingAuthority = null;
    target.mEtGetTime = null;

    // The kept view references exist so the listeners can be removed here, letting the views drop
    // their hold on the activity.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
  }
}
