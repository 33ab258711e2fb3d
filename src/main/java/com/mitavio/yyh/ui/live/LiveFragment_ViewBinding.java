/*
 * Looks up the back icon, title and about-us row of a LiveFragment under the given root view and
 * stores them in its fields. No click listeners are set, so unbind only nulls those fields, and it
 * throws if called a second time.
 */
package com.mitavio.yyh.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Every id must exist under source, or findRequiredViewAsType throws.
   */
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlAboutUs = null;
  }
}
