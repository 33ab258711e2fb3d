/*
 * Renders people as item_focus_on_people rows with name, position, hospital and avatar, plus a
 * status button whose background and label follow the item's relation value. Taps on that button
 * go to the host's child-click listener, which can read the relation of the tapped row to decide
 * what to do.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FansFocusOnAdapter extends BaseQuickAdapter<AttentionListData.ListBean, BaseViewHolder> {

    public FansFocusOnAdapter(List<AttentionListData.ListBean> data) {
        super(R.layout.item_focus_on_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionListData.ListBean item) {
        // Registered before the switch, so clicks on tv_focus_on_status are forwarded for every
        // row whatever its relation state.
        helper.addOnClickListener(R.id.tv_focus_on_status);
        // 与当前登录用户的关系：0 未关注  1 相互关注  2 我已关注
        switch (item.getIsTogether()) {
            // 0 shows "关注" (Follow), 1 shows "相互关注" (Mutual follow) and 2 shows "已关注" (Following),
            // each on its own button background.
            case 0:
                helper.setBackgroundRes(R.id.tv_focus_on_status, R.drawable.shape_conference_focus_on_button_bg)
                        .setText(R.id.tv_focus_on_status, "关注");
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_focus_on_status, R.drawable.shape_mutual_attention_button_bg)
                        .setText(R.id.tv_focus_on_status, "相互关注");
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_focus_on_status, R.drawable.shape_focus_on_people_button_bg)
                        .setText(R.id.tv_focus_on_status, "已关注");
                break;
            // Any other value changes neither the label nor the background.
            default:
        }

        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_position, item.getOptions());
        helper.setText(R.id.tv_hospital_name, item.getHospital());
        CircleImageView civHeadImage = helper.getView(R.id.civ_head_image);
        GlideUtils.showImg(mContext, item.getAvatarImg(), civHeadImage);

    }
}
