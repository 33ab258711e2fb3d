/*
 * Fills item_my_evaluate rows from MessageDetailPl.ListBean entries with the commenter's name,
 * position, hospital, avatar, comment text and time. It also shows the title of the commented
 * content, its comment and like counts and a like icon. These come from the attached resource or
 * from the attached bbs post; when both are present, the post fields are written last and win.
 * Taps on the child views are handed to the host.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MessageDetailPl;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EvaluateMeListAdapter extends BaseQuickAdapter<MessageDetailPl.ListBean, BaseViewHolder> {

    public EvaluateMeListAdapter(List<MessageDetailPl.ListBean> data) {
        super(R.layout.item_my_evaluate, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailPl.ListBean item) {
        helper.setText(R.id.tv_name, item.getRealname());

        helper.setText(R.id.tv_position_and_hospital, item.getOptions() + " " + item
                .getHospital());
        // When the comment object is missing, tv_evaluate_content is not written, so the view
        // keeps whatever text it held before.
        if (item.getSuSourceComment() != null) {
            helper.setText(R.id.tv_evaluate_content, item
                    .getSuSourceComment().getMemo());
        }
        helper.setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getUpdateTime()));

        // 评论来源类型：1 病案 2 视频 3 文库
        if (item.getSuResource() != null) {
            // cType selects the title getter: 1 uses getTitle, 2 getVTitle and 3 getWkTitle; any
            // other value leaves tv_evaluate_evaluate unwritten by this branch.
            switch (item.getSuResource().getCType()) {
                case 1:
                    helper.setText(R.id.tv_evaluate_evaluate, item.getSuResource().getTitle());
                    break;
                case 2:
                    helper.setText(R.id.tv_evaluate_evaluate, item.getSuResource().getVTitle());
                    break;
                case 3:
                    helper.setText(R.id.tv_evaluate_evaluate, item.getSuResource().getWkTitle());
                    break;
                default:
            }

            // Appending "" turns the int count into a String, so the CharSequence setText overload
            // is used and not the one that treats an int as a string resource id.
            helper.setText(R.id.tv_evaluate_num, item.getSuResource().getPlSum() + "");
            helper.setText(R.id.tv_like_num, item.getSuResource().getDzSum() + "");
            // An isDz of 1 shows the red liked icon, and any other value shows the unliked icon.
            if (item.getSuResource().getIsDz() == 1) {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
            } else {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
            }
        }
        // Runs after the resource branch, so for an item that carries both, the post's content and
        // counts overwrite the values written from the resource.
        if (item.getBbs() != null) {
            helper.setText(R.id.tv_evaluate_evaluate, item.getBbs().getContent());
            helper.setText(R.id.tv_evaluate_num, item.getBbs().getPlNum() + "");
            helper.setText(R.id.tv_like_num, item.getBbs().getDzNum() + "");
            if (item.getBbs().getIsDz() == 1) {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
            } else {
                helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
            }
        }
        CircleImageView civHeadImage = helper.getView(R.id.civ_head_image);
        GlideUtils.showImgHead(mContext, item.getAvatarImg(), civHeadImage);

        // These five views forward taps to the host's child-click listener, which tells them apart
        // by view id.
        helper.addOnClickListener(R.id.civ_head_image)
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_evaluate_evaluate)
                .addOnClickListener(R.id.iv_evaluate);

    }
}
