/*
 * Connects CaseDetailActivity to its layout. Each annotated field is looked up by id in the source
 * view, cast to its declared type and stored on the activity, and seven views forward their taps
 * to the activity's single onViewClicked. A missing id or a wrong view type throws during
 * construction, so the layout must contain every listed view. unbind clears the activity's view
 * fields, detaches the seven listeners and can run only once per instance.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.CircleImageView;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind, which uses the null to
   * detect a repeat call.
   */
  private CaseDetailActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener. cl_evaluate has no
   * activity field, so its field here is the only reference to it.
   */
  private View viewBack;

  private View viewShare;

  private View viewCivDoctorHeadImage;

  private View viewTvFocusOn;

  private View viewLlCollect;

  private View viewLlLike;

  private View viewClEvaluate;

  /**
   * Searches from the window's decor view, so the activity must have set its content before this
   * runs.
   */
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom. If a lookup throws, the fields after it stay unset, while
   * listeners set before it remain attached.
   */
  public CaseDetailActivity_ViewBinding(final CaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The message string names both the field and the handler, and it appears in the exception if
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    // Every listener here calls the same onViewClicked with the tapped view, so any choice by id
    // happens inside the activity. The debouncing base class ignores a repeat tap until the first
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and type-checked in a single call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    // The head image is cast to CircleImageView, so the view with this id must be that class or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.civ_doctor_head_image, "field 'mCivDoctorHeadImage' and method 'onViewClicked'");
    target.mCivDoctorHeadImage = Utils.castView(view, R.id.civ_doctor_head_image, "field 'mCivDoctorHeadImage'", CircleImageView.class);
    viewCivDoctorHeadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvPositionAndHospital = Utils.findRequiredViewAsType(source, R.id.tv_position_and_hospital, "field 'mTvPositionAndHospital'", TextView.class);
    // The focus-on text is both stored on the activity and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_focus_on, "field 'mTvFocusOn' and method 'onViewClicked'");
    target.mTvFocusOn = Utils.castView(view, R.id.tv_focus_on, "field 'mTvFocusOn'", TextView.class);
    viewTvFocusOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These counters and icons are bound without listeners; taps are taken by the ll_collect and
    // ll_like views bound below.
    target.mTvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'mTvCase'", TextView.class);
    target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'mTvBrowseNum'", TextView.class);
    target.mTvFocusOnNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_on_num, "field 'mTvFocusOnNum'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    // The like row gets the same listener as the collect row, so onViewClicked receives either
    // view and must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'onViewClicked'");
    target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    viewLlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text fields and the ll_ layouts bound further down share name suffixes, such as mTvJws
    // and ll_jws. Binding sets no text or visibility on either.
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvChiefComplaint = Utils.findRequiredViewAsType(source, R.id.tv_chief_complaint, "field 'mTvChiefComplaint'", TextView.class);
    target.mTvHpc = Utils.findRequiredViewAsType(source, R.id.tv_hpc, "field 'mTvHpc'", TextView.class);
    target.mTvHealthCheckup = Utils.findRequiredViewAsType(source, R.id.tv_health_checkup, "field 'mTvHealthCheckup'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvJws = Utils.findRequiredViewAsType(source, R.id.tv_jws, "field 'mTvJws'", TextView.class);
    target.mTvJzs = Utils.findRequiredViewAsType(source, R.id.tv_jzs, "field 'mTvJzs'", TextView.class);
    target.mTvFzjc = Utils.findRequiredViewAsType(source, R.id.tv_fzjc, "field 'mTvFzjc'", TextView.class);
    target.mTvZd = Utils.findRequiredViewAsType(source, R.id.tv_zd, "field 'mTvZd'", TextView.class);
    target.mTvJbzd = Utils.findRequiredViewAsType(source, R.id.tv_jbzd, "field 'mTvJbzd'", TextView.class);
    // The field tvTl is bound from the id a_case_tvTl, so this lookup depends on that id name
    // rather than one matching the field.
    target.tvTl = Utils.findRequiredViewAsType(source, R.id.a_case_tvTl, "field 'tvTl'", TextView.class);
    // Both lists are bound as plain RecyclerView objects; no adapter or layout manager is set
    // here.
    target.mRvCureImage = Utils.findRequiredViewAsType(source, R.id.rv_cure_image, "field 'mRvCureImage'", RecyclerView.class);
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    // Each ll_ group is cast to LinearLayout, so the layout must declare each one as that class or
    // a subclass of it.
    target.ll_zs = Utils.findRequiredViewAsType(source, R.id.ll_zs, "field 'll_zs'", LinearLayout.class);
    target.ll_xbs = Utils.findRequiredViewAsType(source, R.id.ll_xbs, "field 'll_xbs'", LinearLayout.class);
    target.ll_tgjc = Utils.findRequiredViewAsType(source, R.id.ll_tgjc, "field 'll_tgjc'", LinearLayout.class);
    target.ll_bz = Utils.findRequiredViewAsType(source, R.id.ll_bz, "field 'll_bz'", LinearLayout.class);
    target.ll_jws = Utils.findRequiredViewAsType(source, R.id.ll_jws, "field 'll_jws'", LinearLayout.class);
    target.ll_jzs = Utils.findRequiredViewAsType(source, R.id.ll_jzs, "field 'll_jzs'", LinearLayout.class);
    target.ll_fzjc = Utils.findRequiredViewAsType(source, R.id.ll_fzjc, "field 'll_fzjc'", LinearLayout.class);
    target.ll_zd = Utils.findRequiredViewAsType(source, R.id.ll_zd, "field 'll_zd'", LinearLayout.class);
    target.ll_jbzd = Utils.findRequiredViewAsType(source, R.id.ll_jbzd, "field 'll_jbzd'", LinearLayout.class);
    target.ll_tl = Utils.findRequiredViewAsType(source, R.id.ll_tl, "field 'll_tl'", LinearLayout.class);
    // cl_evaluate is bound only for its click. The message therefore names just the method, and
    // the view is used without any cast.
    view = Utils.findRequiredView(source, R.id.cl_evaluate, "method 'onViewClicked'");
    viewClEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears state in a fixed order: first the target reference, then all 41 view fields on the
   * activity, then the seven listeners.
   */
  @Override
  public void unbind() {
    CaseDetailActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mCivDoctorHeadImage = null;
    target.mTvDoctorName = null;
    target.mTvPositionAndHospital = null;
    target.mTvFocusOn = null;
    target.mTvCase = null;
    target.mTvBrowseNum = null;
    target.mTvFocusOnNum = null;
    target.mIvCollect = null;
    target.mTvCollectNum = null;
    target.mLlCollect = null;
    target.mIvLike = null;
    target.mTvLikeNum = null;
    target.mLlLike = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvChiefComplaint = null;
    target.mTvHpc = null;
    target.mTvHealthCheckup = null;
    target.mTvRemark = null;
    target.mTvJws = null;
    target.mTvJzs = null;
    target.mTvFzjc = null;
    target.mTvZd = null;
    target.mTvJbzd = null;
    target.tvTl = null;
    target.mRvCureImage = null;
    target.mRvEvaluate = null;
    target.ll_zs = null;
    target.ll_xbs = null;
    target.ll_tgjc = null;
    target.ll_bz = null;
    target.ll_jws = null;
    target.ll_jzs = null;
    target.ll_fzjc = null;
    target.ll_zd = null;
    target.ll_jbzd = null;
    target.ll_tl = null;

    // Detaching the listeners stops later taps from reaching onViewClicked on the released
    // activity, and the held views are then dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCivDoctorHeadImage.setOnClickListener(null);
    viewCivDoctorHeadImage = null;
    viewTvFocusOn.setOnClickListener(null);
    viewTvFocusOn = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlLike.setOnClickListener(null);
    viewLlLike = null;
    viewClEvaluate.setOnClickListener(null);
    viewClEvaluate = null;
  }
}
