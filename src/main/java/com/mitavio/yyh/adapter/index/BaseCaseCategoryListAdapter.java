/*
 * Renders each case as a card with title, author name and browse count above a nested three-column
 * image grid. On every bind, convert takes the first comma-separated URL from each non-empty
 * getImg1, getImg2 and getImg3, so a card holds zero to three images. It then builds a new
 * CaseImageAdapter and GridLayoutManager for them. The private inner adapter pads each cell by its
 * column and loads each URL through GlideUtils.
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

public class BaseCaseCategoryListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {


    public BaseCaseCategoryListAdapter(List<ListBean> datas) {
        super(R.layout.item_case,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        List<String> imgs=new ArrayList<>();
        // Only the text before the first comma is kept: "a.jpg,b.jpg" adds "a.jpg".
        if (!StringUtils.isEmpty(item.getImg1())){
            imgs.add(item.getImg1().split(",")[0]);
        }

        if (!StringUtils.isEmpty(item.getImg2())){
            imgs.add(item.getImg2().split(",")[0]);
        }

        if (!StringUtils.isEmpty(item.getImg3())){
            imgs.add(item.getImg3().split(",")[0]);
        }
        // A fresh adapter per bind keeps a recycled card from showing the previous case's images.
        CaseImageAdapter adapter=new CaseImageAdapter(imgs);
        RecyclerView recyclerView=helper.getView(R.id.rv_image);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(adapter);

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_author,item.getRealname());
        // String.valueOf makes the count text rather than a resource id.
        helper.setText(R.id.tv_see_count,String.valueOf(item.getBrowseSum()));
    }


    private class CaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public CaseImageAdapter(List<String> datas) {
            super(R.layout.item_case_image,datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView=helper.getView(R.id.iv_image);
            // Positions 0, 1, 2 map to 1, 2, 0, so the first two columns get an 8dp right gap and
            // the third none.
            switch ((helper.getLayoutPosition()+1)%3){
                case 0:
                    imageView.setPadding(0,0,0,0);
                    break;
                case 1:
                    imageView.setPadding(0,0, DensityUtil.dip2px(mContext,8),0);
                    break;
                case 2:
                    imageView.setPadding(0,0,DensityUtil.dip2px(mContext,8),0);
                    break;
                default:break;
            }

            GlideUtils.showImg(mContext,item,imageView);
        }

        /**
         * At most three cells, one for each image URL the list holds.
         */
        @Override
        public int getItemCount() {
            return Math.min(3, getData().size());
        }
    }

}
