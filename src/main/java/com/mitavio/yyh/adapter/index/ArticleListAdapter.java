/*
 * Fills one card per chapter bean with a rounded cover loaded by URL through GlideUtils, the name
 * from getMc(), and the numbers from getBrowseNum() and getPlNum().
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<BookDetail.ZjListBean, BaseViewHolder> {

    public ArticleListAdapter(List<BookDetail.ZjListBean> data) {
        super(R.layout.item_article,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetail.ZjListBean item) {
        RoundedImageView artcleImage=helper.getView(R.id.riv_aritcle_image);
        GlideUtils.showImg(mContext,item.getImg(),artcleImage);
        helper.setText(R.id.tv_article_title,item.getMc());
        // Appending "" turns the count into text; an int passed to setText would be taken as a
        // string resource id.
        helper.setText(R.id.tv_see_num,item.getBrowseNum()+"");
        helper.setText(R.id.tv_evaluate_num,item.getPlNum()+"");
    }
}
