/*
 * Stores the RecyclerView with id recycler_room from the given root in the fragment's recyclerView
 * field. unbind nulls it, and a second unbind throws IllegalStateException.
 */
package com.mitavio.yyh.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_room, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveListFragment target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
