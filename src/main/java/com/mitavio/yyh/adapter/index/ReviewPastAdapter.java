/*
 * Shows each past-review record in an item_big_image_video row, setting only the tv_content text
 * from the video title; no image is loaded.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReviewPastAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    public ReviewPastAdapter(List<ListBean> list) {
        super(R.layout.item_big_image_video,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean item) {
        baseViewHolder.setText(R.id.tv_content,item.getVTitle());
    }
}
