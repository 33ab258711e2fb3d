/*
 * Renders a doctor's video list, filling each row with the video title, a play count, a formatted
 * update time and a cover image loaded by GlideUtils into the rounded image view.
 */
package com.mitavio.yyh.adapter.forum;

import android.content.Context;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.forum.DoctorVideoList;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DoctorInfoVideoAdapter extends BaseQuickAdapter<DoctorVideoList.ListBean, BaseViewHolder> {

    private Context mContext;
    private List<DoctorVideoList.ListBean> mList;

    public DoctorInfoVideoAdapter(Context context, List<DoctorVideoList.ListBean> list) {
        super(R.layout.item_doctorinfovideo, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorVideoList.ListBean item) {
        // browseSum gets the "次播放" suffix, so 120 shows as "120次播放"; updateTime is formatted by
        // DateUtil.getTimeNYRHMS.
        helper.setText(R.id.tv_title, item.vTitle)
                .setText(R.id.tv_looknum, item.browseSum + "次播放")
                .setText(R.id.tv_time, DateUtil.getTimeNYRHMS(item.updateTime));
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        GlideUtils.showImg(mContext, item.vImg, iv_img);
    }
}
