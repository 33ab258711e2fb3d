/*
 * Binds a grid of picked local pictures in which the last data entry is an "add" tile. That tile
 * is drawn with the add icon and its imageView is hidden, while other entries load through
 * GlideUtils and show imageView.
 */
package com.mitavio.yyh.adapter.square;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mitavio.yyh.R;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocalPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{

    public LocalPictureAdapter(List<String> data)
    {
        super(R.layout.item_select_localpicture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item)
    {
        ImageView iv_local_picture = (ImageView) helper.getView(R.id.iv_localpicture);
        // The caller must keep a placeholder as the last entry. For example, with 3 entries,
        // positions 0 and 1 show pictures and position 2 is the add tile, whose string is never
        // displayed.
        if (helper.getLayoutPosition() == getData().size() - 1)
        {
            Glide.with(mContext).load(R.drawable.icon_add_local_picture).into(iv_local_picture);
            helper.setVisible(R.id.imageView, false);
        }
        else
        {
            GlideUtils.showImg(mContext,item,iv_local_picture);
            helper.setVisible(R.id.imageView, true);
        }

        // The child-click id is registered on every row, including the add tile where imageView is
        // hidden.
        helper.addOnClickListener(R.id.imageView);
    }
}
