/*
 * Shows a full-width filter popup with three header tabs over two lists of strings, and reports
 * the user's picks through four listener interfaces. mCurrentType records the active tab (-1 until
 * one is chosen). It decides which stored positions the adapters highlight and which listener a
 * tap reaches. Tab 0 lists names taken from the CasesData passed to setOneData and setOne1Data and
 * reports entry ids. Tabs 1 and 2 list fixed strings built in initData, hide the second list and
 * report only the tapped position. Calling setBackgroundAlpha records the activity, so that
 * dismissing the popup restores the activity window's opacity to 1.0f.
 */
package com.mitavio.yyh.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选条件弹窗
 */
public class PpwMainFilter2 extends PopupWindow {
    /**
     * Root of the inflated layout; every view lookup goes through it, and setPop installs it as
     * the popup content.
     */
    private View mView;
    /**
     * Set only inside setBackgroundAlpha, so the dismiss listener restores opacity only after that
     * method has been called once.
     */
    private Activity mActivity;
    private LinearLayout mTvSxLl, mTvZylxLl, mTvZnpxLl;
    private TextView mTvSx, mTvZylx, mTvZnpx;
    private RecyclerView mRvFirst;
    private RecyclerView mRvSecond;
    private FirstCategoryAdapter mFirstCategoryAdapter;
    private SecondCategoryAdapter mSecondCategoryAdapter;
    /**
     * Starts at -1 so that the first tab switch to 0, 1 or 2 always passes the inequality check in
     * changeCategory and changeCategory1. While it is -1, no branch of the first list's click
     * handler matches, so taps there do nothing.
     */
    private int mCurrentType = -1;
    /**
     * Filled by initData with ten keys, each mapped to the same list. The item click handlers and
     * changeCategory look it up by first-list item text to refill the second list.
     */
    private Map<String, List<String>> mProfessionalMap;
    private List<String> data1s;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Tab 0 selections for the first and second list. A value of -1 matches no bound row, so
     * nothing is highlighted.
     */
    private int mCurrentProFirstCategoryPosition = -1;
    private int mCurrentProSecondCategoryPosition = 0;

    /**
     * Selections shared by tabs 1 and 2. Each switch to either tab resets both to -1, so a pick
     * made in one tab never carries over to the other.
     */
    private int mCurrentDocFirstCategoryPosition = 0;
    private int mCurrentDocSecondCategoryPosition = 0;

    private OnOneClickListener onOneClickListener;

    /**
     * Receives the id of the tab 0 first-list entry that was tapped.
     */
    public void setOneListener(OnOneClickListener onOneClickListener) {
        this.onOneClickListener = onOneClickListener;
    }

    public interface OnOneClickListener {
        void onClick(int id);
    }

    private OnOne1ClickListener onOne1ClickListener;

    /**
     * Overload of setOneListener that takes the two-argument interface. It receives the id and
     * parentId of the tapped tab 0 second-list entry.
     */
    public void setOneListener(OnOne1ClickListener onOne1ClickListener) {
        this.onOne1ClickListener = onOne1ClickListener;
    }

    public interface OnOne1ClickListener {
        void onClick(int id, int parentId);
    }

    private OnTwoClickListener onTwoClickListener;

    /**
     * Receives the position tapped in the first list while tab 1 is active.
     */
    public void setTwoListener(OnTwoClickListener onTwoClickListener) {
        this.onTwoClickListener = onTwoClickListener;
    }

    public interface OnTwoClickListener {
        void onClick(int position);
    }

    private OnThreeClickListener onThreeClickListener;

    /**
     * Receives the position tapped in the first list while tab 2 is active.
     */
    public void setThreeListener(OnThreeClickListener onThreeClickListener) {
        this.onThreeClickListener = onThreeClickListener;
    }

    public interface OnThreeClickListener {
        void onClick(int position);
    }

    /**
     * initView must run before setPop, because setPop installs mView and initView creates it. Both
     * adapters therefore exist before any public setter can be called.
     */
    public PpwMainFilter2(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);

