/*
 * Connects ForumFragment to its layout by looking up each of the fifteen views its annotated
 * fields name and storing them in those fields. unbind nulls them all again and detaches from the
 * fragment.
 */
package com.mitavio.yyh.ui.forum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ForumFragment_ViewBinding implements Unbinder {
  private ForumFragment target;

  /**
   * findRequiredViewAsType fails with the quoted field description if an id is missing from source
   * or the view has the wrong type.
   */
  public ForumFragment_ViewBinding(ForumFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_new, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_new, "field 'mRecyclerView'", RecyclerView.class);
    target.sr_attention = Utils.findRequiredViewAsType(source, R.id.sr_attention, "field 'sr_attention'", SwipeRefreshLayout.class);
    target.rc_attention = Utils.findRequiredViewAsType(source, R.id.rc_attention, "field 'rc_attention'", RecyclerView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.ll_publishproblem = Utils.findRequiredViewAsType(source, R.id.ll_publishproblem, "field 'll_publishproblem'", LinearLayout.class);
    target.tv_hot_one = Utils.findRequiredViewAsType(source, R.id.tv_hot_one, "field 'tv_hot_one'", TextView.class);
    target.tv_hot_one_num = Utils.findRequiredViewAsType(source, R.id.tv_hot_one_num, "field 'tv_hot_one_num'", TextView.class);
    target.tv_hot_two = Utils.findRequiredViewAsType(source, R.id.tv_hot_two, "field 'tv_hot_two'", TextView.class);
    target.tv_hot_two_num = Utils.findRequiredViewAsType(source, R.id.tv_hot_two_num, "field 'tv_hot_two_num'", TextView.class);
    target.ll_hot_one = Utils.findRequiredViewAsType(source, R.id.ll_hot_one, "field 'll_hot_one'", LinearLayout.class);
    target.ll_hot_two = Utils.findRequiredViewAsType(source, R.id.ll_hot_two, "field 'll_hot_two'", LinearLayout.class);
  }

  /**
   * A second call throws, because target is cleared the first time. Afterwards the fragment's view
   * fields are null, which the refresh-layout null checks in its list callbacks allow for.
   */
  @Override
  public void unbind() {
    ForumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.sr_attention = null;
    target.rc_attention = null;
    target.tv_new = null;
    target.tv_attention = null;
    target.ll_top = null;
    target.ll_more = null;
    target.ll_publishproblem = null;
    target.tv_hot_one = null;
    target.tv_hot_one_num = null;
    target.tv_hot_two = null;
    target.tv_hot_two_num = null;
    target.ll_hot_one = null;
    target.ll_hot_two = null;
  }
}
