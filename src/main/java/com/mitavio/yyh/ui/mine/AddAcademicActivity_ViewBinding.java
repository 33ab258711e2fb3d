/*
 * Binds the views of AddAcademicActivity's layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method. The constructor looks up each view by id under a
 * source view and casts it to the field's type. For the back button, the save text and the two
 * time fields it also installs a click listener, and it keeps those four views here so that unbind
 * can detach their listeners. unbind nulls the target's fields and those listeners, and it may run
 * only once per binding.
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

public class AddAcademicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks this binding as already released.
   */
  private AddAcademicActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View ivBackView;

  private View tvSaveView;

  private View etPublishTimeView;

  private View etUseTimeView;

  public AddAcademicActivity_ViewBinding(AddAcademicActivity target) {
    // Binds against the activity's window decor view, so each id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public AddAcademicActivity_ViewBinding(AddAcademicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed or
    // removed view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled on the main thread, so a quick double tap on save reaches onViewClicked once.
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
    // Views without a click handler are found and cast in a single step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtAuthorIdentity = Utils.findRequiredViewAsType(source, R.id.et_author_identity, "field 'mEtAuthorIdentity'", EditText.class);
    target.mEtPublisher = Utils.findRequiredViewAsType(source, R.id.et_publisher, "field 'mEtPublisher'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_publish_time, "field 'mEtPublishTime' and method 'onViewClicked'");
    target.mEtPublishTime = Utils.castView(view, R.id.et_publish_time, "field 'mEtPublishTime'", TextView.class);
    etPublishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_use_time, "field 'mEtUseTime' and method 'onViewClicked'");
    target.mEtUseTime = Utils.castView(view, R.id.et_use_time, "field 'mEtUseTime'", TextView.class);
    etUseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAcademicActivity target = this.target;
    // A second call fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtTitle = null;
    target.mEtAuthorIdentity = null;
    target.mEtPublisher = null;
    target.mEtPublishTime = null;
    target.mEtUseTime = null;

    // Removing the listeners drops the anonymous listeners that hold the target, so the views no
    // longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etPublishTimeView.setOnClickListener(null);
    etPublishTimeView = null;
    etUseTimeView.setOnClickListener(null);
    etUseTimeView = null;
  }
}