        initView();
        setPop();
    }

    private CasesData casesData;
    private List<String> data01s;

    /**
     * Rebuilds data01s in place and hands it to the first-list adapter whatever tab is showing.
     * Row i maps to casesData.getList().get(i), and the tab 0 click handler relies on this when it
     * reads an id by position.
     */
    public void setOneData(CasesData casesData) {
        this.casesData = casesData;

        // The list is created once and then only cleared and refilled. changeCategory1 passes this
        // same instance to the adapter when the user returns to tab 0.
        if (data01s == null) {
            data01s = new ArrayList<>();
        } else {
            data01s.clear();
        }

        for (CasesData.ListBean listBean : casesData.getList()) {
            data01s.add(listBean.getName());
        }
        mFirstCategoryAdapter.setNewData(data01s);
    }

    private CasesData casesData1;
    private List<String> data02s;

    /**
     * Same rebuild for the second list. Row i maps to casesData1.getList().get(i), which supplies
     * the id and parentId passed to OnOne1ClickListener.
     */
    public void setOne1Data(CasesData casesData) {
        this.casesData1 = casesData;

        if (data02s == null) {
            data02s = new ArrayList<>();
        } else {
            data02s.clear();
        }

        for (CasesData.ListBean listBean : casesData.getList()) {
            data02s.add(listBean.getName());
        }
        mSecondCategoryAdapter.setNewData(data02s);
    }

    /**
     * Hides the tab 0 header so the user cannot tap into tab 0. The null check guards against a
     * view missing from the layout.
     */
    public void setOneHint() {
        if (mTvSxLl != null) {
            mTvSxLl.setVisibility(View.GONE);
        }
    }

    /**
     * Inflated without a parent. Each header tap goes through changeCategory1, which keeps tab 0's
     * stored selections.
     */
    private void initView() {
        mView = mInflater.inflate(R.layout.ppw_main_filter, null);
        mTvSxLl = mView.findViewById(R.id.tv_sxll);
        mTvZylxLl = mView.findViewById(R.id.tv_zylxll);
        mTvZnpxLl = mView.findViewById(R.id.tv_znpxll);
        mTvSx = mView.findViewById(R.id.tv_sx);
        mTvZylx = mView.findViewById(R.id.tv_zylx);
        mTvZnpx = mView.findViewById(R.id.tv_znpx);
        mRvFirst = mView.findViewById(R.id.rv_first);
        mRvSecond = mView.findViewById(R.id.rv_second);

        mTvSxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCategory1(0);
            }
        });

        mTvZylxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCategory1(1);
            }
        });

        mTvZnpxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCategory1(2);
            }
        });
        initRecyclerView();
        initData();
    }

    private void setPop() {
        setContentView(mView);

        // Width is taken from ScreenUtil for the context; height follows the content, which
        // changes as the lists are refilled.
        setWidth(ScreenUtil.getScreenWidth(mContext));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.style_fade_anim);
        // Focusable together with a non-null background and outside touches lets a tap outside the
        // popup, or the back key, dismiss it. The BitmapDrawable is empty, so it draws nothing.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes any dimming applied through setBackgroundAlpha on every dismissal,
                // including taps outside the popup.
                if (mActivity != null) {
                    setBackgroundAlpha(mActivity, 1.0f);
                }
            }
        });
    }

    private void initRecyclerView() {
        // Both adapters start empty; setNewData later swaps in the list for the active tab.
        mFirstCategoryAdapter = new FirstCategoryAdapter(new ArrayList<String>());
        mRvFirst.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFirst.setAdapter(mFirstCategoryAdapter);
        mRvFirst.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.white))
                .setPaddingRight(8)
                .setPaddingLeft(8)
                .build());
        mFirstCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In tab 0 the popup stays open after a first-list tap, so the user can go on to
                // pick in the second list. A repeat tap on the highlighted row is ignored, and the
                // second-list selection is cleared to -1.
                if (mCurrentType == 0) {
                    if (position != mCurrentProFirstCategoryPosition) {
                        mCurrentProFirstCategoryPosition = position;
                        mCurrentProSecondCategoryPosition = -1;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.setNewData(mProfessionalMap.get(adapter.getItem(position)));

                        // Reads the id from casesData at the same index as the tapped row, so
                        // data01s must still mirror casesData.getList() in order and length.
                        onOneClickListener.onClick(casesData.getList().get(position).getId());
                    }
                } else if (mCurrentType == 1) {
                    // dismiss() runs before the equality check. Tapping the row that is already
                    // selected closes the popup without calling onTwoClickListener. Example: after
                    // changeCategory1(1) the position is -1, so a first tap on row 0 reports 0,
                    // and a second tap on row 0 only closes the popup.
                    dismiss();
                    if (position != mCurrentDocFirstCategoryPosition) {
                        mCurrentDocFirstCategoryPosition = position;
                        mCurrentDocSecondCategoryPosition = -1;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.setNewData(mProfessionalMap.get(adapter.getItem(position)));
                        onTwoClickListener.onClick(position);
                    }
                } else if (mCurrentType == 2) {
                    // Tab 2 follows the same steps as tab 1, using the same Doc position fields,
                    // but calls onThreeClickListener.
                    dismiss();
                    if (position != mCurrentDocFirstCategoryPosition) {
                        mCurrentDocFirstCategoryPosition = position;
                        mCurrentDocSecondCategoryPosition = -1;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.setNewData(mProfessionalMap.get(adapter.getItem(position)));
                        onThreeClickListener.onClick(position);
                    }
                }
            }
        });

        mSecondCategoryAdapter = new SecondCategoryAdapter(new ArrayList<String>());
        mRvSecond.setLayoutManager(new LinearLayoutManager(mContext));
        mRvSecond.setAdapter(mSecondCategoryAdapter);
        mRvSecond.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.white))
                .setPaddingLeft(8)
                .setPaddingRight(8)
                .build());
        mSecondCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every second-list tap closes the popup, whatever the tab and whether or not the
                // row changed.
                dismiss();
                if (mCurrentType == 0) {
                    if (position != mCurrentProSecondCategoryPosition) {
                        mCurrentProSecondCategoryPosition = position;
                        mSecondCategoryAdapter.notifyDataSetChanged();

                        // id and parentId come from casesData1 at the tapped index, so data02s
                        // must mirror casesData1.getList().
                        onOne1ClickListener.onClick(casesData1.getList().get(position).getId(), casesData1.getList().get(position).getParentId());
                    }
                } else {
                    // For tabs other than 0, the tap only moves the highlight; no listener is
                    // called.
                    if (position != mCurrentDocSecondCategoryPosition) {
                        mCurrentDocSecondCategoryPosition = position;
                        mSecondCategoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private List<String> data2s;

    /**
     * Builds the placeholder map, keyed "全部0" through "全部9", and the fixed first-list items for
     * tabs 1 (data1s) and 2 (data2s), four each.
     */
    private void initData() {
        mProfessionalMap = new LinkedHashMap<>();
        // one shared placeholder list for every key
        List<String> professionals = new ArrayList<>();
        for (int j = 0; j < 10; j++) {
            professionals.add("全部");
        }
        for (int i = 0; i < 10; i++) {
            mProfessionalMap.put("全部" + i, professionals);
        }

        data1s = new ArrayList<>();
        data1s.add("全部");
        data1s.add("病例");
        data1s.add("视频");
        data1s.add("文库");

        data2s = new ArrayList<>();
        data2s.add("全部");
        data2s.add("最新发布");
        data2s.add("最多浏览");
        data2s.add("最多评论");
    }

    /**
     * @param type 0:分类筛选，1:内容类型，2:排序方式
     */
    private void changeCategory(int type) {
        // Reached through setCurrentType. Unlike changeCategory1, switching to tab 0 here clears
        // both tab 0 selections to -1 and empties both lists. Passing the already active type
        // changes nothing.
        if (mCurrentType != type) {
            mCurrentType = type;
            if (type == 0) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));

                mCurrentProFirstCategoryPosition = -1;
                mCurrentProSecondCategoryPosition = -1;
                // Tab 0 stays empty until setOneData and setOne1Data supply entries.
                mFirstCategoryAdapter.setNewData(new ArrayList<String>());
                mRvSecond.setVisibility(View.VISIBLE);
                mSecondCategoryAdapter.setNewData(new ArrayList<String>());
            } else if (type == 1) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));

                mCurrentDocFirstCategoryPosition = -1;
                mCurrentDocSecondCategoryPosition = -1;
                mFirstCategoryAdapter.setNewData(data1s);
                mRvSecond.setVisibility(View.GONE);
                // Refills the hidden second list by looking up the map under the text of the first
                // list's first item.
                mSecondCategoryAdapter.setNewData(mProfessionalMap.get(mFirstCategoryAdapter.getItem(0)));
            } else if (type == 2) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                mCurrentDocFirstCategoryPosition = -1;
                mCurrentDocSecondCategoryPosition = -1;
                mFirstCategoryAdapter.setNewData(data2s);
                mRvSecond.setVisibility(View.GONE);
                mSecondCategoryAdapter.setNewData(mProfessionalMap.get(mFirstCategoryAdapter.getItem(0)));
            }
        }
    }

    /**
     * Tab switch used by the header clicks. Unlike changeCategory, it keeps the stored tab-0 selection
     * positions and, for tab 0, shows whatever setOneData and setOne1Data last supplied; these are
     * null if those setters have not been called yet.
     */
    private void changeCategory1(int type) {
        // The header tap path. A tap on the already active tab is ignored, so the current
        // highlights stay as they are.
        if (mCurrentType != type) {
            mCurrentType = type;
            if (type == 0) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));

                // The stored tab 0 positions are left untouched, so returning to tab 0 highlights
                // the rows that were picked before.
                mFirstCategoryAdapter.setNewData(data01s);
                mRvSecond.setVisibility(View.VISIBLE);
                mSecondCategoryAdapter.setNewData(data02s);
            } else if (type == 1) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));

                mCurrentDocFirstCategoryPosition = -1;
                mCurrentDocSecondCategoryPosition = -1;
                mFirstCategoryAdapter.setNewData(data1s);
                // The second list is only hidden here; its contents stay as they were.
                mRvSecond.setVisibility(View.GONE);
            } else if (type == 2) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                mCurrentDocFirstCategoryPosition = -1;
                mCurrentDocSecondCategoryPosition = -1;
                mFirstCategoryAdapter.setNewData(data2s);
                mRvSecond.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Highlights the row whose layout position equals the active tab's first-list selection in
     * green, and shows every other row in gray.
     */
    private class FirstCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FirstCategoryAdapter(List<String> data) {
            super(R.layout.item_star_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_category, item);
            // Any type other than 0, including the initial -1, uses the shared tab 1 and tab 2
            // position.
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

    /**
     * Same coloring rule as the first list, compared against the second-list selection of the
     * active tab group.
     */
    private class SecondCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SecondCategoryAdapter(List<String> data) {
            super(R.layout.item_star_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_category, item);
            if (mCurrentType == 0) {
                if (helper.getLayoutPosition() == mCurrentProSecondCategoryPosition) {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.green36C9CF));
                } else {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.gray666));
                }
            } else {
                if (helper.getLayoutPosition() == mCurrentDocSecondCategoryPosition) {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.green36C9CF));
                } else {
                    helper.setTextColor(R.id.tv_category, ContextCompat.getColor(mContext, R.color.gray666));
                }
            }
        }
    }

    /**
     * Public way to select a tab from code. It goes through changeCategory, which resets tab 0's
     * selections; header taps go through changeCategory1, which keeps them.
     */
    public void setCurrentType(int type) {
        changeCategory(type);
    }

    /**
     * Sets the opacity of the whole activity window, for example 0.5f to dim it while the popup
     * shows. It also stores the activity so the dismiss listener can set it back to 1.0f.
     */
    public void setBackgroundAlpha(Activity activity, float alpha) {
        mActivity = activity;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
