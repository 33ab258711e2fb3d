/*
 * Maps the fragment_smallclazz_members layout onto typed fields: mute-all controls and their hint
 * views, a hide icon, a divider, the member RecyclerView and a title. Construction goes through
 * inflate or bind. inflate creates the view tree and passes its top view to bind, and bind
 * resolves every required id or throws with the name of the first one missing. Because the object
 * is only built after all lookups succeed, none of its fields is ever null. The root is cast to
 * ConstraintLayout for both rootView and oneContainer.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.HintsView;

public final class FragmentSmallclazzMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HintsView hintsMuteAllView;

  @NonNull
  public final ImageView ivHintMuteAudioAll;

  @NonNull
  public final ImageView ivMemberHide;

  @NonNull
  public final View lineHorizontalTop;

  @NonNull
  public final AppCompatTextView muteAudioAll;

  @NonNull
  public final AppCompatTextView muteChatAll;

  /**
   * Holds the root view itself, set from the cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final RecyclerView rcvMemberList;

  @NonNull
  public final TextView titleMember;

  private FragmentSmallclazzMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull HintsView hintsMuteAllView, @NonNull ImageView ivHintMuteAudioAll,
      @NonNull ImageView ivMemberHide, @NonNull View lineHorizontalTop,
      @NonNull AppCompatTextView muteAudioAll, @NonNull AppCompatTextView muteChatAll,
      @NonNull ConstraintLayout oneContainer, @NonNull RecyclerView rcvMemberList,
      @NonNull TextView titleMember) {
    this.rootView = rootView;
    this.hintsMuteAllView = hintsMuteAllView;
    this.ivHintMuteAudioAll = ivHintMuteAudioAll;
    this.ivMemberHide = ivMemberHide;
    this.lineHorizontalTop = lineHorizontalTop;
    this.muteAudioAll = muteAudioAll;
    this.muteChatAll = muteChatAll;
    this.oneContainer = oneContainer;
    this.rcvMemberList = rcvMemberList;
    this.titleMember = titleMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallclazzMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallclazzMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's top view, which bind expects. Parent, if given,
    // lends only layout parameters, and attachment is then done explicitly with addView.
    View root = inflater.inflate(R.layout.fragment_smallclazz_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallclazzMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight ids are looked up in sequence. The first null breaks out of the block with id still
    // set to that id, skipping the constructor call. The reported id is therefore the earliest
    // missing one in this order, such as hints_mute_all_view when every view is absent.
    missingId: {
      id = R.id.hints_mute_all_view;
      HintsView hintsMuteAllView = rootView.findViewById(id);
      if (hintsMuteAllView == null) {
        break missingId;
      }

      id = R.id.iv_hint_mute_audio_all;
      ImageView ivHintMuteAudioAll = rootView.findViewById(id);
      if (ivHintMuteAudioAll == null) {
        break missingId;
      }

      id = R.id.iv_member_hide;
      ImageView ivMemberHide = rootView.findViewById(id);
      if (ivMemberHide == null) {
        break missingId;
      }

      id = R.id.line_horizontal_top;
      View lineHorizontalTop = rootView.findViewById(id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.mute_audio_all;
      AppCompatTextView muteAudioAll = rootView.findViewById(id);
      if (muteAudioAll == null) {
        break missingId;
      }

      id = R.id.mute_chat_all;
      AppCompatTextView muteChatAll = rootView.findViewById(id);
      if (muteChatAll == null) {
        break missingId;
      }

      // The container is the root, so this cast throws ClassCastException when the root is not a
      // ConstraintLayout, before the remaining lookups run.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_member_list;
      RecyclerView rcvMemberList = rootView.findViewById(id);
      if (rcvMemberList == null) {
        break missingId;
      }

      id = R.id.title_member;
      TextView titleMember = rootView.findViewById(id);
      if (titleMember == null) {
        break missingId;
      }

      return new FragmentSmallclazzMembersBinding((ConstraintLayout) rootView, hintsMuteAllView,
          ivHintMuteAudioAll, ivMemberHide, lineHorizontalTop, muteAudioAll, muteChatAll,
          oneContainer, rcvMemberList, titleMember);
    }
    // Produces the full resource name for the id that failed, for a readable exception message.
    // Resources.NotFoundException is thrown instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
