/*
 * Lists JbListData items in item_add_goods_disease rows, each with a check mark shown only for
 * selected items and a single name.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.JbListData;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsDiseaseListAdapter extends BaseQuickAdapter<JbListData.ListBean, BaseViewHolder> {

    public GoodsDiseaseListAdapter(List<JbListData.ListBean> data) {
        super(R.layout.item_add_goods_disease, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JbListData.ListBean item) {
        // Visibility follows isSelected on every bind, so flipping the flag and refreshing the row
        // updates the mark.
        if (item.isSelected()) {
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setVisible(R.id.iv_select, false);
        }
        // The jbmc name takes precedence, and ssmc is shown only when jbmc is empty; when both are
        // empty, tv_content is not written.
        if (!StringUtils.isEmpty(item.getJbmc())) {
            helper.setText(R.id.tv_content, item.getJbmc());
        } else if (!StringUtils.isEmpty(item.getSsmc())) {
            helper.setText(R.id.tv_content, item.getSsmc());
        }

    }
}
