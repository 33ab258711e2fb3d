/*
 * Holds typed references to the views of the action_sheet layout: the root scroll container, the
 * RecyclerView of actions and a LinearLayout. Both inflate overloads end in bind, which fetches
 * each child by id and either builds the holder or throws, naming the first id it could not find.
 * The root is stored twice, as rootView and as bottomSheet, so both fields refer to one
 * NestedScrollView.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class ActionSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView actionList;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final LinearLayout llAction;

  private ActionSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView actionList, @NonNull NestedScrollView bottomSheet,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.bottomSheet = bottomSheet;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply LayoutParams, while
    // attaching stays under this method's control; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.action_list;
      RecyclerView actionList = rootView.findViewById(id);
      if (actionList == null) {
        break missingId;
      }

      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      return new ActionSheetBinding((NestedScrollView) rootView, actionList, bottomSheet, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
