/*
 * Finds the fragment's refresh layout and list in the given root view and assigns them to its
 * fields. There are no click bindings, so unbind only nulls the two fields and clears target,
 * after which a second call throws.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ReviewPastFragment_ViewBinding implements Unbinder {
  private ReviewPastFragment target;

  @UiThread
  public ReviewPastFragment_ViewBinding(ReviewPastFragment target, View source) {
    this.target = target;

    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReviewPastFragment target = this.target;
    // target marks whether bindings are live; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.mRvList = null;
  }
}
