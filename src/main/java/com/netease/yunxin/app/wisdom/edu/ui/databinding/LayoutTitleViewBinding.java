/*
 * Binds the layout_title_view layout into typed public fields. It has a ConstraintLayout root with
 * two AppCompatImageViews, an ImageView tvBack, and two text views, tvClazzName and tvClazzState.
 * Both inflate overloads inflate the layout and pass the root to bind. bind checks every child by
 * ID in field order and throws, naming the first one absent.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class LayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivQuality;

  /**
   * Typed ImageView. The generic result of findViewById is assigned to this type, so the view
   * under tv_back must be an ImageView or a subclass; otherwise a ClassCastException occurs.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvClazzName;

  @NonNull
  public final TextView tvClazzState;

  private LayoutTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivQuality,
      @NonNull ImageView tvBack, @NonNull TextView tvClazzName, @NonNull TextView tvClazzState) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivQuality = ivQuality;
    this.tvBack = tvBack;
    this.tvClazzName = tvClazzName;
    this.tvClazzState = tvClazzState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment, so parent only contributes layout parameters. If attachToParent
    // is true while parent is null, the code fails at addView.
    View root = inflater.inflate(R.layout.layout_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so the error path can report which view was missing. The
      // order of lookups here decides which of several missing views is named.
      id = R.id.iv_info;
      AppCompatImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_quality;
      AppCompatImageView ivQuality = rootView.findViewById(id);
      if (ivQuality == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clazz_name;
      TextView tvClazzName = rootView.findViewById(id);
      if (tvClazzName == null) {
        break missingId;
      }

      id = R.id.tv_clazz_state;
      TextView tvClazzState = rootView.findViewById(id);
      if (tvClazzState == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutTitleViewBinding((ConstraintLayout) rootView, ivInfo, ivQuality, tvBack,
          tvClazzName, tvClazzState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
