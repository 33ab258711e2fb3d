/*
 * Shows a list of category names in which one row, chosen by position, is highlighted with a
 * visible right line and darker text; selectItem moves the highlight and getCurrentPosition reads
 * it.
 */
package com.mitavio.yyh.adapter.index;

import androidx.core.content.ContextCompat;

import com.mitavio.yyh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignUpActivityCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int mCurrentPosition = 0;

    public SignUpActivityCategoryAdapter(List<String> data) {
        super(R.layout.item_sign_up_activity_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.tv_category, s);
        if (helper.getLayoutPosition() == mCurrentPosition) {
            helper.setGone(R.id.view_right_line, true)
                    .setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.gray333));
        } else {
            helper.setGone(R.id.view_right_line, false)
                    .setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.gray999));
        }
    }

    public void selectItem(int position) {
        mCurrentPosition = position;
        // Rebinds every row so the previously selected row loses its highlight.
        notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
