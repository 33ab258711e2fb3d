/*
 * Binds the RecyclerView with id rv_dynamic into MineDynamicFragment.mRvDynamic, failing if it is
 * missing or not a RecyclerView; unbind clears the field and throws if it is called twice.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class MineDynamicFragment_ViewBinding implements Unbinder {
  private MineDynamicFragment target;

  public MineDynamicFragment_ViewBinding(MineDynamicFragment target, View source) {
    this.target = target;

    target.mRvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'mRvDynamic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDynamic = null;
  }
}
