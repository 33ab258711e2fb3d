/*
 * Binds the fragment_whiteboard layout, whose ConstraintLayout root holds a single WhiteboardView.
 * inflate builds the layout detached, optionally adds it to the parent, and passes it to bind.
 * bind throws, naming the id, when the whiteboard view is absent.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.whiteboard.view.WhiteboardView;

public final class FragmentWhiteboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WhiteboardView whiteboardView;

  private FragmentWhiteboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WhiteboardView whiteboardView) {
    this.rootView = rootView;
    this.whiteboardView = whiteboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated layout rather than parent. Any requested
    // attachment is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_whiteboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.whiteboard_view;
      WhiteboardView whiteboardView = rootView.findViewById(id);
      if (whiteboardView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentWhiteboardBinding((ConstraintLayout) rootView, whiteboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
