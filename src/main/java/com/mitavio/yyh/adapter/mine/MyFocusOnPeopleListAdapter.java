/*
 * Binds the people the user follows to item_focus_on_people rows. Each row shows name, position,
 * hospital and avatar, plus a follow button. The button's text and background come from the
 * mutual-follow flag.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyFocusOnPeopleListAdapter extends BaseQuickAdapter<AttentionListData.ListBean, BaseViewHolder> {
    public MyFocusOnPeopleListAdapter(List<AttentionListData.ListBean> data) {
        super(R.layout.item_focus_on_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionListData.ListBean item) {
        // Taps on the follow button go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_focus_on_status);
        // A value of 1 marks a mutual follow and 0 a one-way follow. Any other value leaves the
        // button text and background from the recycled row.
        if (item.getIsTogether()==1) {
            helper.setText(R.id.tv_focus_on_status, "相互关注")
                    .setBackgroundRes(R.id.tv_focus_on_status, R.drawable.shape_focus_on_button_bg);
        } else if(item.getIsTogether()==0){
            helper.setText(R.id.tv_focus_on_status, "已关注")
                    .setBackgroundRes(R.id.tv_focus_on_status, R.drawable.shape_focus_on_people_button_bg);
        }
        helper.setText(R.id.tv_name,item.getRealName());
        helper.setText(R.id.tv_position,item.getOptions());
        helper.setText(R.id.tv_hospital_name,item.getHospital());
        CircleImageView headImage = helper.getView(R.id.civ_head_image);
        // The avatar loads into the round head image view of the same row.
        GlideUtils.showImg(mContext, item.getAvatarImg(), headImage);
    }
}
