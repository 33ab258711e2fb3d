/*
 * Shows each doctor search result as a row built from item_doctors, setting the name and hospital
 * text and loading the avatar into a circular image through GlideUtils; BaseQuickAdapter owns the
 * list and calls convert once for each row it binds.
 */
package com.mitavio.yyh.adapter.kb;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.SearchDoctorListData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DoctorsListAdapter extends BaseQuickAdapter<SearchDoctorListData.ListBean, BaseViewHolder> {

    public DoctorsListAdapter(List<SearchDoctorListData.ListBean> data) {
        super(R.layout.item_doctors, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchDoctorListData.ListBean item) {
        helper.setText(R.id.name, item.getRealname());
        helper.setText(R.id.hospital, item.getHospital());
        CircleImageView iconImage = helper.getView(R.id.icon);
        // mContext is the field inherited from BaseQuickAdapter, since this class declares none of
        // its own.
        GlideUtils.showImgHead(mContext,item.getAvatarImg(),iconImage);
    }
}
