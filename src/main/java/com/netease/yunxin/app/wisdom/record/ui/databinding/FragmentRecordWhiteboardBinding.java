/*
 * Inflates fragment_record_whiteboard, or binds an existing view from it, and exposes its single
 * NERecordWhiteboardView next to the root ConstraintLayout. Both inflate overloads delegate to
 * bind, which looks the whiteboard view up by id and throws a NullPointerException naming that id
 * when it is absent.
 */
package com.netease.yunxin.app.wisdom.record.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.record.ui.R;
import com.netease.yunxin.app.wisdom.record.whiteboard.view.NERecordWhiteboardView;

public final class FragmentRecordWhiteboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NERecordWhiteboardView whiteboardView;

  private FragmentRecordWhiteboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NERecordWhiteboardView whiteboardView) {
    this.rootView = rootView;
    this.whiteboardView = whiteboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below, and that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record_whiteboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordWhiteboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so the whiteboard view may sit at any depth under
      // the root.
      id = R.id.whiteboard_view;
      NERecordWhiteboardView whiteboardView = rootView.findViewById(id);
      if (whiteboardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even though the
      // lookup succeeded.
      return new FragmentRecordWhiteboardBinding((ConstraintLayout) rootView, whiteboardView);
    }
    // whiteboard_view is the only id checked, so it is always the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
