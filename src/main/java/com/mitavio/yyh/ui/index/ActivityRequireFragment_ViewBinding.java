/*
 * Binds and releases the single TextView field of ActivityRequireFragment, with a required lookup
 * in the constructor and the field cleared on unbind.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ActivityRequireFragment_ViewBinding implements Unbinder {
  private ActivityRequireFragment target;

  public ActivityRequireFragment_ViewBinding(ActivityRequireFragment target, View source) {
    this.target = target;

    target.mTvActivityRequire = Utils.findRequiredViewAsType(source, R.id.tv_activity_require, "field 'mTvActivityRequire'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityRequireFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvActivityRequire = null;
  }
}
