/*
 * Binds each hospital entry into a large-image row, with its title as the name text and its image
 * URL loaded through GlideUtils into the rounded image view.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StarHospitalListAdapter extends BaseQuickAdapter<HospitalData.ListBean, BaseViewHolder> {

    public StarHospitalListAdapter(List<HospitalData.ListBean> data) {
        super(R.layout.item_big_image_hospital, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HospitalData.ListBean data) {

        //设置图片和文字
        helper.setText(R.id.tv_hospital_name, data.getTitle());
        RoundedImageView imageView = helper.getView(R.id.iv_hospital_image);
        // The image load runs on every bind, so a recycled row always gets the current entry's
        // URL.
        GlideUtils.showImg(mContext, data.getImgUrl(), imageView);
    }
}
