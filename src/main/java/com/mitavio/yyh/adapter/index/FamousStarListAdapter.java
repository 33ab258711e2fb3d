/*
 * Binds each followed doctor's DoctorData.ListBean to an item_famous_doctor row. It fills in the
 * name, hospital and options text and loads the avatar into a circular image through GlideUtils.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.DoctorData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @ClassName FamousStarListAdapter
 * @Description 关注的名师列表
 */
public class FamousStarListAdapter extends BaseQuickAdapter<DoctorData.ListBean, BaseViewHolder> {
    public FamousStarListAdapter(List<DoctorData.ListBean> data) {
        super(R.layout.item_famous_doctor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorData.ListBean item) {
        helper.setText(R.id.tv_doctor_name,item.getRealname());
        helper.setText(R.id.tv_hospital_name,item.getHospital());
        helper.setText(R.id.tv_organization_name,item.getOptions());
        CircleImageView headImage = helper.getView(R.id.civ_doctor_head_img);
        GlideUtils.showImg(mContext,item.getAvatarImg(),headImage);
    }
}
