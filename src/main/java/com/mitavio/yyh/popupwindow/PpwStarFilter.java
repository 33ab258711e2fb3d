/*
 * A screen-wide popup for picking one entry from a two-level list under one of two tabs: the
 * cl_professional tab is type 0 and the cl_doctor tab is type 1. Switching tabs loads the tab's
 * first-level CasesData, fetched over HTTP once and then kept. Tapping a first-level row clears
 * the second list and passes the row's id to a listener. Second-level rows come in through
 * setOne1Data or setOne1DataD, and tapping one dismisses the popup and reports it. mCurrentType
 * and four selected positions are shared by the click handlers and both adapters, which read them
 * to highlight the chosen row.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.DoctorData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PpwStarFilter extends PopupWindow {

    private View mView;

    private LayoutInflater mInflater;

    private Context mContext;

    private ConstraintLayout mClProfessional;

    private ConstraintLayout mClDoctor;

    private RecyclerView mRvFirstCategory;

    private RecyclerView mRvSecondCategory;


    private FirstCategoryAdapter mFirstCategoryAdapter;

    private SecondCategoryAdapter mSecondCategoryAdapter;

    private TextView mTvProfessional;

    private TextView mTvDoctor;

    /**
     * -1 until a tab is chosen through a tab click or setCurrentType; afterwards 0 or 1, and it
     * picks which data set and which position pair the handlers and adapters use.
     */
    private int mCurrentType = -1;

    /**
     * Selected row indexes per tab and list; -1 highlights no row, and the starting value 0
     * highlights the first row.
     */
    private int mCurrentProFirstCategoryPosition = 0;

    private int mCurrentProSecondCategoryPosition = 0;

    private int mCurrentDocFirstCategoryPosition = 0;

    private int mCurrentDocSecondCategoryPosition = 0;

    /**
     * Reused label lists: each setter clears and refills the same object rather than allocating a
     * new one.
     */
    private List<String> data01s;
    private List<String> data02s;
    /**
     * Data behind the rows: casesData is type 0 level one, casesData1 type 0 level two, casesData3
     * type 1 level one, doctorData type 1 level two; click handlers index them by row position, so
     * each must match the list on screen.
     */
    private CasesData casesData;
    private CasesData casesData1;
    private CasesData casesData3;
    private DoctorData doctorData;

    public PpwStarFilter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initView();
        setPop();

    }

    private OnOneClickListener onOneClickListener;

    public void setOneListener(OnOneClickListener onOneClickListener) {
        this.onOneClickListener = onOneClickListener;
    }

    private OnOne1ClickListener onOne1ClickListener;

    public void setOne1Listener(OnOne1ClickListener onOne1ClickListener) {
        this.onOne1ClickListener = onOne1ClickListener;
    }

    private OnOne2ClickListener onOne2ClickListener;

    public void setOne2Listener(OnOne2ClickListener onOne2ClickListener) {
        this.onOne2ClickListener = onOne2ClickListener;
    }

    private OnOne3ClickListener onOne3ClickListener;

    public void setOne3Listener(OnOne3ClickListener onOne3ClickListener) {
        this.onOne3ClickListener = onOne3ClickListener;
    }

    /**
     * Moves the adapter onto an empty list before data01s is cleared and refilled, then gives
     * data01s back; casesData.getList() must be non-null, and selection positions are left as they
     * are.
     */
    public void setOneData(CasesData casesData) {
        mFirstCategoryAdapter.setNewData(new ArrayList<>());
        this.casesData = casesData;
        if (this.data01s == null) {
            this.data01s = new ArrayList<>();
        } else {
            this.data01s.clear();
        }
        for (CasesData.ListBean serviceOrder : casesData.getList()) {
            this.data01s.add(serviceOrder.getName());
        }
        mFirstCategoryAdapter.setNewData(this.data01s);
    }

    /**
     * Same as setOneData for type 1, but it also resets both type 1 positions to -1 and empties
     * the second list, so no stale second-level rows remain.
     */
    public void setOneDataD(CasesData casesData) {
        mCurrentDocFirstCategoryPosition = -1;
        mCurrentDocSecondCategoryPosition = -1;
        mFirstCategoryAdapter.setNewData(new ArrayList<>());
        this.casesData3 = casesData;
        if (this.data01s == null) {
            this.data01s = new ArrayList<>();
        } else {
            this.data01s.clear();
        }
        for (CasesData.ListBean serviceOrder : casesData.getList()) {
            this.data01s.add(serviceOrder.getName());
        }
        mFirstCategoryAdapter.setNewData(this.data01s);
        mSecondCategoryAdapter.setNewData(new ArrayList<>());
    }


    /**
     * Shows type 0 second-level names; casesData1 is kept so a tap at position n can report item
     * n's id and parentId.
     */
    public void setOne1Data(CasesData casesData) {
        this.casesData1 = casesData;
        if (this.data02s == null) {
            this.data02s = new ArrayList<>();
        } else {
            this.data02s.clear();
        }
        for (CasesData.ListBean serviceOrder : casesData.getList()) {
            this.data02s.add(serviceOrder.getName());
        }
        mSecondCategoryAdapter.setNewData(this.data02s);
    }

    /**
     * Shows type 1 second-level rows labelled by real name, keeping doctorData for the click
     * handler.
     */
    public void setOne1DataD(DoctorData doctorData) {
        this.doctorData = doctorData;
        if (this.data02s == null) {
            this.data02s = new ArrayList<>();
        } else {
            this.data02s.clear();
        }
        for (DoctorData.ListBean serviceOrder : doctorData.getList()) {
            this.data02s.add(serviceOrder.getRealname());
        }
        mSecondCategoryAdapter.setNewData(this.data02s);
    }


    private void initView() {
        mView = mInflater.inflate(R.layout.ppw_star_filter, null);
        mClProfessional = mView.findViewById(R.id.cl_professional);
        mClDoctor = mView.findViewById(R.id.cl_doctor);
        mTvProfessional = mView.findViewById(R.id.tv_professional);
        mTvDoctor = mView.findViewById(R.id.tv_doctor);
        mRvFirstCategory = mView.findViewById(R.id.rv_first_category);

        mRvSecondCategory = mView.findViewById(R.id.rv_second_category);
        // Tab taps go through changeCategory1, which also loads the tab's first-level data.
        mClProfessional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCategory1(0);

            }
        });

        mClDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCategory1(1);
            }
        });


        initRecyclerView();

    }

    /**
     * Width is the full screen width from ScreenUtil. Focusable, a background drawable and
     * outside-touchable together let a touch outside the popup dismiss it.
     */
    private void setPop() {
        setContentView(mView);
        setWidth(ScreenUtil.getScreenWidth(mContext));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.style_fade_anim);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // mActivity is set only by setBackgroundAlpha, so dimming done there is undone on
                // dismiss; with no earlier call, nothing changes.
                if (mActivity != null) {
                    setBackgroundAlpha(mActivity, 1f);
                }
            }
        });
    }

    private void initRecyclerView() {
        mFirstCategoryAdapter = new FirstCategoryAdapter(new ArrayList<>());
        mRvFirstCategory.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFirstCategory.setAdapter(mFirstCategoryAdapter);

        mRvFirstCategory.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1).setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.white)).setPaddingRight(8).setPaddingLeft(8).build());

        mFirstCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example on tab 0 with row 0 highlighted: tapping row 2 sets the first position
                // to 2 and the second to -1, rebinds so row 2 turns green, empties the second list
                // and sends casesData item 2's id. Tapping the highlighted row again does nothing.
                if (mCurrentType == 0) {
                    if (position != mCurrentProFirstCategoryPosition) {
                        mCurrentProFirstCategoryPosition = position;
                        mCurrentProSecondCategoryPosition = -1;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.setNewData(new ArrayList<>());

                        onOneClickListener.onClick(casesData.getList().get(position).getId());

                    }
                } else {
                    if (position != mCurrentDocFirstCategoryPosition) {
                        mCurrentDocFirstCategoryPosition = position;
                        mCurrentDocSecondCategoryPosition = -1;
                        mFirstCategoryAdapter.notifyDataSetChanged();
                        mSecondCategoryAdapter.setNewData(new ArrayList<>());
                        onOne2ClickListener.onClick(casesData3.getList().get(position).getId());
                    }
                }

            }
        });

        mSecondCategoryAdapter = new SecondCategoryAdapter(new ArrayList<>());
        mRvSecondCategory.setLayoutManager(new LinearLayoutManager(mContext));
        mRvSecondCategory.setAdapter(mSecondCategoryAdapter);

        mRvSecondCategory.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1).setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.white)).setPaddingLeft(8).setPaddingRight(8).build());

        mSecondCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses on every tap, even when the tapped row is already selected and no
                // listener is called.
                dismiss();
                if (mCurrentType == 0) {
                    if (position != mCurrentProSecondCategoryPosition) {
                        mCurrentProSecondCategoryPosition = position;
                        mSecondCategoryAdapter.notifyDataSetChanged();
                        // Reports the item's id and its parentId as the listener's id and cid.
                        onOne1ClickListener.onClick(casesData1.getList().get(position).getId(), casesData1.getList().get(position).getParentId());
                    }
                } else {
                    if (position != mCurrentDocSecondCategoryPosition) {
                        mCurrentDocSecondCategoryPosition = position;
                        mSecondCategoryAdapter.notifyDataSetChanged();
                        onOne3ClickListener.onClick(doctorData.getList().get(position).getId());

                    }
                }
            }
        });

    }

    /**
     * Binds a label and colours it green36C9CF when its layout position equals the current type's
     * first-level position, otherwise gray666; -1 matches no row.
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
     * Same highlighting as the first adapter, keyed on the current type's second-level position.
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
     * Only styles the tabs, resets the chosen tab's positions and empties both lists; unlike
     * changeCategory1 it loads no data, and calling it with the current type does nothing.
     */
    private void changeCategory(int type) {
        if (mCurrentType != type) {
            mCurrentType = type;
            if (type == 0) {
                mClProfessional.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvProfessional.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mClDoctor.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvDoctor.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mCurrentProFirstCategoryPosition = -1;
                mCurrentProSecondCategoryPosition = -1;
                mFirstCategoryAdapter.setNewData(new ArrayList<>());
                mSecondCategoryAdapter.setNewData(new ArrayList<>());
            } else {
                mClDoctor.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvDoctor.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mClProfessional.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvProfessional.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                mCurrentDocFirstCategoryPosition = -1;
                mCurrentDocSecondCategoryPosition = -1;
                mFirstCategoryAdapter.setNewData(new ArrayList<>());
                mSecondCategoryAdapter.setNewData(new ArrayList<>());
            }
        }
    }

    /**
     * A repeated tap on the active tab is ignored. Otherwise all four positions go to -1 and the
     * second list is emptied before the tab's first-level list is shown from the kept data or
     * fetched.
     */
    private void changeCategory1(int type) {
        if (mCurrentType != type) {
            mCurrentType = type;
            mCurrentDocFirstCategoryPosition = -1;
            mCurrentProFirstCategoryPosition = -1;
            mCurrentDocSecondCategoryPosition = -1;
            mCurrentProSecondCategoryPosition = -1;
            mSecondCategoryAdapter.setNewData(new ArrayList<>());
            if (type == 0) {
                mClProfessional.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvProfessional.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mClDoctor.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvDoctor.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));
                // casesData stays null until a first non-empty zyjbList result arrives, so the
                // request repeats on each switch until one does.
                if (casesData == null) {
                    zyjbList();
                } else {
                    setOneData(casesData);
                }

            } else {
                mClDoctor.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
                mTvDoctor.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                mClProfessional.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
                mTvProfessional.setTextColor(ContextCompat.getColor(mContext, R.color.gray333));


                if (casesData3 == null) {
                    allzyList();
                } else {
                    setOneDataD(casesData3);
                }

            }
        }
    }

    // 用一个全局变量(mCurrentType)来记录当前是哪个位置,这样我们就可以知道是否需要改变当前item的状态了
    public void setCurrentType(int type) {
        changeCategory(type);
    }


    /**
     * Activity last passed to setBackgroundAlpha, kept so the dismiss listener can restore full
     * opacity.
     */
    private Activity mActivity;

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        mActivity = activity;
        // Window alpha runs from 0.0, fully transparent, to 1.0, opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Fetches type 1 first-level data. A null or empty result is dropped and casesData3 stays
     * unset. If the user has left tab 1 by the time the result arrives, the data is only stored,
     * so the next switch to tab 1 shows it without another request.
     */
    private void allzyList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).allzyList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<CasesData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Request errors are only shown as a toast; nothing in the popup changes.
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CasesData t) {
                        if (t != null && t.getList() != null && t.getList().size() > 0) {
                            if (mCurrentType == 1) {
                                setOneDataD(t);
                            } else {
                                casesData3 = t;
                            }
                        }
                    }
                });
    }


    /**
     * Fetches type 0 first-level data. Results are shown for any type other than 1, including -1,
     * through setOneData, which also stores them. On tab 1 they are only stored in casesData.
     */
    public void zyjbList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).zyjbList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<CasesData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CasesData t) {
                        if (t != null && t.getList() != null && t.getList().size() > 0) {
                            if (mCurrentType != 1) {
                                setOneData(t);
                            } else {
                                casesData = t;
                            }
                        }
                    }
                });
    }

    /**
     * Receives the id of a tapped type 1 second-level row.
     */
    public interface OnOne3ClickListener {

        void onClick(int departid);
    }

    /**
     * Receives the id of a tapped type 1 first-level row.
     */
    public interface OnOne2ClickListener {

        void onClick(int departid);
    }


    /**
     * Receives a type 0 second-level row's id and its parentId.
     */
    public interface OnOne1ClickListener {

        void onClick(int id, int cid);
    }

    /**
     * Receives the id of a tapped type 0 first-level row.
     */
    public interface OnOneClickListener {

        void onClick(int cid);
    }
}
