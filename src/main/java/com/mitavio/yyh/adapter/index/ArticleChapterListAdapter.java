/*
 * Binds each book directory entry to one row, writing getMlsm() and getMlmc() joined by one space
 * into R.id.tv_chapter.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.BookDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArticleChapterListAdapter extends BaseQuickAdapter<BookDetail.MlListBean, BaseViewHolder> {

    public ArticleChapterListAdapter(List<BookDetail.MlListBean> data) {
        super(R.layout.item_article_directory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetail.MlListBean item) {
        // A null part appears as the text "null", since string concatenation converts it.
        helper.setText(R.id.tv_chapter,item.getMlsm()+" "+item.getMlmc());
    }
}
