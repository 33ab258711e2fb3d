/*
 * Binds video entries into the same item_video layout and fields as VideoListAdapter: cover image,
 * title, author name and browse count.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoWeeklyUpdateListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public VideoWeeklyUpdateListAdapter(List<ListBean> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean data) {
        //设置图片和文字
        RoundedImageView imageView = helper.getView(R.id.iv_image);
        GlideUtils.showImg(mContext, data.getVImg(), imageView);
        helper.setText(R.id.tv_title, data.getVTitle());
        helper.setText(R.id.tv_author, data.getRealname());
        // The count is turned into a string with "" so it is shown as text rather than looked up
        // as a string resource id.
        helper.setText(R.id.tv_see_count, data.getBrowseSum() + "");
    }
}
