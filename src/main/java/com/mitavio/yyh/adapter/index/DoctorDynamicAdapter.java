/*
 * Binds each ListBean to an item_case row that shows title, author, view count and up to three
 * thumbnails in a nested three-column grid. convert takes the first comma-separated entry of img1,
 * img2 and img3, skipping empty ones. It hands that list to a fresh private CaseImageAdapter,
 * which pads each cell and loads it through GlideUtils.
 */
package com.mitavio.yyh.adapter.index;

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

/**
 * @ClassName DoctorDynamicAdapter
 * @Description 医生详情中的动态adapter
 */
public class DoctorDynamicAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    public DoctorDynamicAdapter(List<ListBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // The order is img1, img2, img3, so the list holds 0 to 3 URLs; for example, img1
        // "a.jpg,b.jpg", an empty img2 and img3 "c.jpg" give [a.jpg, c.jpg].
        List<String> image = new ArrayList<>();
        if (!StringUtils.isEmpty(item.getImg1())) {
            image.add(item.getImg1().split(",")[0]);
        }
        if (!StringUtils.isEmpty(item.getImg2())) {
            image.add(item.getImg2().split(",")[0]);
        }
        if (!StringUtils.isEmpty(item.getImg3())) {
            image.add(item.getImg3().split(",")[0]);
        }
        // A new adapter and layout manager are set on every bind, so a recycled row shows only the
        // current item's images.
        CaseImageAdapter caseImageAdapter=new CaseImageAdapter(image);
        RecyclerView rvImage=helper.getView(R.id.rv_image);
        rvImage.setLayoutManager(new GridLayoutManager(mContext,3));
        rvImage.setAdapter(caseImageAdapter);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getZzmc());
        // String.valueOf keeps the count from being taken as a string resource id by the int
        // overload of setText.
        helper.setText(R.id.tv_see_count, String.valueOf(item.getBrowseSum()));
    }

    private class CaseImageAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView=helper.getView(R.id.iv_image);
            // Layout positions 0 and 1 give remainders 1 and 2, and each gets an 8dp right gap
            // that separates it from the next cell.
            switch ((helper.getLayoutPosition()+1) %3){
                case 1:
                    imageView.setPadding(0,0, DensityUtil.dip2px(mContext,8),0);
                    break;
                case 2:
                    imageView.setPadding(0,0,DensityUtil.dip2px(mContext,8), 0);
                    break;
                case 3:
                    imageView.setPadding(0, 0, 0, 0);
                    break;
            }
            GlideUtils.showImg(mContext,item,imageView);
        }

        /**
         * At most three cells, one for each image the list holds.
         */
        @Override
        public int getItemCount() {
            return Math.min(3, getData().size());
        }
    }

}
