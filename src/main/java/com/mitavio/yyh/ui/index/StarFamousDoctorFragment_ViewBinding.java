/*
 * Connects StarFamousDoctorFragment to its inflated layout: the constructor looks up each bound
 * view by id, assigns it to the fragment's field and attaches the click handlers, and unbind
 * undoes all of it. The three clickable views are also kept here so their listeners can be removed
 * later. unbind may run only once, after the constructor, and a second call throws.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class StarFamousDoctorFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so null means the bindings were already released.
   */
  private StarFamousDoctorFragment target;

  private View clProfessionalView;
  private View clDoctorView;
  private View ivTopView;

  public StarFamousDoctorFragment_ViewBinding(final StarFamousDoctorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. A layout change that drops one of these ids therefore fails at bind time, not later.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mLlStarFamous = Utils.findRequiredViewAsType(source, R.id.ll_star_famous, "field 'mLlStarFamous'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_professional, "field 'mClProfessional' and method 'onViewClicked'");
    target.mClProfessional = Utils.castView(view, R.id.cl_professional, "field 'mClProfessional'", ConstraintLayout.class);
    clProfessionalView = view;
    // The debouncing listener suppresses a quick repeat tap, so a double tap within its window
    // does not start two requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_doctor, "field 'mClDoctor' and method 'onViewClicked'");
    target.mClDoctor = Utils.castView(view, R.id.cl_doctor, "field 'mClDoctor'", ConstraintLayout.class);
    clDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'mTvProfessional'", TextView.class);
    target.mTvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'mTvDoctor'", TextView.class);
    target.mRvFamousDoctor = Utils.findRequiredViewAsType(source, R.id.rv_famous_doctor, "field 'mRvFamousDoctor'", RecyclerView.class);
    // iv_top has no field; only its click is bound, to top().
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'top'");
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top();
      }
    });
  }

  @Override
  public void unbind() {
    StarFamousDoctorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mLlStarFamous = null;
    target.mClProfessional = null;
    target.mClDoctor = null;
    target.mTvProfessional = null;
    target.mTvDoctor = null;
    target.mRvFamousDoctor = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // fragment.
    clProfessionalView.setOnClickListener(null);
    clProfessionalView = null;
    clDoctorView.setOnClickListener(null);
    clDoctorView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
