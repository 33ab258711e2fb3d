/*
 * Binds each MeetingData.ListBean to an item_conference_room row from its nested meeting:
 * category, title, start date via DateUtil, and the place as "province,city". The follow button
 * takes its label and background from isGz, and its taps go to the adapter's child-click listener.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MeetingData;
import com.mitavio.yyh.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @ClassName FocusOnConferenceListAdapter
 * @Description 关注的会议
 */
public class FocusOnConferenceListAdapter extends BaseQuickAdapter<MeetingData.ListBean, BaseViewHolder> {

    public FocusOnConferenceListAdapter(List<MeetingData.ListBean> data) {
        super(R.layout.item_conference_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingData.ListBean item) {
        helper.setText(R.id.tv_department_name, item.getMeeting().getCateName());
        helper.setText(R.id.tv_conference_room_name, item.getMeeting().getTitle());
        helper.setText(R.id.tv_date, DateUtil.getTimeNYR(item.getMeeting().getStartTime()));
        // Every field reads getMeeting(), so an item can only be bound if it has a meeting.
        helper.setText(R.id.tv_area, item.getMeeting().getPro() + "," + item.getMeeting().getCity());
        helper.addOnClickListener(R.id.tv_focus_on);
        // Only an isGz of 1 counts as followed; any other value, including 0, gets the follow
        // label and background.
        if (item.getMeeting().getIsGz() == 1) {
            helper.setText(R.id.tv_focus_on, "已关注");
            helper.setBackgroundRes(R.id.tv_focus_on, R.drawable.shape_focus_on_people_button_bg);
        } else {
            helper.setText(R.id.tv_focus_on, "关注");
            helper.setBackgroundRes(R.id.tv_focus_on, R.drawable.shape_conference_focus_on_button_bg);
        }
    }
}
