/*
 * Shows the text parts of one activity item in bound TextViews: its time range, introduction, rule
 * description, qualification and three jx entries. newInstance stores the item in the argument
 * bundle under "data" and a label under "argument". initView reads the item back from that bundle
 * and fills the views. refresh is empty.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.HotData;

public class ActivityDetailFragment extends BaseFragment {
  @BindView(R.id.tv_rule_description)
  TextView mTvRuleDescription;
  @BindView(R.id.tv_activity_introduce)
  TextView mTvActivityIntroduce;
  @BindView(R.id.tv_activity_time)
  TextView mTvActivityTime;
  @BindView(R.id.tv_qualify)
  TextView mTvQualify;
  @BindView(R.id.jx1)
  TextView mTvJx1;
  @BindView(R.id.jx2)
  TextView mTvJx2;
  @BindView(R.id.jx3)
  TextView mTvJx3;
  HotData.ListBean data;

  public static ActivityDetailFragment newInstance(String argument, HotData.ListBean data) {
    ActivityDetailFragment details = new ActivityDetailFragment();
    Bundle args = new Bundle();
    args.putString("argument", argument);
    args.putSerializable("data", data);
    details.setArguments(args);
    return details;
  }

  @Override
  protected void initView(View view) {
    // Works only for instances built through newInstance. Otherwise there are no arguments, or no
    // item, and the next lines throw.
    data = (HotData.ListBean) getArguments().getSerializable("data");
    // Worked case: a start string A and an end string B give the text 活动时间：A~B.
    mTvActivityTime.setText("活动时间：" + data.getStartTimeStr() + "~" + data.getEndTimeStr());
    mTvActivityIntroduce.setText(data.getJj());
    mTvRuleDescription.setText(data.getGzsm());
    mTvQualify.setText(data.getCjzg());
    mTvJx1.setText(data.getJx1());
    mTvJx2.setText(data.getJx2());
    mTvJx3.setText(data.getJx3());
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int getViewLayoutId() {
    return R.layout.fragment_activity_detail;
  }

  @Override
  protected void refresh() {

  }
}
