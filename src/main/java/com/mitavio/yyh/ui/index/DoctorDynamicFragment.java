/*
 * Shows a paged list for one id and opens a detail screen for a tapped item. initView reads the
 * id, wires the list and pull-to-refresh, and loads page 1 through data. refresh resets page to 1
 * and loads again, while onLoadMoreRequested either ends paging or advances page and loads. The
 * shared page field decides in data whether a reply replaces or extends the list, and loadOk
 * reports the outcome to the adapter's load-more state.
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
import com.mitavio.yyh.adapter.index.DoctorDynamicAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;

import java.util.ArrayList;

/**
 * 动态 tab of a doctor: what the doctor with the given user id has published, paged.
 */
public class DoctorDynamicFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private DoctorDynamicAdapter mDoctorDynamicAdapter;

    /**
     * Taken from the arguments set by newInstance and sent as the last argument of every data
     * request.
     */
    int id;
    /**
     * The page of the most recent request. Only onLoadMoreRequested raises it; refresh resets it,
     * and a failed load-more lowers it back.
     */
    int page = 1;

    public static DoctorDynamicFragment newInstance(int id) {
        DoctorDynamicFragment fragment = new DoctorDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_doctor_dynamic_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is filled only when the fragment came from newInstance; any other
        // construction leaves it null, and this line fails.
        id = getArguments().getInt("id");
        initRecyclerView();
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        data();
    }

    @Override
    protected void refresh() {
        page = 1;
        data();
    }

    private void initRecyclerView() {
        mDoctorDynamicAdapter = new DoctorDynamicAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDoctorDynamicAdapter.setOnLoadMoreListener(this, mRvList);
        // Keeps load-more from firing while the loaded items do not fill the screen.
        mDoctorDynamicAdapter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mDoctorDynamicAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mDoctorDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListBean item = mDoctorDynamicAdapter.getItem(position);
                // Any other cType value opens nothing.
                switch (item.getCType()) {
                    case 1:
                        CaseDetailActivity.start(getContext(), item);
                        break;
                    case 2:
                        BaseDetailActivity.start(getContext(), item);
                        break;
                    case 3:
                        // Example: cType 3 with ownerType 7 and wkFlType 1 fails this test and
                        // opens LibraryVideoDetailActivity. ownerType 7 with both types 0 opens
                        // the book screen. Anything else whose wkFlType is not 1 opens
                        // GuideDetailActivity.
                        if (item.getOwnerType() == 7 && item.getWkFlType() == 0 && item.getWkFlTypeTwo() == 0) {
                            LibraryBookDetailActivity.start(getContext(), item);
                        } else if (item.getWkFlType() == 1) {
                            LibraryVideoDetailActivity.start(getContext(), item);
                        } else {
                            GuideDetailActivity.start(getContext(), item);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 该医生发布的列表
     */
    public void data() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .data(2, page, id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<ResourceData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // The binding's unbind nulls mSrlRefresh, so a reply that arrives after
                        // that skips the spinner.
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // Example: a failed request for page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again, and the adapter shows its load-more
                        // failure. A failed page 1 leaves the list as it was.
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
                            // A page above 1 means this reply answers a load-more, so it is
                            // appended; page 1, from init or refresh, replaces the whole list.
                            if (page > 1) {
                                mDoctorDynamicAdapter.addData(data.getList());
                            } else {
                                mDoctorDynamicAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else if (page != 1) {
                            mDoctorDynamicAdapter.loadMoreEnd(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Compares the items held against full pages so far. Example, if Contact.PAGE were 10 and
        // page is 2: 17 items means the last page was short, so paging ends; 20 items moves page
        // to 3 and requests it.
        if (mDoctorDynamicAdapter.getData().size() < Contact.PAGE * page) {
            mDoctorDynamicAdapter.loadMoreEnd(false);
        } else {
            page++;
            data();
        }
    }

    /**
     * Acts only while a load-more is in progress, so a reply to refresh or to the first load
     * leaves load-more state alone. -1 marks failure, 1 marks completion, and any other type does
     * nothing.
     */
    private void loadOk(int type) {
        if (mDoctorDynamicAdapter != null && mDoctorDynamicAdapter.isLoading()) {
            if (type == -1) {
                mDoctorDynamicAdapter.loadMoreFail();
            } else if (type == 1) {
                mDoctorDynamicAdapter.loadMoreComplete();
            }
        }
    }
}
