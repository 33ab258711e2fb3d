/*
 * Binds LiveRoomFragment's list: the constructor finds rv_index_message under the given root and
 * stores it in mRvIndexMessage, failing if it is absent, and unbind clears it.
 */
package com.mitavio.yyh.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class LiveRoomFragment_ViewBinding implements Unbinder {
  private LiveRoomFragment target;

  public LiveRoomFragment_ViewBinding(LiveRoomFragment target, View source) {
    this.target = target;

    target.mRvIndexMessage = Utils.findRequiredViewAsType(source, R.id.rv_index_message, "field 'mRvIndexMessage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveRoomFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvIndexMessage = null;
  }
}
