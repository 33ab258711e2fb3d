/*
 * Shows category icons where each list entry is itself a drawable resource id, set directly on
 * iv_category.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndexCategoryAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public IndexCategoryAdapter(List<Integer> list) {
        super(R.layout.item_index_category, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer item) {
        // The Integer must be a drawable resource id, not a position or index.
        baseViewHolder.setImageResource(R.id.iv_category,item);
    }
}
