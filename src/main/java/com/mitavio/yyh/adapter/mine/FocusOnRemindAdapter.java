/*
 * Shows follow notifications as item_focus_on_remind rows with the follower's name, hospital,
 * position, avatar and the date they followed. A follow button shows whether the user follows
 * back. Taps on the button and on the avatar go to the host's child-click listener.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MessageDetail;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FocusOnRemindAdapter extends BaseQuickAdapter<MessageDetail.ListBean, BaseViewHolder> {

    public FocusOnRemindAdapter(List<MessageDetail.ListBean> data) {
        super(R.layout.item_focus_on_remind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetail.ListBean item) {
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_hospital_name, item.getHospital());
        helper.setText(R.id.tv_organization, item.getOptions());

        // The date from DateUtil.getTimeNYR gets " 关注了你" ("followed you") appended.
        helper.setText(R.id.tv_focus_on_time, DateUtil.getTimeNYR(item.getCreateDateTime()) + " 关注了你");


        CircleImageView civHeadImage = helper.getView(R.id.civ_head_image);
        GlideUtils.showImgHead(mContext, item.getAvatarImg(), civHeadImage);

        helper.addOnClickListener(R.id.tv_focus_on);
        helper.addOnClickListener(R.id.civ_head_image);

        // An isGz of 1 shows "已关注" (Following) and 0 shows "关注" (Follow); any other value leaves
        // the button's background and text unchanged.
        if (item.getIsGz() == 1) {
            helper.setBackgroundRes(R.id.tv_focus_on, R.drawable.shape_focus_on_people_button_bg)
                    .setText(R.id.tv_focus_on, "已关注");

        } else if (item.getIsGz() == 0) {
            helper.setBackgroundRes(R.id.tv_focus_on, R.drawable.shape_conference_focus_on_button_bg)
                    .setText(R.id.tv_focus_on, "关注");
        }
    }
}
