/*
 * Binds ListBean entries to item_case rows with title, author, view count and a nested
 * three-column grid of the item's img1, img2 and img3. Each bind builds a new private
 * CaseImageAdapter over those three values. That adapter always reports three cells and loads each
 * value as given through GlideUtils.
 */
package com.mitavio.yyh.adapter.index;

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

/**
 * @ClassName HospitalDepartmentContentAdapter
 */
public class HospitalDepartmentContentAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
    public HospitalDepartmentContentAdapter(List<ListBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // The values are added unchanged and unchecked, so the list always has exactly three
        // entries, null or empty ones included, which matches the fixed count below.
        List<String> image = new ArrayList<>();
        image.add(item.getImg1());
        image.add(item.getImg2());
        image.add(item.getImg3());
        CaseImageAdapter caseImageAdapter = new CaseImageAdapter(image);
        RecyclerView rvImage = helper.getView(R.id.rv_image);
        rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImage.setAdapter(caseImageAdapter);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getZzmc());
        helper.setText(R.id.tv_see_count, String.valueOf(item.getBrowseSum()));
    }

    private class CaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.iv_image);
            // Positions 0, 1 and 2 give remainders 1, 2 and 0. The first two get an 8dp right gap,
            // and the last is reset to none because a recycled cell may carry old padding.
            switch ((helper.getLayoutPosition() + 1) % 3) {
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
            GlideUtils.showImg(mContext, item, imageView);
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }
}
