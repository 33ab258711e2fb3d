/*
 * Links the fragment's list and refresh-layout fields to views in the inflated layout, and clears
 * both on unbind.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class BookDetailEvaluateFragment_ViewBinding implements Unbinder {
  private BookDetailEvaluateFragment target;

  @UiThread
  public BookDetailEvaluateFragment_ViewBinding(BookDetailEvaluateFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not of the expected type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailEvaluateFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;
  }
}
