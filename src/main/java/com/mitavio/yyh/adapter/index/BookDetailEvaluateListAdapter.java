/*
 * Binds each comment on a book's detail page into the shared comment row, showing author, "options
 * hospital", content, formatted time, avatar and like icon. Taps on the like icon, avatar and
 * reply icon are only registered here and reach the adapter's child-click listener, so the hosting
 * screen must set one to react to them.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BookDetailEvaluateListAdapter extends BaseQuickAdapter<BookDetail.PlListBean,BaseViewHolder>{
    public BookDetailEvaluateListAdapter(List<BookDetail.PlListBean> data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetail.PlListBean item) {
        helper.setText(R.id.tv_username,item.getRealname())
                .setText(R.id.tv_position_and_hospital,item.getOptions()+" "+item.getHospital())
                .setText(R.id.tv_evaluate_content,item.getContent())
                .setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()))
                .setText(R.id.tv_evaluate_num,"")
                .setText(R.id.tv_like_num,"")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.civ_user_head_image)
                .addOnClickListener(R.id.iv_evaluate);
        CircleImageView civ=helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext,item.getAvatarImg(),civ);
        // Only an IsDz of exactly 1 shows the red icon; every other value sets the empty icon,
        // which also replaces a red icon left on a recycled row.
        if(item.getIsDz()==1){
            helper.setImageResource(R.id.iv_like,R.drawable.icon_has_like_red);
        }else{
            helper.setImageResource(R.id.iv_like,R.drawable.icon_no_like);
        }
    }
}
