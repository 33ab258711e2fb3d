/*
 * Binds ListBean entries to item_library rows that list checkup courses: title, author and view
 * count, plus a cover loaded through GlideUtils when wkFlType is 1 and hidden otherwise.
 */
package com.mitavio.yyh.adapter.index;

import android.view.View;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @ClassName HealthCheckupCourseListAdapter
 * @Description 最新体检列表
 */
public class HealthCheckupCourseListAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public HealthCheckupCourseListAdapter(List<ListBean> data) {
        super(R.layout.item_library, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        // Each setter returns the holder, which allows the chain; String.valueOf keeps the count
        // from being read as a string resource id.
        helper.setText(R.id.tv_title, item.getWkTitle())
                .setText(R.id.tv_author, item.getRealname())
                .setText(R.id.tv_see_count, String.valueOf(item.getBrowseSum()));
        RoundedImageView imageView = helper.getView(R.id.iv_image);
        // Visibility is set either way because a recycled row may still be hidden from an earlier
        // item.
        if (item.getWkFlType()==1){
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.showImg(mContext,item.getWkImg(),imageView);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }
}
