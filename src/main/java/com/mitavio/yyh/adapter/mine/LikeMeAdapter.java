/*
 * Renders like notifications in item_like_me rows with the liker's avatar, name and time followed
 * by "赞了我" ("liked me"). A tv_content line names the liked content, with a prefix for its kind.
 * Taps on tv_content and the avatar go to the host's child-click listener.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MessageDetailZ;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LikeMeAdapter extends BaseQuickAdapter<MessageDetailZ.ListBean, BaseViewHolder> {

    public LikeMeAdapter(List<MessageDetailZ.ListBean> data) {
        super(R.layout.item_like_me, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailZ.ListBean item) {

        CircleImageView civHeadImage = helper.getView(R.id.civ_head_image);
        GlideUtils.showImgHead(mContext, item.getAvatarImg(), civHeadImage);

        helper.setText(R.id.tv_name, item.getRealname());

        helper.setText(R.id.tv_like_time, DateUtil.getTimeS(item.getUpdateTime()) + "赞了我");

        helper.addOnClickListener(R.id.tv_content);
        helper.addOnClickListener(R.id.civ_head_image);

        // The post branch writes first; if a resource is also attached, the switch below
        // overwrites tv_content.
        if (item.getBbs() != null) {
            helper.setText(R.id.tv_content, "我的广场：" + item.getBbs().getContent());
        }
        if (item.getSuResource() != null) {
            // cType 1, 2 and 3 choose the prefix and title getter for a case ("我的病例"), a video
            // ("我的视频") or a library entry ("我的文库"). Other values leave tv_content as the post text
            // or unwritten.
            switch (item.getSuResource().getCType()) {
                case 1:
                    helper.setText(R.id.tv_content, "我的病例：" + item.getSuResource().getTitle());
                    break;
                case 2:
                    helper.setText(R.id.tv_content, "我的视频：" + item.getSuResource().getVTitle());
                    break;
                case 3:
                    helper.setText(R.id.tv_content, "我的文库：" + item.getSuResource().getWkTitle());
                    break;
                default:
            }
        }
    }
}
