/*
 * Binds recorded-video entries to layout_room rows: each bind sizes the cover image to the screen
 * width minus 40dp at a 2:1 ratio, then sets title, name, view count and start time and loads the
 * cover through GlideUtils. setContext must be called before rows are bound, because both the
 * sizing and the image load read mContext.
 */
package com.mitavio.yyh.adapter.live;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.emotion.utils.ScreenUtils;
import com.mitavio.yyh.util.DensityUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    /**
     * This field hides the context BaseQuickAdapter keeps, so convert sees only what setContext
     * stored and gets null before that call.
     */
    private Context mContext;

    public RecordAdapter(List<ListBean> data) {
        super(R.layout.layout_room, data);
    }

    public void setContext(Context context){
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        ImageView imageViewRoom = helper.getView(R.id.imageview_room);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewRoom.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40);
        // Worked example: on a 1080px-wide screen where dip2px turns 40dp into 120px, the cover is
        // 960px wide and 480px high.
        layoutParams.height = layoutParams.width / 2;
        imageViewRoom.setLayoutParams(layoutParams);

        TextView tvName = helper.getView(R.id.tv_name);
        // bringToFront moves the title to the end of its parent's child order, so it draws above
        // its siblings.
        tvName.bringToFront();
        helper.setText(R.id.tv_name, item.getVTitle());
        helper.setText(R.id.textview_roomname, item.getRealname());
        helper.setText(R.id.textview_watch, "观看: " + item.getBrowseSum());
        helper.setText(R.id.tv_plaly, item.getRecordVideoStartTime());

        ImageView imageViewRoom1 = helper.getView(R.id.imageview_room);
        GlideUtils.showImg(mContext,item.getVImg(),imageViewRoom1);

    }
}
