/*
 * Binds the item_unknown_msg_tips layout, a LinearLayout whose single required child is the
 * tv_name TextView. The inflate methods inflate it and call bind, which returns the holder or
 * throws when tv_name is missing.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class ItemUnknownMsgTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemUnknownMsgTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnknownMsgTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the top view without the layout parameters written in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnknownMsgTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached item view; addView attaches it on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_unknown_msg_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnknownMsgTipsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemUnknownMsgTipsBinding((LinearLayout) rootView, tvName);
    }
    // Because tv_name is the only lookup, every failure here names package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
