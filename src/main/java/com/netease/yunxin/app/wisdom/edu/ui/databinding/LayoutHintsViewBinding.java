/*
 * Binds the layout_hints_view layout, a LinearLayout whose only looked-up child is the text view
 * tvHintsMuteAll. inflate inflates the layout and delegates to bind. bind returns an instance only
 * when that child is found and otherwise throws, naming its ID.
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

public final class LayoutHintsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, because bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvHintsMuteAll;

  private LayoutHintsViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvHintsMuteAll) {
    this.rootView = rootView;
    this.container = container;
    this.tvHintsMuteAll = tvHintsMuteAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added to parent by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_hints_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_hints_mute_all;
      TextView tvHintsMuteAll = rootView.findViewById(id);
      if (tvHintsMuteAll == null) {
        break missingId;
      }

      return new LayoutHintsViewBinding((LinearLayout) rootView, container, tvHintsMuteAll);
    }
    // With a single lookup, the only ID that can reach this point is tv_hints_mute_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
