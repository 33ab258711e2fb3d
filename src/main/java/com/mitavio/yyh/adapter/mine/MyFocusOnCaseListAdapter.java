/*
 * Binds followed case entries to item_case rows. Each row shows the title, author and browse
 * count, plus a nested three-column grid of up to three images. A null entry or null resource
 * returns early, so the recycled row keeps its earlier content. Each image field may hold
 * comma-separated URLs, and only the first URL of each non-empty field is shown. The private image
 * adapter adds right padding to the first two images in the row.
 */
package com.mitavio.yyh.adapter.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.util.DensityUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyFocusOnCaseListAdapter extends BaseQuickAdapter<AttentionListData.ListBean, BaseViewHolder> {
    public MyFocusOnCaseListAdapter(List<AttentionListData.ListBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionListData.ListBean item) {
        // Both guards return before any view is touched, so nothing is cleared for these rows.
        if (null == item) {
            return;
        }
        if(item.getResource()==null){
            return;
        }
        helper.setText(R.id.tv_title, item.getResource().getTitle());
        helper.setText(R.id.tv_author, item.getResource().getRealname());
        // The count is converted to a String so it is shown as text, not read as a resource id.
        helper.setText(R.id.tv_see_count, String.valueOf(item.getResource().getBrowseSum()));
        final RecyclerView recyclerview = helper.getView(R.id.rv_image);
        final List<String> listImg = new ArrayList<>();

        // For a field like "a.jpg,b.jpg", split(",")[0] gives "a.jpg". Fields that
        // StringUtils.isEmpty reports empty are skipped, so the grid can hold zero to three
        // images.
        if(!StringUtils.isEmpty(item.getResource().getImg1())){
            listImg.add(item.getResource().getImg1().split(",")[0]);
        }
        if(!StringUtils.isEmpty(item.getResource().getImg2())){
            listImg.add(item.getResource().getImg2().split(",")[0]);
        }

        if(!StringUtils.isEmpty(item.getResource().getImg3())){
            listImg.add(item.getResource().getImg3().split(",")[0]);
        }
        // A new adapter and span-3 layout manager are made on each bind. With fewer than three
        // images, the cells fill from the left.
        CaseImageAdapter adapter = new CaseImageAdapter(listImg);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerview.setAdapter(adapter);
    }
    /**
     * Adapter for the nested grid, with one image URL per cell.
     */
    private class CaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.iv_image);
            // Position 0 maps to 1 and position 1 maps to 2. Both get a right gap so the first two
            // images sit apart from the next one.
            switch ((helper.getLayoutPosition() + 1) % 3) {
                case 1:
                    imageView.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 2:
                    imageView.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 3:
                    imageView.setPadding(0, 0, 0, 0);
                    break;
            }
            // The image is loaded after its padding is set for this cell position.
            GlideUtils.showImg(mContext, item, imageView);
        }
    }
}
