/*
 * Connects the comment screen's layout to its fields and click handling. The back and add icons
 * both call onViewClicked, which tells them apart by view id. unbind removes both listeners and
 * clears every bound field, and fails if called a second time.
 */
package com.mitavio.yyh.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class LiveCommentActivity_ViewBinding implements Unbinder {
  private LiveCommentActivity target;

  private View view181a;

  private View view1803;

  public LiveCommentActivity_ViewBinding(LiveCommentActivity target) {
    // The activity window's decor view is the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCommentActivity_ViewBinding(final LiveCommentActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is used for both a field and a click handler, so it is looked up once, then
    // cast to ImageView and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view181a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.etEnter = Utils.findRequiredViewAsType(source, R.id.et_enter, "field 'etEnter'", EditText.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    // The add icon is not stored in a field on the activity. It is kept only here so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view1803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCommentActivity target = this.target;
    // target is nulled just below, so a repeated unbind is detected here and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.etEnter = null;
    target.mClToolbar = null;
    target.mRvEvaluate = null;

    view181a.setOnClickListener(null);
    view181a = null;
    view1803.setOnClickListener(null);
    view1803 = null;
  }
}
