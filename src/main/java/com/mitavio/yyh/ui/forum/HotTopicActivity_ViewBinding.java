/*
 * Fills HotTopicActivity's five view fields from a view tree by id and type, and later clears
 * them. The one-argument constructor searches the activity window's decor view. unbind nulls the
 * target and every bound field, and a second unbind throws because target is already null.
 */
package com.mitavio.yyh.ui.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class HotTopicActivity_ViewBinding implements Unbinder {
  private HotTopicActivity target;

  public HotTopicActivity_ViewBinding(HotTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotTopicActivity_ViewBinding(HotTopicActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here, with the quoted
    // field name in the message, rather than surfacing later as a null field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_hottpic, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_hottpic, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.ll_publishproblem = Utils.findRequiredViewAsType(source, R.id.ll_publishproblem, "field 'll_publishproblem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.iv_back = null;
    target.tv_keyword = null;
    target.ll_publishproblem = null;
  }
}
