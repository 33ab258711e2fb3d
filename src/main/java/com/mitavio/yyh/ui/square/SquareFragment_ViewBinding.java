/*
 * Connects SquareFragment's annotated fields and click methods to its layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it, then wires
 * debounced click listeners on the add button and the top button to onViewClicked and top. unbind
 * nulls the fragment fields, detaches both listeners and throws if called a second time.
 */
package com.mitavio.yyh.ui.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.CircleImageView;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View ivAddView;

  private View ivTopView;

  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    target.mCivDoctorHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_doctor_head_img, "field 'mCivDoctorHeadImg'", CircleImageView.class);
    target.mTvDoctorCommunication = Utils.findRequiredViewAsType(source, R.id.tv_doctor_communication, "field 'mTvDoctorCommunication'", TextView.class);
    target.mTvThemeNum = Utils.findRequiredViewAsType(source, R.id.tv_theme_num, "field 'mTvThemeNum'", TextView.class);
    target.mTvTodayReleaseNum = Utils.findRequiredViewAsType(source, R.id.tv_today_release_num, "field 'mTvTodayReleaseNum'", TextView.class);
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", TextView.class);
    View view;
    // The description string names both the field and the method, for the error raised when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    // Debouncing ignores rapid repeat taps, so one burst of clicks opens the publish screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mRvRelease = Utils.findRequiredViewAsType(source, R.id.rv_release, "field 'mRvRelease'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // This view only has a click method and no field, so it is held only in ivTopView.
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'top'");
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.top();
      }
    });
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivDoctorHeadImg = null;
    target.mTvDoctorCommunication = null;
    target.mTvThemeNum = null;
    target.mTvTodayReleaseNum = null;
    target.mLlNum = null;
    target.mIvBack = null;
    target.mIvAdd = null;
    target.mRvRelease = null;
    target.mSrlRefresh = null;

    // Listeners are removed so the views no longer hold callbacks into the fragment.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
