/*
 * Assigns ReportActivity's six view fields from a root view and sends clicks on both the back
 * button and the submit text to the single onViewClicked(View), which tells them apart by id. The
 * clicked view is passed through as p0, so that switch sees the real id. Lookups fail at once on a
 * missing or mistyped view. unbind nulls the fields, removes both listeners and throws if called
 * twice.
 */
package com.mitavio.yyh.ui.kb;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the form of ReportActivity and routes back and submit to its onViewClicked.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View ivBackView;

  private View tvSubmitView;

  /**
   * Roots the lookup at the window's decor view, so the content view must be in place first.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // view is reused for the submit button below; ivBackView keeps the back view so unbind can
    // later detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvReportUser = Utils.findRequiredViewAsType(source, R.id.tv_report_user, "field 'mTvReportUser'", TextView.class);
    target.mEtReportTitle = Utils.findRequiredViewAsType(source, R.id.et_report_title, "field 'mEtReportTitle'", EditText.class);
    target.mEtReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'mEtReportContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores a click that comes before clicks are enabled again, which
    // helps keep a quick double tap on submit from sending two reports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvReportUser = null;
    target.mEtReportTitle = null;
    target.mEtReportContent = null;
    target.mTvSubmit = null;

    // Both listeners are removed so neither keeps the activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
