/*
 * Binds each case row with up to three preview images, title, author and browse count. Only the
 * first comma-separated URL is taken from each of the three image fields, and the collected URLs
 * go to a new nested three-column grid adapter built on every bind. The nested adapter pads its
 * cells so gaps fall only between them and caps its count at three.
 */
package com.mitavio.yyh.adapter.index;

import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class CaseListAdatpter extends BaseQuickAdapter<ListBean,BaseViewHolder> {
    public CaseListAdatpter(List<ListBean> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // Empty fields are skipped, so the list holds 0 to 3 URLs in field order, e.g. Img1 empty,
        // Img2 "x,y" and Img3 "z" give [x, z].
        List<String> images=new ArrayList<>();
        if(!StringUtils.isEmpty(item.getImg1()))
            images.add(item.getImg1().split(",")[0]);
        if(!StringUtils.isEmpty(item.getImg2()))
            images.add(item.getImg2().split(",")[0]);
        if(!StringUtils.isEmpty(item.getImg3()))
            images.add(item.getImg3().split(",")[0]);
        CaseImageAdapter caseImageAdapter=new CaseImageAdapter(images);
        RecyclerView rvImage=helper.getView(R.id.rv_image);
        rvImage.setLayoutManager(new GridLayoutManager(mContext,3));
        rvImage.setAdapter(caseImageAdapter);
        // With images, the grid is sized to the screen width less 30dp and 80dp high; with none,
        // the layout params are left unchanged.
        if(images.size()>0){
            rvImage.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.getScreenWidth(mContext)- DensityUtil.dip2px(mContext,30), DensityUtil.dip2px(mContext,80)));
        }
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_author,item.getRealname());
        // String.valueOf turns the count into text so the label shows the number.
        helper.setText(R.id.tv_see_count,String.valueOf(item.getBrowseSum()));
    }

    private class CaseImageAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView iv=helper.getView(R.id.iv_image);
            // (position + 1) % 3 gives 1 and 2 for positions 0 and 1, which get 8dp right padding,
            // and 0 for position 2, which gets none, so gaps appear only between the three cells.
            switch ((helper.getLayoutPosition()+1)%3){
                case 0:
                    iv.setPadding(0,0,0, 0);
                    break;
                case 1:
                    iv.setPadding(0,0,DensityUtil.dip2px(mContext,8), 0);
                    break;
                case 2:
                    iv.setPadding(0,0,DensityUtil.dip2px(mContext,8), 0);
                    break;
            }
            GlideUtils.showImg(mContext,item,iv);
        }

        @Override
        public int getItemCount() {
            // The count is capped at 3 and never exceeds what the list holds.
            return Math.min(3, getData().size());
        }
    }
}
