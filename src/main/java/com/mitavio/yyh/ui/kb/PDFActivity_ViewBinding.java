/*
 * Assigns PDFActivity's back button, title, status text and page list from the views under a root
 * and sends back clicks to onViewClicked, which finishes the activity. Each lookup fails at once
 * when its id is missing or the view has another type, so the layout must hold all four. unbind
 * nulls the fields, drops the click listener and throws if repeated.
 */
package com.mitavio.yyh.ui.kb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the title bar and the page list of PDFActivity (TbsActivity uses it too).
 */
public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  private View ivBackView;

  /**
   * Rooting the lookup at the decor view requires setContentView to have run before this
   * constructor.
   */
  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(final PDFActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mLlPages = Utils.findRequiredViewAsType(source, R.id.ll_pages, "field 'mLlPages'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvState = null;
    target.mLlPages = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
