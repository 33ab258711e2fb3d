/*
 * Fills an item_small_image_video row from each ListBean: the video title, the zzmc field in the
 * author slot, the hospital, and the video cover loaded into the rounded image through GlideUtils.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HotmanClassroomAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    public HotmanClassroomAdapter(List<ListBean> list) {

        // Same row layout and the same field bindings as InformationListAdapter.
        super(R.layout.item_small_image_video,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean item) {
        baseViewHolder.setText(R.id.tv_title,item.getVTitle());
        baseViewHolder.setText(R.id.tv_author,item.getZzmc());
        baseViewHolder.setText(R.id.tv_hospital,item.getHospital());
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_image);
        GlideUtils.showImg(mContext,item.getVImg(),imageView);
    }
}
