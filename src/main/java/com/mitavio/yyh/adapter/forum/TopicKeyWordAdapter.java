/*
 * Lays out topic keywords as text cells, each set to one third of the screen width minus a margin
 * so that three fit on a row. The Context must be an Activity, since the width is read from its
 * WindowManager.
 */
package com.mitavio.yyh.adapter.forum;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.forum.TopicKeyWord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicKeyWordAdapter extends BaseQuickAdapter<TopicKeyWord.ListBean, BaseViewHolder> {

    private Context mContext;

    public TopicKeyWordAdapter(Context context, List<TopicKeyWord.ListBean> list) {
        super(R.layout.item_keyord, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicKeyWord.ListBean item) {
        helper.setText(R.id.tv, item.keyword);
        TextView tv = helper.getView(R.id.tv);
        int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        int height = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();

        // 每行三个关键词等宽排列
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        // Only the width is set; the height stays as the layout defines it. Example: 1080 px at
        // density 3 gives dp2px(60) = 180, so each cell is (1080 − 180) / 3 = 300 px wide.
        layoutParams.width = (width - dp2px(60)) / 3;
        tv.setLayoutParams(layoutParams);
    }

    /**
     * Converts dp to pixels with the display density, and the int cast truncates any fraction.
     */
    private int dp2px(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
        return px;
    }

}
