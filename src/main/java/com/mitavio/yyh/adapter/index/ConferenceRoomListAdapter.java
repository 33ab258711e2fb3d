/*
 * Binds each conference room card with department, room title, start date formatted by
 * DateUtil.getTimeNYR and "province,city". Only the follow button is registered for the adapter's
 * child-click listener, and its label and background switch together from IsGz.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConferenceRoomListAdapter extends BaseQuickAdapter<MeetingListData.ListBean,BaseViewHolder> {

    public ConferenceRoomListAdapter(List<MeetingListData.ListBean> data) {
        super(R.layout.item_conference_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingListData.ListBean item) {
        helper.setText(R.id.tv_department_name,item.getCateName());
        helper.setText(R.id.tv_conference_room_name,item.getTitle());
        helper.setText(R.id.tv_date, DateUtil.getTimeNYR(item.getStartTime()));
        helper.setText(R.id.tv_area,item.getPro()+","+item.getCity());
        helper.addOnClickListener(R.id.tv_focus_on);
        // An IsGz of 1 selects the followed label and background, any other value the plain follow
        // style; both are set each time, so a recycled card shows the current item's state.
        if(item.getIsGz()==1){
            helper.setText(R.id.tv_focus_on,"已关注");
            helper.setBackgroundRes(R.id.tv_focus_on,R.drawable.shape_focus_on_people_button_bg);
        }else{
            helper.setText(R.id.tv_focus_on,"关注");
            helper.setBackgroundRes(R.id.tv_focus_on,R.drawable.shape_conference_focus_on_button_bg);
        }
    }
}
