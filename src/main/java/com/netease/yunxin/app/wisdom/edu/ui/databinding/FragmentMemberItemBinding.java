/*
 * Binds the fragment_member_item layout to typed fields for its search button, search field,
 * clear-text icon, root container and member RecyclerView. inflate builds the layout without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind checks each required
 * id in turn and throws naming the first absent one, so every field of a returned object is
 * non-null. The root has to be a ConstraintLayout because it is cast for both the root field and
 * oneContainer.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class FragmentMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btMembersSearch;

  @NonNull
  public final AppCompatEditText etMembersSearch;

  @NonNull
  public final AppCompatImageView ivClearText;

  /**
   * Refers to the same view as rootView. It comes from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final RecyclerView rcvMemberList;

  private FragmentMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btMembersSearch, @NonNull AppCompatEditText etMembersSearch,
      @NonNull AppCompatImageView ivClearText, @NonNull ConstraintLayout oneContainer,
      @NonNull RecyclerView rcvMemberList) {
    this.rootView = rootView;
    this.btMembersSearch = btMembersSearch;
    this.etMembersSearch = etMembersSearch;
    this.ivClearText = ivClearText;
    this.oneContainer = oneContainer;
    this.rcvMemberList = rcvMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated layout instead of parent. If the
    // caller asked for attachment, that is done by addView afterwards, keeping root as the view
    // bind must search.
    View root = inflater.inflate(R.layout.fragment_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks to the code after this block, with id left at the failed
    // id. Order matters only for which id is reported when more than one is missing.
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

      // No lookup and no null check: the container is the root itself, and the cast fails with
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_member_list;
      RecyclerView rcvMemberList = rootView.findViewById(id);
      if (rcvMemberList == null) {
        break missingId;
      }

      return new FragmentMemberItemBinding((ConstraintLayout) rootView, btMembersSearch,
          etMembersSearch, ivClearText, oneContainer, rcvMemberList);
    }
    // Converts the failed numeric id to its resource name so the exception names the view. An id
    // the resources cannot resolve raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
