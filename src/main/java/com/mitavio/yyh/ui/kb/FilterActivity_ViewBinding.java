/*
 * Connects FilterActivity to its layout. Each bound field is looked up by id and cast to its
 * declared type, and the back button and the three filter headers get click listeners that call
 * the activity's handlers. unbind() undoes all of this and may run only once per binding.
 */
package com.mitavio.yyh.ui.kb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as the marker that the
   * bindings are already cleared.
   */
  private FilterActivity target;

  /**
   * Each of these four fields holds a view that was given a click listener, so unbind can remove
   * that listener.
   */
  private View view7f09022a;

  private View view7f090069;

  private View view7f09006b;

  private View view7f09006a;

  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'toolbar'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.a_filter_rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.atv_sxll, "field 'll1' and method 'sxll'");
    target.ll1 = Utils.castView(view, R.id.atv_sxll, "field 'll1'", LinearLayout.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sxll();
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_zylxll, "field 'll2' and method 'zylxll'");
    target.ll2 = Utils.castView(view, R.id.atv_zylxll, "field 'll2'", LinearLayout.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zylxll();
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_znpxll, "field 'll3' and method 'znpxll'");
    target.ll3 = Utils.castView(view, R.id.atv_znpxll, "field 'll3'", LinearLayout.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.znpxll();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.a_filter_llTop, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.toolbar = null;
    target.mTvTitle = null;
    target.rv = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.llTop = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
  }
}
