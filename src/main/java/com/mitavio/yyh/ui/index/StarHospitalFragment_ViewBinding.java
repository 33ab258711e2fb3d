/*
 * Binds StarHospitalFragment's list, refresh layout and top button from the inflated view,
 * throwing if an id is missing or has the wrong type. unbind reverses the binding and may run only
 * once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class StarHospitalFragment_ViewBinding implements Unbinder {
  private StarHospitalFragment target;

  private View ivTopView;

  public StarHospitalFragment_ViewBinding(final StarHospitalFragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'top'");
    ivTopView = view;
    // The debounced click calls top(). The view is kept in ivTopView so unbind can detach its
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top();
      }
    });
  }

  @Override
  public void unbind() {
    StarHospitalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;

    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
