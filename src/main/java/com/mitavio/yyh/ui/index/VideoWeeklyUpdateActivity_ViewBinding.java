/*
 * Connects VideoWeeklyUpdateActivity's back button, title, refresh layout and video list to the
 * views under a root view, and later releases them. The constructor looks up each view by id and
 * fails at once if an id is missing or the view has another type. It routes back-button clicks to
 * onViewClicked, and unbind undoes all of it and may run only once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the list of VideoWeeklyUpdateActivity and its back button.
 */
public class VideoWeeklyUpdateActivity_ViewBinding implements Unbinder {
  private VideoWeeklyUpdateActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public VideoWeeklyUpdateActivity_ViewBinding(VideoWeeklyUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoWeeklyUpdateActivity_ViewBinding(final VideoWeeklyUpdateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before clicks are enabled
    // again, which helps keep a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoWeeklyUpdateActivity target = this.target;
    // Because target is cleared just below, a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSrlRefresh = null;
    target.mRvVideo = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
