/*
 * Supplies one item_evaluate_in_evaluate row for each string in its list; convert leaves each row
 * as inflated and binds no item data.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @ClassName EvaluateInEvaluateAdapter
 */
public class EvaluateInEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public EvaluateInEvaluateAdapter(List<String> data) {
        super(R.layout.item_evaluate_in_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
