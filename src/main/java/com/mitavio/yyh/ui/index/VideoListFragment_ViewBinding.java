/*
 * Finds the fragment's list, refresh layout and iv_top button, and sends iv_top taps to top().
 * unbind reverses all of these bindings.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;
  /**
   * Holds the button so that unbind can clear its listener after the fragment's ivTop field is
   * nulled.
   */
  private View viewIvTop;

  public VideoListFragment_ViewBinding(final VideoListFragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // The description names both the field ivTop and the method top, for the error raised if
    // iv_top is missing.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'top'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top();
      }
    });
  }

  @Override
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlRefresh = null;
    target.ivTop = null;

    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
  }
}
