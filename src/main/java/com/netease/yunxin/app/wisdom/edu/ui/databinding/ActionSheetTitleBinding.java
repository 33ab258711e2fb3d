/*
 * Binds the action_sheet_title layout to a RelativeLayout root, exposed as rootView and
 * actionList, and a single TextView. Its structure matches the cancel row's binding and differs
 * only in the layout resource inflated. bind returns the holder or throws, naming the missing id.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class ActionSheetTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionList;

  @NonNull
  public final TextView actionText;

  private ActionSheetTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionList, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes a null parent, so the root is created with no parent to
    // derive LayoutParams from and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout actionList = (RelativeLayout) rootView;

      id = R.id.action_text;
      // findViewById searches the root and all its descendants, so a matching id on the root
      // itself would also satisfy this lookup.
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      return new ActionSheetTitleBinding((RelativeLayout) rootView, actionList, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
