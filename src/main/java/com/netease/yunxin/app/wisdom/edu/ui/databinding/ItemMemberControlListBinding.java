/*
 * Binds the item_member_control_list layout, keeping its five AppCompatImageViews and one name
 * TextView as typed fields under a ConstraintLayout root. The inflate methods inflate
 * item_member_control_list and delegate to bind, and bind alone can wrap a view already inflated.
 * bind walks the six required ids in a fixed order, throws at the first one it cannot find, and
 * otherwise returns an immutable holder, so every field is non-null for the holder's whole life.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class ItemMemberControlListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMemberAudio;

  @NonNull
  public final AppCompatImageView ivMemberMore;

  @NonNull
  public final AppCompatImageView ivMemberVideo;

  @NonNull
  public final AppCompatImageView ivScreenshareStatus;

  @NonNull
  public final AppCompatImageView ivWhiteboardStatus;

  @NonNull
  public final TextView tvMemberName;

  private ItemMemberControlListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMemberAudio, @NonNull AppCompatImageView ivMemberMore,
      @NonNull AppCompatImageView ivMemberVideo, @NonNull AppCompatImageView ivScreenshareStatus,
      @NonNull AppCompatImageView ivWhiteboardStatus, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.ivMemberAudio = ivMemberAudio;
    this.ivMemberMore = ivMemberMore;
    this.ivMemberVideo = ivMemberVideo;
    this.ivScreenshareStatus = ivScreenshareStatus;
    this.ivWhiteboardStatus = ivWhiteboardStatus;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberControlListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the top view's layout_ attributes from the XML are discarded by
    // LayoutInflater until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the item view, not the parent; the parent, if
    // any, only contributes layout parameters, and addView performs the attachment, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_control_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberControlListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The six lookups run in the order audio, more, video, screen share status, whiteboard status,
    // name; each sets id first, so the first null breaks out with id naming that view and the
    // remaining ids are never searched.
    missingId: {
      id = R.id.iv_member_audio;
      AppCompatImageView ivMemberAudio = rootView.findViewById(id);
      if (ivMemberAudio == null) {
        break missingId;
      }

      id = R.id.iv_member_more;
      AppCompatImageView ivMemberMore = rootView.findViewById(id);
      if (ivMemberMore == null) {
        break missingId;
      }

      id = R.id.iv_member_video;
      AppCompatImageView ivMemberVideo = rootView.findViewById(id);
      if (ivMemberVideo == null) {
        break missingId;
      }

      id = R.id.iv_screenshare_status;
      AppCompatImageView ivScreenshareStatus = rootView.findViewById(id);
      if (ivScreenshareStatus == null) {
        break missingId;
      }

      id = R.id.iv_whiteboard_status;
      AppCompatImageView ivWhiteboardStatus = rootView.findViewById(id);
      if (ivWhiteboardStatus == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout top view; another root type throws ClassCastException.
      return new ItemMemberControlListBinding((ConstraintLayout) rootView, ivMemberAudio,
          ivMemberMore, ivMemberVideo, ivScreenshareStatus, ivWhiteboardStatus, tvMemberName);
    }
    // Example: if audio, more and video are found but iv_screenshare_status is not, id holds
    // R.id.iv_screenshare_status and the exception message ends with
    // package:id/iv_screenshare_status as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
