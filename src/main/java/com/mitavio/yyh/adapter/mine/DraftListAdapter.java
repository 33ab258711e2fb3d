/*
 * Binds each draft ListBean into an item_draft row that shows its title and its creation time
 * formatted by DateUtil.getTimeNYR.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DraftListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public DraftListAdapter(List<ListBean> data) {
        super(R.layout.item_draft, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, DateUtil.getTimeNYR(item.getCreateDateTime()));
        // The delete button is the only child view registered here, so the host's child-click
        // listener gets just that view id from these rows.
        helper.addOnClickListener(R.id.btn_delete);

    }
}
