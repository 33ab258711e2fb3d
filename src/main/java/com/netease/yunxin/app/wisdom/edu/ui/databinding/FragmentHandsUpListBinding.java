/*
 * Binds the fragment_hands_up_list layout to fields for an ImageView, a plain View, a RecyclerView
 * and a TextView. bind looks up those four ids in order and reuses the root ConstraintLayout as
 * oneContainer. It throws NullPointerException with the resource name of the first id not found,
 * so a returned binding has no null fields.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;

public final class FragmentHandsUpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandsupHide;

  @NonNull
  public final View lineHorizontalTop;

  /**
   * An alias of the root view set in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final RecyclerView rcvHandsupList;

  @NonNull
  public final TextView titleHandsup;

  /**
   * Private; bind is its only caller and passes the root twice, as rootView and as oneContainer.
   */
  private FragmentHandsUpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHandsupHide, @NonNull View lineHorizontalTop,
      @NonNull ConstraintLayout oneContainer, @NonNull RecyclerView rcvHandsupList,
      @NonNull TextView titleHandsup) {
    this.rootView = rootView;
    this.ivHandsupHide = ivHandsupHide;
    this.lineHorizontalTop = lineHorizontalTop;
    this.oneContainer = oneContainer;
    this.rcvHandsupList = rcvHandsupList;
    this.titleHandsup = titleHandsup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandsUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandsUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_hands_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandsUpListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed check exits here with id on the missing view. For example, a layout lacking
    // rcv_handsup_list passes the first two lookups and the cast, then reports the name of
    // R.id.rcv_handsup_list.
    missingId: {
      id = R.id.iv_handsup_hide;
      ImageView ivHandsupHide = rootView.findViewById(id);
      if (ivHandsupHide == null) {
        break missingId;
      }

      id = R.id.line_horizontal_top;
      View lineHorizontalTop = rootView.findViewById(id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after
      // iv_handsup_hide and line_horizontal_top were found.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_handsup_list;
      RecyclerView rcvHandsupList = rootView.findViewById(id);
      if (rcvHandsupList == null) {
        break missingId;
      }

      id = R.id.title_handsup;
      TextView titleHandsup = rootView.findViewById(id);
      if (titleHandsup == null) {
        break missingId;
      }

      return new FragmentHandsUpListBinding((ConstraintLayout) rootView, ivHandsupHide,
          lineHorizontalTop, oneContainer, rcvHandsupList, titleHandsup);
    }
    // Reached only by a break; the id comes from R, so getResourceName can resolve it to a name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
