/*
 * Binds the layout_clazz_info_view layout into one object of typed fields. It has a LinearLayout
 * root holding six text views for room ID, room name and teacher name, each paired with a value
 * text, plus the image view ivRoomIdCopy. Both inflate overloads inflate that layout and hand the
 * root to bind. bind finds each child by ID and either returns a fully populated instance or
 * throws, naming the first missing view.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class LayoutClazzInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind sets it from the root itself rather than from a lookup, so
   * this step never fails and needs no ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivRoomIdCopy;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomIdValue;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNameValue;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherNameValue;

  private LayoutClazzInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView ivRoomIdCopy,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomIdValue, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomNameValue, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherNameValue) {
    this.rootView = rootView;
    this.container = container;
    this.ivRoomIdCopy = ivRoomIdCopy;
    this.tvRoomId = tvRoomId;
    this.tvRoomIdValue = tvRoomIdValue;
    this.tvRoomName = tvRoomName;
    this.tvRoomNameValue = tvRoomNameValue;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNameValue = tvTeacherNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClazzInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClazzInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes the layout parameters. Attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_clazz_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClazzInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a view that is not a LinearLayout throws
      // ClassCastException before any missing ID could be reported.
      LinearLayout container = (LinearLayout) rootView;

      // id is assigned ahead of each search so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.iv_room_id_copy;
      AppCompatImageView ivRoomIdCopy = rootView.findViewById(id);
      if (ivRoomIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_id_value;
      TextView tvRoomIdValue = rootView.findViewById(id);
      if (tvRoomIdValue == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_name_value;
      TextView tvRoomNameValue = rootView.findViewById(id);
      if (tvRoomNameValue == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name_value;
      TextView tvTeacherNameValue = rootView.findViewById(id);
      if (tvTeacherNameValue == null) {
        break missingId;
      }

      return new LayoutClazzInfoViewBinding((LinearLayout) rootView, container, ivRoomIdCopy,
          tvRoomId, tvRoomIdValue, tvRoomName, tvRoomNameValue, tvTeacherName, tvTeacherNameValue);
    }
    // Converts the failed ID into its resource name for the exception. For example, when only the
    // last lookup fails, the message names the tv_teacher_name_value entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
