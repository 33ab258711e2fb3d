/*
 * Binds each lecture comment into an item_evaluate row: like and reply counts, a like icon chosen
 * by isDz, the author's avatar, name, position with hospital, the text and the formatted time. It
 * also fills up to nine image cells laid out as three rows of three. Tapping a filled cell calls
 * findImg, which wraps every URL of that comment in an ImageCase and stamps bounds from the tapped
 * cell. It then opens the GPreviewBuilder viewer from the owning LibraryVideoDetailActivity at the
 * tapped index. Like, reply and avatar taps are registered as child clicks for the screen to
 * handle.
 */
package com.mitavio.yyh.adapter.index;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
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
 * 知识库讲堂评论适配器
 */
public class LibraryVideoEvaluateAdapter extends BaseQuickAdapter<CommentKb,BaseViewHolder> {

    /**
     * Launch context for the image preview in findImg; set once in the constructor.
     */
    private LibraryVideoDetailActivity activity;
    public LibraryVideoEvaluateAdapter(List<CommentKb> list, LibraryVideoDetailActivity activity) {
        super(R.layout.item_evaluate,list);
        this.activity =activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentKb item) {
        // Counts are turned into text by appending "", so setText does not treat them as resource
        // ids.
        baseViewHolder.setText(R.id.tv_like_num,item.getDzSum()+"")
                .setText(R.id.tv_evaluate_num,item.getPlSum()+"")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_evaluate);
        // The avatar joins iv_like and iv_evaluate as child-click views, so all three taps reach
        // the adapter's item-child click listener with the row position.
        baseViewHolder.addOnClickListener(R.id.civ_user_head_image);
        // Only isDz equal to 1 shows the red liked icon; any other value, including 0, shows the
        // unliked icon.
        if(item.getIsDz() == 1){
            baseViewHolder.setImageResource(R.id.iv_like,R.drawable.icon_has_like_red);
        }else {
            baseViewHolder.setImageResource(R.id.iv_like,R.drawable.icon_no_like);
        }
        CircleImageView headImage = baseViewHolder.getView(R.id.civ_user_head_image);
        String avatarImgSrc = item.getAvatarImg();
        GlideUtils.showImg(mContext,avatarImgSrc,headImage);
        baseViewHolder.setText(R.id.tv_username,item.getRealname());
        // Position and hospital share one TextView, separated by a space.
        baseViewHolder.setText(R.id.tv_position_and_hospital,item.getOptions()+" "+item.getHospital());
        baseViewHolder.setText(R.id.tv_evaluate_content,item.getMemo());
        baseViewHolder.setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()));

        // Cell ids in display order; a cell's place in this array is the image index it passes to
        // findImg.
        int[] imgIds = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6,
                R.id.img7, R.id.img8, R.id.img9};
        for (int imgId : imgIds) {
            ImageView cell = baseViewHolder.getView(imgId);
            cell.setVisibility(View.GONE);
            cell.setImageDrawable(null);
            // Clearing the listener as well means an unused cell cannot open a previous comment's
            // images.
            cell.setOnClickListener(null);
        }
        if(!StringUtils.isEmpty(item.getImages())){
            // Split keeps empty segments inside the string but drops trailing ones: "a,,b" yields
            // three entries with an empty middle one, while "a,b," yields two. The resulting
            // fixed-size list is captured by every cell listener below.
            List<String> list = Arrays.asList(item.getImages().split(","));
            // After split on a non-empty string the size is at least 1, so this always holds.
            // Every cell is hidden and cleared above, so a recycled holder shows only this
            // comment's images.
            if(list.size() > 0){
                // A whole row of three is shown once any image falls in it, but only cells with a
                // URL get a picture and a listener. With four images, row one shows img1 to img3
                // with pictures; row two shows img4 with a picture, while img5 and img6 are
                // visible but blank and inert.
                baseViewHolder.setVisible(R.id.img1,true);
                baseViewHolder.setVisible(R.id.img2,true);
                baseViewHolder.setVisible(R.id.img3,true);
                ImageView imageView = baseViewHolder.getView(R.id.img1);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(0,view,R.id.img1,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(0),imageView);
            }
            if(list.size() >1){
                ImageView imageView = baseViewHolder.getView(R.id.img2);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(1,view,R.id.img2,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(1),imageView);
            }
            if(list.size() > 2){
                ImageView imageView = baseViewHolder.getView(R.id.img3);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(2,view,R.id.img3,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(2),imageView);
            }
            // The second row opens at the fourth image, just as the third row below opens at the
            // seventh.
            if(list.size() >3){
                baseViewHolder.setVisible(R.id.img4,true);
                baseViewHolder.setVisible(R.id.img5,true);
                baseViewHolder.setVisible(R.id.img6,true);
                ImageView imageView = baseViewHolder.getView(R.id.img4);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(3,view,R.id.img4,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(3),imageView);
            }
            if(list.size() >4){
                ImageView imageView = baseViewHolder.getView(R.id.img5);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(4,view,R.id.img5,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(4),imageView);
            }
            if(list.size() >5){
                ImageView imageView = baseViewHolder.getView(R.id.img6);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(5,view,R.id.img6,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(5),imageView);
            }
            if(list.size() >6){
                baseViewHolder.setVisible(R.id.img7,true);
                baseViewHolder.setVisible(R.id.img8,true);
                baseViewHolder.setVisible(R.id.img9,true);
                ImageView imageView = baseViewHolder.getView(R.id.img7);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(6,view,R.id.img7,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(6),imageView);
            }
            if(list.size() >7){
                ImageView imageView = baseViewHolder.getView(R.id.img8);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(7,view,R.id.img8,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(7),imageView);
            }
            // URLs past the ninth get no cell, but they remain in the list handed to findImg and
            // so in the preview data.
            if(list.size() >8){
                ImageView imageView = baseViewHolder.getView(R.id.img9);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(8,view,R.id.img9,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(8),imageView);
            }
        }
    }

    /**
     * Gives every ImageCase the same rectangle: the global visible bounds of the tapped cell.
     * findViewById called on that cell checks the cell itself first, so it finds the cell when its
     * id is imgId. If view is null, each entry keeps an empty Rect.
     */
    private void computeBoundsBackward(View view,List<ImageCase> imageCaseList,int imgId){
        for (int i = 0; i <imageCaseList.size() ; i++) {
            Rect bounds = new Rect();
            if(view != null){
                RoundedImageView imageView = view.findViewById(imgId);
                imageView.getGlobalVisibleRect(bounds);
            }
            imageCaseList.get(i).setBounds(bounds);
        }
    }

    /**
     * Builds the ImageCase list in URL order so index points at the tapped image, then starts the
     * preview with a numeric indicator and single-fling mode.
     */
    private void findImg(int index,View view,int imgId,List<String> list){
        List<ImageCase> imageCaseList = new ArrayList<>();
        for (String url: list) {
            imageCaseList.add(new ImageCase(url));
        }
        computeBoundsBackward(view,imageCaseList,imgId);
        GPreviewBuilder.from(activity)
                .setData(imageCaseList)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
