/*
 * Wires a RoomViewHeaderHolder to its header view: the constructor finds the image and title views
 * by id and assigns them into the holder's fields, then puts a debounced click listener on the
 * play text that calls the holder's onPlay. unbind undoes all of this and releases the holder, so
 * it can succeed only once.
 */
package com.mitavio.yyh.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class RoomAdapter$RoomViewHeaderHolder_ViewBinding implements Unbinder {
  private RoomAdapter.RoomViewHeaderHolder target;

  private View headerPlayView;

  public RoomAdapter$RoomViewHeaderHolder_ViewBinding(final RoomAdapter.RoomViewHeaderHolder target,
      View source) {
    this.target = target;

    target.imageViewHeader = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'imageViewHeader'", ImageView.class);
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.textview_header, "field 'textViewHeader'", TextView.class);
    // findRequiredView throws if source has no view with this id; the quoted label names the bound
    // method in that error.
    headerPlayView = Utils.findRequiredView(source, R.id.textview_header_play, "method 'onPlay'");
    headerPlayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
  }

  @Override
  public void unbind() {
    RoomAdapter.RoomViewHeaderHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewHeader = null;
    target.textViewHeader = null;

    headerPlayView.setOnClickListener(null);
    headerPlayView = null;
  }
}
