/*
 * Shows each image URL in a rounded image view made as tall as it is wide.
 */
package com.mitavio.yyh.adapter;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.mitavio.yyh.R;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(List<String> data) {
        super(R.layout.item_imgs, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Holders are kept out of recycling, so each row keeps its own view and its one-shot
        // layout listener.
        helper.setIsRecyclable(false);

        RoundedImageView riv_imgs = (RoundedImageView) helper.getView(R.id.riv_imgs);
        GlideUtils.showImg(mContext, item, riv_imgs);
        //设置ImageView宽高比例
        riv_imgs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the resize runs once; setting new layout
                // params triggers another layout, which would otherwise call it again.
                riv_imgs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = riv_imgs.getMeasuredWidth();//获取imageview的宽
                riv_imgs.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
            }
        });

    }
}
