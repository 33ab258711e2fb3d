/*
 * Builds a full-width filter popup with two tabs that share one RecyclerView: tab 0 lists meeting
 * category titles supplied through setOneData, and tab 1 lists two fixed status labels.
 * mCurrentType decides which list the adapter shows, which stored index convert highlights, and
 * which listener a row tap reaches. Tab taps keep each tab's earlier selection, while
 * setCurrentType clears it so that the next tap on any row is reported. On dismiss, the window
 * alpha of the activity last passed to setBackgroundAlpha is set back to 1f.
 */
package com.mitavio.yyh.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MeetingCategoryListData;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class PpwHyFilter extends PopupWindow {

    private LayoutInflater mInflater;
    private Context mContext;
    private View mView;

    private TextView mTvSx;
    private TextView mTvZylx;
    private LinearLayout mTvSxLl;
    private LinearLayout mTvZylxLl;

    /**
     * Starts at -1, before any tab is chosen; it is 0 for the category tab and 1 for the status
     * tab. While it is -1, row taps are ignored and convert highlights rows by the status index.
     */
    private int mCurrentType = -1;
    private RecyclerView mRvFirst;
    private FirstCategoryAdapter mFirstCategoryAdapter;
    /**
     * Index into both data01s and casesData.getList(). A value of -1 means no row is highlighted,
     * so the next tap on any row is reported.
     */
    private int mCurrentProFirstCategoryPosition = 0;//第一个分类选中位置
    /**
     * Index into data1s, with the same -1 meaning.
     */
    private int mCurrentDocFirstCategoryPosition = 0;//第二个分类选中位置
    private List<String> data01s;//会议分类
    private List<String> data1s;//状态
    private Activity mActivity;
    private OnOneClickListener onOneClickListener;
    private OnTwoClickListener onTwoClickListener;
    /**
     * Kept so that a tap at row i can report the id of the i-th entry, since data01s holds only
     * the titles in the same order.
     */
    private MeetingCategoryListData casesData;//会议分类数据

    public PpwHyFilter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // initView must run first, because setPop installs mView, which initView inflates.
        initView();
        setPop();
    }

    /**
     * 会议分类
     *
     */
    public void setOneData(MeetingCategoryListData casesData) {
        // data01s is rebuilt in place from the titles, so its positions line up with
        // casesData.getList(). An empty list leaves the category tab empty.
        this.casesData = casesData;
        if (data01s == null) {
            data01s = new ArrayList<>();
        } else {
            data01s.clear();
        }
        for (MeetingCategoryListData.ListBean datum : casesData.getList()) {
            data01s.add(datum.getTitle());
        }
        // The adapter is refreshed unless the status tab is showing, so at type -1 the titles
        // appear as well. The stored category index is left unchanged.
        if (mCurrentType != 1) {
            mFirstCategoryAdapter.setNewData(data01s);
        }
    }


    public void setOneListener(OnOneClickListener onOneClickListener) {
        this.onOneClickListener = onOneClickListener;
    }

    public void setTwoListener(OnTwoClickListener onTwoClickListener) {
        this.onTwoClickListener = onTwoClickListener;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The layout is inflated with a null parent, so the window size comes from setPop rather
        // than from the root's layout params.
        mView = mInflater.inflate(R.layout.ppw_hy_filter, null);
        mTvSxLl = mView.findViewById(R.id.tv_sxll);
        mTvZylxLl = mView.findViewById(R.id.tv_zylxll);
        mTvSx = mView.findViewById(R.id.tv_sx);
        mTvZylx = mView.findViewById(R.id.tv_zylx);
        mRvFirst = mView.findViewById(R.id.rv_first);
        // Tab taps go through changeCategory1, which keeps each tab's previous selection
        // highlighted.
        mTvSxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCategory1(0);
            }
        });
        mTvZylxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeCategory1(1);
            }
        });
        initRecyclerView();
        initData();
    }

    private void setPop() {
        setContentView(mView);
        setWidth(ScreenUtil.getScreenWidth(mContext));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.style_fade_anim);
        setFocusable(true);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            // 恢复背景透明度
            @Override
            public void onDismiss() {
                // mActivity is set only by setBackgroundAlpha, so nothing is restored if no window
                // was dimmed.
                if (mActivity != null) {
                    setBackgroundAlpha(mActivity, 1f);
                }
            }
        });
    }

    /**
     * 一级分类
     */
    private void initRecyclerView() {
        mFirstCategoryAdapter = new FirstCategoryAdapter(new ArrayList<String>());
        mRvFirst.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFirst.setAdapter(mFirstCategoryAdapter);
        mRvFirst.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.white))
                .setPaddingRight(8)
                .setPaddingLeft(8)
                .build());
        mFirstCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // For type 0 the popup is dismissed first. Only when the tapped row differs from
                // the highlighted one does the highlight move and the category id get reported.
                // Example: after setCurrentType(0) the index is -1, so tapping row 0 reports
                // getList().get(0).getId(), and tapping row 0 again only closes the popup.
                if (mCurrentType == 0) {
                    dismiss();
                    if (i != mCurrentProFirstCategoryPosition) {
                        mCurrentProFirstCategoryPosition = i;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        onOneClickListener.onClick(casesData.getList().get(i).getId());
                    }
                } else if (mCurrentType == 1) {
                    dismiss();
                    if (i != mCurrentDocFirstCategoryPosition) {
                        mCurrentDocFirstCategoryPosition = i;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        onTwoClickListener.onClick(i);
                    }
                }
            }
        });
    }


    /**
     * 状态
     */
    private void initData() {
        // Positions 0 and 1 of this list are the values OnTwoClickListener receives.
        data1s = new ArrayList<>();
        data1s.add("进行中");
        data1s.add("已结束");
    }

    /**
     * 切换分类并重置选中位置
     *
     */
    private void changeCategory(int type) {
        // Reselecting the current type changes nothing, including the stored selection.
        if (mCurrentType == type) {
            return;
        }
        mCurrentType = type;
        if (mCurrentType == 0) {
            mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
            mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
            mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
            // Resetting to -1 means no row is highlighted and the first tap on any row fires the
            // listener.
            mCurrentProFirstCategoryPosition = -1;
            mFirstCategoryAdapter.setNewData(data01s);
        } else if (mCurrentType == 1) {
            mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
            mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
            mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
            mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mCurrentDocFirstCategoryPosition = -1;
            mFirstCategoryAdapter.setNewData(data1s);
        }
    }

    /**
     * Performs the same tab switch as changeCategory but leaves both selection indexes untouched.
     * Returning to a tab therefore shows its earlier pick, and tapping that same row is not
     * reported again.
     */
    private void changeCategory1(int type) {
        if (mCurrentType == type) {
            return;
        }
        mCurrentType = type;
        if (mCurrentType == 0) {
            mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
            mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
            mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
            mFirstCategoryAdapter.setNewData(data01s);
        } else if (mCurrentType == 1) {
            mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
            mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
            mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
            mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mFirstCategoryAdapter.setNewData(data1s);
        }
    }

    /**
     * 设置当前分类
     *
     */
    public void setCurrentType(int currentType) {
        // This uses the resetting variant, so a tab opened this way starts with no row selected.
        // Values other than 0 and 1 still change mCurrentType, but leave the tabs and the list as
        // they are.
        changeCategory(currentType);
    }

    /**
     * 分类列表
     */
    private class FirstCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FirstCategoryAdapter(List<String> data) {
            super(R.layout.item_star_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_category, item);
            // Type 0 compares against the category index; every other type, including -1, compares
            // against the status index.
            if (mCurrentType == 0) {
                if (helper.getLayoutPosition() == mCurrentProFirstCategoryPosition) {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.green36C9CF));
                } else {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.gray666));
                }
            } else {
                if (helper.getLayoutPosition() == mCurrentDocFirstCategoryPosition) {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.green36C9CF));
                } else {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.gray666));
                }
            }
        }
    }

    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // The activity is remembered so that onDismiss can reset its alpha to 1f. The alpha
        // applies to the whole activity window.
        this.mActivity = activity;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface OnOneClickListener {
        void onClick(int id);
    }

    public interface OnTwoClickListener {
        void onClick(int position);
    }


}
