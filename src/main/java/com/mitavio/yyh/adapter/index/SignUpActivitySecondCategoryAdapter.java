/*
 * Binds each entry's name into a category-content row; it holds no selection state and no click
 * handling of its own.
 */
package com.mitavio.yyh.adapter.index;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.CasesData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignUpActivitySecondCategoryAdapter extends BaseQuickAdapter<CasesData.ListBean, BaseViewHolder> {

    public SignUpActivitySecondCategoryAdapter(List<CasesData.ListBean> data) {
        super(R.layout.item_sign_up_activity_category_content, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CasesData.ListBean listBean) {
        // Only the name is shown; no other field of the entry is read here.
        helper.setText(R.id.tv_category_content, listBean.getName());
    }
}
