/*
 * Binds each data entry of another person's profile to a row with two text views. The value
 * appears in only one of them, chosen by the entry's type.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.OtherDatas;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OtherPersonalDataListAdapter extends BaseQuickAdapter<OtherDatas, BaseViewHolder> {
    public OtherPersonalDataListAdapter(List<OtherDatas> data) {
        super(R.layout.item_other_personal_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherDatas item) {
        // Types 2 through 7 show the value in tv_data_right, and every other type, such as 1 or 8,
        // shows it in tv_data. Both views' visibility is set each time, so a recycled row never
        // shows both.
        if (item.getType() != 2 && item.getType() != 3 && item.getType() != 4 && item.getType() != 5 && item.getType() != 6 && item.getType() != 7) {
            helper.setVisible(R.id.tv_data, true);
            helper.setVisible(R.id.tv_data_right, false);
            helper.setText(R.id.tv_data, item.getData());
        } else {
            helper.setVisible(R.id.tv_data, false);
            helper.setVisible(R.id.tv_data_right, true);
            helper.setText(R.id.tv_data_right, item.getData());
        }
    }
}
