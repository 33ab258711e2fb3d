/*
 * Binds ListBean entries to item_library rows for the case tab, showing title, author and view
 * count, with a cover image only for items whose wkFlType is 1.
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
 * @ClassName FightTabAdapter
 * @Description 战例tab
 */
public class FightTabAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public FightTabAdapter(List<ListBean> data) {
        super(R.layout.item_library, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
       RoundedImageView imageView=helper.getView(R.id.iv_image);
        // Visibility is set in both branches because rows are recycled: a row hidden for one item
        // must be shown again for the next.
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
