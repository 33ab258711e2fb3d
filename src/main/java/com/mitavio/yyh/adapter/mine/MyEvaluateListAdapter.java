/*
 * Binds the user's own comments to item_my_evaluate rows. Each row shows the commenter's name,
 * position and hospital, the comment text and its time. When the comment has a resource, the row
 * also shows the resource title, comment count, like count and like icon. The title view and
 * delete icon are registered as child-click targets, so the host's child-click listener receives
 * those taps.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MyCommentList;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Function: 个人中心-我的评价
 */

public class MyEvaluateListAdapter extends BaseQuickAdapter<MyCommentList.ListBean, BaseViewHolder> {

    public MyEvaluateListAdapter(List<MyCommentList.ListBean> data) {
        super(R.layout.item_my_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentList.ListBean item) {
        helper.setText(R.id.tv_name, item.getRealname());
        // Java string concatenation prints a null position or hospital as the text "null".
        helper.setText(R.id.tv_position_and_hospital, item.getOptions() + " " + item.getHospital());
        helper.setText(R.id.tv_evaluate_content, item.getMemo());
        helper.setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getUpdateTime()));
        if (item.getResource() != null) {
            // The title field depends on CType: 1 uses the title, 2 the video title, 3 the library
            // title. Any other value leaves the text from the recycled row.
            switch (item.getResource().getCType()) {
                case 1:
                    helper.setText(R.id.tv_evaluate_evaluate, item.getResource().getTitle());
                    break;
                case 2:
                    helper.setText(R.id.tv_evaluate_evaluate, item.getResource().getVTitle());
                    break;
                case 3:
                    helper.setText(R.id.tv_evaluate_evaluate, item.getResource().getWkTitle());
                    break;
            }
            // Appending "" makes the counts text, so they are not taken as string resource ids.
            helper.setText(R.id.tv_evaluate_num, item.getResource().getPlSum() + "");
            helper.setText(R.id.tv_like_num, item.getResource().getDzSum() + "");
            // Both branches set the icon, so a recycled row never shows the previous item's like
            // state.
            if (item.getResource().getIsDz() == 1) {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
            } else {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
            }
        }

        CircleImageView headImage = helper.getView(R.id.civ_head_image);
        GlideUtils.showImgHead(mContext, item.getAvatarImg(), headImage);
        // Taps on these two views go to the adapter's OnItemChildClickListener instead of the item
        // click listener.
        helper.addOnClickListener(R.id.tv_evaluate_evaluate).addOnClickListener(R.id.iv_delete);
    }
}
