/*
 * Wires a RoomViewHolder to its room row: the constructor finds six views by id and assigns them
 * into the holder's fields, then puts a debounced click listener on the tv_plaly view that calls
 * the holder's onPlay. unbind nulls those fields, removes the listener and drops the holder; the
 * first call succeeds and any later call throws IllegalStateException.
 */
package com.mitavio.yyh.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class RoomAdapter$RoomViewHolder_ViewBinding implements Unbinder {
  private RoomAdapter.RoomViewHolder target;

  private View playView;

  public RoomAdapter$RoomViewHolder_ViewBinding(final RoomAdapter.RoomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given class;
    // the quoted string names the field in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.textViewRoomName = Utils.findRequiredViewAsType(source, R.id.textview_roomname, "field 'textViewRoomName'", TextView.class);
    target.imageViewRoom = Utils.findRequiredViewAsType(source, R.id.imageview_room, "field 'imageViewRoom'", ImageView.class);
    target.textViewWatch = Utils.findRequiredViewAsType(source, R.id.textview_watch, "field 'textViewWatch'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    playView = Utils.findRequiredView(source, R.id.tv_plaly, "method 'onPlay'");
    playView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
  }

  @Override
  public void unbind() {
    RoomAdapter.RoomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.textViewRoomName = null;
    target.imageViewRoom = null;
    target.textViewWatch = null;
    target.rlContainer = null;
    target.llContainer = null;

    // Removing the listener drops its captured reference to target, so the view no longer holds on
    // to the released holder.
    playView.setOnClickListener(null);
    playView = null;
  }
}
