/*
 * Binds the activity_normal_clazz layout to typed fields, so callers reach its views without doing
 * their own lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * 22 ids in a fixed order, reuses the root ConstraintLayout as oneContainer, and passes everything
 * to the private constructor. If any id is absent, bind stops at the first one and throws
 * NullPointerException naming that resource, so an instance exists only when every field is
 * non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.app.wisdom.edu.ui.R;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.BottomView;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.ClazzInfoView;
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.TitleView;

/**
 * Immutable holder: every field is final and is assigned once in the constructor, and only bind
 * calls that constructor.
 */
public final class ActivityNormalClazzBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as oneContainer, because bind casts the root rather
   * than looking it up.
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
  public final FrameLayout layoutHandsupList;

  @NonNull
  public final RelativeLayout layoutIm;

  @NonNull
  public final FrameLayout layoutMembers;

  @NonNull
  public final RelativeLayout layoutShareVideo;

  @NonNull
  public final FrameLayout layoutWhiteboard;

  @NonNull
  public final FrameLayout layoutZoomImage;

  @NonNull
  public final View lineHorizontalTop;

  /**
   * Not a child view: bind stores the root itself here, so changes made through this field act on
   * the root view.
   */
  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final RecyclerView rcvMemberVideo;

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
  public final AppCompatTextView tvShareVideo;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references and checks nothing.
   */
  private ActivityNormalClazzBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomView bottomView, @NonNull Button btnClassFinishBack,
      @NonNull Button btnClassFinishReplay, @NonNull ClazzInfoView clazzInfoView,
      @NonNull ImageView ivChatHide, @NonNull AppCompatImageView ivClassInit,
      @NonNull FrameLayout layoutChatRoom, @NonNull ConstraintLayout layoutClassFinish,
      @NonNull FrameLayout layoutHandsupList, @NonNull RelativeLayout layoutIm,
      @NonNull FrameLayout layoutMembers, @NonNull RelativeLayout layoutShareVideo,
      @NonNull FrameLayout layoutWhiteboard, @NonNull FrameLayout layoutZoomImage,
      @NonNull View lineHorizontalTop, @NonNull ConstraintLayout oneContainer,
      @NonNull RecyclerView rcvMemberVideo, @NonNull RelativeLayout rlClassInit,
      @NonNull TextView titleChatRoom, @NonNull TextView titleClassFinish,
      @NonNull TitleView titleLayout, @NonNull TextView tvClassInit,
      @NonNull AppCompatTextView tvShareVideo) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnClassFinishBack = btnClassFinishBack;
    this.btnClassFinishReplay = btnClassFinishReplay;
    this.clazzInfoView = clazzInfoView;
    this.ivChatHide = ivChatHide;
    this.ivClassInit = ivClassInit;
    this.layoutChatRoom = layoutChatRoom;
    this.layoutClassFinish = layoutClassFinish;
    this.layoutHandsupList = layoutHandsupList;
    this.layoutIm = layoutIm;
    this.layoutMembers = layoutMembers;
    this.layoutShareVideo = layoutShareVideo;
    this.layoutWhiteboard = layoutWhiteboard;
    this.layoutZoomImage = layoutZoomImage;
    this.lineHorizontalTop = lineHorizontalTop;
    this.oneContainer = oneContainer;
    this.rcvMemberVideo = rcvMemberVideo;
    this.rlClassInit = rlClassInit;
    this.titleChatRoom = titleChatRoom;
    this.titleClassFinish = titleClassFinish;
    this.titleLayout = titleLayout;
    this.tvClassInit = tvClassInit;
    this.tvShareVideo = tvShareVideo;
  }

  /**
   * Returns the bound root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityNormalClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNormalClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so the returned tree always
    // starts at the layout's own root and not at parent; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_normal_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups a caller would run when binding an existing tree, so a layout that
    // lacks a required id fails here with the same error.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; findViewById searches rootView and its descendants, so
   * rootView must be a ConstraintLayout that contains all these ids.
   */
  @NonNull
  public static ActivityNormalClazzBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, and only a full pass reaches the return inside it. For example, if rcv_member_video is
    // absent, the 15 lookups before it succeed, id is R.id.rcv_member_video when the break runs,
    // and the error names that id.
    missingId: {
      id = R.id.bottom_view;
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

      id = R.id.layout_handsup_list;
      FrameLayout layoutHandsupList = rootView.findViewById(id);
      if (layoutHandsupList == null) {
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

      id = R.id.layout_share_video;
      RelativeLayout layoutShareVideo = rootView.findViewById(id);
      if (layoutShareVideo == null) {
        break missingId;
      }

      id = R.id.layout_whiteboard;
      FrameLayout layoutWhiteboard = rootView.findViewById(id);
      if (layoutWhiteboard == null) {
        break missingId;
      }

      id = R.id.layout_zoom_image;
      FrameLayout layoutZoomImage = rootView.findViewById(id);
      if (layoutZoomImage == null) {
        break missingId;
      }

      id = R.id.line_horizontal_top;
      View lineHorizontalTop = rootView.findViewById(id);
      if (lineHorizontalTop == null) {
        break missingId;
      }

      // The root becomes oneContainer through a cast, not a lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here, but only after all lookups above it have
      // succeeded.
      ConstraintLayout oneContainer = (ConstraintLayout) rootView;

      id = R.id.rcv_member_video;
      RecyclerView rcvMemberVideo = rootView.findViewById(id);
      if (rcvMemberVideo == null) {
        break missingId;
      }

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

      id = R.id.tv_share_video;
      AppCompatTextView tvShareVideo = rootView.findViewById(id);
      if (tvShareVideo == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and oneContainer hold one
      // object.
      return new ActivityNormalClazzBinding((ConstraintLayout) rootView, bottomView,
          btnClassFinishBack, btnClassFinishReplay, clazzInfoView, ivChatHide, ivClassInit,
          layoutChatRoom, layoutClassFinish, layoutHandsupList, layoutIm, layoutMembers,
          layoutShareVideo, layoutWhiteboard, layoutZoomImage, lineHorizontalTop,
          oneContainer, rcvMemberVideo, rlClassInit, titleChatRoom, titleClassFinish, titleLayout,
          tvClassInit, tvShareVideo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
