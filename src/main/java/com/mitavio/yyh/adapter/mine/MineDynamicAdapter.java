/*
 * Shows ListBean entries in item_case rows with title, zzmc author name, view count and a nested
 * strip of up to three images. Each bind collects the first URL from every non-empty image field
 * into a list. It wraps that list in a new CaseImageAdapter and attaches it to rv_image with a
 * three-column GridLayoutManager.
 */
package com.mitavio.yyh.adapter.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.DensityUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MineDynamicAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public MineDynamicAdapter(List<ListBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // Empty fields are skipped, so the list is compacted: with img1 empty and img2 and img3
        // set, img2 fills the first cell and img3 the second.
        List<String> data = new ArrayList<>();
        if (!StringUtils.isEmpty(item.getImg1())) {
            // A field may hold several comma-separated URLs and only the first is used; for
            // example, "a.jpg,b.jpg" yields "a.jpg".
            String[] split = item.getImg1().split(",");
            data.add(split[0]);
        }
        if (!StringUtils.isEmpty(item.getImg2())) {
            String[] split = item.getImg2().split(",");
            data.add(split[0]);
        }
        if (!StringUtils.isEmpty(item.getImg3())) {
            String[] split = item.getImg3().split(",");
            data.add(split[0]);
        }
        CaseImageAdapter adapter = new CaseImageAdapter(data);
        RecyclerView rv = helper.getView(R.id.rv_image);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(adapter);

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getZzmc());
        // String.valueOf keeps the int count away from the setText overload that takes a string
        // resource id.
        helper.setText(R.id.tv_see_count, String.valueOf(item.getBrowseSum()));
    }

    /**
     * Binds one image per grid cell and pads every cell except the third column.
     */
    private class CaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView ivImage = helper.getView(R.id.iv_image);
            // Position 0 maps to 1 and position 1 to 2, and both get an 8dp right gap; position 2
            // maps to 0 and gets none, so the last column sits flush.
            switch ((helper.getLayoutPosition() + 1) % 3) {
                case 1:
                    ivImage.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 2:
                    ivImage.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 0:
                    ivImage.setPadding(0, 0, 0, 0);
                    break;
                default:
                    break;
            }

            GlideUtils.showImg(mContext, item, ivImage);
        }

        /**
         * With fewer images the strip shows fewer cells; for example, a single image gives one
         * cell that still has its right gap.
         */
        @Override
        public int getItemCount() {
            // At most three slots, matching the three grid columns.
            return Math.min(3, getData().size());
        }
    }

}
