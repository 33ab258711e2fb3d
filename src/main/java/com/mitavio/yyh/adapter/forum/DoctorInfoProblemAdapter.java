/*
 * Binds each doctor topic bean to an item_doctorinfoproblem row, writing its title and content
 * into two text views; BaseQuickAdapter holds the list and calls convert for each row it shows.
 */
package com.mitavio.yyh.adapter.forum;

import android.content.Context;
import android.text.TextUtils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.forum.DoctorTopicList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DoctorInfoProblemAdapter extends BaseQuickAdapter<DoctorTopicList.TopicBean, BaseViewHolder> {

    private Context mContext;
    private List<DoctorTopicList.TopicBean> mList;

    public DoctorInfoProblemAdapter(Context context, List<DoctorTopicList.TopicBean> list) {
        super(R.layout.item_doctorinfoproblem, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorTopicList.TopicBean item) {
        // A null or empty title is written as an explicit "", while content goes to its view
        // unchanged.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.title) ? "" : item.title)
                .setText(R.id.tv_content, item.content);
    }
}
