/*
 * Lists hot topics as ranked rows: a rank number from the row position, a heat label from plNum,
 * the title and a cover image taken from the comma-separated imgs string.
 */
package com.mitavio.yyh.adapter.forum;

import android.content.Context;
import android.text.TextUtils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.forum.TopicListData;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HottpicAdapter extends BaseQuickAdapter<TopicListData.ListBean, BaseViewHolder> {

    private Context mContext;

    public HottpicAdapter(Context context, List<TopicListData.ListBean> list) {
        super(R.layout.item_hottpic, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListData.ListBean item) {
        // The rank is position + 1, so the first row reads "1"; plNum gets the "万热度" suffix, so 3
        // shows "3万热度".
        helper.setText(R.id.tv_number, helper.getAdapterPosition() + 1 + "")
                .setText(R.id.tv_hotnum, item.plNum + "万热度")
                .setText(R.id.tv_title, item.title);
        RoundedImageView riv_img = helper.getView(R.id.iv_img);
        // With several comma-separated URLs the cover is always the first one. A single URL is
        // used as it is. A null or empty string clears the drawable so a recycled row shows no old
        // cover.
        if (!TextUtils.isEmpty(item.imgs)) {
            if(item.imgs.contains(",")){
                String imgs[]=item.imgs.split(",");
                for(int i=0;i<imgs.length;i++){
                    GlideUtils.showImg(mContext,imgs[0], riv_img);
                }
            }else{
                GlideUtils.showImg(mContext, item.imgs, riv_img);
            }
        } else {
            riv_img.setImageDrawable(null);
        }
    }
}
