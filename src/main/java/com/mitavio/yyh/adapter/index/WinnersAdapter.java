/*
 * Shows one big-image row per string; the string itself is never read, and each bind only makes
 * the title view visible.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WinnersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WinnersAdapter(List<String> data) {
        super(R.layout.item_big_image_video, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String data) {
        helper.setVisible(R.id.tv_title, true);
    }
}
