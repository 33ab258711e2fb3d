/*
 * Connects VideoPlayerDetailedActivity to its views: the back button and the player are found by
 * id in source, and a click on the back button calls back(). The button view is kept so unbind can
 * remove its listener as well as null the fields.
 */
package com.mitavio.yyh.ui.forum;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;
import com.mitavio.yyh.R;

/**
 * Binds the player of VideoPlayerDetailedActivity and its back button.
 */
public class VideoPlayerDetailedActivity_ViewBinding implements Unbinder {
  private VideoPlayerDetailedActivity target;

  private View ivBackView;

  public VideoPlayerDetailedActivity_ViewBinding(VideoPlayerDetailedActivity target) {
    // An activity binds against its window's decor view, which holds its whole content.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerDetailedActivity_ViewBinding(final VideoPlayerDetailedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'back'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    VideoPlayerDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.videoPlayer = null;

    // Removing the listener drops its hold on target, so the view no longer keeps the activity
    // reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
