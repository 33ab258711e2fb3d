/*
 * Gives typed, non-null references to the search controls, member list and header views of the
 * fragment_liveclazz_members layout. Callers either inflate, which builds the layout and then
 * calls bind, or call bind on a root they already hold. bind looks up each required id under the
 * root and stops at the first one it cannot find, so a constructed object never holds a null view.
 * The root must be a ConstraintLayout, because it is cast both for getRoot and for oneContainer.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class FragmentLiveclazzMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btMembersSearch;

  @NonNull
  public final AppCompatEditText etMembersSearch;

  @NonNull
  public final AppCompatImageView ivClearText;

  @NonNull
  public final ImageView ivMemberHide;

  @NonNull
  public final View lineHorizontalTop;

  /**
   * Same object as the root view. bind takes it from the cast root instead of looking it up by id,
   * so it needs no null check.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final RecyclerView rcvMemberList;

  @NonNull
  public final TextView titleMember;

  private FragmentLiveclazzMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btMembersSearch, @NonNull AppCompatEditText etMembersSearch,
      @NonNull AppCompatImageView ivClearText, @NonNull ImageView ivMemberHide,
      @NonNull View lineHorizontalTop, @NonNull ConstraintLayout oneContainer,
      @NonNull RecyclerView rcvMemberList, @NonNull TextView titleMember) {
    this.rootView = rootView;
    this.btMembersSearch = btMembersSearch;
    this.etMembersSearch = etMembersSearch;
    this.ivClearText = ivClearText;
    this.ivMemberHide = ivMemberHide;
    this.lineHorizontalTop = lineHorizontalTop;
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
  public static FragmentLiveclazzMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the layout's top-level layout_*
    // attributes against, so the returned view carries no parent-specific layout parameters until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveclazzMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which is
    // what bind needs. Parent only supplies layout parameters here, and attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_liveclazz_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveclazzMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit. Each null lookup breaks out with id still holding
    // the id just tried, and only a full pass reaches the return. Lookups run in this fixed order,
    // so when several views are absent, the first one in this order is reported.
    missingId: {
      id = R.id.bt_members_search;
      AppCompatButton btMembersSearch = rootView.findViewById(id);
      if (btMembersSearch == null) {
        break missingId;
      }

      id = R.id.et_members_search;
      AppCompatEditText etMembersSearch = rootView.findViewById(id);
      if (etMembersSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      AppCompatImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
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

      // The root itself serves as this container. The cast throws ClassCastException if the root
      // is any other view type.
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

      return new FragmentLiveclazzMembersBinding((ConstraintLayout) rootView, btMembersSearch,
          etMembersSearch, ivClearText, ivMemberHide, lineHorizontalTop, oneContainer,
          rcvMemberList, titleMember);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
