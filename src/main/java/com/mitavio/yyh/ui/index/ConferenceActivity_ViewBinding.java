/*
 * Binds the conference screen's views into the activity's fields and routes taps on eight of them
 * to the activity's single onViewClicked. The constructor searches either a given root or the
 * window's decor view, assigning fields and listeners in one pass. unbind undoes this once: it
 * nulls the fifteen fields, then clears the eight listeners through the view references this class
 * keeps. Those references are what let unbind reach every clickable view, including the
 * back-to-top image, which has no field on the activity.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.youth.banner.Banner;

public class ConferenceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value means the bindings are already gone.
   */
  private ConferenceActivity target;
  /**
   * Each view-prefixed field holds a clickable view only so that its listener can be removed in
   * unbind.
   */
  private View viewIvBack;
  private View viewTvProfessional;
  private View viewTvFilter;
  private View viewTvOther;
  private View viewTvDate;
  private View viewLlConferenceForeshow;
  private View viewLlMineFocusOnConference;
  private View viewIvTop;

  /**
   * For an activity the whole window is searched, so this must run after the content view is set,
   * or the required lookups fail.
   */
  public ConferenceActivity_ViewBinding(ConferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if the id is absent or its view has another type, and the error
   * names the quoted field or method.
   */
  public ConferenceActivity_ViewBinding(final ConferenceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Every listener here forwards to the same onViewClicked, which must branch on the view id.
    // The debouncing base class drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler take a single typed lookup. Clickable ones take a general
    // lookup and then a cast, so the same view can also be kept for unbinding.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_professional, "field 'mTvProfessional' and method 'onViewClicked'");
    target.mTvProfessional = Utils.castView(view, R.id.tv_professional, "field 'mTvProfessional'", TextView.class);
    viewTvProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'onViewClicked'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClFilter = Utils.findRequiredViewAsType(source, R.id.cl_filter, "field 'mClFilter'", ConstraintLayout.class);
    target.mRvConferenceRoom = Utils.findRequiredViewAsType(source, R.id.rv_conference_room, "field 'mRvConferenceRoom'", RecyclerView.class);
    target.mTvConferenceRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_conference_room_num, "field 'mTvConferenceRoomNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'mTvOther' and method 'onViewClicked'");
    target.mTvOther = Utils.castView(view, R.id.tv_other, "field 'mTvOther'", TextView.class);
    viewTvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBbBanner = Utils.findRequiredViewAsType(source, R.id.bb_banner, "field 'mBbBanner'", Banner.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_conference_foreshow, "field 'mLlConferenceForeshow' and method 'onViewClicked'");
    target.mLlConferenceForeshow = Utils.castView(view, R.id.ll_conference_foreshow, "field 'mLlConferenceForeshow'", LinearLayout.class);
    viewLlConferenceForeshow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_focus_on_conference, "field 'mLlMineFocusOnConference' and method 'onViewClicked'");
    target.mLlMineFocusOnConference = Utils.castView(view, R.id.ll_mine_focus_on_conference, "field 'mLlMineFocusOnConference'", LinearLayout.class);
    viewLlMineFocusOnConference = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The top button has no activity field, so only its handler is wired, and viewIvTop is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_top, "method 'onViewClicked'");
    viewIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConferenceActivity target = this.target;
    // Calling unbind twice throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvProfessional = null;
    target.mTvFilter = null;
    target.mClFilter = null;
    target.mRvConferenceRoom = null;
    target.mTvConferenceRoomNum = null;
    target.mTvOther = null;
    target.mTvDate = null;
    target.mBbBanner = null;
    target.mIvShare = null;
    target.mLlConferenceForeshow = null;
    target.mLlMineFocusOnConference = null;
    target.nsv = null;

    // Detaching the listeners stops the views from holding the activity through them after
    // unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvProfessional.setOnClickListener(null);
    viewTvProfessional = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewTvOther.setOnClickListener(null);
    viewTvOther = null;
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewLlConferenceForeshow.setOnClickListener(null);
    viewLlConferenceForeshow = null;
    viewLlMineFocusOnConference.setOnClickListener(null);
    viewLlMineFocusOnConference = null;
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
  }
}
