/*
 * Lists related videos in item_library_video rows: the title and the vMemo text go through chained
 * setText calls, then the cover is loaded into the rounded image through GlideUtils.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LibraryVideoDetailVideoListAdapter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    public LibraryVideoDetailVideoListAdapter(List<ListBean> list) {
        super(R.layout.item_library_video,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean item) {
        baseViewHolder.setText(R.id.tv_title,item.getVTitle()).setText(R.id.tv_content,item.getVMemo());
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_image);
        GlideUtils.showImg(mContext,item.getVImg(),imageView);
    }
}
