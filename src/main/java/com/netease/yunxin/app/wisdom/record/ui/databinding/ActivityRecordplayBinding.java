/*
 * Inflates the activity_recordplay layout, or binds a view already inflated from it, and holds
 * typed references to its child views next to the root ConstraintLayout. Both inflate overloads
 * end in bind, which is the only place views are looked up and checked. Because the constructor is
 * private and called only from bind after every lookup has passed, each instance has all of its
 * fields non-null. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException; oneContainer is the root itself rather than
 * a looked-up child.
 */
package com.netease.yunxin.app.wisdom.record.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.record.ui.R;
import com.netease.yunxin.app.wisdom.record.ui.widget.NERecordBottomView;
import com.netease.yunxin.app.wisdom.record.ui.widget.NERecordClazzInfoView;
import com.netease.yunxin.app.wisdom.record.ui.widget.NERecordTitleView;
import com.netease.yunxin.app.wisdom.record.ui.widget.NERecordVolumeView;

public final class ActivityRecordplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NERecordBottomView bottomView;

  @NonNull
  public final NERecordClazzInfoView clazzInfoView;

  @NonNull
  public final RelativeLayout layoutShareVideo;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final FrameLayout layoutWhiteboard;

  /**
   * Same object as the root view: bind casts the root into this field instead of searching for a
   * child, so it is not a separate container.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final RecyclerView rcvMemberVideo;

  @NonNull
  public final NERecordTitleView titleLayout;

  @NonNull
  public final NERecordVolumeView volumeView;

  /**
   * Private, so the only way in is bind, which calls this only once all eight id lookups have
   * returned non-null views.
   */
  private ActivityRecordplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull NERecordBottomView bottomView, @NonNull NERecordClazzInfoView clazzInfoView,
      @NonNull RelativeLayout layoutShareVideo, @NonNull RelativeLayout layoutVideo,
      @NonNull FrameLayout layoutWhiteboard, @NonNull ConstraintLayout oneContainer,
      @NonNull RecyclerView rcvMemberVideo, @NonNull NERecordTitleView titleLayout,
      @NonNull NERecordVolumeView volumeView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clazzInfoView = clazzInfoView;
    this.layoutShareVideo = layoutShareVideo;
    this.layoutVideo = layoutVideo;
    this.layoutWhiteboard = layoutWhiteboard;
    this.oneContainer = oneContainer;
    this.rcvMemberVideo = rcvMemberVideo;
    this.titleLayout = titleLayout;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityRecordplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent only supplies layout params to the new root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_recordplay, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout without one of the required ids throws here
    // and leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, and each result is assigned to its
   * declared type, so a view of a different class under one of these ids throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static ActivityRecordplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bottom_view;
      NERecordBottomView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.clazz_info_view;
      NERecordClazzInfoView clazzInfoView = rootView.findViewById(id);
      if (clazzInfoView == null) {
        break missingId;
      }

      id = R.id.layout_share_video;
      RelativeLayout layoutShareVideo = rootView.findViewById(id);
      if (layoutShareVideo == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_whiteboard;
      FrameLayout layoutWhiteboard = rootView.findViewById(id);
      if (layoutWhiteboard == null) {
        break missingId;
      }

      // No lookup and no id update: if the root is not a ConstraintLayout this cast throws
      // ClassCastException rather than reporting a missing id.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_member_video;
      RecyclerView rcvMemberVideo = rootView.findViewById(id);
      if (rcvMemberVideo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      NERecordTitleView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.volume_view;
      NERecordVolumeView volumeView = rootView.findViewById(id);
      if (volumeView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again for rootView, giving
      // the same object as oneContainer.
      return new ActivityRecordplayBinding((ConstraintLayout) rootView, bottomView, clazzInfoView,
          layoutShareVideo, layoutVideo, layoutWhiteboard, oneContainer, rcvMemberVideo, titleLayout,
          volumeView);
    }
    // Only reached by a break, with id holding the first id that was not found in lookup order;
    // for example, if bottom_view and volume_view were both missing, bottom_view is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
