/*
 * Binds each entry to the item_case layout, filling title, author and browse count from the
 * entry's resource and a nested three-column grid of its images. A new inner image adapter and
 * GridLayoutManager are built on every bind. The inner adapter pads each cell by its column and
 * never shows more than three cells.
 */
package com.mitavio.yyh.adapter.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MessageDetailTx;
import com.mitavio.yyh.util.DensityUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RemindMeSeeAdapter extends BaseQuickAdapter<MessageDetailTx.ListBean, BaseViewHolder> {

    public RemindMeSeeAdapter(List<MessageDetailTx.ListBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailTx.ListBean item) {
        // If getSuResource() is null, this list stays empty and the grid shows no images. The
        // three text views are not set in that case.
        List<String > images=new ArrayList<>();
        if(item.getSuResource()!=null) {
            // Whenever the resource exists, exactly three entries are added, whatever values the
            // getters return.
            images.add(item.getSuResource().getImg1());
            images.add(item.getSuResource().getImg2());
            images.add(item.getSuResource().getImg3());
            helper.setText(R.id.tv_title, item.getSuResource().getTitle());
            helper.setText(R.id.tv_author, item.getSuResource().getRealname());
            helper.setText(R.id.tv_see_count, String.valueOf(item.getSuResource().getBrowseSum()));
        }
        CaseImageAdapter adapter = new CaseImageAdapter(images);
        RecyclerView recyclerView = helper.getView(R.id.rv_image);
        // Each bind replaces the layout manager and adapter on the recycled RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(adapter);
    }

    private class CaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.iv_image);
            // Layout positions 0, 1 and 2 map to 1, 2 and 0. The first two columns get an 8dp
            // right gap and the third gets none. For example, position 2 gives (2+1)%3 = 0, so it
            // has no padding.
            int position = (helper.getLayoutPosition()+1) % 3;
            switch (position) {
                case 1:
                    imageView.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 2:
                    imageView.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 0:
                    imageView.setPadding(0, 0, 0, 0);
                    break;
            }
            GlideUtils.showImg(mContext,item,imageView);
        }

        @Override
        public int getItemCount() {
            // The cap means a longer list still shows only its first three images.
            return Math.min(3, getData().size());
        }
    }
}
