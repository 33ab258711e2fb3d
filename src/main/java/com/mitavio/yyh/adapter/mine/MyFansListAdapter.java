/*
 * Binds fan rows to item_focus_on_people and sets only the follow button. A status of 0 shows "关注"
 * on the conference button background. Any other status shows "相互关注" on the focus-on background.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.mine.FocusOnBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Function: 个人中心- 我的粉丝
 */

public class MyFansListAdapter extends BaseQuickAdapter<FocusOnBean, BaseViewHolder> {
    public MyFansListAdapter(List<FocusOnBean> data) {
        super(R.layout.item_focus_on_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusOnBean item) {
        // Taps on the status button reach the adapter's child-click listener, separately from taps
        // on the whole row.
        helper.addOnClickListener(R.id.tv_focus_on_status);
        // Text and background are set together in both branches, so a recycled row always matches
        // the current status.
        if (item.getFocusOnStatus() == 0) {
            helper.setBackgroundRes(R.id.tv_focus_on_status,R.drawable.shape_conference_focus_on_button_bg)
                    .setText(R.id.tv_focus_on_status, "关注");
        } else {
            helper.setBackgroundRes(R.id.tv_focus_on_status,R.drawable.shape_focus_on_button_bg)
                    .setText(R.id.tv_focus_on_status, "相互关注");
        }

    }
}
