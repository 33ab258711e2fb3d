/*
 * Lists blocked users in item_focus_on_people rows with name, position, hospital and the avatar
 * from getHeadimg. The status button always reads "取消拉黑" (Unblock), and taps on it go to the
 * host's child-click listener.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.BlockModel;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyBlackAdapter extends BaseQuickAdapter<BlockModel.ListBean, BaseViewHolder> {

    public MyBlackAdapter(List<BlockModel.ListBean> data) {
        super(R.layout.item_focus_on_people, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockModel.ListBean item) {
        // The host tells these taps apart by the tv_focus_on_status id and receives the row
        // position from the library's child-click callback.
        helper.addOnClickListener(R.id.tv_focus_on_status);
        helper.setText(R.id.tv_focus_on_status, "取消拉黑")
                .setBackgroundRes(R.id.tv_focus_on_status, R.drawable.shape_mutual_attention_button_bg);

        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_position, item.getOptions());
        helper.setText(R.id.tv_hospital_name, item.getHospital());
        CircleImageView civHeadImage = helper.getView(R.id.civ_head_image);
        GlideUtils.showImg(mContext, item.getHeadimg(), civHeadImage);
    }
}
