/*
 * Binds the action_sheet_item layout: the RelativeLayout root, kept as rootView and as actionList,
 * a TextView, and a plain View called splitLine. bind checks action_text first and split_line
 * second, so if both are absent the message names only action_text.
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

public final class ActionSheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionList;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View splitLine;

  private ActionSheetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionList, @NonNull TextView actionText,
      @NonNull View splitLine) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.actionText = actionText;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent's LayoutParams type apply to the
    // root; the manual addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.action_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout actionList = (RelativeLayout) rootView;

      id = R.id.action_text;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.split_line;
      // splitLine is typed as View, so any widget with this id is accepted. The other lookups cast
      // findViewById's result to their declared types and throw ClassCastException on a mismatch.
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      return new ActionSheetItemBinding((RelativeLayout) rootView, actionList, actionText,
          splitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
