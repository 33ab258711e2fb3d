/*
 * Attaches the activity's views and its two click handlers, and detaches them again. The
 * constructor looks up each view by id and stores it in the matching activity field, so those
 * fields are usable only after construction. unbind reverses that and may run only once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the form of ConferenceSignUpDataActivity and routes back and submit to its onViewClicked.
 */
public class ConferenceSignUpDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private ConferenceSignUpDataActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View ivBackView;

  private View tvSubmitView;

  public ConferenceSignUpDataActivity_ViewBinding(ConferenceSignUpDataActivity target) {
    // The decor view is the root of the whole window, so the ids are looked up in everything the
    // activity has set as its content.
    this(target, target.getWindow().getDecorView());
  }

  public ConferenceSignUpDataActivity_ViewBinding(final ConferenceSignUpDataActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id fails here with the quoted description instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views hand the tapped view to onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'mEtArea'", EditText.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
    target.mRbMemberYes = Utils.findRequiredViewAsType(source, R.id.rb_member_yes, "field 'mRbMemberYes'", RadioButton.class);
    target.mRbMemberNo = Utils.findRequiredViewAsType(source, R.id.rb_member_no, "field 'mRbMemberNo'", RadioButton.class);
    target.mTvSelectedTime = Utils.findRequiredViewAsType(source, R.id.tv_selected_time, "field 'mTvSelectedTime'", TextView.class);
    target.mRvSelectTime = Utils.findRequiredViewAsType(source, R.id.rv_select_time, "field 'mRvSelectTime'", RecyclerView.class);
    target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on submit does not send the sign-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConferenceSignUpDataActivity target = this.target;
    // A second unbind fails loudly instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view after unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtArea = null;
    target.mEtCompany = null;
    target.mRbMemberYes = null;
    target.mRbMemberNo = null;
    target.mTvSelectedTime = null;
    target.mRvSelectTime = null;
    target.mEtOther = null;
    target.mTvSubmit = null;

    // Each listener holds the activity through target, so it is removed from its view before the
    // view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
