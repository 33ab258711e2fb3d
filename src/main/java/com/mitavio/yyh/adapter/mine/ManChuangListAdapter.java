/*
 * Shows ListBean entries in item_case rows with title, author name, view count and a nested strip
 * of three images. On each bind, convert puts the three image fields into a new CaseImageAdapter.
 * It then attaches that adapter with a fresh three-column GridLayoutManager to the row's rv_image,
 * so a recycled row always shows the images of the item now bound.
 */
package com.mitavio.yyh.adapter.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.DensityUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ManChuangListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public ManChuangListAdapter(List<ListBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // All three fields are added even when empty, so the list always holds exactly three
        // entries, which matches the fixed count of the inner adapter.
        List<String> data = new ArrayList<>();
        data.add(item.getImg1());
        data.add(item.getImg2());
        data.add(item.getImg3());
        CaseImageAdapter adapter = new CaseImageAdapter(data);
        RecyclerView rv = helper.getView(R.id.rv_image);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(adapter);

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getRealname());
        // String.valueOf keeps the int count away from the setText overload that takes a string
        // resource id.
        helper.setText(R.id.tv_see_count, String.valueOf(item.getBrowseSum()));
    }

    /**
     * Binds one image per grid cell and gives every cell except the last column a right gap.
     */
    private class CaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView ivImage = helper.getView(R.id.iv_image);
            // Layout position plus one, modulo 3: positions 0 and 1 give 1 and 2 and get an 8dp
            // right gap, while position 2 gives 0 and stays flush, so two gaps separate the three
            // images.
            switch ((helper.getLayoutPosition() + 1) % 3) {
                case 0:
                    ivImage.setPadding(0, 0, 0, 0);
                    break;
                case 1:
                    ivImage.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 2:
                    ivImage.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                default:
                    break;
            }

            GlideUtils.showImg(mContext, item, ivImage);
        }

        @Override
        public int getItemCount() {
            // Fixed at three whatever the data holds, so the list passed in must have at least
            // three entries, as the outer convert ensures.
            return 3;
        }
    }

}
