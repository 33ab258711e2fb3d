/*
 * Shows the user's search history and, after a search, switches to two result tabs filled by
 * separate requests. A key entered by the keyboard's search action, by the search text or by
 * tapping a history row goes through toSearch. toSearch stores the key in searchKey, swaps the
 * history panel for the result panel and starts search and searchDoctorList, which both read that
 * field. searchBar reloads the history rows at start, after a deletion and whenever back leaves
 * the results, and every request shares the loading indicator made by initLoading.
 */
package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.adapter.kb.DoctorsListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.DoctorData;
import com.mitavio.yyh.bean.HistoryData;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.SearchDoctorListData;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
import com.mitavio.yyh.ui.index.HospitalDetailActivity;
import com.mitavio.yyh.ui.index.LibraryBookDetailActivity;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：the search history, then the matching content (resource/search.htm with the key) and the
 * matching doctors (base/searchDoctorList.htm) in two tabs.
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_tab_content)
    TextView mTvTabContent;
    @BindView(R.id.tv_tab_doctor)
    TextView mTvTabDoctor;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.rv_doctor)
    RecyclerView mRvDoctor;

    private BaseQuickAdapter<HistoryData.ListBean, BaseViewHolder> mHistoryAdapter;
    private IndexMessageAdapter mIndexMessageAdapter;
    private DoctorsListAdapter mDoctorsListAdapter;
    String searchKey;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // initLoading comes first because searchBar below, like every later request, passes
        // loading on.
        initLoading();
        initHistory();
        initResult();
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false so they
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch(mEtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Fills the history list as soon as the screen opens.
        searchBar();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_tab_content, R.id.tv_tab_doctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                toSearch(mEtSearch.getText().toString());
                break;
            case R.id.tv_tab_content:
                // Switching tabs only changes colours and visibility and sends no request, because
                // toSearch has already filled both lists.
                showTab(true);
                break;
            case R.id.tv_tab_doctor:
                showTab(false);
                break;
            default:
                break;
        }
    }

    private void initHistory() {
        mHistoryAdapter = new BaseQuickAdapter<HistoryData.ListBean, BaseViewHolder>(R.layout.item_search_history, new ArrayList<HistoryData.ListBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, HistoryData.ListBean item) {
                helper.setText(R.id.tv_history, item.getSearchKey());
                // Registers the delete icon so its taps reach the child click listener instead of
                // the row click.
                helper.addOnClickListener(R.id.iv_delete);
            }
        };
        mRvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String key = mHistoryAdapter.getItem(position).getSearchKey();
                // The key is written into the box so it shows what is being searched, then passed
                // on directly without reading the box back.
                mEtSearch.setText(key);
                toSearch(key);
            }
        });
        mHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes by the row's server id; the list changes only after searchBarDel
                // succeeds and reloads it.
                searchBarDel(mHistoryAdapter.getItem(position).getId());
            }
        });
    }

    private void initResult() {
        mIndexMessageAdapter = new IndexMessageAdapter(new ArrayList<>());
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvContent.setAdapter(mIndexMessageAdapter);
        // Orientation 1, divider height 1 in the light gray colour and padding 15 on each side,
        // the same as the doctor list below.
        mRvContent.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1)
                .setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).setPaddingLeft(15).setPaddingRight(15).build());
        mIndexMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IndexData indexData = mIndexMessageAdapter.getItem(position);
                // BaseQuickAdapter's getItem can return null for a position outside its data; such
                // a click opens nothing.
                if (indexData == null) {
                    return;
                }
                // Each IndexData is checked for one of three payloads in order: a content item, a
                // hospital or a doctor.
                if (indexData.getListBean() != null) {
                    ListBean bean = indexData.getListBean();
                    // cType picks the screen: 1 opens a case, 2 the base detail, and 3 a book,
                    // video or guide. Any other value opens nothing, though search only keeps 1 to
                    // 3.
                    switch (bean.getCType()) {
                        case 1:
                            CaseDetailActivity.start(SearchActivity.this, bean);
                            break;
                        case 2:
                            BaseDetailActivity.start(SearchActivity.this, bean);
                            break;
                        case 3:
                            // A book needs ownerType 7 with both wkFlType values 0. Otherwise
                            // wkFlType 1 means video and anything else a guide. E.g. ownerType 7
                            // with wkFlType 1 fails the first test and opens the video screen;
                            // ownerType 5 with wkFlType 0 opens the guide.
                            if (bean.getOwnerType() == 7 && bean.getWkFlType() == 0 && bean.getWkFlTypeTwo() == 0) {
                                LibraryBookDetailActivity.start(SearchActivity.this, bean);
                            } else if (bean.getWkFlType() == 1) {
                                LibraryVideoDetailActivity.start(SearchActivity.this, bean);
                            } else {
                                GuideDetailActivity.start(SearchActivity.this, bean);
                            }
                            break;
                    }
                } else if (indexData.getHospitalListBean() != null) {
                    HospitalDetailActivity.start(SearchActivity.this, indexData.getHospitalListBean());
                } else if (indexData.getUserListBean() != null) {
                    // Doctors are opened by id alone, while hospitals pass the whole bean.
                    DoctorDetailActivity.start(SearchActivity.this, indexData.getUserListBean().getId());
                }
            }
        });

        mDoctorsListAdapter = new DoctorsListAdapter(new ArrayList<SearchDoctorListData.ListBean>());
        mRvDoctor.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDoctor.setAdapter(mDoctorsListAdapter);
        mRvDoctor.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1)
                .setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).setPaddingLeft(15).setPaddingRight(15).build());
        mDoctorsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows in the doctor tab open the same doctor screen, also by id.
                DoctorDetailActivity.start(SearchActivity.this, mDoctorsListAdapter.getItem(position).getId());
            }
        });
    }

    /**
     * true selects the content tab: its label turns green and its list shows, while the doctor
     * label turns gray and its list hides; false does the reverse.
     */
    private void showTab(boolean content) {
        mTvTabContent.setTextColor(ContextCompat.getColor(mContext, content ? R.color.green36C9CF : R.color.gray333));
        mTvTabDoctor.setTextColor(ContextCompat.getColor(mContext, content ? R.color.gray333 : R.color.green36C9CF));
        mRvContent.setVisibility(content ? View.VISIBLE : View.GONE);
        mRvDoctor.setVisibility(content ? View.GONE : View.VISIBLE);
    }

    private void toSearch(String key) {
        // An empty key stops here with a toast and leaves the panels and the previous searchKey as
        // they were.
        if (StringUtils.isEmpty(key)) {
            ToastUtils.showToast("请输入搜索内容！");
            return;
        }
        // Stored before the requests start, because search and searchDoctorList read the key from
        // this field rather than from a parameter.
        searchKey = key;
        KeyboardUtil.hint(this, mEtSearch);
        mLlHistory.setVisibility(View.GONE);
        mLlResult.setVisibility(View.VISIBLE);
        // Every new search opens on the content tab, whichever tab was showing before.
        showTab(true);
        // The two requests run independently and may finish in either order; each fills only its
        // own list.
        search();
        searchDoctorList();
    }

    public void searchBar() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .searchBar()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<HistoryData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HistoryData data) {
                        // A null response or list leaves the previous history rows in place.
                        if (data != null && data.getList() != null) {
                            mHistoryAdapter.setNewData(data.getList());
                        }
                    }
                });
    }

    public void searchBarDel(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .searchBarDel(String.valueOf(id))
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Reloading from the server, instead of removing the row locally, keeps
                        // the list matching what the server holds.
                        searchBar();
                    }
                });
    }

    /**
     * searchType 1 searches by the key, over all types (cType 0) in the default order (sortType 0).
     */
    public void search() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .search(1, searchKey, 0, 0)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        // A fresh list is built each time, so a null response empties the content
                        // tab instead of keeping old results.
                        List<IndexData> indexDataList = new ArrayList<>();
                        if (resourceData != null) {
                            if (resourceData.getList() != null) {
                                for (ListBean listBean : resourceData.getList()) {
                                    // Items with other cType values are dropped, e.g. a list with
                                    // cTypes 1, 4 and 3 yields two rows.
                                    if (listBean.getCType() >= 1 && listBean.getCType() <= 3) {
                                        indexDataList.add(new IndexData(listBean.getCType(), listBean));
                                    }
                                }
                            }
                            // The tab lists content items first, then hospitals, then doctors,
                            // each group in server order.
                            if (resourceData.getHospitalList() != null) {
                                for (HospitalData.ListBean listBean : resourceData.getHospitalList()) {
                                    indexDataList.add(new IndexData(IndexData.HOSPITAL, listBean));
                                }
                            }
                            if (resourceData.getUserList() != null) {
                                for (DoctorData.ListBean listBean : resourceData.getUserList()) {
                                    indexDataList.add(new IndexData(IndexData.DOCTORS, listBean));
                                }
                            }
                        }
                        mIndexMessageAdapter.setNewData(indexDataList);
                    }
                });
    }

    public void searchDoctorList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .searchDoctorList(searchKey)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<SearchDoctorListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SearchDoctorListData data) {
                        // A missing list clears the doctor tab, so doctors from the previous key
                        // do not remain.
                        if (data != null && data.getList() != null) {
                            mDoctorsListAdapter.setNewData(data.getList());
                        } else {
                            mDoctorsListAdapter.setNewData(new ArrayList<SearchDoctorListData.ListBean>());
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // While results show, back returns to the history panel and reloads it instead of closing;
        // from the history panel it closes the screen.
        if (mLlResult.getVisibility() == View.VISIBLE) {
            mLlResult.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.VISIBLE);
            // The result lists are only hidden here and stay filled until the next search replaces
            // them.
            searchBar();
            return;
        }
        super.onBackPressed();
    }
}
