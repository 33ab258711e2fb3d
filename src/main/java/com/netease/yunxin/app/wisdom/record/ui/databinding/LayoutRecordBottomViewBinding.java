/*
 * Inflates layout_record_bottom_view, or binds an existing view from it, and holds references to
 * two ImageViews and a SeekBar under a RelativeLayout root. bind looks the three views up in a
 * fixed order and throws a NullPointerException naming the first missing id. Both inflate
 * overloads delegate to bind, and bind alone calls the private constructor.
 */
package com.netease.yunxin.app.wisdom.record.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.record.ui.R;

public final class LayoutRecordBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView controllerPlayPause;

  @NonNull
  public final SeekBar controllerSeekbar;

  @NonNull
  public final ImageView videoPlayerMute;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private LayoutRecordBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView controllerPlayPause, @NonNull SeekBar controllerSeekbar,
      @NonNull ImageView videoPlayerMute) {
    this.rootView = rootView;
    this.controllerPlayPause = controllerPlayPause;
    this.controllerSeekbar = controllerSeekbar;
    this.videoPlayerMute = videoPlayerMute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_record_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups run play/pause, seekbar, mute; that order decides which id is reported when
      // several are missing.
      id = R.id.controller_play_pause;
      ImageView controllerPlayPause = rootView.findViewById(id);
      if (controllerPlayPause == null) {
        break missingId;
      }

      id = R.id.controller_seekbar;
      SeekBar controllerSeekbar = rootView.findViewById(id);
      if (controllerSeekbar == null) {
        break missingId;
      }

      id = R.id.video_player_mute;
      ImageView videoPlayerMute = rootView.findViewById(id);
      if (videoPlayerMute == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even with all
      // three children found.
      return new LayoutRecordBottomViewBinding((RelativeLayout) rootView, controllerPlayPause,
          controllerSeekbar, videoPlayerMute);
    }
    // id holds whichever of the three lookups failed first, and getResourceName turns it into the
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
