/*
 * Connects MyBlackActivity's annotated fields to views in its layout and sends back-button clicks
 * to onViewClicked; unbind reverses this and may run once.
 */
package com.mitavio.yyh.ui.kb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class MyBlackActivity_ViewBinding implements Unbinder {
  private MyBlackActivity target;

  private View view7f09022a;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public MyBlackActivity_ViewBinding(MyBlackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBlackActivity_ViewBinding(final MyBlackActivity target, View source) {
    this.target = target;

    View view;
    // Looks up iv_back once and uses that view for both the field and the click listener; the
    // description string goes into the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap finishes
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining field is looked up by id and cast; a missing id or a wrong view type throws
    // here.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBlackActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.rv = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
  }
}
