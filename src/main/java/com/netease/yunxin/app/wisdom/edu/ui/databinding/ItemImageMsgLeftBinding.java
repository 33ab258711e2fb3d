/*
 * Wraps the item_image_msg_left layout so callers reach its alert icon, thumbnail view and name
 * text as typed fields instead of repeating lookups. Both inflate methods inflate the layout and
 * end in bind; a caller holding an already inflated view can call bind directly. bind resolves
 * every required child once, throws if one is absent, and returns an immutable holder whose
 * getRoot gives the layout's top view.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.MsgThumbImageView;

public final class ItemImageMsgLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageItemAlert;

  @NonNull
  public final MsgThumbImageView ivMessageItemThumbThumbnail;

  @NonNull
  public final TextView tvName;

  private ItemImageMsgLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageItemAlert,
      @NonNull MsgThumbImageView ivMessageItemThumbThumbnail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMessageItemAlert = ivMessageItemAlert;
    this.ivMessageItemThumbThumbnail = ivMessageItemThumbThumbnail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the XML's top view, so
    // the returned root has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item as the return value, while a non-null parent still
    // supplies layout parameters; attaching is done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMsgLeftBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_message_item_alert;
      ImageView ivMessageItemAlert = rootView.findViewById(id);
      if (ivMessageItemAlert == null) {
        break missingId;
      }

      id = R.id.iv_message_item_thumb_thumbnail;
      MsgThumbImageView ivMessageItemThumbThumbnail = rootView.findViewById(id);
      if (ivMessageItemThumbThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ItemImageMsgLeftBinding((ConstraintLayout) rootView, ivMessageItemAlert,
          ivMessageItemThumbThumbnail, tvName);
    }
    // Example: if the alert icon is found but the thumbnail is not, id still holds
    // R.id.iv_message_item_thumb_thumbnail and the message ends with a name of the form
    // package:id/iv_message_item_thumb_thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
