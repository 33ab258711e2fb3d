/*
 * Binds CommentKb comments to item_evaluate rows: avatar, name, position and hospital, text, time,
 * like and reply counts, and a like icon that turns red when isDz is 1. Clicks on like, reply and
 * avatar go to the adapter's child-click listener. Up to nine comma-separated image URLs fill a
 * three-by-three grid that opens one row of three at a time. Tapping an image calls findImg, which
 * wraps every URL in an ImageCase, gives each the tapped view's screen bounds and launches the
 * GPreviewBuilder gallery on the held GuideDetailActivity at that index.
 */
package com.mitavio.yyh.adapter.index;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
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

/**
 * @ClassName GuideEvaluateListAdapter
 * @Description 知识库的评论列表
 */
public class GuideEvaluateListAdapter extends BaseQuickAdapter<CommentKb, BaseViewHolder> {
    /**
     * The activity that the preview gallery is launched from; the adapter holds it for its whole
     * lifetime.
     */
    private GuideDetailActivity activity;
    public GuideEvaluateListAdapter(List<CommentKb> data, GuideDetailActivity activity) {
        super(R.layout.item_evaluate, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentKb item) {
        // The counts are concatenated with "" so they are shown as text rather than taken as
        // string resource ids.
        helper.setText(R.id.tv_like_num, item.getDzSum() + "")
                .setText(R.id.tv_evaluate_num, item.getPlSum() + "")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_evaluate);  //点赞和评论的点击事件监听,

        helper.addOnClickListener(R.id.civ_user_head_image);

        ImageView likeIcon = helper.getView(R.id.iv_like);
        // Any isDz other than 1 shows the unliked icon.
        if (item.getIsDz() == 1) { //已点
            likeIcon.setImageResource(R.drawable.icon_has_like_red); // 已点赞
        } else {
            likeIcon.setImageResource(R.drawable.icon_no_like);
        }
        CircleImageView userHeadImage = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImg(mContext, item.getAvatarImg(), userHeadImage);
        helper.setText(R.id.tv_username, item.getRealname());
        helper.setText(R.id.tv_position_and_hospital, item.getOptions() + " " + item.getHospital());
        helper.setText(R.id.tv_evaluate_content, item.getMemo());
        helper.setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()));
        // All nine image views are hidden and cleared first, so a null or empty images field
        // leaves them hidden.
        int[] imgIds = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5,
                R.id.img6, R.id.img7, R.id.img8, R.id.img9};
        for (int imgId : imgIds) {
            ImageView imgView = helper.getView(imgId);
            imgView.setVisibility(View.GONE);
            imgView.setImageDrawable(null);
            imgView.setOnClickListener(null);
        }
        if (!StringUtils.isEmpty(item.getImages())) { //评论图片
            //1.评论图片不为空
            final List<String> imgList = Arrays.asList(item.getImages().split(","));
            if (imgList.size() > 0) {
                // A row of three becomes visible as a whole, but only cells with a URL get an
                // image and a listener. With four URLs, img1 to img6 show, while img5 and img6
                // stay blank and inert after the reset above.
                helper.setVisible(R.id.img1, true);  //1.1显示图片1
                helper.setVisible(R.id.img2, true); //1.2显示图片2
                helper.setVisible(R.id.img3, true); //1.3显示图片3
                ImageView img1 = helper.getView(R.id.img1);
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener passes its fixed index and view id; imgList is final so
                        // that the anonymous listener can capture it.
                        findImg(0,v,R.id.img1,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(0), img1);
            }
            if (imgList.size() > 1) {
                ImageView img2 = helper.getView(R.id.img2); //显示图片2
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(1,v,R.id.img2,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(1), img2);
            }
            if (imgList.size() > 2) {
                ImageView img3 = helper.getView(R.id.img3); // 显示图片3
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(2,v,R.id.img3,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(2), img3);
            }

            // The second row opens at the fourth URL and the third row at the seventh. URLs past
            // the ninth are never shown in the grid but stay in imgList for the gallery.
            if (imgList.size() > 3) {
                helper.setVisible(R.id.img4, true);
                helper.setVisible(R.id.img5, true);
                helper.setVisible(R.id.img6, true);
                ImageView img4 = helper.getView(R.id.img4);
                img4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(3,v,R.id.img4,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(3), img4);
            }

            if (imgList.size() > 4) {
                ImageView img5 = helper.getView(R.id.img5); //显示图片5
                img5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(4,v,R.id.img5,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(4), img5);
            }

            if (imgList.size() > 5) {
                ImageView img6 = helper.getView(R.id.img6); // 显示图片6
                img6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(5,v,R.id.img6,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(5), img6);
            }

            if (imgList.size() > 6) {
                helper.setVisible(R.id.img7, true);
                helper.setVisible(R.id.img8, true);
                helper.setVisible(R.id.img9, true);
                ImageView img7 = helper.getView(R.id.img7);
                img7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(6,v,R.id.img7,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(6), img7);
            }
            if (imgList.size() > 7) {
                ImageView img8 = helper.getView(R.id.img8); //显示图片8
                img8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(7,v,R.id.img8,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(7), img8);
            }

            if (imgList.size() > 8) {
                ImageView img9 = helper.getView(R.id.img9); // 显示图片9
                img9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(8,v,R.id.img9,imgList);
                    }
                });
                GlideUtils.showImg(mContext, imgList.get(8), img9);
            }
        }
    }

    /**
     * Gives every ImageCase the same on-screen rectangle: that of the view found under the id
     * position inside view, which for a tapped image is the image itself. A fresh Rect per entry
     * keeps entries from sharing one object, and a null view leaves each entry with an empty Rect.
     * The view found must be a RoundedImageView, or the cast fails.
     */
    private void computeBoundsBackward(View view, List<ImageCase> infoList, int position) {
        for (int i = 0; i < infoList.size(); i++) {
            //每次回退的时候，都需要重新的获取其最新属性
            Rect bounds = new Rect();

            if (view != null) {
                RoundedImageView thumbView =  view.findViewById(position);
                thumbView.getGlobalVisibleRect(bounds);
            }
            infoList.get(i).setBounds(bounds);
        }
    }

    /**
     * Builds the gallery list from all URLs in order, so index i in the preview matches the tapped
     * cell. It then sets their bounds and opens the number-indicator preview on the activity with
     * single fling enabled.
     */
    private void findImg(int i,View v,int r,List<String> imgList) {
        List<ImageCase> infoList=new ArrayList<>();
        for (String ss:imgList){
            ImageCase imageCase=new ImageCase(ss);
            infoList.add(imageCase);
        }
        computeBoundsBackward(v, infoList,r);
        GPreviewBuilder.from(activity)
                .setData(infoList)
                .setCurrentIndex(i)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .start();//启动

    }
}
