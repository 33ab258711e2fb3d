/*
 * Shows one thumbnail per URL string in the three-column grid that ForumListAdapter and
 * ProblemAdapter place under a post. Each image loads through GlideUtils, a play icon marks video
 * URLs, and every cell is resized to a square one third of the screen width minus a margin. The
 * Context must be an Activity, since the width is read from its WindowManager.
 */
package com.mitavio.yyh.adapter.forum;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitavio.yyh.R;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ForumListImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ForumListImgAdapter(Context context, List<String> list) {
        super(R.layout.item_forum_img, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final RoundedImageView riv_imgs = helper.getView(R.id.riv_imgs);
        ImageView iv_open = helper.getView(R.id.iv_open);
        RelativeLayout rl = helper.getView(R.id.rl);
        GlideUtils.showImg(mContext, item, riv_imgs);
        // Any URL containing "mp4" shows the iv_open overlay; the else branch hides it again so a
        // recycled cell does not keep it.
        if(item.contains("mp4")){
            iv_open.setVisibility(View.VISIBLE);
        }else{
            iv_open.setVisibility(View.GONE);
        }
        int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        int height = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();

        // 三列等宽的正方形格子
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // Example: a 1080 px wide screen at density 3 gives dp2px(70) = 210, so each side is (1080
        // − 210) / 3 = 290 px; integer division drops any remainder.
        layoutParams.width = (width - dp2px(70)) / 3;
        layoutParams.height = (width - dp2px(70)) / 3;
        rl.setLayoutParams(layoutParams);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result to int.
     */
    private int dp2px(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
        return px;
    }

}
