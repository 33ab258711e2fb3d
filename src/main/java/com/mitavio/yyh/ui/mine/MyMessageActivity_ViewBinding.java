/*
 * Connects MyMessageActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches a debounced click
 * listener to the back button and the four message-category rows, and all of these forward to the
 * activity's single onViewClicked handler. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners later. unbind works once; a second call throws.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private MyMessageActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has already been
   * nulled.
   */
  private View viewIvBack;

  private View viewClFocusOnRemind;

  private View viewClLikeMe;

  private View viewClRemindMeSee;

  private View viewClEvaluateMe;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string, so a layout missing any of these ids fails at construction time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every clickable view here calls the
    // same onViewClicked, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast to the field's type in one step.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTvFocusOnRemind = Utils.findRequiredViewAsType(source, R.id.tv_focus_on_remind, "field 'mTvFocusOnRemind'", TextView.class);
    target.mTvFocusOnRemindNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_on_remind_num, "field 'mTvFocusOnRemindNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_focus_on_remind, "field 'mClFocusOnRemind' and method 'onViewClicked'");
    target.mClFocusOnRemind = Utils.castView(view, R.id.cl_focus_on_remind, "field 'mClFocusOnRemind'", ConstraintLayout.class);
    viewClFocusOnRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEvaluateMe = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_me, "field 'mTvEvaluateMe'", TextView.class);
    target.mTvEvaluateMeNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_me_num, "field 'mTvEvaluateMeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_evaluate_me, "field 'mClEvaluateMe' and method 'onViewClicked'");
    target.mClEvaluateMe = Utils.castView(view, R.id.cl_evaluate_me, "field 'mClEvaluateMe'", ConstraintLayout.class);
    viewClEvaluateMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRemindMeSee = Utils.findRequiredViewAsType(source, R.id.tv_remind_me_see, "field 'mTvRemindMeSee'", TextView.class);
    target.mTvRemindMeSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_remind_me_see_num, "field 'mTvRemindMeSeeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_remind_me_see, "field 'mClRemindMeSee' and method 'onViewClicked'");
    target.mClRemindMeSee = Utils.castView(view, R.id.cl_remind_me_see, "field 'mClRemindMeSee'", ConstraintLayout.class);
    viewClRemindMeSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvLikeMe = Utils.findRequiredViewAsType(source, R.id.tv_like_me, "field 'mTvLikeMe'", TextView.class);
    target.mTvLikeMeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_me_num, "field 'mTvLikeMeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_like_me, "field 'mClLikeMe' and method 'onViewClicked'");
    target.mClLikeMe = Utils.castView(view, R.id.cl_like_me, "field 'mClLikeMe'", ConstraintLayout.class);
    viewClLikeMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // Makes unbind single-use: target is cleared on the first call, so a repeat call is caught
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvFocusOnRemind = null;
    target.mTvFocusOnRemindNum = null;
    target.mClFocusOnRemind = null;
    target.mTvEvaluateMe = null;
    target.mTvEvaluateMeNum = null;
    target.mClEvaluateMe = null;
    target.mTvRemindMeSee = null;
    target.mTvRemindMeSeeNum = null;
    target.mClRemindMeSee = null;
    target.mTvLikeMe = null;
    target.mTvLikeMeNum = null;
    target.mClLikeMe = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClFocusOnRemind.setOnClickListener(null);
    viewClFocusOnRemind = null;
    viewClEvaluateMe.setOnClickListener(null);
    viewClEvaluateMe = null;
    viewClRemindMeSee.setOnClickListener(null);
    viewClRemindMeSee = null;
    viewClLikeMe.setOnClickListener(null);
    viewClLikeMe = null;
  }
}
