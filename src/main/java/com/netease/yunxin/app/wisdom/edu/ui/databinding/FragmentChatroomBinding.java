/*
 * Binds the fragment_chatroom layout to fields for a Button, an AppCompatEditText, two
 * AppCompatImageViews, a FrameLayout, a plain View and a RecyclerView. Both inflate overloads hand
 * the tree to bind, which finds seven ids in field order and throws NullPointerException naming
 * the first one missing. The root is cast to RelativeLayout and is exposed only through getRoot.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class FragmentChatroomBinding implements ViewBinding {
  /**
   * Not found by id like the other fields: bind casts the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final AppCompatEditText editSendMsg;

  @NonNull
  public final AppCompatImageView ivChatEmoji;

  @NonNull
  public final AppCompatImageView ivChatPic;

  @NonNull
  public final FrameLayout layoutEmpty;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvMsg;

  private FragmentChatroomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendMessage, @NonNull AppCompatEditText editSendMsg,
      @NonNull AppCompatImageView ivChatEmoji, @NonNull AppCompatImageView ivChatPic,
      @NonNull FrameLayout layoutEmpty, @NonNull View line, @NonNull RecyclerView rcvMsg) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.editSendMsg = editSendMsg;
    this.ivChatEmoji = ivChatEmoji;
    this.ivChatPic = ivChatPic;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.rcvMsg = rcvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; a later addView attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatroomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if edit_send_msg is
    // absent, btn_send_message is found, id is left at R.id.edit_send_msg, and the five views
    // after it are never searched.
    missingId: {
      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.edit_send_msg;
      AppCompatEditText editSendMsg = rootView.findViewById(id);
      if (editSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_chat_emoji;
      AppCompatImageView ivChatEmoji = rootView.findViewById(id);
      if (ivChatEmoji == null) {
        break missingId;
      }

      id = R.id.iv_chat_pic;
      AppCompatImageView ivChatPic = rootView.findViewById(id);
      if (ivChatPic == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      FrameLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcv_msg;
      RecyclerView rcvMsg = rootView.findViewById(id);
      if (rcvMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only after all seven views were found.
      return new FragmentChatroomBinding((RelativeLayout) rootView, btnSendMessage, editSendMsg,
          ivChatEmoji, ivChatPic, layoutEmpty, line, rcvMsg);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
