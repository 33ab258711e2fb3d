/*
 * Binds the item_bottom_view layout, whose views are inflated straight into a caller-supplied
 * parent. Unlike a detached layout, it has no standalone inflate. The parent is required, the
 * layout is added to it during inflation, and bind is then run on the parent itself. The parent
 * becomes the binding's root, and getRoot returns it as a plain View.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

import java.util.Objects;

public final class ItemBottomViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class because it is whatever parent was passed in,
   * or any view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBottomIcon;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvBottomNumUnread;

  @NonNull
  public final View tvBottomSmallUnread;

  private ItemBottomViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBottomIcon, @NonNull TextView tvBottomLabel,
      @NonNull TextView tvBottomNumUnread, @NonNull View tvBottomSmallUnread) {
    this.rootView = rootView;
    this.ivBottomIcon = ivBottomIcon;
    this.tvBottomLabel = tvBottomLabel;
    this.tvBottomNumUnread = tvBottomNumUnread;
    this.tvBottomSmallUnread = tvBottomSmallUnread;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with a NullPointerException whose message is "parent", before any
    // inflation work.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, because parent is non-null.
    // This places them inside parent rather than returning a separate tree.
    inflater.inflate(R.layout.item_bottom_view, parent);
    // Binds against parent, not the inflated layout, so the lookups search all of parent's
    // descendants and the binding's root is parent.
    return bind(parent);
  }

  @NonNull
  public static ItemBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bottom_icon;
      AppCompatImageView ivBottomIcon = rootView.findViewById(id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_label;
      TextView tvBottomLabel = rootView.findViewById(id);
      if (tvBottomLabel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_num_unread;
      TextView tvBottomNumUnread = rootView.findViewById(id);
      if (tvBottomNumUnread == null) {
        break missingId;
      }

      id = R.id.tv_bottom_small_unread;
      View tvBottomSmallUnread = rootView.findViewById(id);
      if (tvBottomSmallUnread == null) {
        break missingId;
      }

      return new ItemBottomViewBinding(rootView, ivBottomIcon, tvBottomLabel, tvBottomNumUnread,
          tvBottomSmallUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
