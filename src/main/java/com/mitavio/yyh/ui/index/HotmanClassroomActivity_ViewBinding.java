/*
 * Wires the activity's views to its fields and the back button to onViewClicked, and undoes both
 * in unbind. When only the activity is given, the window's decor view is the lookup root.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Binds the list of HotmanClassroomActivity and its back button.
 */
public class HotmanClassroomActivity_ViewBinding implements Unbinder {
  private HotmanClassroomActivity target;

  /**
   * Kept so that unbind can detach the click listener from this same view after the activity's
   * field has been cleared.
   */
  private View ivBackView;

  public HotmanClassroomActivity_ViewBinding(HotmanClassroomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotmanClassroomActivity_ViewBinding(final HotmanClassroomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back. The text names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops taps that follow too closely, so onViewClicked, which
    // finishes the activity, runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvHotmanClassroom = Utils.findRequiredViewAsType(source, R.id.rv_hotman_classroom, "field 'mRvHotmanClassroom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotmanClassroomActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mSrlRefresh = null;
    target.mRvHotmanClassroom = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
