/*
 * Binds each reply inside a comment thread: avatar, name, position and hospital, text, time and
 * like count, with getIsDz() picking the like icon and the reply icon and reply count hidden.
 * Comma-separated URLs from getImages() go into views img1 to img9, and each row of three becomes
 * visible once its first slot is filled. A tap on a filled slot calls findImg, which wraps every
 * URL in an ImageCase carrying the tapped view's bounds. It then opens a GPreviewBuilder preview
 * from EvaluateInEvaluateActivity at that slot's index.
 */
package com.mitavio.yyh.adapter.index;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.index.EvaluateInEvaluateActivity;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseDetailEvaluateEvaluateAdapter extends BaseQuickAdapter<CommentKb, BaseViewHolder> {
    /**
     * Activity the image preview is launched from.
     */
    private EvaluateInEvaluateActivity activity;

    public BaseDetailEvaluateEvaluateAdapter(List<CommentKb> data, EvaluateInEvaluateActivity activity) {
        super(R.layout.item_evaluate,data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentKb item) {
        // Holders are not recycled, since binding never hides img views or removes their listeners
        // once set.
        helper.setIsRecyclable(false);
        CircleImageView imageView=helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext,item.getAvatarImg(),imageView);
        // iv_evaluate still gets a click listener, though the lines below hide that icon.
        helper.setText(R.id.tv_username,item.getRealname())
                .setText(R.id.tv_position_and_hospital,item.getOptions()+" "+item.getHospital())
                .setText(R.id.tv_evaluate_content,item.getMemo())
                .setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()))
                .setText(R.id.tv_evaluate_num,item.getPlSum()+"")
                .setText(R.id.tv_like_num,item.getDzSum()+"")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.civ_user_head_image)
                .addOnClickListener(R.id.iv_evaluate);
        // Exactly 1 selects the red like icon; every other value selects the empty one.
        if (item.getIsDz()==1){
            helper.setImageResource(R.id.iv_like,R.drawable.icon_has_like_red);
        }else {
            helper.setImageResource(R.id.iv_like,R.drawable.icon_no_like);
        }

        // Replies get no reply button or reply count in this list.
        helper.setVisible(R.id.iv_evaluate,false);
        helper.setVisible(R.id.tv_evaluate_num,false);

        if (!StringUtils.isEmpty(item.getImages())){
            // Trailing empty parts are dropped by split, and a value of only commas gives an empty
            // list, leaving all img views as the layout set them.
            List<String> list= Arrays.asList(item.getImages().split(","));
            if (list.size()>0){
                // The first row shows once there is one URL; slots beyond the URL count show
                // without a loaded image or listener.
                helper.setVisible(R.id.img1,true);
                helper.setVisible(R.id.img2,true);
                helper.setVisible(R.id.img3,true);
                ImageView imageView1=helper.getView(R.id.img1);
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing the whole list lets the preview page through every URL, even
                        // ones past the nine slots.
                        findImg(0,v,R.id.img1,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(0),imageView1);
            }
            if (list.size()>1){
                ImageView imageView2=helper.getView(R.id.img2);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(1,v,R.id.img2,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(1),imageView2);
            }
            if (list.size()>2){
                ImageView imageView3=helper.getView(R.id.img3);
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(2,v,R.id.img3,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(2),imageView3);
            }

            // Four or more URLs open the second row; seven or more open the third.
            if (list.size()>3){
                helper.setVisible(R.id.img4,true);
                helper.setVisible(R.id.img5,true);
                helper.setVisible(R.id.img6,true);
                ImageView imageView4=helper.getView(R.id.img4);
                imageView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(3,v,R.id.img4,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(3),imageView4);
            }

            if (list.size()>4){
                ImageView imageView5=helper.getView(R.id.img5);
                imageView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(4,v,R.id.img5,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(4),imageView5);
            }
            if (list.size()>5){
                ImageView imageView6=helper.getView(R.id.img6);
                imageView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(5,v,R.id.img6,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(5),imageView6);
            }
            if (list.size()>6){
                helper.setVisible(R.id.img7,true);
                helper.setVisible(R.id.img8,true);
                helper.setVisible(R.id.img9,true);
                ImageView imageView7=helper.getView(R.id.img7);
                imageView7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(6,v,R.id.img7,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(6),imageView7);
            }
            if (list.size()>7){
                ImageView imageView8=helper.getView(R.id.img8);
                imageView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(7,v,R.id.img8,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(7),imageView8);
            }
            // A tenth URL or later is never drawn here.
            if (list.size()>8){
                ImageView imageView9=helper.getView(R.id.img9);
                imageView9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(8,v,R.id.img9,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(8),imageView9);
            }
        }
    }

    /**
     * 获取图片的 Bounds
     **/
    private void computeBoundsBackward(View view, List<ImageCase> previewInfoList, int imgid) {
        // All pages get the same rectangle: the visible screen area of the view with id imgid
        // found from view.
        for (int i = 0; i < previewInfoList.size(); i++) {
            Rect bounds = new Rect();
            // A null view leaves the zero-valued new Rect in every ImageCase.
            if (view != null) {
                // Because findViewById matches the view itself when the ids are equal, the tapped
                // img slot is found; it must be a RoundedImageView for this cast.
                RoundedImageView itemImage = view.findViewById(imgid);
                itemImage.getGlobalVisibleRect(bounds);
            }

            previewInfoList.get(i).setBounds(bounds);
        }
    }

    /**
     * index, taken from the tapped slot's position, sets the page the preview opens on, and imgId
     * is that slot's id for the bounds lookup.
     */
    private void findImg(int index, View view, int imgId, List<String> list) {
        List<ImageCase> previewInfoList = new ArrayList<>();
        for (String imageUrl : list) {
            ImageCase imageCase = new ImageCase(imageUrl);
            previewInfoList.add(imageCase);
        }
        computeBoundsBackward(view, previewInfoList, imgId);
        // The preview is started from the held activity, not from mContext.
        GPreviewBuilder.from(activity)
                .setData(previewInfoList)
                .setCurrentIndex(index)
                .setSingleFling(true) //是否在黑屏区域点击返回
                .setType(GPreviewBuilder.IndicatorType.Number) //指示器样式
                .start();//启动
    }
}
