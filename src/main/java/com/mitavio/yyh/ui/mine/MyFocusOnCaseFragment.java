package com.mitavio.yyh.ui.mine;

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
import com.mitavio.yyh.adapter.mine.MyFocusOnCaseListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.CaseDetailActivity;

import java.util.ArrayList;

/**
 * 关注的病例: the cases the user follows; a row opens the case.
 */
public class MyFocusOnCaseFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private MyFocusOnCaseListAdapter mMyFocusOnCaseListAdapter;

    public static MyFocusOnCaseFragment newInstance() {
        return new MyFocusOnCaseFragment();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_my_focus_on_case_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Pull to refresh and onResume both reload the whole list; this tab has no paging.
     */
    @Override
    protected void refresh() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the tab comes back, so a case unfollowed elsewhere drops out.
        getData();
    }

    private void initRecyclerView() {
        mMyFocusOnCaseListAdapter = new MyFocusOnCaseListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mMyFocusOnCaseListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mMyFocusOnCaseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionListData.ListBean item = mMyFocusOnCaseListAdapter.getItem(position);
                // Rows without a resource open nothing.
                if (item != null && item.getResource() != null) {
                    CaseDetailActivity.start(getContext(), item.getResource());
                }
            }
        });
    }

    /**
     * 关注列表（病例）
     */
    private void getData() {
        // Type 2 lists followed cases; the people tab calls the same list with 1.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .attentionList(2, 0)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<AttentionListData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Null check because the answer can arrive after unbind has set the views
                        // to null.
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AttentionListData data) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // A null list keeps the current rows; an empty list clears them.
                        if (data != null && data.getList() != null) {
                            mMyFocusOnCaseListAdapter.setNewData(data.getList());
                        }
                    }
                });
    }
}
