package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.CircleImageView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds MineFragment's views and routes five clicks to onViewClicked. unbind must run once, after
 * the view is destroyed.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewDoctorHeadImg;

  private View viewFansNum;

  private View viewFocusOnNum;

  private View viewLikeNum;

  private View viewMyMessage;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the message names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.civ_doctor_head_img, "field 'mCivDoctorHeadImg' and method 'onViewClicked'");
    target.mCivDoctorHeadImg = Utils.castView(view, R.id.civ_doctor_head_img, "field 'mCivDoctorHeadImg'", CircleImageView.class);
    viewDoctorHeadImg = view;
    // The debouncing listener drops clicks that come too close together, so one tap cannot open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fans_num, "field 'mTvFansNum' and method 'onViewClicked'");
    target.mTvFansNum = Utils.castView(view, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    viewFansNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_on_num, "field 'mTvFocusOnNum' and method 'onViewClicked'");
    target.mTvFocusOnNum = Utils.castView(view, R.id.tv_focus_on_num, "field 'mTvFocusOnNum'", TextView.class);
    viewFocusOnNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'mTvLikeNum' and method 'onViewClicked'");
    target.mTvLikeNum = Utils.castView(view, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    viewLikeNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message count and the tab/pager views take no click handler and are only looked up and
    // cast.
    target.mTvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'mTvMessageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_my_message, "field 'mClMyMessage' and method 'onViewClicked'");
    target.mClMyMessage = Utils.castView(view, R.id.cl_my_message, "field 'mClMyMessage'", ConstraintLayout.class);
    viewMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStlMine = Utils.findRequiredViewAsType(source, R.id.stl_mine, "field 'mStlMine'", SlidingTabLayout.class);
    target.mVpMine = Utils.findRequiredViewAsType(source, R.id.vp_mine, "field 'mVpMine'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views it no longer owns; later
    // code must null-check them.
    target.mCivDoctorHeadImg = null;
    target.mTvDoctorName = null;
    target.mTvStatus = null;
    target.mTvFansNum = null;
    target.mTvFocusOnNum = null;
    target.mTvLikeNum = null;
    target.mTvMessageNum = null;
    target.mClMyMessage = null;
    target.mStlMine = null;
    target.mVpMine = null;

    // Removing the listeners drops their reference to the fragment held by each view.
    viewDoctorHeadImg.setOnClickListener(null);
    viewDoctorHeadImg = null;
    viewFansNum.setOnClickListener(null);
    viewFansNum = null;
    viewFocusOnNum.setOnClickListener(null);
    viewFocusOnNum = null;
    viewLikeNum.setOnClickListener(null);
    viewLikeNum = null;
    viewMyMessage.setOnClickListener(null);
    viewMyMessage = null;
  }
}
