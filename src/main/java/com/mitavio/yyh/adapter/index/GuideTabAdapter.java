/*
 * Binds ListBean entries to item_library rows for the home-page study guide: title, author, view
 * count, and a cover image only when wkFlType is 1.
 */
package com.mitavio.yyh.adapter.index;

import android.view.View;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @ClassName GuideTabAdapter
 * @Description 首页开始学习的导航
 */
public class GuideTabAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public GuideTabAdapter(List<ListBean> data) {
        super(R.layout.item_library, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        RoundedImageView imageView=helper.getView(R.id.iv_image);
        // Both branches set visibility, since a recycled row hidden for an item without a cover
        // must reappear when the next item has one.
        if (item.getWkFlType()==1){
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.showImg(mContext,item.getWkImg(),imageView);
        }else {
            imageView.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title,item.getWkTitle());
        helper.setText(R.id.tv_author,item.getRealname());
        helper.setText(R.id.tv_see_count,item.getBrowseSum()+"");
    }

}
