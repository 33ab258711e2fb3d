/*
 * Builds a full-width popup with three tab headers above two lists: a first-level list, and a
 * second-level list that is visible only on tab 0. Tapping a header runs changeCategory1, and
 * setCurrentType runs changeCategory. Both restyle the headers and load new data into the first
 * list. Tapping a row updates the stored selected positions, which the adapters' convert methods
 * read to highlight a row. The choice is then reported through one of four callbacks that callers
 * register. On a header tap, tab 0 rows come from the CasesData passed to setOneData and
 * setOne1Data; tabs 1 and 2 use fixed string lists built in initData.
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
 * 首页筛选弹窗
 */

public class PpwMainFilter extends PopupWindow {

    /**
     * -1 means no tab is chosen yet, so the first switch to 0, 1 or 2 always passes the
     * type-change check. The adapters treat any value other than 0 as tabs 1 and 2 and compare
     * against the Doc positions.
     */
    private int mCurrentType = -1;

    /**
     * Both start at 0, so row 0 of tab 0 is highlighted until a tap or changeCategory moves it. A
     * value of -1 highlights nothing, because no layout position equals -1.
     */
    private int mCurrentProFirstCategoryPosition = 0;//当前专业列表一级类目的选择位置
    private int mCurrentProSecondCategoryPosition = 0;//当前专业列表二级类目的选择位置

    /**
     * Tabs 1 and 2 share these positions. Both tab-switch paths reset them to -1, so a selection
     * made in one of those tabs is not kept after switching.
     */
    private int mCurrentDocFirstCategoryPosition = 0;//当前类型/排序列表一级类目的选择位置
    private int mCurrentDocSecondCategoryPosition = 0;//当前类型/排序列表二级类目的选择位置
    private Context mContext;
    private View mView;
    private LinearLayout mTvSxLl;
    private LinearLayout mTvZylxLl;
    private LinearLayout mTvZnpxLl;
    private TextView mTvSx;
    private TextView mTvZylx;
    private TextView mTvZnpx;
    private RecyclerView mRvFirst;
    private RecyclerView mRvSecond;
    private LayoutInflater mInflater;
    private FirstCategoryAdapter mFirstCategoryAdapter;
    private SecondCategoryAdapter mSecondCategoryAdapter;

    /**
     * Fixed first-list rows for tabs 1 and 2, filled by initData and never changed afterwards.
     */
    private List<String> data1s;
    private List<String> data2s;
    /**
     * Source of the ids reported for tab 0 first-list taps: row position N reads getList().get(N).
     */
    private CasesData casesData;
    private CasesData casesData1;
    /**
     * Each list is created on first use and then cleared and refilled on later calls, so the
     * adapter is always handed the same list object.
     */
    private List<String> data01s;
    private List<String> data02s;
    private OnOneClickListener onOneClickListener;
    private OnOne1ClickListener onOne1ClickListener;
    private OnTwoClickListener onTwoClickListener;
    private OnThreeClickListener onThreeClickListener;
    private Activity mActivity;

