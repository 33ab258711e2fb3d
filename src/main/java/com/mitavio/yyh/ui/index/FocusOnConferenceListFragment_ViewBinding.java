/*
 * Butter Knife binder for the fragment: its constructor finds the list and refresh views in the
 * given root by id and assigns them to the fragment's fields, failing with the field name if an id
 * is missing or has another view type.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class FocusOnConferenceListFragment_ViewBinding implements Unbinder {
  private FocusOnConferenceListFragment target;

  public FocusOnConferenceListFragment_ViewBinding(FocusOnConferenceListFragment target,
      View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FocusOnConferenceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
