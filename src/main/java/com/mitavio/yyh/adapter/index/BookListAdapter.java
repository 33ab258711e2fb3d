/*
 * Fills each book row from a ListBean: the cover image is loaded through GlideUtils, then the
 * title, name, browse count and comment count are written as text.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    public BookListAdapter(List<ListBean> data) {
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        RoundedImageView courseImage=helper.getView(R.id.riv_course_image);
        GlideUtils.showImg(mContext,item.getWkImg(),courseImage);
        helper.setText(R.id.tv_course_name,item.getWkTitle());
        helper.setText(R.id.tv_course_book,item.getWkName());
        // Concatenating with an empty string turns each count into a string, so the label shows
        // the number itself.
        helper.setText(R.id.tv_has_see_num,item.getBrowseSum()+"");
        helper.setText(R.id.tv_evaluate_num,item.getPlSum()+"");
    }
}
