/*
 * Fills item_small_image_video rows with a ListBean's video title, its zzmc field, the hospital
 * and the cover image, binding exactly as HotmanClassroomAdapter does.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class InformationListAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    public InformationListAdapter(List<ListBean> list) {
        super(R.layout.item_small_image_video,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_title,item.getVTitle());
        helper.setText(R.id.tv_author,item.getZzmc());
        helper.setText(R.id.tv_hospital,item.getHospital());
        RoundedImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.showImg(mContext,item.getVImg(),imageView);
    }
}
