/*
 * Shows a list of resources for the id given in the fragment arguments. The list is fetched again
 * on every resume by hotListData and replaces the adapter's data when the reply is not empty.
 * Tapping an item opens BaseDetailActivity only when its CType is 2. Pull-to-refresh only stops
 * the spinner and does not fetch.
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
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ReviewPastAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 往期回顾
 */
public class ReviewPastFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private ReviewPastAdapter mReviewPastAdapter;
    int id;

    /**
     * The id is read back in initView; the fragment should be created here so that getArguments is
     * not null there.
     */
    public static ReviewPastFragment newInstance(String msg,int id) {
        ReviewPastFragment fragment = new ReviewPastFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", msg);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
       // Read before initRecyclerView and before onResume triggers the first request, which
       // depends on it.
       id = getArguments().getInt("id");
        initRecyclerView();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from a detail screen reloads the list.
        hotListData();
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
//                直接关闭刷新
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mReviewPastAdapter = new ReviewPastAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mReviewPastAdapter);
        mReviewPastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with any other CType ignore the tap.
                if (mReviewPastAdapter.getItem(position).getCType() == 2) {
                    BaseDetailActivity.start(getContext(), mReviewPastAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * 资源列表
     */
    public void hotListData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .hotListData(id,1, 1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<ResourceData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {

                        // An empty or null reply returns early, so the adapter keeps whatever list
                        // it showed before instead of being cleared.
                        if (data == null || data.getList() == null || data.getList().size() <= 0) {
                            return;
                        }
                        // setNewData replaces the previous items rather than appending to them.
                        mReviewPastAdapter.setNewData(data.getList());
                    }
                });
    }
}
