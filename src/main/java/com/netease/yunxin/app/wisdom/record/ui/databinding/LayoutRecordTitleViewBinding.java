/*
 * Inflates layout_record_title_view, or binds an existing view from it, and keeps references to
 * two AppCompatImageViews, one ImageView and two TextViews under a ConstraintLayout root. bind
 * checks five ids in a fixed order and throws a NullPointerException naming the first one not
 * found. Both inflate overloads delegate to bind, which is the only caller of the private
 * constructor.
 */
package com.netease.yunxin.app.wisdom.record.ui.databinding;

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

import com.netease.yunxin.app.wisdom.record.ui.R;

public final class LayoutRecordTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivQuality;

  /**
   * Typed as ImageView, so the view under tv_back must be an ImageView or a subclass of it; any
   * other type fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvClazzName;

  @NonNull
  public final TextView tvClazzState;

  /**
   * Private; reached only from bind once all five views have been found.
   */
  private LayoutRecordTitleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutRecordTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the parent only shapes layout params; with attachToParent true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_record_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordTitleViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // Each result is cast to its declared type on assignment, so a wrong view class under an id
      // throws ClassCastException rather than the missing-view error.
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

      // All five lookups passed; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutRecordTitleViewBinding((ConstraintLayout) rootView, ivInfo, ivQuality,
          tvBack, tvClazzName, tvClazzState);
    }
    // For example, with iv_quality and tv_clazz_state both missing, the check stops at iv_quality
    // and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
