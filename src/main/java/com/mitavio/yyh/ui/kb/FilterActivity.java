/*
 * Shows a list of search results and lets the user narrow it through a drop-down filter popup.
 * start() passes a title and a searchType, and init reads them. After that, onResume and the
 * popup's sort and type listeners run a search without level ids (dataAll or dataOrdinaryAll),
 * while a second-level pick runs the level search (data or dataOrdinary); searchType 1 selects the
 * variants that also send the title. The fields cType, sortType, zyjbid1 and zyjbid2 are the
 * filter state that the requests read, so a pick in one panel keeps the values of the others. Each
 * successful response rebuilds the adapter's list, and a tapped row opens a detail screen chosen
 * by its kind.
 */
package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.DoctorData;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.popupwindow.PpwMainFilter2;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
import com.mitavio.yyh.ui.index.HospitalDetailActivity;
import com.mitavio.yyh.ui.index.LibraryBookDetailActivity;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
import com.mitavio.yyh.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des：帅选、筛选Activity
 */
public class FilterActivity extends BaseActivity {

    /**
     * These views are assigned by FilterActivity_ViewBinding and set back to null by its unbind().
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.a_filter_rv)
    RecyclerView rv;
    /**
     * ll1 opens the level filter. initPop hides it unless the title is 显微外科, so its click handler
     * sxll is reachable only for that title.
     */
    @BindView(R.id.atv_sxll)
    LinearLayout ll1;
    @BindView(R.id.atv_zylxll)
    LinearLayout ll2;
    @BindView(R.id.atv_znpxll)
    LinearLayout ll3;
    @BindView(R.id.a_filter_llTop)
    LinearLayout llTop;

    /**
     * Both values are read from the launching intent in init. The title is also sent to the server
     * by the searchType 1 requests.
     */
    String title;
    int searchType;

    /**
     * Created once in initRecyclerView. Every successful search replaces its whole data set
     * through setNewData.
     */
    private IndexMessageAdapter indexMessageAdapter;

    /**
     * Created in initPop and shared by all three filter headers, which pick the panel it shows
     * with setCurrentType before opening it.
     */
    private PpwMainFilter2 ppwMainFilter; // 筛选

    /**
     * Level ids from the last second-level pick. Both stay 0 until then, and only data() and
     * dataOrdinary() read them.
     */
    int zyjbid1;// 专业级别筛选
    int zyjbid2;
    /**
     * sortType and cType are set by the popup's sort and type listeners and sent with every search
     * request, so each keeps its last value when another filter changes.
     */
    int sortType = 0;// 默认
    int cType = 0;


    /**
     * Launches the screen. The extra keys "title" and "searchType" must match the ones init reads.
     */
    public static void start(Context context, String title, int searchType) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void init() {
        // The title must be read before initPop, which compares it with 显微外科 to decide whether the
        // level filter is offered.
        title = getIntent().getStringExtra("title");
        // A missing extra falls back to 1, which routes every search to the variants that carry
        // the title.
        searchType = getIntent().getIntExtra("searchType", 1);
        mTvTitle.setText(title);

        // Runs before the other setup because every request passes loading to both the scheduler
        // transformer and its observer.
        initLoading();
        initRecyclerView();
        initPop();
    }

