/*
 * Shows a grid of chosen media thumbnails in which the last list position is the add tile: it
 * loads a fixed add icon and hides R.id.imageView, while every other position loads its string
 * through GlideUtils and shows that view.
 */
package com.mitavio.yyh.adapter.index;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mitavio.yyh.R;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddCaseVideoDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AddCaseVideoDataAdapter(List<String> datas) {
        super(R.layout.item_select_localpicture,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image=helper.getView(R.id.iv_localpicture);
        if (helper.getLayoutPosition()==getData().size()-1){
            Glide.with(mContext).load(R.drawable.icon_add_local_picture).into(image);
            helper.setVisible(R.id.imageView,false);
        }else {
            GlideUtils.showImg(mContext,item,image);
            helper.setVisible(R.id.imageView,true);
        }

        // Taps on R.id.imageView go to whatever item-child-click listener is set on this adapter.
        helper.addOnClickListener(R.id.imageView);

    }

}
