/*
 * Connects the video activity's layout to its fields and click handler. Construction finds the
 * player view and the back icon, then routes back-icon clicks to back(). unbind detaches the click
 * listener and nulls the references again, and may run only once.
 */
package com.mitavio.yyh.ui.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.mitavio.yyh.R;

public class DownloadVideoActivity_ViewBinding implements Unbinder {
  private DownloadVideoActivity target;

  private View view181a;

  public DownloadVideoActivity_ViewBinding(DownloadVideoActivity target) {
    // The window's decor view serves as the root when searching for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadVideoActivity_ViewBinding(final DownloadVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no videoPlayer view or if that view is not a JZVideoPlayerStandard.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // Kept so unbind can remove the click listener later.
    view181a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadVideoActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    view181a.setOnClickListener(null);
    view181a = null;
  }
}
