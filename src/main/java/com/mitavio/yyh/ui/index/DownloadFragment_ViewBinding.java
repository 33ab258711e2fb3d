/*
 * Assigns DownloadFragment's list and refresh layout from the given root view by id, and clears
 * them in unbind. A missing id or wrong view type makes the lookup throw with the field's name.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.SwipeMenuRecyclerView;

public class DownloadFragment_ViewBinding implements Unbinder {
  private DownloadFragment target;

  public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
    this.target = target;

    target.mRvDownload = Utils.findRequiredViewAsType(source, R.id.rv_download, "field 'mRvDownload'", SwipeMenuRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind hits the IllegalStateException above.
    this.target = null;

    target.mRvDownload = null;
    target.mSrlRefresh = null;
  }
}
