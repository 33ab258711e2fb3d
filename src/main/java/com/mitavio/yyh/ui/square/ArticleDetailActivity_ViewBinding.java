/*
 * Connects ArticleDetailActivity's fields to its views and its two click handlers, then undoes
 * that. The constructor looks up the back icon, title, article list and write-evaluate text by id
 * and stores them in the activity's fields. The back icon and the write-evaluate text both forward
 * clicks to onViewClicked. unbind clears those fields and listeners and can run only once.
 */
package com.mitavio.yyh.ui.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the list and the comment bar of ArticleDetailActivity.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also uses it to detect a second call.
   */
  private ArticleDetailActivity target;

  private View ivBackView;

  private View tvWriteEvaluateView;

  /**
   * Searches the window's decor view, so it must run after the activity's content view is set; a
   * missing id makes findRequiredView throw.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Both click views share onViewClicked, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRvArticle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_write_evaluate, "field 'mTvWriteEvaluate' and method 'onViewClicked'");
    target.mTvWriteEvaluate = Utils.castView(view, R.id.tv_write_evaluate, "field 'mTvWriteEvaluate'", TextView.class);
    tvWriteEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvArticle = null;
    target.mTvWriteEvaluate = null;

    // The listeners are removed from the kept views so those views no longer hold the activity
    // through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWriteEvaluateView.setOnClickListener(null);
    tvWriteEvaluateView = null;
  }
}