    private void initPop() {
        ppwMainFilter = new PpwMainFilter2(mContext);
        // For the 显微外科 title, a first-level pick fetches its second-level list through
        // zyjbList(int). For any other title the popup gets setOneHint and the level header is
        // hidden.
        if (title.equals("显微外科")) {
            ppwMainFilter.setOneListener(new PpwMainFilter2.OnOneClickListener() {
                @Override
                public void onClick(int zyjbid) {
                    FilterActivity.this.zyjbList(zyjbid);
                }
            });
        } else {
            ppwMainFilter.setOneHint();
            ll1.setVisibility(View.GONE);
        }

        // Only a second-level pick runs the level search. Both ids are stored first, because
        // data() and dataOrdinary() read them from these fields. The popup reports (id, parentId): the second level
        // first, as in StarFamousDoctorFragment.
        ppwMainFilter.setOneListener(new PpwMainFilter2.OnOne1ClickListener() {
            @Override
            public void onClick(int zyjbid2, int zyjbid1) {
                FilterActivity.this.zyjbid1 = zyjbid1;
                FilterActivity.this.zyjbid2 = zyjbid2;
                if (searchType == 1) {
                    FilterActivity.this.dataOrdinary();
                } else {
                    FilterActivity.this.data();
                }
            }
        });

        // A sort pick replaces sortType and reruns the search without level ids, even after an
        // earlier level pick; cType is kept.
        ppwMainFilter.setThreeListener(new PpwMainFilter2.OnThreeClickListener() {
            @Override
            public void onClick(int sortType) {
                FilterActivity.this.sortType = sortType;
                if (searchType == 1) {
                    FilterActivity.this.dataOrdinaryAll();
                } else {
                    FilterActivity.this.dataAll();
                }
            }
        });

        // A type pick stores cType and, like the sort listener, reruns the search without level
        // ids; sortType is kept.
        ppwMainFilter.setTwoListener(new PpwMainFilter2.OnTwoClickListener() {
            @Override
            public void onClick(int cType) {
                FilterActivity.this.cType = cType;
                if (searchType == 1) {
                    FilterActivity.this.dataOrdinaryAll();
                } else {
                    FilterActivity.this.dataAll();
                }
            }
        });
    }

    /**
     * There is no presenter; every request in this class is issued directly by the activity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, both the first one after creation and each return from a detail
        // screen. The list reloads with the current cType and sortType but without level ids.
        if (searchType == 1) {
            dataOrdinaryAll();
        } else {
            dataAll();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Does not open the popup itself: zyjbList() fetches the first-level list and opens the popup
     * only once a non-empty list arrives.
     */
    @OnClick(R.id.atv_sxll)
    public void sxll() {
        zyjbList();//显微外科筛选项→专业级别
    }

    /**
     * Shows panel type 1 as a drop-down under the toolbar, 14 dp (converted to pixels) below it,
     * and dims the window to half alpha.
     */
    @OnClick(R.id.atv_zylxll)
    public void zylxll() {
        ppwMainFilter.setCurrentType(1);
        ppwMainFilter.showAsDropDown(toolbar, 0, DensityUtil.dip2px(mContext, 14));
        ppwMainFilter.setBackgroundAlpha(FilterActivity.this, 0.5f);
    }

    /**
     * Same as zylxll, but with panel type 2.
     */
    @OnClick(R.id.atv_znpxll)
    public void znpxll() {
        ppwMainFilter.setCurrentType(2);
        ppwMainFilter.showAsDropDown(toolbar, 0, DensityUtil.dip2px(mContext, 14));
        ppwMainFilter.setBackgroundAlpha(FilterActivity.this, 0.5f);
    }

