/*
 * Binds the fragment_bigclazz_members layout, giving typed access to a HintsView, two ImageViews,
 * a plain View, two AppCompatTextViews, a TabLayout and a ViewPager2. inflate builds the tree and
 * passes it to bind. bind looks up eight ids in field order, treats the root itself as
 * oneContainer, and throws NullPointerException naming the first id it cannot find. Every field of
 * a returned instance is non-null, and getRoot and oneContainer return the same ConstraintLayout.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.HintsView;

public final class FragmentBigclazzMembersBinding implements ViewBinding {
  /**
   * Same object as oneContainer; it is private and reached through getRoot.
   */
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
   * An alias of the root rather than a child; bind casts rootView into it without any lookup.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only from bind after every lookup has succeeded; it assigns references and does no
   * checks of its own.
   */
  private FragmentBigclazzMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull HintsView hintsMuteAllView, @NonNull ImageView ivHintMuteAudioAll,
      @NonNull ImageView ivMemberHide, @NonNull View lineHorizontalTop,
      @NonNull AppCompatTextView muteAudioAll, @NonNull AppCompatTextView muteChatAll,
      @NonNull ConstraintLayout oneContainer, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.hintsMuteAllView = hintsMuteAllView;
    this.ivHintMuteAudioAll = ivHintMuteAudioAll;
    this.ivMemberHide = ivMemberHide;
    this.lineHorizontalTop = lineHorizontalTop;
    this.muteAudioAll = muteAudioAll;
    this.muteChatAll = muteChatAll;
    this.oneContainer = oneContainer;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigclazzMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigclazzMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done below with addView, so
    // the binding still wraps the layout root.
    View root = inflater.inflate(R.layout.fragment_bigclazz_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigclazzMembersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // id is updated before each findViewById, so a break from any check leaves it on the failed
    // view. For example, with tablayout missing, the six lookups before it pass, the cast
    // succeeds, and the error names R.id.tablayout.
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

      // A cast, not a lookup: a root that is not a ConstraintLayout raises ClassCastException
      // here, after the first six views were found.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentBigclazzMembersBinding((ConstraintLayout) rootView, hintsMuteAllView,
          ivHintMuteAudioAll, ivMemberHide, lineHorizontalTop, muteAudioAll, muteChatAll,
          oneContainer, tablayout, viewpager);
    }
    // Turns the numeric id into its resource name for the message; reached only through a break,
    // never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
