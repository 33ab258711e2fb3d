/*
 * Binds the book detail screen's views to the activity's fields. The cover, name, intro text,
 * counts, collect icon, tab strip and pager are only looked up. Taps on back, share, evaluate,
 * collect and read-book all go to onViewClicked(View) with the tapped view. Each of those five
 * views is also kept in its own field, so unbind can detach its listener after nulling the
 * activity's fields. The one-argument constructor searches the window's decor view, and the
 * two-argument one takes any root.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.mitavio.yyh.customview.MySpannableTextView;

public class LibraryBookDetailActivity_ViewBinding implements Unbinder {
  private LibraryBookDetailActivity target;
  /**
   * These five fields hold the clickable views between bind and unbind. unbind needs them because
   * it nulls the activity's fields first.
   */
  private View viewIvBack;
  private View viewIvShare;
  private View viewLlEvaluate;
  private View viewLlCollect;
  private View viewTvReadBook;

  /**
   * Defaults the lookup root to the whole window, so any view in the activity's content can be
   * found.
   */
  public LibraryBookDetailActivity_ViewBinding(LibraryBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LibraryBookDetailActivity_ViewBinding(final LibraryBookDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and this text names the field
    // and the method in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Debounced, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The five click handlers share one method, so each passes p0, the tapped view.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBookTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_book_title_image, "field 'mIvBookTitleImage'", ImageView.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mTvBookName'", TextView.class);
    // The cast type is MySpannableTextView, so tv_book_simple_introduce must be that view class in
    // the layout or the lookup throws.
    target.mTvBookSimpleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_book_simple_introduce, "field 'mTvBookSimpleIntroduce'", MySpannableTextView.class);
    target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'mTvBrowseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'mLlEvaluate' and method 'onViewClicked'");
    target.mLlEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'mLlEvaluate'", LinearLayout.class);
    viewLlEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_book, "field 'mTvReadBook' and method 'onViewClicked'");
    target.mTvReadBook = Utils.castView(view, R.id.tv_read_book, "field 'mTvReadBook'", TextView.class);
    viewTvReadBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and the pager are only looked up here; nothing in this binding links them.
    target.mStlBook = Utils.findRequiredViewAsType(source, R.id.stl_book, "field 'mStlBook'", SlidingTabLayout.class);
    target.mVpBook = Utils.findRequiredViewAsType(source, R.id.vp_book, "field 'mVpBook'", ViewPager.class);
    target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
    target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LibraryBookDetailActivity target = this.target;
    // Throws on a second call, because target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvShare = null;
    target.mIvBookTitleImage = null;
    target.mTvBookName = null;
    target.mTvBookSimpleIntroduce = null;
    target.mTvBrowseNum = null;
    target.mLlEvaluate = null;
    target.mLlCollect = null;
    target.mTvReadBook = null;
    target.mStlBook = null;
    target.mVpBook = null;
    target.mTvCollectNum = null;
    target.mTvEvaluateNum = null;
    target.mIvCollect = null;
    target.mClToolbar = null;

    // Detaches each listener through its saved view, then drops the reference.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewLlEvaluate.setOnClickListener(null);
    viewLlEvaluate = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewTvReadBook.setOnClickListener(null);
    viewTvReadBook = null;
  }
}
