/*
 * Connects the layout of OtherPersonalDataActivity to its fields and its click handler. The
 * two-argument constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the activity. It gives eleven clickable views a debouncing listener that
 * forwards to the single onViewClicked(View), which must tell them apart by id. The binding keeps
 * its own reference to every clicked view, including the two with no field on the activity, so
 * that unbind can later remove each listener. unbind may run only once per binding: it nulls the
 * activity's view fields, then detaches and forgets the listeners.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class OtherPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind, and null afterwards marks the binding as
   * already cleared.
   */
  private OtherPersonalDataActivity target;
  /**
   * These eleven references exist only so unbind can reach each clicked view again; the time row
   * and the save button have no field on the activity, so these are the only handles to them.
   */
  private View viewIvBack;
  private View viewIvAddGoodsCureDisease;
  private View viewIvAddGoodSurgery;
  private View viewIvAddWorkExperience;
  private View viewIvAddEducation;
  private View viewIvAddHonor;
  private View viewIvAddPosition;
  private View viewIvAddAcademic;
  private View viewIvAddInvention;
  private View viewLlTime;
  private View viewTvSave;

  /**
   * Binds against the window's decor view, so the activity's content view must already be
   * inflated, or the first required lookup fails.
   */
  public OtherPersonalDataActivity_ViewBinding(OtherPersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, and each cast throws if the view
   * is not of the stated class, so a layout change that drops or retypes a view fails here at bind
   * time rather than later.
   */
  public OtherPersonalDataActivity_ViewBinding(final OtherPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method that need this id; ButterKnife puts it in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The clicked view p0 is passed through unchanged, because the activity's one onViewClicked
    // tells the clicks apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title, share icon, toolbar and profile text are bound as fields only; they get no click
    // listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtPersonalProfile = Utils.findRequiredViewAsType(source, R.id.et_personal_profile, "field 'mEtPersonalProfile'", EditText.class);
    // The eight list sections follow one pattern: a RecyclerView field, then an add icon that is
    // both a field and a click source.
    target.mRvGoodsCureDisease = Utils.findRequiredViewAsType(source, R.id.rv_goods_cure_disease, "field 'mRvGoodsCureDisease'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_goods_cure_disease, "field 'mIvAddGoodsCureDisease' and method 'onViewClicked'");
    target.mIvAddGoodsCureDisease = Utils.castView(view, R.id.iv_add_goods_cure_disease, "field 'mIvAddGoodsCureDisease'", ImageView.class);
    viewIvAddGoodsCureDisease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvGoodSurgery = Utils.findRequiredViewAsType(source, R.id.rv_good_surgery, "field 'mRvGoodSurgery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_good_surgery, "field 'mIvAddGoodSurgery' and method 'onViewClicked'");
    target.mIvAddGoodSurgery = Utils.castView(view, R.id.iv_add_good_surgery, "field 'mIvAddGoodSurgery'", ImageView.class);
    viewIvAddGoodSurgery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'mRvWorkExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_work_experience, "field 'mIvAddWorkExperience' and method 'onViewClicked'");
    target.mIvAddWorkExperience = Utils.castView(view, R.id.iv_add_work_experience, "field 'mIvAddWorkExperience'", ImageView.class);
    viewIvAddWorkExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'mRvEducation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_education, "field 'mIvAddEducation' and method 'onViewClicked'");
    target.mIvAddEducation = Utils.castView(view, R.id.iv_add_education, "field 'mIvAddEducation'", ImageView.class);
    viewIvAddEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvHonor = Utils.findRequiredViewAsType(source, R.id.rv_honor, "field 'mRvHonor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_honor, "field 'mIvAddHonor' and method 'onViewClicked'");
    target.mIvAddHonor = Utils.castView(view, R.id.iv_add_honor, "field 'mIvAddHonor'", ImageView.class);
    viewIvAddHonor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'mRvPosition'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_position, "field 'mIvAddPosition' and method 'onViewClicked'");
    target.mIvAddPosition = Utils.castView(view, R.id.iv_add_position, "field 'mIvAddPosition'", ImageView.class);
    viewIvAddPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvAcademic = Utils.findRequiredViewAsType(source, R.id.rv_academic, "field 'mRvAcademic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_academic, "field 'mIvAddAcademic' and method 'onViewClicked'");
    target.mIvAddAcademic = Utils.castView(view, R.id.iv_add_academic, "field 'mIvAddAcademic'", ImageView.class);
    viewIvAddAcademic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvInvention = Utils.findRequiredViewAsType(source, R.id.rv_invention, "field 'mRvInvention'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_invention, "field 'mIvAddInvention' and method 'onViewClicked'");
    target.mIvAddInvention = Utils.castView(view, R.id.iv_add_invention, "field 'mIvAddInvention'", ImageView.class);
    viewIvAddInvention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time text is a plain field; taps are taken by the enclosing time row bound below.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEtMailingAddress = Utils.findRequiredViewAsType(source, R.id.et_mailing_address, "field 'mEtMailingAddress'", EditText.class);
    // Only a listener is attached here, with no field on the activity, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is click-only as well, and its single reference is viewTvSave.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before any other work, so a second unbind
    // call finds null and throws instead of nulling everything twice.
    OtherPersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views of a layout that is being
    // torn down.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvShare = null;
    target.mClToolbar = null;
    target.mEtPersonalProfile = null;
    target.mRvGoodsCureDisease = null;
    target.mIvAddGoodsCureDisease = null;
    target.mRvGoodSurgery = null;
    target.mIvAddGoodSurgery = null;
    target.mRvWorkExperience = null;
    target.mIvAddWorkExperience = null;
    target.mRvEducation = null;
    target.mIvAddEducation = null;
    target.mRvHonor = null;
    target.mIvAddHonor = null;
    target.mRvPosition = null;
    target.mIvAddPosition = null;
    target.mRvAcademic = null;
    target.mIvAddAcademic = null;
    target.mRvInvention = null;
    target.mIvAddInvention = null;
    target.mTvTime = null;
    target.mEtMailingAddress = null;

    // Each listener is an anonymous class holding the final target, so removing it breaks the
    // chain from a surviving view back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAddGoodsCureDisease.setOnClickListener(null);
    viewIvAddGoodsCureDisease = null;
    viewIvAddGoodSurgery.setOnClickListener(null);
    viewIvAddGoodSurgery = null;
    viewIvAddWorkExperience.setOnClickListener(null);
    viewIvAddWorkExperience = null;
    viewIvAddEducation.setOnClickListener(null);
    viewIvAddEducation = null;
    viewIvAddHonor.setOnClickListener(null);
    viewIvAddHonor = null;
    viewIvAddPosition.setOnClickListener(null);
    viewIvAddPosition = null;
    viewIvAddAcademic.setOnClickListener(null);
    viewIvAddAcademic = null;
    viewIvAddInvention.setOnClickListener(null);
    viewIvAddInvention = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
