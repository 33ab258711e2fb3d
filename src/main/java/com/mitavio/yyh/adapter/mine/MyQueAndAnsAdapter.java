/*
 * Binds question-and-answer comments to item_evaluate rows. Each row shows like and comment
 * counts, the like icon, avatar, name, position and hospital, the comment text and its creation
 * time. Taps on like, comment and the head image are registered as child clicks, so the host's
 * child-click listener handles them.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyQueAndAnsAdapter extends BaseQuickAdapter<CommentKb, BaseViewHolder> {

    public MyQueAndAnsAdapter(List<CommentKb> data) {
        super(R.layout.item_evaluate, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentKb item) {
        // Appending "" turns the counts into text, so they are not read as string resource ids.
        helper.setText(R.id.tv_like_num, item.getDzSum() + "")
                .setText(R.id.tv_evaluate_num, item.getPlSum() + "")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_evaluate);
        helper.addOnClickListener(R.id.civ_user_head_image);

        // The icon is set in both branches, so recycled rows do not keep another comment's like
        // state.
        if (item.getIsDz() == 1) {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
        }

        final CircleImageView circleImageView = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImg(mContext, item.getAvatarImg(), circleImageView);
        helper.setText(R.id.tv_username, item.getRealname());
        // The two values are joined by a space. A null value is printed as "null" by string
        // concatenation.
        helper.setText(R.id.tv_position_and_hospital, item.getOptions() + " " + item.getHospital());
        helper.setText(R.id.tv_evaluate_content, item.getMemo());
        helper.setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()));
    }
}
