/*
 * Gives typed access to the fragment_zoom_image layout: a header with a hide icon, title and
 * divider, a progress cover with its progress bar, and two image views, one of them a
 * MultiTouchZoomableImageView. inflate creates the layout and delegates to bind, which looks up
 * each id in a fixed order and throws with the first one it cannot find. The root must be a
 * ConstraintLayout, since it is cast for rootView and reused as oneContainer. A returned object
 * therefore never holds a null view.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.MultiTouchZoomableImageView;

public final class FragmentZoomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHideZoomImage;

  @NonNull
  public final View lineHorizontalTop;

  @NonNull
  public final LinearLayout messageItemThumbProgressCover;

  /**
   * The same instance as the root, taken from the cast in bind and not found by id.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final ProgressBar progressBarMessageItem;

  @NonNull
  public final ImageView simpleImageView;

  @NonNull
  public final TextView titleZoomImage;

  @NonNull
  public final MultiTouchZoomableImageView watchImageView;

  private FragmentZoomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHideZoomImage, @NonNull View lineHorizontalTop,
      @NonNull LinearLayout messageItemThumbProgressCover, @NonNull ConstraintLayout oneContainer,
      @NonNull ProgressBar progressBarMessageItem, @NonNull ImageView simpleImageView,
      @NonNull TextView titleZoomImage, @NonNull MultiTouchZoomableImageView watchImageView) {
    this.rootView = rootView;
    this.ivHideZoomImage = ivHideZoomImage;
    this.lineHorizontalTop = lineHorizontalTop;
    this.messageItemThumbProgressCover = messageItemThumbProgressCover;
    this.oneContainer = oneContainer;
    this.progressBarMessageItem = progressBarMessageItem;
    this.simpleImageView = simpleImageView;
    this.titleZoomImage = titleZoomImage;
    this.watchImageView = watchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its own top view for bind. Attaching
    // to parent, when requested, happens just after through addView.
    View root = inflater.inflate(R.layout.fragment_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the id that returned null, so the exception
    // reports exactly that view. Lookups happen in this order; if, say, both
    // progress_bar_message_item and watch_image_view are missing, only the progress bar is
    // reported.
    missingId: {
      id = R.id.iv_hide_zoom_image;
      ImageView ivHideZoomImage = rootView.findViewById(id);
      if (ivHideZoomImage == null) {
        break missingId;
      }

      id = R.id.line_horizontal_top;
      View lineHorizontalTop = rootView.findViewById(id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.message_item_thumb_progress_cover;
      LinearLayout messageItemThumbProgressCover = rootView.findViewById(id);
      if (messageItemThumbProgressCover == null) {
        break missingId;
      }

      // The root doubles as the container. The cast throws ClassCastException for a root of
      // another type, which happens before the progress bar lookup.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.progress_bar_message_item;
      ProgressBar progressBarMessageItem = rootView.findViewById(id);
      if (progressBarMessageItem == null) {
        break missingId;
      }

      id = R.id.simple_image_view;
      ImageView simpleImageView = rootView.findViewById(id);
      if (simpleImageView == null) {
        break missingId;
      }

      id = R.id.title_zoom_image;
      TextView titleZoomImage = rootView.findViewById(id);
      if (titleZoomImage == null) {
        break missingId;
      }

      id = R.id.watch_image_view;
      MultiTouchZoomableImageView watchImageView = rootView.findViewById(id);
      if (watchImageView == null) {
        break missingId;
      }

      return new FragmentZoomImageBinding((ConstraintLayout) rootView, ivHideZoomImage,
          lineHorizontalTop, messageItemThumbProgressCover, oneContainer, progressBarMessageItem,
          simpleImageView, titleZoomImage, watchImageView);
    }
    // The message uses the resource name, not the raw integer id. If the id cannot be resolved,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
