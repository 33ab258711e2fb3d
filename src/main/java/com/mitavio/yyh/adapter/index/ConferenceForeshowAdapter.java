/*
 * Binds each upcoming conference into a card showing department, title, content, "province,city"
 * and the formatted start date. The follow button and the detail link are registered as child
 * views, so taps on them reach the adapter's child-click listener, while convert switches their
 * look from the item's follow and sign-up flags.
 */
package com.mitavio.yyh.adapter.index;

import android.app.ProgressDialog;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConferenceForeshowAdapter extends BaseQuickAdapter<MeetingListData.ListBean,BaseViewHolder> {

    protected ProgressDialog loading;
    public ConferenceForeshowAdapter(List<MeetingListData.ListBean> data, ProgressDialog loading) {
        super(R.layout.item_conference, data);
        this.loading=loading;
    }
    @Override
    protected void convert(BaseViewHolder helper, MeetingListData.ListBean item) {
        helper.setText(R.id.tv_department_name,item.getCateName());
        helper.setText(R.id.tv_conference_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_area,item.getPro()+","+item.getCity());
        helper.setText(R.id.tv_time, DateUtil.getTimeNYR(item.getStartTime()));
        helper.addOnClickListener(R.id.tv_see_detail).addOnClickListener(R.id.tv_focus_on);
        // An IsGz of 1 shows the followed label and background; any other value shows the plain
        // follow style. Both branches set both text and background, so a recycled card takes the
        // current state.
        if(item.getIsGz()==1){
            helper.setText(R.id.tv_focus_on,"已关注");
            helper.setBackgroundRes(R.id.tv_focus_on,R.drawable.shape_focus_on_people_button_bg);
        }else{
            helper.setText(R.id.tv_focus_on,"关注");
            helper.setBackgroundRes(R.id.tv_focus_on,R.drawable.shape_conference_focus_on_button_bg);
        }
        // The detail link shows only when IsSignUp is 1 and is hidden for any other value.
        if(item.getIsSignUp()==1){
            helper.setVisible(R.id.tv_see_detail,true);
        }else{
            helper.setVisible(R.id.tv_see_detail,false);
        }
    }
}
