/*
 * Finds the winners list and the empty notice in the fragment's view and assigns them to its
 * fields, failing when either id is missing or of another type. unbind clears both fields and
 * throws if called a second time.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class WinnersFragment_ViewBinding implements Unbinder {
  private WinnersFragment target;

  public WinnersFragment_ViewBinding(WinnersFragment target, View source) {
    this.target = target;

    target.mRvWinners = Utils.findRequiredViewAsType(source, R.id.rv_winners, "field 'mRvWinners'", RecyclerView.class);
    target.mTvWinnersEmpty = Utils.findRequiredViewAsType(source, R.id.tv_winners_empty, "field 'mTvWinnersEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    WinnersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWinners = null;
    target.mTvWinnersEmpty = null;
  }
}
