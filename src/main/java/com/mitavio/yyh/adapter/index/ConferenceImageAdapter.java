/*
 * Inflates item_conference_image for each string; convert leaves the row as inflated, so the
 * string values are not shown.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConferenceImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ConferenceImageAdapter(List<String> data) {
        super(R.layout.item_conference_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
