/*
 * Wires SearchActivity's views into its fields. Clicks on the back icon, the search button and the
 * two tab labels all go to one onViewClicked(View), which tells them apart by the view passed in.
 * Lookups start from a root view, and the one-argument constructor uses the window's decor view as
 * that root. The binding keeps the target and the four clickable views until unbind, which nulls
 * the target's fields and detaches the listeners. unbind may run only once.
 */
package com.mitavio.yyh.ui.kb;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the search box, the history and the two result lists of SearchActivity.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the other three clickable
   * views.
   */
  private View ivBackView;

  private View tvSearchView;

  private View tvTabContentView;

  private View tvTabDoctorView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView, so a layout mismatch fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks until a re-enable task posted to the main thread has
    // run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no View reference is
    // kept for them.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_content, "field 'mTvTabContent' and method 'onViewClicked'");
    target.mTvTabContent = Utils.castView(view, R.id.tv_tab_content, "field 'mTvTabContent'", TextView.class);
    tvTabContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_doctor, "field 'mTvTabDoctor' and method 'onViewClicked'");
    target.mTvTabDoctor = Utils.castView(view, R.id.tv_tab_doctor, "field 'mTvTabDoctor'", TextView.class);
    tvTabDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'mRvDoctor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mLlHistory = null;
    target.mRvHistory = null;
    target.mLlResult = null;
    target.mTvTabContent = null;
    target.mTvTabDoctor = null;
    target.mRvContent = null;
    target.mRvDoctor = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so after
    // unbind the views no longer reach it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvTabContentView.setOnClickListener(null);
    tvTabContentView = null;
    tvTabDoctorView.setOnClickListener(null);
    tvTabDoctorView = null;
  }
}
