/*
 * Inflates layout_volume_view, or binds an existing view from it, and holds its SeekBar under a
 * LinearLayout root, which is also exposed as container. bind finds the SeekBar by id and throws a
 * NullPointerException naming the id when it is missing. Both inflate overloads delegate to bind.
 */
package com.netease.yunxin.app.wisdom.record.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.record.ui.R;

public final class LayoutVolumeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts the root into this field rather than looking a child up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SeekBar seekbarVolume;

  private LayoutVolumeViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull SeekBar seekbarVolume) {
    this.rootView = rootView;
    this.container = container;
    this.seekbarVolume = seekbarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVolumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVolumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is separate, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_volume_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVolumeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The cast happens before the lookup, so a non-LinearLayout root throws ClassCastException,
      // not the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.seekbar_volume;
      SeekBar seekbarVolume = rootView.findViewById(id);
      if (seekbarVolume == null) {
        break missingId;
      }

      return new LayoutVolumeViewBinding((LinearLayout) rootView, container, seekbarVolume);
    }
    // seekbar_volume is the only id checked, so it is always the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
