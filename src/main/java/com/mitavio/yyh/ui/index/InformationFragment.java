/*
 * Shows one category's list, fetched by qzzxDataList with the id given to newInstance. Only type 1
 * fetches in initView. Other types fetch when setUserVisibleHint(true) or onResume finds the
 * fragment visible. The isLoaded flag, set as a request starts, keeps those hooks from fetching
 * twice, while pull-to-refresh and update always fetch again. A row tap picks the detail screen by
 * the item's CType.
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
import com.mitavio.yyh.adapter.index.InformationListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;

import java.util.ArrayList;

/**
 * 前瞻资讯: the list of one category. type 1 loads at once (the first tab); the others load the
 * first time they are shown.
 */
public class InformationFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private InformationListAdapter mInformationListAdapter;

    /**
     * Category id sent to qzzxDataList, read from the arguments in initView.
     */
    int id;
    /**
     * Only the value 1 triggers the fetch in initView.
     */
    int type;
    /**
     * Set true at the start of each request, even one that later fails. A failed first load is
     * therefore not retried by the visibility hooks; only refresh or update tries again.
     */
    private boolean isLoaded;

    /**
     * Use this factory: initView reads both values from getArguments, which is null for a fragment
     * created without arguments.
     */
    public static InformationFragment newInstance(int id, int type) {
        InformationFragment fragment = new InformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_information_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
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
        // Example: newInstance(5, 1) fetches category 5 here, while newInstance(7, 2) leaves its
        // list empty until the tab becomes visible.
        if (type == 1) {
            qzzxDataList();
        }
    }

    @Override
    protected void refresh() {
        qzzxDataList();
    }

    /**
     * Reloads the list; called by the tabs when the first tab is selected again.
     */
    public void update() {
        // The adapter is built in initView, so a call before that finds it null and is ignored.
        if (mInformationListAdapter == null) {
            return;
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches a fragment that is already visible when it resumes. For type 1, initView has
        // already set isLoaded, so this does not fetch again.
        if (!isLoaded && getUserVisibleHint() && !isHidden()) {
            qzzxDataList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before initView. The null adapter check skips that case
        // and leaves the fetch to onResume or a later hint.
        if (isVisibleToUser && !isLoaded && mInformationListAdapter != null) {
            qzzxDataList();
        }
    }

    private void initRecyclerView() {
        mInformationListAdapter = new InformationListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mInformationListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mInformationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListBean item = mInformationListAdapter.getItem(position);
                // CType 1 opens CaseDetailActivity, and every other value opens
                // BaseDetailActivity.
                if (item.getCType() == 1) {
                    CaseDetailActivity.start(getContext(), item);
                } else {
                    BaseDetailActivity.start(getContext(), item);
                }
            }
        });
    }

    /**
     * 前瞻资讯列表
     */
    public void qzzxDataList() {
        isLoaded = true;
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .qzzxDataList(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<ResourceData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // unbind nulls mSrlRefresh, so a response that arrives after the view is
                        // gone only shows the toast.
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // A null body or list leaves the rows already shown in place.
                        if (data != null && data.getList() != null) {
                            mInformationListAdapter.setNewData(data.getList());
                        }
                    }
                });
    }
}
