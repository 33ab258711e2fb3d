/*
 * Shows a conference schedule as date header rows (type 0) followed by course rows (type 1), each
 * item's type coming from ConferenceCourse. Header rows show the item's time formatted by
 * DateUtil.getTimeNYR, and course rows read time, title and speaker from the item's nested
 * ListBean.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.index.ConferenceCourse;
import com.mitavio.yyh.util.DateUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConferenceCourseListAdapter extends BaseMultiItemQuickAdapter<ConferenceCourse,BaseViewHolder> {
    public ConferenceCourseListAdapter(List<ConferenceCourse> data) {
        super(data);
        addItemType(0,R.layout.item_class_time);
        addItemType(1,R.layout.item_class_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConferenceCourse item) {
        switch (helper.getItemViewType()){
            case 0:
                helper.setText(R.id.tv_time, DateUtil.getTimeNYR(item.getTime()));
                break;
            case 1:
                // Type 1 items must carry a ListBean, since all three labels read from it; the
                // type 0 branch never touches it.
                helper.setText(R.id.tv_time,item.getListBean().getJdTime());
                helper.setText(R.id.tv_course_name,item.getListBean().getTitle());
                helper.setText(R.id.tv_speaker_name,"主讲人："+item.getListBean().getZjr());
                break;
        }
    }
}
