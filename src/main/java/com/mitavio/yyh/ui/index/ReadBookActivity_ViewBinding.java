/*
 * Looks up ReadBookActivity's toolbar and content views in a root view and assigns them to its
 * annotated fields. Only the back icon gets a click listener, which calls onViewClicked. unbind
 * clears the fields and that listener, then clears target so a second call throws.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ReadBookActivity_ViewBinding implements Unbinder {
  private ReadBookActivity target;

  private View ivBackView;

  @UiThread
  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    // Binds against the window's decor view, which requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadBookActivity_ViewBinding(final ReadBookActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout has no iv_back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debounced so repeated taps within a short window trigger finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    // The content view is required; a layout without tv_book_content fails here rather than later
    // in init.
    target.mTvBookContent = Utils.findRequiredViewAsType(source, R.id.tv_book_content, "field 'mTvBookContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadBookActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvBookContent = null;

    // The back icon is the only view with a listener, so it is the only one kept and detached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
