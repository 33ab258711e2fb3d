/*
 * Binds the rtc_video_audio_view layout into typed fields, all under a ConstraintLayout root. The
 * fields are a plain View bottomViewMask, three icon image views, the image view layoutPlaceImage,
 * two FrameLayouts (placeHolder and videoContainer) and the text view tvName. Callers get an
 * instance through inflate, which inflates the layout and calls bind, or by calling bind on an
 * existing view. bind succeeds only when all eight children are found by ID; otherwise it throws,
 * naming the first missing one.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class RtcVideoAudioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under bottom_view_mask satisfies the lookup.
   */
  @NonNull
  public final View bottomViewMask;

  @NonNull
  public final AppCompatImageView icAudio;

  @NonNull
  public final AppCompatImageView icVideo;

  @NonNull
  public final AppCompatImageView icWhiteboard;

  @NonNull
  public final AppCompatImageView layoutPlaceImage;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout videoContainer;

  private RtcVideoAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomViewMask, @NonNull AppCompatImageView icAudio,
      @NonNull AppCompatImageView icVideo, @NonNull AppCompatImageView icWhiteboard,
      @NonNull AppCompatImageView layoutPlaceImage, @NonNull FrameLayout placeHolder,
      @NonNull TextView tvName, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.bottomViewMask = bottomViewMask;
    this.icAudio = icAudio;
    this.icVideo = icVideo;
    this.icWhiteboard = icWhiteboard;
    this.layoutPlaceImage = layoutPlaceImage;
    this.placeHolder = placeHolder;
    this.tvName = tvName;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcVideoAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcVideoAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.rtc_video_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcVideoAudioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID before searching, so the failure path knows which view was
      // absent. For example, if only ic_whiteboard is missing, the first three lookups pass and id
      // is left at R.id.ic_whiteboard.
      id = R.id.bottom_view_mask;
      View bottomViewMask = rootView.findViewById(id);
      if (bottomViewMask == null) {
        break missingId;
      }

      id = R.id.ic_audio;
      AppCompatImageView icAudio = rootView.findViewById(id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.ic_video;
      AppCompatImageView icVideo = rootView.findViewById(id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.ic_whiteboard;
      AppCompatImageView icWhiteboard = rootView.findViewById(id);
      if (icWhiteboard == null) {
        break missingId;
      }

      id = R.id.layout_place_image;
      AppCompatImageView layoutPlaceImage = rootView.findViewById(id);
      if (layoutPlaceImage == null) {
        break missingId;
      }

      id = R.id.place_holder;
      FrameLayout placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups, so a different root type
      // throws ClassCastException here rather than the missing-ID error.
      return new RtcVideoAudioViewBinding((ConstraintLayout) rootView, bottomViewMask, icAudio,
          icVideo, icWhiteboard, layoutPlaceImage, placeHolder, tvName, videoContainer);
    }
    // getResourceName resolves the ID to its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
