/*
 * Binds the views of the record_video_audio_view layout to typed final fields, so callers reach
 * each child without repeated lookups. Inflation always inflates the layout detached, adds it to
 * the parent only when asked, and then hands the root to bind. bind looks up each child by ID and
 * builds the binding only when every lookup succeeds; otherwise it throws, naming the first
 * missing ID.
 */
package com.netease.yunxin.app.wisdom.record.ui.databinding;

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

import com.netease.yunxin.app.wisdom.record.ui.R;

public final class RecordVideoAudioViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the layout's ConstraintLayout
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomViewMask;

  @NonNull
  public final AppCompatImageView icAudio;

  @NonNull
  public final AppCompatImageView icScreenShare;

  @NonNull
  public final AppCompatImageView icVideo;

  @NonNull
  public final AppCompatImageView layoutPlaceImage;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout videoContainer;

  private RecordVideoAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomViewMask, @NonNull AppCompatImageView icAudio,
      @NonNull AppCompatImageView icScreenShare, @NonNull AppCompatImageView icVideo,
      @NonNull AppCompatImageView layoutPlaceImage, @NonNull FrameLayout placeHolder,
      @NonNull TextView tvName, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.bottomViewMask = bottomViewMask;
    this.icAudio = icAudio;
    this.icScreenShare = icScreenShare;
    this.icVideo = icVideo;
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
  public static RecordVideoAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVideoAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself, not the
    // parent; attaching happens separately below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.record_video_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVideoAudioViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block early, and id still holds the ID whose lookup just failed;
    // only a full pass reaches the return.
    missingId: {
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

      id = R.id.ic_screen_share;
      AppCompatImageView icScreenShare = rootView.findViewById(id);
      if (icScreenShare == null) {
        break missingId;
      }

      id = R.id.ic_video;
      AppCompatImageView icVideo = rootView.findViewById(id);
      if (icVideo == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecordVideoAudioViewBinding((ConstraintLayout) rootView, bottomViewMask, icAudio,
          icScreenShare, icVideo, layoutPlaceImage, placeHolder, tvName, videoContainer);
    }
    // getResourceName turns the numeric ID into its resource name, in the form package:type/entry,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
