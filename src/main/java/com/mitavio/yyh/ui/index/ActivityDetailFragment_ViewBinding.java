/*
 * Looks up seven TextViews in a source view by resource id and assigns them to package-visible
 * fields of an ActivityDetailFragment, then sets those same fields back to null on unbind. The
 * constructor binds everything at once, and unbind can succeed only once per binding object.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ActivityDetailFragment_ViewBinding implements Unbinder {
  private ActivityDetailFragment target;

  public ActivityDetailFragment_ViewBinding(ActivityDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvActivityIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_activity_introduce, "field 'mTvActivityIntroduce'", TextView.class);
    target.mTvRuleDescription = Utils.findRequiredViewAsType(source, R.id.tv_rule_description, "field 'mTvRuleDescription'", TextView.class);
    target.mTvQualify = Utils.findRequiredViewAsType(source, R.id.tv_qualify, "field 'mTvQualify'", TextView.class);
    target.mTvJx1 = Utils.findRequiredViewAsType(source, R.id.jx1, "field 'mTvJx1'", TextView.class);
    target.mTvJx2 = Utils.findRequiredViewAsType(source, R.id.jx2, "field 'mTvJx2'", TextView.class);
    target.mTvJx3 = Utils.findRequiredViewAsType(source, R.id.jx3, "field 'mTvJx3'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvActivityTime = null;
    target.mTvActivityIntroduce = null;
    target.mTvRuleDescription = null;
    target.mTvQualify = null;
    target.mTvJx1 = null;
    target.mTvJx2 = null;
    target.mTvJx3 = null;
  }
}
