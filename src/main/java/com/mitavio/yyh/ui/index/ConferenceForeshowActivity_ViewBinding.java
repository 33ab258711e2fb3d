/*
 * Connects a ConferenceForeshowActivity to its layout: each required view is looked up under a
 * root view, cast to the type of the matching activity field and stored there, and clicks are
 * routed to the activity's handlers. Six views get a DebouncingOnClickListener: five call
 * onViewClicked with the clicked view and one calls top(). The constructor fills the fields and
 * listeners, and unbind clears them again. The view7f… fields keep the clickable views so that
 * unbind can detach their listeners.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ConferenceForeshowActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null here means the bindings have
   * already been cleared.
   */
  private ConferenceForeshowActivity target;

  /**
   * Each of these view fields keeps one clickable view found in the constructor, so that unbind
   * can remove its listener.
   */
  private View view7f09022a;

  private View view7f090542;

  private View view7f090557;

  private View view7f0904e5;

  private View view7f0904e9;

  private View view7f090277;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be in place;
   * otherwise the required lookups below fail.
   */
  public ConferenceForeshowActivity_ViewBinding(ConferenceForeshowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConferenceForeshowActivity_ViewBinding(final ConferenceForeshowActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error if the id is not found under source; the description
    // string names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    // Every click handler here is wrapped in a debouncing listener, so rapid repeated taps do not
    // each reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step and are not kept in a view
    // field.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
    target.mTvMonth = Utils.castView(view, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    view7f090542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = Utils.castView(view, R.id.tv_professional, "field 'mTvProfessional'", TextView.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conference_status, "field 'mTvConferenceStatus' and method 'onViewClicked'");
    target.mTvConferenceStatus = Utils.castView(view, R.id.tv_conference_status, "field 'mTvConferenceStatus'", TextView.class);
    view7f0904e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cooperation_platform, "field 'mTvCooperationPlatform' and method 'onViewClicked'");
    target.mTvCooperationPlatform = Utils.castView(view, R.id.tv_cooperation_platform, "field 'mTvCooperationPlatform'", TextView.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvConferenceNum = Utils.findRequiredViewAsType(source, R.id.tv_conference_num, "field 'mTvConferenceNum'", TextView.class);
    target.mRvConference = Utils.findRequiredViewAsType(source, R.id.rv_conference, "field 'mRvConference'", RecyclerView.class);
    // iv_top is bound only for its click handler and has no activity field, so view7f090277 is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'top'");
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top();
      }
    });
  }

  /**
   * Can run only once: target is read and cleared first, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    ConferenceForeshowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the activity stop holding its views after unbind.
    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvMonth = null;
    target.mTvProfessional = null;
    target.mTvConferenceStatus = null;
    target.mTvCooperationPlatform = null;
    target.mTvConferenceNum = null;
    target.mRvConference = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090542.setOnClickListener(null);
    view7f090542 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
