/*
 * Binds the activity_live_clazz layout, collecting eighteen child views located by id plus the
 * ConstraintLayout root into one holder. The children include custom TitleView, ClazzInfoView and
 * BottomView widgets. Callers reach the views through the public fields after calling inflate or
 * bind. bind looks up each id in turn and stops at the first one that is absent, so the exception
 * names only that id. oneContainer is not looked up but is the root itself, which makes it the
 * same object as rootView.
 */
package com.netease.yunxin.app.wisdom.edu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.BottomView;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.ClazzInfoView;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.TitleView;

public final class ActivityLiveClazzBinding implements ViewBinding {
  /**
   * Same object as oneContainer; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomView bottomView;

  @NonNull
  public final Button btnClassFinishBack;

  @NonNull
  public final Button btnClassFinishReplay;

  @NonNull
  public final ClazzInfoView clazzInfoView;

  @NonNull
  public final ImageView ivChatHide;

  @NonNull
  public final AppCompatImageView ivClassInit;

  @NonNull
  public final FrameLayout layoutChatRoom;

  @NonNull
  public final ConstraintLayout layoutClassFinish;

  @NonNull
  public final RelativeLayout layoutIm;

  @NonNull
  public final FrameLayout layoutMembers;

  @NonNull
  public final FrameLayout layoutZoomImage;

  @NonNull
  public final View lineHorizontalTop;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final RelativeLayout rlClassInit;

  @NonNull
  public final TextView titleChatRoom;

  @NonNull
  public final TextView titleClassFinish;

  @NonNull
  public final TitleView titleLayout;

  @NonNull
  public final TextView tvClassInit;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityLiveClazzBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomView bottomView, @NonNull Button btnClassFinishBack,
      @NonNull Button btnClassFinishReplay, @NonNull ClazzInfoView clazzInfoView,
      @NonNull ImageView ivChatHide, @NonNull AppCompatImageView ivClassInit,
      @NonNull FrameLayout layoutChatRoom, @NonNull ConstraintLayout layoutClassFinish,
      @NonNull RelativeLayout layoutIm, @NonNull FrameLayout layoutMembers,
      @NonNull FrameLayout layoutZoomImage, @NonNull View lineHorizontalTop,
      @NonNull ConstraintLayout oneContainer, @NonNull RelativeLayout rlClassInit,
      @NonNull TextView titleChatRoom, @NonNull TextView titleClassFinish,
      @NonNull TitleView titleLayout, @NonNull TextView tvClassInit,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnClassFinishBack = btnClassFinishBack;
    this.btnClassFinishReplay = btnClassFinishReplay;
    this.clazzInfoView = clazzInfoView;
    this.ivChatHide = ivChatHide;
    this.ivClassInit = ivClassInit;
    this.layoutChatRoom = layoutChatRoom;
    this.layoutClassFinish = layoutClassFinish;
    this.layoutIm = layoutIm;
    this.layoutMembers = layoutMembers;
    this.layoutZoomImage = layoutZoomImage;
    this.lineHorizontalTop = lineHorizontalTop;
    this.oneContainer = oneContainer;
    this.rlClassInit = rlClassInit;
    this.titleChatRoom = titleChatRoom;
    this.titleClassFinish = titleClassFinish;
    this.titleLayout = titleLayout;
    this.tvClassInit = tvClassInit;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching so that it gets the parent's
    // LayoutParams; it is added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_live_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveClazzBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break out of missingId it identifies the first
    // view not found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // findViewById's result is cast to BottomView at this assignment, so a view of another type
      // under this id raises ClassCastException rather than the missing-id error.
      BottomView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_class_finish_back;
      Button btnClassFinishBack = rootView.findViewById(id);
      if (btnClassFinishBack == null) {
        break missingId;
      }

      id = R.id.btn_class_finish_replay;
      Button btnClassFinishReplay = rootView.findViewById(id);
      if (btnClassFinishReplay == null) {
        break missingId;
      }

      id = R.id.clazz_info_view;
      ClazzInfoView clazzInfoView = rootView.findViewById(id);
      if (clazzInfoView == null) {
        break missingId;
      }

      id = R.id.iv_chat_hide;
      ImageView ivChatHide = rootView.findViewById(id);
      if (ivChatHide == null) {
        break missingId;
      }

      id = R.id.iv_class_init;
      AppCompatImageView ivClassInit = rootView.findViewById(id);
      if (ivClassInit == null) {
        break missingId;
      }

      id = R.id.layout_chat_room;
      FrameLayout layoutChatRoom = rootView.findViewById(id);
      if (layoutChatRoom == null) {
        break missingId;
      }

      id = R.id.layout_class_finish;
      ConstraintLayout layoutClassFinish = rootView.findViewById(id);
      if (layoutClassFinish == null) {
        break missingId;
      }

      id = R.id.layout_im;
      RelativeLayout layoutIm = rootView.findViewById(id);
      if (layoutIm == null) {
        break missingId;
      }

      id = R.id.layout_members;
      FrameLayout layoutMembers = rootView.findViewById(id);
      if (layoutMembers == null) {
        break missingId;
      }

      id = R.id.layout_zoom_image;
      FrameLayout layoutZoomImage = rootView.findViewById(id);
      if (layoutZoomImage == null) {
        break missingId;
      }

      id = R.id.line_horizontal_top;
      // lineHorizontalTop is typed as plain View, so any widget with this id passes, but it is
      // still required and its absence aborts the bind.
      View lineHorizontalTop = rootView.findViewById(id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      // The root is taken as oneContainer without a lookup and without changing id. A root that is
      // not a ConstraintLayout therefore fails here with ClassCastException, after the first
      // twelve lookups have passed.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.rl_class_init;
      RelativeLayout rlClassInit = rootView.findViewById(id);
      if (rlClassInit == null) {
        break missingId;
      }

      id = R.id.title_chat_room;
      TextView titleChatRoom = rootView.findViewById(id);
      if (titleChatRoom == null) {
        break missingId;
      }

      id = R.id.title_class_finish;
      TextView titleClassFinish = rootView.findViewById(id);
      if (titleClassFinish == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_init;
      TextView tvClassInit = rootView.findViewById(id);
      if (tvClassInit == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups have succeeded; the root is passed twice,
      // once as rootView and once as oneContainer.
      return new ActivityLiveClazzBinding((ConstraintLayout) rootView, bottomView,
          btnClassFinishBack, btnClassFinishReplay, clazzInfoView, ivChatHide, ivClassInit,
          layoutChatRoom, layoutClassFinish, layoutIm, layoutMembers, layoutZoomImage,
          lineHorizontalTop, oneContainer, rlClassInit, titleChatRoom, titleClassFinish,
          titleLayout, tvClassInit, videoContainer);
    }
    // For example, if layout_im is absent, the first eight lookups succeed and id is left as
    // R.id.layout_im. The message then reads "Missing required view with ID: " followed by the
    // package name and id/layout_im.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
