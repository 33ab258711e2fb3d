/*
 * Inflates one item_book row for each string in the list it is given, through the quick-adapter
 * base class.
 */
package com.mitavio.yyh.adapter.mine;

import com.mitavio.yyh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCollectLibraryListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyCollectLibraryListAdapter(List<String> data) {
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
