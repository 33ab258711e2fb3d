/*
 * Lists selectable time strings, each written as is into the tv_time label of its row; this
 * adapter registers no click handling of its own.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConferenceSelectTimeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ConferenceSelectTimeAdapter(List<String> data) {
        super(R.layout.item_selelct_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time,item);
    }
}
