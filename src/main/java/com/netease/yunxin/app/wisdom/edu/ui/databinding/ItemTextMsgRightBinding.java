/*
 * Binds the item_text_msg_right layout, holding an alert ImageView, a ProgressBar and content and
 * name TextViews under a ConstraintLayout root. The inflate methods inflate the layout and end in
 * bind, which a caller can also use on a view inflated elsewhere. bind resolves the four children
 * in a fixed order and returns an immutable holder, or throws naming the first one it could not
 * find.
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

public final class ItemTextMsgRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessageItemAlert;

  @NonNull
  public final ProgressBar progressBarMessageItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemTextMsgRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageItemAlert, @NonNull ProgressBar progressBarMessageItem,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMessageItemAlert = ivMessageItemAlert;
    this.progressBarMessageItem = progressBarMessageItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the top view's layout_ attributes from the XML are dropped until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item view; a given parent only supplies
    // layout parameters, and addView does the attaching, requiring a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMsgRightBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run alert, progress bar, content, name, each setting id first, so a break leaves id
    // on the first absent view and the later ones go unchecked.
    missingId: {
      id = R.id.iv_message_item_alert;
      ImageView ivMessageItemAlert = rootView.findViewById(id);
      if (ivMessageItemAlert == null) {
        break missingId;
      }

      id = R.id.progress_bar_message_item;
      ProgressBar progressBarMessageItem = rootView.findViewById(id);
      if (progressBarMessageItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top view or it throws ClassCastException.
      return new ItemTextMsgRightBinding((ConstraintLayout) rootView, ivMessageItemAlert,
          progressBarMessageItem, tvContent, tvName);
    }
    // Example: if the alert icon and progress bar are found but tv_content is not, id stays at
    // R.id.tv_content and the message ends with package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
