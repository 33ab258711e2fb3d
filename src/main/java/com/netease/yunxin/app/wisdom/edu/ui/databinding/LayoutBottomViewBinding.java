/*
 * Binds the views of the layout_bottom_view layout into one object whose public fields give typed
 * access to two Button controls and eight ItemBottomView entries. Callers can inflate the layout
 * through either inflate overload, both of which end in bind. They can also pass an already
 * inflated view straight to bind. bind looks up every required child by ID and builds the object
 * only when all are found; otherwise it throws, so a returned instance never holds a null field.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.ItemBottomView;

public final class LayoutBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClazzCtrlLeft;

  @NonNull
  public final Button btnClazzCtrlRight;

  @NonNull
  public final ItemBottomView itemAudio;

  @NonNull
  public final ItemBottomView itemChatroom;

  @NonNull
  public final ItemBottomView itemHandup;

  @NonNull
  public final ItemBottomView itemHandupApply;

  @NonNull
  public final ItemBottomView itemHandupOffstage;

  @NonNull
  public final ItemBottomView itemMembers;

  @NonNull
  public final ItemBottomView itemShare;

  @NonNull
  public final ItemBottomView itemVideo;

  private LayoutBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClazzCtrlLeft, @NonNull Button btnClazzCtrlRight,
      @NonNull ItemBottomView itemAudio, @NonNull ItemBottomView itemChatroom,
      @NonNull ItemBottomView itemHandup, @NonNull ItemBottomView itemHandupApply,
      @NonNull ItemBottomView itemHandupOffstage, @NonNull ItemBottomView itemMembers,
      @NonNull ItemBottomView itemShare, @NonNull ItemBottomView itemVideo) {
    this.rootView = rootView;
    this.btnClazzCtrlLeft = btnClazzCtrlLeft;
    this.btnClazzCtrlRight = btnClazzCtrlRight;
    this.itemAudio = itemAudio;
    this.itemChatroom = itemChatroom;
    this.itemHandup = itemHandup;
    this.itemHandupApply = itemHandupApply;
    this.itemHandupOffstage = itemHandupOffstage;
    this.itemMembers = itemMembers;
    this.itemShare = itemShare;
    this.itemVideo = itemVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout parameters
    // and the attaching is done by hand below. If attachToParent is true while parent is null, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. Lookups run in this order, and once one fails the
    // later IDs are never checked.
    missingId: {
      id = R.id.btn_clazz_ctrl_left;
      Button btnClazzCtrlLeft = rootView.findViewById(id);
      if (btnClazzCtrlLeft == null) {
        break missingId;
      }

      id = R.id.btn_clazz_ctrl_right;
      Button btnClazzCtrlRight = rootView.findViewById(id);
      if (btnClazzCtrlRight == null) {
        break missingId;
      }

      id = R.id.item_audio;
      ItemBottomView itemAudio = rootView.findViewById(id);
      if (itemAudio == null) {
        break missingId;
      }

      id = R.id.item_chatroom;
      ItemBottomView itemChatroom = rootView.findViewById(id);
      if (itemChatroom == null) {
        break missingId;
      }

      id = R.id.item_handup;
      ItemBottomView itemHandup = rootView.findViewById(id);
      if (itemHandup == null) {
        break missingId;
      }

      id = R.id.item_handup_apply;
      ItemBottomView itemHandupApply = rootView.findViewById(id);
      if (itemHandupApply == null) {
        break missingId;
      }

      id = R.id.item_handup_offstage;
      ItemBottomView itemHandupOffstage = rootView.findViewById(id);
      if (itemHandupOffstage == null) {
        break missingId;
      }

      id = R.id.item_members;
      ItemBottomView itemMembers = rootView.findViewById(id);
      if (itemMembers == null) {
        break missingId;
      }

      id = R.id.item_share;
      ItemBottomView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_video;
      ItemBottomView itemVideo = rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new LayoutBottomViewBinding((ConstraintLayout) rootView, btnClazzCtrlLeft,
          btnClazzCtrlRight, itemAudio, itemChatroom, itemHandup, itemHandupApply,
          itemHandupOffstage, itemMembers, itemShare, itemVideo);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message. For
    // example, if every view except item_share is present, id still holds R.id.item_share, and the
    // exception ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
