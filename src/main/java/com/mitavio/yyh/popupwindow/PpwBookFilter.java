/*
 * A narrow popup listing sort choices from which the currently chosen one is left out. initData
 * builds an ordered map of all choices and a copy without the first one, initView shows that copy
 * in a vertical RecyclerView with dividers, and each tap reports the tapped text, rebuilds the
 * list as every choice except the tapped one, and dismisses the popup. setBackgroundAlpha dims a
 * caller's activity and remembers it, so that dismissing restores full opacity.
 */
package com.mitavio.yyh.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表筛选ppw
 */
public class PpwBookFilter extends PopupWindow {

    private Context mContext;
    private Activity mActivity;

    private LayoutInflater mInflater;
    private View mView;

    private RecyclerView mRvList;
    private ListAdapter mListAdapter;

    /**
     * The choices currently shown; keys equal values, so a displayed text can be removed by using
     * it as the key.
     */
    private Map<String, String> mFilterMap;

    /**
     * The complete set of choices in insertion order, used to rebuild mFilterMap after each tap.
     */
    private Map<String, String> mAllFilterMap;

    public interface OnListItemClickListener {
        void onListItemClick(String title);
    }

    private OnListItemClickListener mOnListItemClickListener;

    public PpwBookFilter(Context mContext) {
        this.mContext = mContext;

        // The view has to be inflated before initView looks up rv_list, and initData must run
        // before initView because the adapter is filled from mFilterMap.
        mView = LayoutInflater.from(mContext).inflate(R.layout.ppw_list, null);

        initData();
        initView();
        setPop();
    }

    private void initData() {
        String[] mArrayList = {"最多浏览", "最多评论"};

        mAllFilterMap = new LinkedHashMap<>();

        for (int i = 0; i < mArrayList.length; i++) {
            mAllFilterMap.put(mArrayList[i], mArrayList[i]);
        }

        mFilterMap = new LinkedHashMap<>();
        mFilterMap.putAll(mAllFilterMap);

        // The first choice counts as selected at start, so only the second one is listed.
        mFilterMap.remove(mArrayList[0]);
    }

    private void initView() {
        mRvList = mView.findViewById(R.id.rv_list);

        mRvList.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_conference_filter_item_bg));

        // The adapter receives a copy of the values, so later edits to the map only show up after
        // setNewData.
        mListAdapter = new ListAdapter(new ArrayList<>(mFilterMap.values()));

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));

        mRvList.setAdapter(mListAdapter);

        // A 1dp divider with 8dp side insets; VERTICAL is set explicitly because the Builder's
        // default of 0 would draw horizontal bands.
        MyItemDecoration build = new MyItemDecoration.Builder(mContext)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(8)
                .setPaddingRight(8)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .build();
        mRvList.addItemDecoration(build);

        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnListItemClickListener != null) {
                    // The listener is called before the list is rebuilt, while position still
                    // points at the tapped text.
                    mOnListItemClickListener.onListItemClick((mListAdapter.getItem(position)));
                }
                // Rebuilds from the full set, so the choice hidden earlier comes back and only the
                // tapped one is left out; with two choices the list simply swaps.
                mFilterMap.clear();
                mFilterMap.putAll(mAllFilterMap);
                mFilterMap.remove(mListAdapter.getItem(position));
                mListAdapter.setNewData(new ArrayList<>(mFilterMap.values()));
                dismiss();
            }
        });
    }

    private void setPop() {
        setContentView(mView);
        // Fixed width of 100dp converted to pixels; the height follows the content.
        setWidth(DensityUtil.dip2px(mContext, 100f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.style_fade_anim);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // mActivity stays null until setBackgroundAlpha has been called, and in that case
                // dismissing leaves the window alpha alone.
                if (mActivity != null) {
                    setBackgroundAlpha(mActivity, 1f);
                }
            }
        });
    }

    public void setBackgroundAlpha(Activity activity, float alpha) {
        // Storing the activity is what lets onDismiss restore alpha 1 later; alpha 1 means fully
        // opaque.
        mActivity = activity;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    private class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int mCurrentPosition = 0;

        public ListAdapter(List<String> data) {
            super(R.layout.item_ppw_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each row shows the choice text in gray333, with no selected styling.
            helper.setText(R.id.tv_content, item)
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gray333));
        }

        public void setCurrentPosition(int currentPosition) {
            this.mCurrentPosition = currentPosition;
            notifyDataSetChanged();
        }
    }

    public void setOnListItemClickListener(OnListItemClickListener listItemClickListener) {
        this.mOnListItemClickListener = listItemClickListener;
    }
}
