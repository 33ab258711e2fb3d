/*
 * Lists knowledge-library lectures in item_library rows with title, author name and view count. A
 * cover image appears only for lectures whose wkFlType is 1, the same rule the type-3 branch of
 * IndexMessageAdapter applies.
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

public class LibraryListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    public LibraryListAdapter(List<ListBean> list) {
        super(R.layout.item_library,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean item) {
        baseViewHolder.setText(R.id.tv_title,item.getWkTitle());
        baseViewHolder.setText(R.id.tv_author,item.getRealname());
        baseViewHolder.setText(R.id.tv_see_count,String.valueOf(item.getBrowseSum()));
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_image);
        int wkFlType = item.getWkFlType();

        // Visibility is set in both branches, so a row hidden for one lecture is shown again when
        // recycled for a lecture with an image; for other wkFlType values no image load is
        // started.
        if(wkFlType == 1){
            imageView.setVisibility(View.VISIBLE);
            String wkImg = item.getWkImg();
            GlideUtils.showImg(mContext,wkImg,imageView);
        }else{
            imageView.setVisibility(View.GONE);
        }
    }
}
