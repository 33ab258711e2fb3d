/*
 * Binds the list's RecyclerView and SwipeRefreshLayout into ManChuangListFragment by view id,
 * failing if either is missing or of the wrong type.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ManChuangListFragment_ViewBinding implements Unbinder {
  private ManChuangListFragment target;

  public ManChuangListFragment_ViewBinding(ManChuangListFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ManChuangListFragment target = this.target;
    // unbind nulls the fields so the fragment lets go of its views; a second call throws because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
