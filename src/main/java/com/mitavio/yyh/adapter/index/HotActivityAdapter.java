/*
 * Binds each hot-activity record into an item_hot_activity row: a "start~end" time range, the
 * title, a cover image loaded through GlideUtils, and a status label picked from the record's
 * hotStatus code. Every bind also builds a fresh vertical nested list inside the row. That nested
 * list's item clicks are forwarded to the single OnActivityClickListener held by the outer
 * adapter. The listener is read at click time, so it may be set before or after rows are bound.
 * Taps on the row container use the library's child-click path instead.
 */
package com.mitavio.yyh.adapter.index;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.HotData;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HotActivityAdapter extends BaseQuickAdapter<HotData.ListBean,BaseViewHolder> {
    /**
     * Null until setOnActivityClickListener is called; while it is null, nested-list clicks are
     * dropped.
     */
    private OnActivityClickListener onActivityClickListener;
    public HotActivityAdapter(List<HotData.ListBean> list) {
        super(R.layout.item_hot_activity,list);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotData.ListBean item) {
        baseViewHolder.setText(R.id.tv_time,item.getStartTimeStr()+"~"+item.getEndTimeStr());
        baseViewHolder.setText(R.id.tv_content,item.getTitle());
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_image);
        GlideUtils.showImg(mContext,item.getImgUrl(),imageView);
        String hotStatus = item.getHotStatus();
        // Codes "1", "2" and "3" map to the not-started, in-progress and ended labels, and any
        // other string gets the data-error label; all four branches share the same background
        // drawable.
        switch (hotStatus){
            case "1":
                baseViewHolder.setText(R.id.tv_status,"未开始");
                baseViewHolder.setBackgroundRes(R.id.tv_status,R.drawable.shape_hot_activity_status_button);
                break;
            case "2":
                baseViewHolder.setText(R.id.tv_status,"进行中");
                baseViewHolder.setBackgroundRes(R.id.tv_status,R.drawable.shape_hot_activity_status_button);
                break;
            case "3":
                baseViewHolder.setText(R.id.tv_status,"已结束");
                baseViewHolder.setBackgroundRes(R.id.tv_status,R.drawable.shape_hot_activity_status_button);
                break;
            default:
                baseViewHolder.setText(R.id.tv_status,"数据出错");
                baseViewHolder.setBackgroundRes(R.id.tv_status,R.drawable.shape_hot_activity_status_button);
                break;
        }
        // Registers cl_activity as a child view, so its taps reach the adapter's item-child click
        // listener rather than OnActivityClickListener.
        baseViewHolder.addOnClickListener(R.id.cl_activity);
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_activity);
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous record's nested adapter.
        HotActivityItemAdapter hotActivityItemAdapter = new HotActivityItemAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(hotActivityItemAdapter);
        hotActivityItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(onActivityClickListener != null){
                    // Passes the nested adapter, not this one, so position counts within the
                    // nested list of the tapped row.
                    onActivityClickListener.onActivityClick(adapter,view,position);
                }
            }
        });
    }

    private class HotActivityItemAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public HotActivityItemAdapter(List<String> list) {
            super(R.layout.item_hot_activity_item,list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {

        }
    }
    public interface OnActivityClickListener{
        void onActivityClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
    }
    public void setOnActivityClickListener(OnActivityClickListener onActivityClickListener){
        this.onActivityClickListener = onActivityClickListener;
    }

}