    private void initRecyclerView() {
        // Starts empty; rows appear when the search started in onResume succeeds.
        indexMessageAdapter = new IndexMessageAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(indexMessageAdapter);
        rv.addItemDecoration(
                new MyItemDecoration.Builder(mContext)
                        .setDividerHeight(2)
                        .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))//获取颜色
                        .setPaddingRight(15)
                        .setPaddingLeft(15)
                        .setOrientation(DividerItemDecoration.VERTICAL).build()
        );
        // Picks the detail screen by row kind, checking the ListBean first, then the hospital,
        // then the doctor. A row with none of these set, or a ListBean whose cType is not 1 to 3,
        // does nothing.
        indexMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IndexData indexData = indexMessageAdapter.getItem(position);
                if (indexData != null) {
                    if (indexData.getListBean() != null) {
                        switch (indexData.getListBean().getCType()) {
                            case 1: // 案例
                                CaseDetailActivity.start(FilterActivity.this, indexData.getListBean());
                                break;
                            case 2: // 疾病
                                BaseDetailActivity.start(FilterActivity.this, indexData.getListBean());
                                break;
                            case 3: // 指南
                                // Example: cType 3 with ownerType 7, wkFlType 0 and wkFlTypeTwo 0
                                // opens the book screen. With ownerType 7 and wkFlType 1 this test
                                // fails and the video screen opens. With ownerType 7, wkFlType 0
                                // and wkFlTypeTwo 2 it falls through to the guide screen.
                                if (indexData.getListBean().getOwnerType() == 7 && indexData.getListBean().getWkFlType() == 0 && indexData.getListBean().getWkFlTypeTwo() == 0) { // 知识
                                    LibraryBookDetailActivity.start(FilterActivity.this, indexData.getListBean());
                                } else if (indexData.getListBean().getWkFlType() == 1) { // 视频
                                    LibraryVideoDetailActivity.start(FilterActivity.this, indexData.getListBean());
                                } else {
                                    GuideDetailActivity.start(FilterActivity.this, indexData.getListBean());
                                }
                                break;
                        }

                    } else if (indexData.getHospitalListBean() != null) {
                        HospitalDetailActivity.start(FilterActivity.this, indexData.getHospitalListBean());
                    } else if (indexData.getUserListBean() != null) {
                        // Only the doctor's id is passed, while the other screens receive the
                        // whole bean.
                        DoctorDetailActivity.start(FilterActivity.this, indexData.getUserListBean().getId());
                    }
                }
            }
        });
    }

    /**
     * Search without level ids when searchType is not 1; it sends only searchType, cType and
     * sortType.
     */
    public void dataAll() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .search(searchType,cType, sortType)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        List<IndexData> indexDataList = new ArrayList<>();

                        // Only the resource list is read here. Hospital and user lists in the
                        // response are not added, so this path produces no kind 5 or kind 6 rows.
                        if (resourceData.getList() != null && resourceData.getList().size() > 0) {
                            for (ListBean listBean : resourceData.getList()) {
                                // The row kind equals the item's cType; items with any other cType
                                // are skipped.
                                switch (listBean.getCType()) {
                                    case 1:
                                        indexDataList.add(new IndexData(1, listBean));
                                        break;
                                    case 2:
                                        indexDataList.add(new IndexData(2, listBean));
                                        break;
                                    case 3:
                                        indexDataList.add(new IndexData(3, listBean));
                                        break;
                                }
                            }
                        }

                        // An empty or null result still replaces the adapter data, clearing the
                        // rows of the previous search.
                        indexMessageAdapter.setNewData(indexDataList);
                    }
                });
    }

    /**
     * Level search when searchType is not 1: it adds zyjbid1 and zyjbid2 to the filter values.
     */
    public void data() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .search(searchType, zyjbid1, zyjbid2,cType, sortType)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        List<IndexData> indexDataList = new ArrayList<>();

                        if (resourceData.getList() != null && resourceData.getList().size() > 0) {
                            for (ListBean listBean : resourceData.getList()) {
                                switch (listBean.getCType()) {
                                    case 1:
                                        indexDataList.add(new IndexData(1, listBean));
                                        break;
                                    case 2:
                                        indexDataList.add(new IndexData(2, listBean));
                                        break;
                                    case 3:
                                        indexDataList.add(new IndexData(3, listBean));
                                        break;
                                }
                            }
                        }

                        // Hospitals follow the resource items as kind 5 rows and doctors follow
                        // them as kind 6 rows, so the order is resources, then hospitals, then
                        // doctors.
                        if (resourceData.getHospitalList() != null && resourceData.getHospitalList().size() > 0) {
                            for (HospitalData.ListBean listBean : resourceData.getHospitalList()) {
                                indexDataList.add(new IndexData(5, listBean));
                            }
                        }

                        if (resourceData.getUserList() != null && resourceData.getUserList().size() > 0) {
                            for (DoctorData.ListBean listBean : resourceData.getUserList()) {
                                indexDataList.add(new IndexData(6, listBean));
                            }
                        }

                        indexMessageAdapter.setNewData(indexDataList);
                    }
                });
    }

    /**
     * Level search for searchType 1. It works like data() but also sends the title, and it builds
     * rows in the same order.
     */
    public void dataOrdinary() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .search(searchType, title, zyjbid1, zyjbid2,cType, sortType)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        List<IndexData> indexDataList = new ArrayList<>();

                        if (resourceData.getList() != null && resourceData.getList().size() > 0) {
                            for (ListBean listBean : resourceData.getList()) {
                                switch (listBean.getCType()) {
                                    case 1:
                                        indexDataList.add(new IndexData(1, listBean));
                                        break;
                                    case 2:
                                        indexDataList.add(new IndexData(2, listBean));
                                        break;
                                    case 3:
                                        indexDataList.add(new IndexData(3, listBean));
                                        break;
                                }
                            }
                        }

                        if (resourceData.getHospitalList() != null && resourceData.getHospitalList().size() > 0) {
                            for (HospitalData.ListBean listBean : resourceData.getHospitalList()) {
                                indexDataList.add(new IndexData(5, listBean));
                            }
                        }

                        if (resourceData.getUserList() != null && resourceData.getUserList().size() > 0) {
                            for (DoctorData.ListBean listBean : resourceData.getUserList()) {
                                indexDataList.add(new IndexData(6, listBean));
                            }
                        }

                        indexMessageAdapter.setNewData(indexDataList);
                    }
                });
    }

    /**
     * Search without level ids for searchType 1. It sends the title, cType and sortType, and
     * unlike dataAll it also adds hospital and doctor rows.
     */
    public void dataOrdinaryAll() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .search(searchType, title, cType, sortType)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        List<IndexData> indexDataList = new ArrayList<>();

                        if (resourceData.getList() != null && resourceData.getList().size() > 0) {
                            for (ListBean listBean : resourceData.getList()) {
                                switch (listBean.getCType()) {
                                    case 1:
                                        indexDataList.add(new IndexData(1, listBean));
                                        break;
                                    case 2:
                                        indexDataList.add(new IndexData(2, listBean));
                                        break;
                                    case 3:
                                        indexDataList.add(new IndexData(3, listBean));
                                        break;
                                }
                            }
                        }

                        if (resourceData.getHospitalList() != null && resourceData.getHospitalList().size() > 0) {
                            for (HospitalData.ListBean listBean : resourceData.getHospitalList()) {
                                indexDataList.add(new IndexData(5, listBean));
                            }
                        }

                        if (resourceData.getUserList() != null && resourceData.getUserList().size() > 0) {
                            for (DoctorData.ListBean listBean : resourceData.getUserList()) {
                                indexDataList.add(new IndexData(6, listBean));
                            }
                        }

                        indexMessageAdapter.setNewData(indexDataList);
                    }
                });
    }

    /**
     * Fetches the first-level list. A non-empty result sets panel type 0, loads the list and opens
     * the popup under the toolbar. An empty or null result opens nothing and shows no message.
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
                    protected void onSuccess(CasesData casesData) {
                        if (casesData != null && casesData.getList() != null && casesData.getList().size() > 0) {
                            ppwMainFilter.setCurrentType(0);
                            ppwMainFilter.setOneData(casesData);
                            ppwMainFilter.showAsDropDown(toolbar, 0, DensityUtil.dip2px(mContext, 14));
                            ppwMainFilter.setBackgroundAlpha(FilterActivity.this, 0.5f);
                        }
                    }
                });
    }

    /**
     * Fetches the second-level list for the first-level id picked in the popup and loads it with
     * setOne1Data. An empty or null result makes no call on the popup.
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
                    protected void onSuccess(CasesData casesData) {
                        if (casesData != null && casesData.getList() != null && casesData.getList().size() > 0) {
                            ppwMainFilter.setOne1Data(casesData);
                        }
                    }
                });
    }
}
