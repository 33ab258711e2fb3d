/*
 * Binds the item_image_msg_right layout, holding its alert icon, thumbnail, progress bar and name
 * text as typed fields. The inflate methods inflate the layout and hand the result to bind, and
 * bind may also be called on a view inflated elsewhere. bind checks each required child in a fixed
 * order and either builds the immutable holder or throws naming the first missing id; getRoot
 * returns the ConstraintLayout at the top.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.MsgThumbImageView;

public final class ItemImageMsgRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageItemAlert;

  @NonNull
  public final MsgThumbImageView ivMessageItemThumbThumbnail;

  @NonNull
  public final ProgressBar progressBarMessageItem;

  @NonNull
  public final TextView tvName;

  private ItemImageMsgRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageItemAlert,
      @NonNull MsgThumbImageView ivMessageItemThumbThumbnail,
      @NonNull ProgressBar progressBarMessageItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMessageItemAlert = ivMessageItemAlert;
    this.ivMessageItemThumbThumbnail = ivMessageItemThumbThumbnail;
    this.progressBarMessageItem = progressBarMessageItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, leaving the top view
    // without XML layout parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns the item view itself rather than the
    // parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMsgRightBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Every lookup stores its id before searching, and a null result breaks out of this block, so
    // control reaches the throw with id naming the first view missing in the order alert,
    // thumbnail, progress bar, name.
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

      id = R.id.progress_bar_message_item;
      ProgressBar progressBarMessageItem = rootView.findViewById(id);
      if (progressBarMessageItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemImageMsgRightBinding((ConstraintLayout) rootView, ivMessageItemAlert,
          ivMessageItemThumbThumbnail, progressBarMessageItem, tvName);
    }
    // If, say, only progress_bar_message_item is absent, the first two lookups succeed, id is left
    // at R.id.progress_bar_message_item, and the exception text carries its resource name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
