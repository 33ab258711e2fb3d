/*
 * Shows one paged list of cases fetched from the server and opens a case's detail on tap. Data
 * flows from blDataList's request into the adapter, and page tracks which page is in flight:
 * refresh resets it to 1, onLoadMoreRequested advances it, and a failed later page rolls it back.
 * Loading is deferred: only type 1 loads while its view is built, and the others wait until
 * onResume, setUserVisibleHint or onHiddenChanged finds them visible and not yet loaded. Inside a
 * JoinWorkFragment a different single-page request is used, and load-more always ends.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.CaseListAdatpter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;

import java.util.ArrayList;

/**
 * Case list of one specialty (zyjbid1 = id), paged; in an activity's 参选作品 (JoinWorkFragment) the
 * id is the activity's and the list holds its cases. type 1 loads at once (the first tab); the
 * others load the first time they are shown.
 */
public class CaseListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    /**
     * Created in initRecyclerView, so it stays null until the view is built; the visibility
     * callbacks and update check it before loading.
     */
    private CaseListAdatpter mCaseListAdatpter;

    int id;
    int type;
    /**
     * One-based number of the page last requested.
     */
    int page = 1;
    /**
     * Set as soon as a request starts, whether or not it succeeds, so the visibility callbacks
     * trigger only the first load. Later reloads come only from swipe refresh or update.
     */
    private boolean isLoaded;

    public static CaseListFragment newInstance(String argument, int id, int type) {
        CaseListFragment fragment = new CaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_case_list_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Arguments are read here, so the fragment must be created through newInstance; "argument"
        // is stored there but never read by this class.
        id = getArguments().getInt("id");
        type = getArguments().getInt("type");
        initRecyclerView();
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Type 1 loads immediately; every other type leaves its first load to the visibility
        // callbacks below.
        if (type == 1) {
            blDataList();
        }
    }

    @Override
    protected void refresh() {
        // Resetting to page 1 makes onSuccess replace the adapter's data rather than append to it.
        page = 1;
        blDataList();
    }

    /**
     * Reloads the first page; called by the tabs when this tab is selected again.
     */
    public void update() {
        if (mCaseListAdatpter == null) {
            return;
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that is already visible when it resumes but has not loaded yet, such
        // as one whose visibility hint arrived before its view existed.
        if (!isLoaded && getUserVisibleHint() && !isHidden()) {
            blDataList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before initView has run; the adapter check keeps it from loading before
        // the list and refresh views are bound.
        if (isVisibleToUser && !isLoaded && mCaseListAdatpter != null) {
            blDataList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !isLoaded && mCaseListAdatpter != null) {
            blDataList();
        }
    }

    private void initRecyclerView() {
        mCaseListAdatpter = new CaseListAdatpter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mCaseListAdatpter.setOnLoadMoreListener(this, mRvList);
        // Keeps load-more from firing when the first page does not fill the screen.
        mCaseListAdatpter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mCaseListAdatpter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mCaseListAdatpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseDetailActivity.start(getContext(), mCaseListAdatpter.getItem(position));
            }
        });
    }

    /**
     * 病例列表
     */
    public void blDataList() {
        isLoaded = true;
        // The request is chosen on each call. A JoinWorkFragment parent gets hotListData with
        // fixed paging arguments 1, 1, so page is ignored there; otherwise blDataList fetches the
        // given page of the case list for id.
        IApi api = RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class);
        (getParentFragment() instanceof JoinWorkFragment ? api.hotListData(id, 1, 1) : api.blDataList(id, page))
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<ResourceData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // The null check covers a reply that arrives after unbinding has cleared
                        // the view field.
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // Only a load-more failure has advanced page, so it is stepped back, for
                        // example from 3 to 2, letting a retry ask for page 3 again, and the
                        // footer is marked failed. A page 1 failure simply leaves the list as it
                        // was.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            // Page 1 replaces the list, which covers both the first load and a
                            // refresh; later pages are appended.
                            if (page > 1) {
                                mCaseListAdatpter.addData(data.getList());
                            } else {
                                mCaseListAdatpter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty page 1 clears rows left over from before the refresh, while
                            // an empty later page stops further load-more requests.
                            if (page == 1) {
                                mCaseListAdatpter.setNewData(new ArrayList<>());
                            } else {
                                mCaseListAdatpter.loadMoreEnd(false);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // A short list means the last page held less than a full page. For example, on page 2 with
        // fewer than 2 × Contact.PAGE rows there is nothing more to fetch, so load-more ends
        // instead of requesting page 3.
        if (getParentFragment() instanceof JoinWorkFragment || mCaseListAdatpter.getData().size() < Contact.PAGE * page) {
            mCaseListAdatpter.loadMoreEnd(false);
        } else {
            page++;
            blDataList();
        }
    }

    /**
     * -1 marks the footer failed and 1 marks it complete. Nothing happens unless a load-more is in
     * progress, so page 1 results pass through unchanged.
     */
    private void loadOk(int type) {
        if (mCaseListAdatpter != null && mCaseListAdatpter.isLoading()) {
            if (type == -1) {
                mCaseListAdatpter.loadMoreFail();
            } else if (type == 1) {
                mCaseListAdatpter.loadMoreComplete();
            }
        }
    }
}
