/*
 * Binds the item_member_text_list layout, whose only required child is the member name TextView
 * under a ConstraintLayout root. The inflate methods inflate the layout and call bind, which
 * either returns the holder or throws when the name view is absent.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class ItemMemberTextListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberName;

  private ItemMemberTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the top view without the layout parameters declared in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached and added with addView only on request, so the item view is
    // what gets bound; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_member_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberTextListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      // A top view other than a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMemberTextListBinding((ConstraintLayout) rootView, tvMemberName);
    }
    // With a single lookup, reaching here always means tv_member_name was not found, so the
    // message names package:id/tv_member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
