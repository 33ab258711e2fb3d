/*
 * Binds the action_sheet_cancel layout, whose RelativeLayout root is exposed both as rootView and
 * as actionList, plus one TextView. inflate creates the view tree and hands it to bind. bind casts
 * the root and looks up the text view by id, throwing a NullPointerException that names the id
 * when the view is absent.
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

public final class ActionSheetCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionList;

  @NonNull
  public final TextView actionText;

  private ActionSheetCancelBinding(@NonNull RelativeLayout rootView,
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
  public static ActionSheetCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_sheet_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for actionList because the root itself is used; a root of another type
      // makes this cast throw ClassCastException.
      RelativeLayout actionList = (RelativeLayout) rootView;

      id = R.id.action_text;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      return new ActionSheetCancelBinding((RelativeLayout) rootView, actionList, actionText);
    }
    // getResourceName renders the failing id in package:type/entry form, for example ending in
    // id/action_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
