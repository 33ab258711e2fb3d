/*
 * Looks up the toolbar, the refresh layout, the message list and four tappable views of the
 * fragment's view. All four taps go to the single onViewClicked(View) method, which receives the
 * tapped view. Each tappable view is also kept in its own field, so unbind can remove its listener
 * after the fragment's fields are nulled. The only constructor takes the view to search, so there
 * is no default lookup root.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class IndexFragmentCopy_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value here means the
   * bindings were already released.
   */
  private IndexFragmentCopy target;
  private View viewIvDownload;
  private View viewTvSearch;
  private View viewIvManchuang;
  private View viewTvManchuang;

  public IndexFragmentCopy_ViewBinding(final IndexFragmentCopy target, View source) {
    this.target = target;

    View view;
    // The field and the id differ here: the view is looked up by R.id.switchLayout, and the ids,
    // not the field names, must match the layout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.switchLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onViewClicked'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    viewIvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all four clickable views, so p0, the tapped view, is its only
        // clue to which one was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvIndexMessage = Utils.findRequiredViewAsType(source, R.id.rv_index_message, "field 'mRvIndexMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_manchuang, "field 'mIvManchuang' and method 'onViewClicked'");
    target.mIvManchuang = Utils.castView(view, R.id.iv_manchuang, "field 'mIvManchuang'", ImageView.class);
    viewIvManchuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name tv_manchuang is used as it stands in the fragment. Its description text names
    // it in the error findRequiredView raises when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_manchuang, "field 'tv_manchuang' and method 'onViewClicked'");
    target.tv_manchuang = Utils.castView(view, R.id.tv_manchuang, "field 'tv_manchuang'", TextView.class);
    viewTvManchuang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragmentCopy target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mClToolbar = null;
    target.mIvDownload = null;
    target.mTvSearch = null;
    target.mRvIndexMessage = null;
    target.mIvManchuang = null;
    target.tv_manchuang = null;

    // Listeners are removed through the views kept at bind time, after the fields are nulled, so
    // these views stop calling back into the fragment.
    viewIvDownload.setOnClickListener(null);
    viewIvDownload = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvManchuang.setOnClickListener(null);
    viewIvManchuang = null;
    viewTvManchuang.setOnClickListener(null);
    viewTvManchuang = null;
  }
}
