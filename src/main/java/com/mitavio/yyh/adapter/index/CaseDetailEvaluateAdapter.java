/*
 * Binds each case comment into the comment row: author, counts, like state and up to nine attached
 * images laid out as three rows of three. The images field holds comma-separated URLs; convert
 * clears every slot, splits the string, reveals whole rows as needed, loads each image and gives
 * its slot a click handler that calls findImg. findImg wraps all URLs as ImageCase entries, stamps
 * them with the tapped thumbnail's screen bounds through computeBoundsBackward, and opens the
 * preview gallery from the hosting activity at the tapped index.
 */
package com.mitavio.yyh.adapter.index;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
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

public class CaseDetailEvaluateAdapter extends BaseQuickAdapter<CommentKb,BaseViewHolder> {
    /**
     * Held so the preview gallery can be started from the hosting screen when a thumbnail is
     * tapped.
     */
    private CaseDetailActivity activity;

    public CaseDetailEvaluateAdapter(List<CommentKb> data, CaseDetailActivity activity) {
        super(R.layout.item_evaluate, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentKb item) {
        // Like and reply taps, and the avatar tap below, are only registered; the adapter's
        // child-click listener receives them.
        helper.setText(R.id.tv_like_num,item.getDzSum()+"")
                .setText(R.id.tv_evaluate_num,item.getPlSum()+"")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_evaluate);
        helper.addOnClickListener(R.id.civ_user_head_image);
        // An IsDz of 1 shows the red like icon; any other value sets the empty icon, so a recycled
        // row never keeps the previous item's state.
        if(item.getIsDz()==1){
            helper.setImageResource(R.id.iv_like,R.drawable.icon_has_like_red);
        }else{
            helper.setImageResource(R.id.iv_like,R.drawable.icon_no_like);
        }
        CircleImageView userHeadImage=helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImg(mContext,item.getAvatarImg(),userHeadImage);
        helper.setText(R.id.tv_username,item.getRealname());
        helper.setText(R.id.tv_position_and_hospital,item.getOptions()+" "+item.getHospital());
        helper.setText(R.id.tv_evaluate_content,item.getMemo());
        helper.setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()));
        // Must run before the image logic: rows are recycled, and without the reset a comment with
        // fewer images would still show thumbnails and click handlers from the previous item.
        resetImageSlots(helper);
        if(!StringUtils.isEmpty(item.getImages())){
            // The list is fixed-size and captured by every click handler, so each handler previews
            // the full set of this comment's images.
            final List<String> list= Arrays.asList(item.getImages().split(","));
            // Splitting a non-empty string can still give no entries: "," splits to an empty array
            // because trailing empty strings are dropped, and then no slot is shown.
            if(list.size()>0){
                // Slots are revealed a whole row of three at a time but loaded one by one, e.g.
                // four URLs show slots 1 to 6 with only slots 1 to 4 filled, while slots 5 and 6
                // stay blank after the reset.
                helper.setVisible(R.id.img1,true);
                helper.setVisible(R.id.img2,true);
                helper.setVisible(R.id.img3,true);
                ImageView img1 = helper.getView(R.id.img1);
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index passed must equal the slot's position in the list, so the
                        // preview opens on the tapped image.
                        findImg(0,view,R.id.img1,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(0),img1);
            }
            if(list.size()>1){
                ImageView img2 = helper.getView(R.id.img2);
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(1,view,R.id.img2,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(1),img2);
            }
            if(list.size()>2){
                ImageView img3 = helper.getView(R.id.img3);
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(2,view,R.id.img3,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(2),img3);
            }
            // More than three URLs opens the second row of three slots.
            if(list.size()>3){
                helper.setVisible(R.id.img4,true);
                helper.setVisible(R.id.img5,true);
                helper.setVisible(R.id.img6,true);
                ImageView img4 = helper.getView(R.id.img4);
                img4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(3,view,R.id.img4,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(3),img4);
            }
            if(list.size()>4){
                ImageView img5 = helper.getView(R.id.img5);
                img5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(4,view,R.id.img5,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(4),img5);
            }
            if(list.size()>5){
                ImageView img6 = helper.getView(R.id.img6);
                img6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(5,view,R.id.img6,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(5),img6);
            }
            // More than six URLs opens the third row; anything past the ninth URL is never shown
            // in a slot but is still included in the preview.
            if(list.size()>6){
                helper.setVisible(R.id.img7,true);
                helper.setVisible(R.id.img8,true);
                helper.setVisible(R.id.img9,true);
                ImageView img7 = helper.getView(R.id.img7);
                img7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(6,view,R.id.img7,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(6),img7);
            }
            if(list.size()>7){
                ImageView img8 = helper.getView(R.id.img8);
                img8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(7,view,R.id.img8,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(7),img8);
            }
            if(list.size()>8){
                ImageView img9 = helper.getView(R.id.img9);
                img9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        findImg(8,view,R.id.img9,list);
                    }
                });
                GlideUtils.showImg(mContext,list.get(8),img9);
            }
        }
    }
    /**
     * Hides all nine image slots and drops their old thumbnails and click handlers.
     */
    private void resetImageSlots(BaseViewHolder helper){
        // The array order matches the list index used by the click handlers, slot 1 for index 0
        // through slot 9 for index 8.
        int[] ids={R.id.img1,R.id.img2,R.id.img3,R.id.img4,R.id.img5,R.id.img6,R.id.img7,R.id.img8,R.id.img9};
        for(int id:ids){
            ImageView slot=helper.getView(id);
            slot.setImageDrawable(null);
            slot.setOnClickListener(null);
            slot.setVisibility(View.GONE);
        }
    }
    /**
     * Gives every entry the same screen rectangle, that of the tapped thumbnail, so the preview's
     * open and close animation starts from that thumbnail whichever image is shown. A new Rect is
     * made for each entry so no two entries share one object; with a null view each entry gets an
     * empty Rect.
     */
    private void computeBoundsBackward(View view, List<ImageCase> list,int img){
        for (int i = 0; i < list.size(); i++) {
            Rect bounds = new Rect();
            if (view != null){
                RoundedImageView thumbView = (RoundedImageView) view.findViewById(img);
                thumbView.getGlobalVisibleRect(bounds);
            }
            list.get(i).setBounds(bounds);
        }
    }
    /**
     * Builds a fresh ImageCase list from all URLs on each tap, fills in bounds, then starts the
     * gallery at position with single-fling closing and a numeric page indicator.
     */
    private void findImg(int position, View view, int img, List<String> images){
        List<ImageCase> mLocalImageCase=new ArrayList<>();
        for(String image:images){
            mLocalImageCase.add(new ImageCase(image));
        }
        computeBoundsBackward(view,mLocalImageCase,img);
        GPreviewBuilder.from(activity)
                .setData(mLocalImageCase)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

}
