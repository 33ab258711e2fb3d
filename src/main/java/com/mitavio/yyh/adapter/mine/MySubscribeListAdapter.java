/*
 * Binds subscribed meetings to item_my_subscribe rows, using each entry's nested meeting for
 * category, title, start time and place. Entries without a meeting return early, leaving the
 * recycled row's views unchanged.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.UserMeetingData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySubscribeListAdapter extends BaseQuickAdapter<UserMeetingData.ListBean, BaseViewHolder> {
    public MySubscribeListAdapter(List<UserMeetingData.ListBean> data) {
        super(R.layout.item_my_subscribe, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMeetingData.ListBean item) {
        if(item.getMeeting()==null){
            return;
        }
        helper.setText(R.id.tv_department_name,item.getMeeting().getCateName());
        helper.setText(R.id.tv_conference_room_name,item.getMeeting().getTitle());
        helper.setText(R.id.tv_date,item.getMeeting().getStartTimeStr());
        // Province and city are joined by a single space into one area text.
        helper.setText(R.id.tv_area,item.getMeeting().getPro()+" "+item.getMeeting().getCity());
    }
}
