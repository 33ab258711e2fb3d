/*
 * Inflates layout_clazz_info_view, or binds an existing view from it, and keeps typed references
 * to one AppCompatImageView and six TextViews under a LinearLayout root. The root is also exposed
 * as container. bind checks seven ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Both inflate overloads delegate to bind, and the private
 * constructor is reached only after all seven lookups succeed.
 */
package com.netease.yunxin.app.wisdom.record.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.record.ui.R;

public final class LayoutClazzInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts the root into this field instead of finding a child by id.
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

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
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
    // No parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClazzInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_clazz_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClazzInfoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException with no resource name in the message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_room_id_copy;
      // The found view is cast to AppCompatImageView on assignment; a plain view of another class
      // under this id throws ClassCastException.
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

      // Every one of the seven lookups has passed; the root is cast again for rootView, so
      // rootView and container are the same object.
      return new LayoutClazzInfoViewBinding((LinearLayout) rootView, container, ivRoomIdCopy,
          tvRoomId, tvRoomIdValue, tvRoomName, tvRoomNameValue, tvTeacherName, tvTeacherNameValue);
    }
    // For example, if only tv_teacher_name_value were absent, the six earlier lookups pass and
    // this names tv_teacher_name_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
