/*
 * Shows a 90dp-wide popup that lists the given strings, highlights one row and reports taps by
 * position. A tap moves the highlight, notifies the listener set through
 * setOnListItemClickListener if there is one, and then closes the popup. The first row stays
 * highlighted until a tap moves the highlight. When the popup closes, onDismiss sets the alpha of
 * the activity last passed to setBackgroundAlpha back to 1f.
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

import java.util.List;

/**
 * 列表弹窗
 */
public class PpwIndexCategory extends PopupWindow {

    public interface OnListItemClickListener {
        void onListItemClick(int position);
    }

    private Context mContext;
    private View mView;
    private Activity mActivity;
    private RecyclerView mRvList;
    private LayoutInflater mInflater;
    private ListAdapter mListAdapter;
    private OnListItemClickListener mOnListItemClickListener;

    private List<String> mData;

    public PpwIndexCategory(Context context, List<String> data) {
        super(context);
        this.mContext = context;
        this.mData = data;
        mInflater = LayoutInflater.from(context);
        // setPopwindow runs first because it inflates mView, which initView then searches.
        setPopwindow();
        initView();
    }

    /**
     * 弹窗属性
     */
    private void setPopwindow() {
        mView = mInflater.inflate(R.layout.ppw_list, null);
        setContentView(mView);
        setWidth(DensityUtil.dip2px(mContext, 90f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setFocusable(true);
        setAnimationStyle(R.style.style_fade_anim);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            // 恢复背景透明度
            @Override
            public void onDismiss() {
                // mActivity is set only once setBackgroundAlpha has been called, so otherwise
                // nothing is restored.
                if (mActivity != null) {
                    setBackgroundAlpha(mActivity, 1f);
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mRvList = mView.findViewById(R.id.rv_list);
        mRvList.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_book_filter_bg));
        mListAdapter = new ListAdapter(mData);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(8)
                .setPaddingRight(8)
                .setOrientation(RecyclerView.VERTICAL)
                .build());
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The highlight is updated before the listener runs and before dismiss, so
                // reopening this popup shows the last tapped row.
                mListAdapter.setCurrentPosition(i);
                if (mOnListItemClickListener != null) {
                    mOnListItemClickListener.onListItemClick(i);
                }
                dismiss();
            }
        });
    }

    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Stored for onDismiss. The alpha applies to the whole activity window, and 1f is fully
        // opaque.
        this.mActivity = activity;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 列表Adapter
     */
    private class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Starts at 0, so the first row is highlighted before any tap.
         */
        private int mCurrentPosition = 0;

        public ListAdapter(List<String> data) {
            super(R.layout.item_ppw_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_content, item);
            if (helper.getLayoutPosition() == mCurrentPosition) {
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.green36C9CF));
            } else {
                helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gray666));
            }
        }

        public void setCurrentPosition(int currentPosition) {
            this.mCurrentPosition = currentPosition;
            // Every row is rebound, so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        }
    }

    /**
     * 列表弹窗点击监听
     *
     */
    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.mOnListItemClickListener = onListItemClickListener;
    }
}
