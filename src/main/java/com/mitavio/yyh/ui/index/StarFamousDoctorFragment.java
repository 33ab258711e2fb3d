/*
 * Shows a list of doctors and lets the user narrow it through a drop-down filter popup. On
 * creation it builds the adapter and the PpwStarFilter, then loads the unfiltered list with
 * myList. Tapping either header row fetches first-level filter data and opens the popup. The
 * popup's four callbacks send further requests that either feed the popup's next level or replace
 * the list contents. Every request shares the base class's loading indicator and the token from
 * MyApplication, and every failure is shown as a toast.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.FamousStarListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.DoctorData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.popupwindow.PpwStarFilter;
import com.mitavio.yyh.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class StarFamousDoctorFragment extends BaseFragment {

    @BindView(R.id.ll_star_famous)
    LinearLayout mLlStarFamous;
    @BindView(R.id.cl_professional)
    ConstraintLayout mClProfessional;
    @BindView(R.id.cl_doctor)
    ConstraintLayout mClDoctor;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_doctor)
    TextView mTvDoctor;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_famous_doctor)
    RecyclerView mRvFamousDoctor;
    /**
     * Created once in initRecyclerView. Every list request swaps its contents through setNewData,
     * so it must exist before any request completes.
     */
    private FamousStarListAdapter mFamousStarListAdapter;
    /**
     * One popup instance is reused for every filter step, and its data and current type are
     * overwritten each time it opens.
     */
    private PpwStarFilter mPpwStarFilter;

    public static StarFamousDoctorFragment newInstance() {
        return new StarFamousDoctorFragment();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_star_famous_doctor;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter: the fragment calls the API directly from its own methods.
        return null;
    }

    @Override
    protected void initView(View view) {
        // Order matters here: loading must exist before any request is composed, and the adapter
        // and popup must exist before myList or a click can deliver results to them.
        initLoading();
        initRecyclerView();
        initPop();
        myList();
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down only clears the spinner again. No request is sent, so the list
                // keeps whatever it already shows.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    @OnClick({R.id.cl_professional, R.id.cl_doctor})
    public void onViewClicked(View view) {
        // Both header rows open the same popup but with different first-level data:
        // cl_professional goes through zyjbList and cl_doctor through allzyList.
        switch (view.getId()) {
            case R.id.cl_professional:
                zyjbList();
                break;
            case R.id.cl_doctor:
                allzyList();
                break;
        }
    }

    @OnClick(R.id.iv_top)
    public void top() {
        // Jumps straight to the first row without a smooth scroll.
        mRvFamousDoctor.scrollToPosition(0);
    }

    private void initRecyclerView() {
        mFamousStarListAdapter = new FamousStarListAdapter(new ArrayList<>());
        mRvFamousDoctor.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFamousDoctor.setAdapter(mFamousStarListAdapter);
        mFamousStarListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the current data, so this guard
                // stops a stale click from opening a detail screen with no doctor.
                if (mFamousStarListAdapter.getItem(position) != null) {
                    DoctorDetailActivity.start(getContext(), mFamousStarListAdapter.getItem(position).getId());
                }
            }
        });
    }

    /**
     * Wires the popup's four callbacks. The one and one2 callbacks only load more popup data,
     * through zyjbList(id) and myfcList(id). The one1 and one3 callbacks reload the doctor list
     * itself.
     */
    private void initPop() {
        mPpwStarFilter = new PpwStarFilter(mContext);
        mPpwStarFilter.setOne2Listener(new PpwStarFilter.OnOne2ClickListener() {
            @Override
            public void onClick(int id) {
                myfcList(id);
            }
        });
        mPpwStarFilter.setOneListener(new PpwStarFilter.OnOneClickListener() {
            @Override
            public void onClick(int id) {
                zyjbList(id);
            }
        });
        mPpwStarFilter.setOne1Listener(new PpwStarFilter.OnOne1ClickListener() {
            @Override
            public void onClick(int id2, int id1) {
                // The callback's second argument goes into zyjbid1 and its first into zyjbid2, and
                // myfcList receives them in the stored order; for example, onClick(7, 3) requests
                // myfcList(3, 7).
                zyjbid1 = id1;
                zyjbid2 = id2;
                myfcList(zyjbid1, zyjbid2);
            }
        });

        mPpwStarFilter.setOne3Listener(new PpwStarFilter.OnOne3ClickListener() {
            @Override
            public void onClick(int id) {
                myfcListId(id);
            }
        });
    }
    /**
     * Holds the last selection from the one1 callback; in this class the field is read only when
     * that callback fires.
     */
    int zyjbid1; //专业
    int zyjbid2; //职称
    /**
     * Each request builds the API from RxHttpUtils with the current token, composes the scheduler
     * transformer with the shared loading view, and subscribes a KbObserver for the reply. An
     * empty or null reply here leaves the adapter unchanged, so the empty list from
     * initRecyclerView stays.
     */
    public void myList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .myList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<DoctorData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DoctorData s) {
                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            mFamousStarListAdapter.setNewData(s.getList());
                        }
                    }
                });
    }
    /**
     * Fetches data for the cl_doctor filter. The popup is filled and shown only when the reply has
     * at least one entry; otherwise nothing appears and no message is shown.
     */
    public void allzyList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .allzyList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CasesData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CasesData s) {
                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            // Type 1 is set before setOneDataD fills the popup, while zyjbList
                            // sets type 0 and uses setOneData.
                            mPpwStarFilter.setCurrentType(1);
                            mPpwStarFilter.setOneDataD(s);
                            // Drops the popup below mClProfessional but raised by 30 dp, which is
                            // about 90 px on a 3.0-density screen. Both filter rows use this same
                            // anchor.
                            mPpwStarFilter.showAsDropDown(mClProfessional, 0, -DensityUtil.dip2px(mContext, 30));
                            // Dims the host activity to half opacity while the popup is open.
                            mPpwStarFilter.setBackgroundAlpha(mActivity,0.5f);
                        }
                    }
                });
    }
    /**
     * Loads next-level data for the one2 callback. It refreshes the popup that is already open
     * through setOne1DataD and leaves the doctor list alone.
     */
    public void myfcList(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .myfcList(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<DoctorData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DoctorData s) {
                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            mPpwStarFilter.setOne1DataD(s);
                        }
                    }
                });
    }
    /**
     * Reloads the list for the one3 selection. Unlike myList, an empty or null reply clears the
     * list, so the user sees no doctors instead of the previous results.
     */
    public void myfcListId(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .myfcListId(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<DoctorData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DoctorData s) {
                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            mFamousStarListAdapter.setNewData(s.getList());
                        }else {
                            mFamousStarListAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }
    /**
     * Fetches data for the cl_professional filter. It uses the same guard and display steps as
     * allzyList, but with type 0 and setOneData.
     */
    public void zyjbList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .zyjbList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CasesData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CasesData s) {


                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            mPpwStarFilter.setCurrentType(0);
                            mPpwStarFilter.setOneData(s);
                            mPpwStarFilter.showAsDropDown(mClProfessional, 0, -DensityUtil.dip2px(mContext, 30));
                            mPpwStarFilter.setBackgroundAlpha(mActivity,0.5f);
                        }
                    }
                });
    }
    /**
     * Overload for the one callback. It loads the next level for the chosen id into the open popup
     * through setOne1Data; an empty reply leaves the popup as it was.
     */
    public void zyjbList(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .zyjbList(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CasesData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CasesData s) {

                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            mPpwStarFilter.setOne1Data(s);
                        }
                    }
                });
    }
    /**
     * Reloads the list for the pair chosen in the one1 callback. As in myfcListId, an empty or
     * null reply empties the adapter.
     */
    public void myfcList(int zyjbid1,int id2) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .myfcList(zyjbid1, id2)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<DoctorData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DoctorData s) {
                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            mFamousStarListAdapter.setNewData(s.getList());
                        }else {
                            mFamousStarListAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }
}
