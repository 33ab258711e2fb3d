/*
 * Fills each reply row nested under a feed post (ForumListAdapter's chList) with the replier's
 * name, a relative time from DateUtil.getTimeAgo, the memo text and an avatar loaded by
 * GlideUtils.showImgHead.
 */
package com.mitavio.yyh.adapter.forum;

import android.content.Context;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.forum.TopicListData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ForumListCommentAdapter extends BaseQuickAdapter<TopicListData.ListBean.ChListBean, BaseViewHolder> {

    private Context mContext;

    public ForumListCommentAdapter(Context context, List<TopicListData.ListBean.ChListBean> list) {
        super(R.layout.item_forum_comment, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListData.ListBean.ChListBean item) {
        // The memo text is written into the tv_position_and_hospital view of item_forum_comment.
        helper.setText(R.id.tv_username, item.realname)
                .setText(R.id.tv_time, DateUtil.getTimeAgo(item.updateTime))
                .setText(R.id.tv_position_and_hospital, item.memo);
        CircleImageView riv_head = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext, item.avatarImg, riv_head);
    }
}
