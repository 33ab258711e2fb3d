package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.LikeData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows the people who gave a like, using the shared item_focus_on_people layout with name,
 * position, hospital and avatar.
 */
public class LikePeopleListAdapter extends BaseQuickAdapter<LikeData.ListBean, BaseViewHolder> {

    public LikePeopleListAdapter(List<LikeData.ListBean> data) {
        super(R.layout.item_focus_on_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeData.ListBean item) {

        // The status button always reads "已点赞" (Liked) on the followed-style background, and this
        // adapter registers no child click on it.
        helper.setText(R.id.tv_focus_on_status, "已点赞")
                .setBackgroundRes(R.id.tv_focus_on_status, R.drawable.shape_focus_on_people_button_bg);

        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_position, item.getOptions());
        helper.setText(R.id.tv_hospital_name, item.getHospital());
        CircleImageView civHeadImage = helper.getView(R.id.civ_head_image);
        GlideUtils.showImg(mContext, item.getAvatarImg(), civHeadImage);
    }
}
