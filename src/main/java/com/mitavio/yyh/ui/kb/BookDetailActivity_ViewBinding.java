/*
 * Binds BookDetailActivity's view fields by id from a root view and routes clicks on four views to
 * its back, share, book and clEvaluate methods, and unbind undoes both. The one-argument
 * constructor uses the window's decor view as that root, so the content view must already be set.
 * unbind may run only once per binding.
 */
package com.mitavio.yyh.ui.kb;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks that the bindings are already
   * cleared.
   */
  private BookDetailActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewShare;

  private View viewBook;

  private View viewClEvaluate;

  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rv'", RecyclerView.class);
    target.mSvScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mSvScrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_seeNum, "field 'tvSeeNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluateNum, "field 'tvEvaluateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs on the main
    // thread, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book, "method 'book'");
    viewBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.book();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_evaluate, "method 'clEvaluate'");
    viewClEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clEvaluate();
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // target is cleared before anything else, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references to the views so they are
    // not held after unbinding.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rv = null;
    target.mSvScrollView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSeeNum = null;
    target.tvTime = null;
    target.tvEvaluateNum = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBook.setOnClickListener(null);
    viewBook = null;
    viewClEvaluate.setOnClickListener(null);
    viewClEvaluate = null;
  }
}