    /**
     * initView must run before setPop, because setPop installs mView as the content view.
     */
    public PpwMainFilter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        initView();
        setPop();
    }

    /**
     * Copies each entry's name into data01s in list order, so adapter position N names
     * getList().get(N). The first list is replaced whichever tab is active, and the selected
     * positions are left unchanged. The argument and its list must be non-null.
     */
    public void setOneData(CasesData casesData) {
        this.casesData = casesData;
        if (null == data01s) {
            data01s = new ArrayList<>();
        } else {
            data01s.clear();
        }
        for (CasesData.ListBean l : casesData.getList()) {
            data01s.add(l.getName());
        }
        mFirstCategoryAdapter.setNewData(data01s);
    }

    /**
     * Same as setOneData but for the second list. Tapping second-list row N on tab 0 reports the
     * id and parent id of getList().get(N).
     */
    public void setOne1Data(CasesData casesData1) {
        this.casesData1 = casesData1;
        if (null == data02s) {
            data02s = new ArrayList<>();
        } else {
            data02s.clear();
        }
        for (CasesData.ListBean l : casesData1.getList()) {
            data02s.add(l.getName());
        }
        mSecondCategoryAdapter.setNewData(data02s);
    }

    /**
     * Hides only the tab 0 header container; the tab's data, state and callbacks stay in place.
     */
    public void setOneHint() {
        if (null != mTvSxLl)
            mTvSxLl.setVisibility(View.GONE);
    }

    /**
     * Overloaded with the method below; which field is set depends on the interface type of the
     * argument.
     */
    public void setOneListener(OnOneClickListener onOneClickListener) {
        this.onOneClickListener = onOneClickListener;
    }

    public void setOneListener(OnOne1ClickListener onOne1ClickListener) {
        this.onOne1ClickListener = onOne1ClickListener;
    }

    /**
     * Called with the tapped first-list position on tab 1, only when that position differs from
     * the stored one.
     */
    public void setTwoListener(OnTwoClickListener onTwoClickListener) {
        this.onTwoClickListener = onTwoClickListener;
    }

    /**
     * Called with the tapped first-list position on tab 2, under the same rule as tab 1.
     */
    public void setThreeListener(OnThreeClickListener onThreeClickListener) {
        this.onThreeClickListener = onThreeClickListener;
    }

    /**
     * Finds the headers, labels and both lists in the inflated layout. It then wires each header
     * to changeCategory1 with index 0, 1 or 2, and builds the adapters before the string data they
     * will later show.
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


    /**
     * Width comes from ScreenUtil.getScreenWidth, and height wraps the content. Focusable together
     * with outside-touchable lets a tap outside close the popup. A background drawable is set
     * because PopupWindow on older Android versions needs one for outside taps and the back key to
     * dismiss it.
     */
    private void setPop() {
        setContentView(mView);
        setWidth(ScreenUtil.getScreenWidth(mContext));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.style_fade_anim);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // Resets alpha to 1 on the activity last passed to setBackgroundAlpha. If none was ever
        // passed, mActivity is null and nothing is restored.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                if (mActivity != null)
                    setBackgroundAlpha(mActivity, 1f);
            }
        });
    }

    private void initRecyclerView() {
        mFirstCategoryAdapter = new FirstCategoryAdapter(new ArrayList<String>());
        mRvFirst.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFirst.setAdapter(mFirstCategoryAdapter);
        mRvFirst.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1).setDividerHeight(1).
                setDividerColor(ContextCompat.getColor(mContext, R.color.white)).setPaddingRight(8).setPaddingLeft(8).build());
        mFirstCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab 0 leaves the popup open so a second-level row can be picked next. Picking a
                // new row resets the second-level selection to -1, redraws both lists and reports
                // the id of casesData's entry at that position. Tapping the row that is already
                // selected does nothing.
                if (mCurrentType == 0) {
                    if (position != mCurrentProFirstCategoryPosition) {
                        mCurrentProFirstCategoryPosition = position;
                        mCurrentProSecondCategoryPosition = -1;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.notifyDataSetChanged();
                        // The second list is replaced by the map entry keyed by the tapped row's
                        // text.
                        mSecondCategoryAdapter.setNewData(mProfessionalMap.get(adapter.getItem(position)));
                        // Requires setOneData and the OnOneClickListener overload of
                        // setOneListener to have been called first.
                        onOneClickListener.onClick(casesData.getList().get(position).getId());
                    }
                } else if (mCurrentType == 1) {
                    // Tabs 1 and 2 close the popup on every tap, even a repeat. Right after a
                    // switch the Doc position is -1, so the first tap always reports. For example,
                    // on tab 2, tapping row 1 stores 1 and calls onThreeClickListener with 1;
                    // tapping row 1 again later only dismisses the popup.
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
        mRvSecond.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1).setDividerHeight(1).
                setDividerColor(ContextCompat.getColor(mContext, R.color.white)).setPaddingLeft(8).setPaddingRight(8).build());
        mSecondCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every second-list tap closes the popup before any state is changed.
                dismiss();
                if (mCurrentType == 0) {
                    if (position != mCurrentProSecondCategoryPosition) {
                        mCurrentProSecondCategoryPosition = position;
                        mSecondCategoryAdapter.notifyDataSetChanged();
                        // Reports the id and parent id of casesData1's entry at the tapped
                        // position. Requires setOne1Data and the OnOne1ClickListener overload to
                        // have been set first.
                        onOne1ClickListener.onClick(casesData1.getList().get(position).getId(),
                                casesData1.getList().get(position).getParentId());
                    }
                } else {
                    // On tabs 1 and 2 this list is hidden, so the tap only records a position and
                    // no callback fires.
                    if (position != mCurrentDocSecondCategoryPosition) {
                        mCurrentDocSecondCategoryPosition = position;
                        mSecondCategoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Maps a first-level row's text to a second-level list. initData's keys are 全部 followed by one
     * digit from 0 to 9, and all of them point at one shared list of ten 全部 entries. Map.get
     * returns null for any text that is not a key.
     */
    private Map<String, List<String>> mProfessionalMap;

    /**
     * Only builds data. Nothing is shown until a tab switch hands data1s or data2s to the first
     * adapter.
     */
    private void initData() {
        mProfessionalMap = new LinkedHashMap<>();

        List<String> proFirstData = new ArrayList<>();
        // This one list object is shared by all ten map entries.
        for (int i = 0; i < 10; i++) {
            proFirstData.add("全部");
        }
        for (int i = 0; i < 10; i++) {
            mProfessionalMap.put("全部" + i, proFirstData);
        }

        data1s = new ArrayList<>();
        data1s.add("全部");
        data1s.add("病例");
        data1s.add("视频");
        data1s.add("文库");
        data1s.add("医生");
        data1s.add("医院");

        data2s = new ArrayList<>();
        data2s.add("全部");
        data2s.add("最新发布");
        data2s.add("最多浏览");
        data2s.add("最多评论");

    }


    /**
     * This is the path used by setCurrentType. Unlike changeCategory1, it resets the tab-0
     * selections to -1 and loads empty lists for tab 0. Calling it with the current type changes
     * nothing.
     */
    private void changeCategory(int type) {
        if (mCurrentType != type) {
            mCurrentType = type;
            if (mCurrentType == 0) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mCurrentProFirstCategoryPosition = -1;
                mCurrentProSecondCategoryPosition = -1;
                // Rows for tab 0 appear on this path only after setOneData or setOne1Data pushes
                // data again.
                mFirstCategoryAdapter.setNewData(new ArrayList<String>());
                mRvSecond.setVisibility(View.VISIBLE);
                mSecondCategoryAdapter.setNewData(new ArrayList<String>());
            } else if (mCurrentType == 1) {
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
                // The second list is hidden here, yet it still receives the map entry for the text
                // of row 0 of the new first list.
                mSecondCategoryAdapter.setNewData(mProfessionalMap.get(mFirstCategoryAdapter.getItem(0)));
            } else if (mCurrentType == 2) {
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
     * This is the path used by tab taps. It keeps the earlier tab-0 selections and reuses the data
     * passed to setOneData and setOne1Data. Re-tapping the active tab is ignored.
     */
    private void changeCategory1(int type) {
        if (mCurrentType != type) {
            mCurrentType = type;
            if (mCurrentType == 0) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mFirstCategoryAdapter.setNewData(data01s);
                mRvSecond.setVisibility(View.VISIBLE);
                mSecondCategoryAdapter.setNewData(data02s);
            } else if (mCurrentType == 1) {
                mTvSxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvSx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mTvZylxLl.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvZylx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mTvZnpxLl.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvZnpx.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));

                mCurrentDocFirstCategoryPosition = -1;
                mCurrentDocSecondCategoryPosition = -1;
                mFirstCategoryAdapter.setNewData(data1s);
                // Unlike changeCategory, this path leaves the second list's data unchanged and
                // only hides the list.
                mRvSecond.setVisibility(View.GONE);
            } else if (mCurrentType == 2) {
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
     * Selects a tab in code through changeCategory. A value outside 0 to 2 is stored as the type
     * but leaves the headers and lists unchanged.
     */
    public void setCurrentType(int currentType) {
        changeCategory(currentType);
    }

    /**
     * Applies bgAlpha to the given activity's window attributes and keeps the activity, so the
     * dismiss listener can later reset alpha to 1.
     */
    public void setBackgroundAlpha(Activity mActivity, float bgAlpha) {
        this.mActivity = mActivity;
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Binds each string to a row. The row is colored green when its layout position equals the
     * stored first-level position of the active group (Pro on tab 0, Doc otherwise), and gray
     * otherwise. Colors change only when notifyDataSetChanged or new data causes a rebind.
     */
    private class FirstCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FirstCategoryAdapter(List<String> data) {
            super(R.layout.item_star_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_category, item);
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
     * Binds rows the same way as the first-level adapter, but compares against the second-level
     * positions.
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
     * Receives the id of the tapped tab 0 first-level entry.
     */
    public interface OnOneClickListener {
        void onClick(int id);

    }

    /**
     * Receives the id of the tapped second-level entry, with that entry's getParentId() passed as
     * the second argument.
     */
    public interface OnOne1ClickListener {
        void onClick(int id, int type);
    }

    /**
     * Receives the tapped row position on tab 1, which is an index into data1s rather than an
     * entity id.
     */
    public interface OnTwoClickListener {
        void onClick(int id);
    }

    /**
     * Receives the tapped row position on tab 2, which is an index into data2s.
     */
    public interface OnThreeClickListener {
        void onClick(int id);
    }

}
