/*
 * Binds the three RecyclerView fields of AddCaseVideoDataFragment from the inflated view by id and
 * fails if a view is missing or has the wrong type; unbind clears them again.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class AddCaseVideoDataFragment_ViewBinding implements Unbinder {
  private AddCaseVideoDataFragment target;

  public AddCaseVideoDataFragment_ViewBinding(AddCaseVideoDataFragment target, View source) {
    this.target = target;

    target.mRvVideoBefore = Utils.findRequiredViewAsType(source, R.id.rv_video_before, "field 'mRvVideoBefore'", RecyclerView.class);
    target.mRvVideoIng = Utils.findRequiredViewAsType(source, R.id.rv_video_ing, "field 'mRvVideoIng'", RecyclerView.class);
    target.mRvVideoAfter = Utils.findRequiredViewAsType(source, R.id.rv_video_after, "field 'mRvVideoAfter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCaseVideoDataFragment target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideoBefore = null;
    target.mRvVideoIng = null;
    target.mRvVideoAfter = null;
  }
}
