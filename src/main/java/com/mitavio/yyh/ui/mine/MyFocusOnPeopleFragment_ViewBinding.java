package com.mitavio.yyh.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the list and refresh layout of MyFocusOnPeopleFragment. findRequiredViewAsType throws if
 * either id is missing from the layout or has another view type.
 */
public class MyFocusOnPeopleFragment_ViewBinding implements Unbinder {
  private MyFocusOnPeopleFragment target;

  public MyFocusOnPeopleFragment_ViewBinding(MyFocusOnPeopleFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFocusOnPeopleFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
