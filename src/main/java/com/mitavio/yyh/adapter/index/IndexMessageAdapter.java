/*
 * Renders a mixed feed in which each IndexData's item view type, from 1 to 6, selects one of six
 * row layouts registered in the constructor, and convert switches on the holder's view type to
 * fill it. Types 1 to 4 read getListBean, type 5 reads getHospitalListBean and type 6 reads
 * getUserListBean, so an item's type must agree with the bean it carries. Case rows embed a
 * three-column thumbnail grid served by the private CaseImageAdapter, which is built fresh on
 * every bind.
 */
package com.mitavio.yyh.adapter.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DensityUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class IndexMessageAdapter extends BaseMultiItemQuickAdapter<IndexData,BaseViewHolder> {
    public IndexMessageAdapter(List<IndexData> list) {
        super(list);
        // These type numbers key the layout lookup, so they must equal the values IndexData
        // reports as its item type.
        addItemType(1,R.layout.item_case);//病例的item类型
        addItemType(2,R.layout.item_video);//视频的item类型
        addItemType(3,R.layout.item_library);//知识库讲堂的item类型
        addItemType(4,R.layout.item_book);//医学诊疗专著的item类型
        addItemType(5,R.layout.item_big_image_hospital);//大图显示医院轮播图的item类型
        addItemType(6,R.layout.item_famous_doctor);//名医信息列表的item类型
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexData item) {
        switch (baseViewHolder.getItemViewType()){
            //病例的item类型
            case 1:
                // Collects at most three thumbnails, keeping only the text before the first comma
                // of each non-empty img field; for example, img1 "a.jpg,b.jpg" with empty img2 and
                // img3 gives ["a.jpg"].
                List<String> list = new ArrayList<>();
                if(!StringUtils.isEmpty(item.getListBean().getImg1())){
                    list.add(item.getListBean().getImg1().split(",")[0]);
                }
                if(!StringUtils.isEmpty(item.getListBean().getImg2())){
                    list.add(item.getListBean().getImg2().split(",")[0]);
                }
                if(!StringUtils.isEmpty(item.getListBean().getImg3())){
                    list.add(item.getListBean().getImg3().split(",")[0]);
                }
                CaseImageAdapter caseImageAdapter = new CaseImageAdapter(list);
                RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_image);
                // Three columns match the three-URL maximum, so the grid never needs more than one
                // row.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(caseImageAdapter);
                // With images, the grid gets a fixed size: screen width less dip2px(30) wide and
                // dip2px(80) high. With no images, it is set to GONE and takes no space.
                if(list.size() > 0){
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(
                            DensityUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,30),
                            DensityUtil.dip2px(mContext,80)));
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    recyclerView.setVisibility(View.GONE);
                }
                baseViewHolder.setText(R.id.tv_title,item.getListBean().getTitle());
                baseViewHolder.setText(R.id.tv_author,item.getListBean().getRealname());
                // The count is converted to a String first, because an int passed to setText would
                // be read as a string resource id.
                baseViewHolder.setText(R.id.tv_see_count,String.valueOf(item.getListBean().getBrowseSum()));
                break;
            //视频的item类型
            case 2:
                RoundedImageView imageView = baseViewHolder.getView(R.id.iv_image);
                String vImg = item.getListBean().getVImg();
                GlideUtils.showImg(mContext,vImg,imageView);
                baseViewHolder.setText(R.id.tv_title,item.getListBean().getVTitle());
                baseViewHolder.setText(R.id.tv_author,item.getListBean().getRealname());
                // Appending "" does the same conversion to text as String.valueOf in the other
                // branches.
                baseViewHolder.setText(R.id.tv_see_count,item.getListBean().getBrowseSum()+"");
                break;
            //知识库讲堂的item类型
            case 3:
                RoundedImageView riv_image = baseViewHolder.getView(R.id.iv_image);
                int wkFlType = item.getListBean().getWkFlType();
                // The image is shown only when wkFlType is 1; otherwise it is hidden.
                if(wkFlType == 1){
                    riv_image.setVisibility(View.VISIBLE);
                    String wkImg = item.getListBean().getWkImg();
                    GlideUtils.showImg(mContext,wkImg,riv_image);
                }else {
                    riv_image.setVisibility(View.GONE);
                }
                baseViewHolder.setText(R.id.tv_title,item.getListBean().getWkTitle());
                baseViewHolder.setText(R.id.tv_author,item.getListBean().getRealname());
                baseViewHolder.setText(R.id.tv_see_count,String.valueOf(item.getListBean().getBrowseSum()));
                break;
            //医学诊疗专著的item类型
            case 4:
                RoundedImageView riv_courseImage = baseViewHolder.getView(R.id.riv_course_image);
                // Monograph rows reuse the lecture fields wkImg, wkTitle and wkName for the cover,
                // title and book name, and add the plSum count.
                String srcBook = item.getListBean().getWkImg();
                GlideUtils.showImg(mContext,srcBook,riv_courseImage);
                baseViewHolder.setText(R.id.tv_course_name,item.getListBean().getWkTitle());
                baseViewHolder.setText(R.id.tv_course_book,item.getListBean().getWkName());
                baseViewHolder.setText(R.id.tv_has_see_num,item.getListBean().getBrowseSum()+"");
                baseViewHolder.setText(R.id.tv_evaluate_num,item.getListBean().getPlSum()+"");
                break;
            //大图显示医院轮播图的item类型
            case 5:
                // Hospital and doctor rows read their own beans; getListBean is not touched for
                // types 5 and 6.
                baseViewHolder.setText(R.id.tv_hospital_name,item.getHospitalListBean().getTitle());
                RoundedImageView iv_image = baseViewHolder.getView(R.id.iv_hospital_image);
                String src = item.getHospitalListBean().getImgUrl();
                GlideUtils.showImg(mContext,src,iv_image);
                break;
            //名医信息列表的item类型
            case 6:
                baseViewHolder.setText(R.id.tv_doctor_name,item.getUserListBean().getRealname());
                baseViewHolder.setText(R.id.tv_hospital_name,item.getUserListBean().getHospital());
                baseViewHolder.setText(R.id.tv_organization_name,item.getUserListBean().getOptions());
                CircleImageView headImage = baseViewHolder.getView(R.id.civ_doctor_head_img);
                GlideUtils.showImg(mContext,item.getUserListBean().getAvatarImg(),headImage);
                break;
        }

    }

    /**
     * Binds one thumbnail URL per grid cell and spaces the columns with right padding.
     */
    private class CaseImageAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public CaseImageAdapter(List<String> list) {
            super(R.layout.item_case_image,list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            ImageView imageView = baseViewHolder.getView(R.id.iv_image);
            // (p+1)%3 is 1 for column 0, 2 for column 1 and 0 for column 2. Positions 0 and 1
            // therefore get dip2px(8) right padding and position 2 gets none; position 4, for
            // example, gives 5%3 = 2 and is padded. Every branch sets padding, so a recycled cell
            // never keeps an old value.
            int position = (baseViewHolder.getLayoutPosition() + 1) % 3;
            switch (position){
                case 0:
                    imageView.setPadding(0,0,0,0);
                    break;
                case 1:
                    imageView.setPadding(0,0, DensityUtil.dip2px(mContext,8),0);
                    break;
                case 2:
                    imageView.setPadding(0,0,DensityUtil.dip2px(mContext,8),0);
                    break;

            }
            GlideUtils.showImg(mContext,item,imageView);
        }

        @Override
        public int getItemCount() {
            // Reports one row per URL in the list.
            return super.getItemCount();
        }
    }
}
