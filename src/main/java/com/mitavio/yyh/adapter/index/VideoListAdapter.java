/*
 * Binds each video entry into an item_video row: the cover image through GlideUtils, then the
 * title, the author name and the browse count.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public VideoListAdapter(List<ListBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean data) {
        //设置图片和文字
        RoundedImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.showImg(mContext, data.getVImg(), imageView);
        helper.setText(R.id.tv_title, data.getVTitle());
        helper.setText(R.id.tv_author, data.getRealname());
        // Appending "" turns the count into a string; a bare int would pick the setText overload
        // that reads it as a string resource id.
        helper.setText(R.id.tv_see_count, data.getBrowseSum() + "");
    }
}
