/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id under the given root view and
 * stores them in its fields. Each lookup fails if the id is missing or has the wrong type. unbind
 * nulls both fields and throws IllegalStateException if it is called a second time.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class FightTabFragment_ViewBinding implements Unbinder {
  private FightTabFragment target;

  public FightTabFragment_ViewBinding(FightTabFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FightTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
