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
import com.mitavio.yyh.adapter.mine.MyFocusOnPeopleListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;

import java.util.ArrayList;

/**
 * 关注的人: the doctors the user follows; the status button unfollows.
 */
public class MyFocusOnPeopleFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private MyFocusOnPeopleListAdapter mMyFocusOnPeopleListAdapter;

    public static MyFocusOnPeopleFragment newInstance() {
        return new MyFocusOnPeopleFragment();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_my_focus_on_people_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // The loading dialog is used only by unfollow; the list loads show just the swipe spinner.
        initLoading();
        initRecyclerView();
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    protected void refresh() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reloads on return, so a follow changed on a doctor's page shows here
        getData();
    }

    private void initRecyclerView() {
        mMyFocusOnPeopleListAdapter = new MyFocusOnPeopleListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mMyFocusOnPeopleListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        // Opens the page of the row's getGzUserId, not its attention id.
        mMyFocusOnPeopleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorDetailActivity.start(getContext(), mMyFocusOnPeopleListAdapter.getItem(position).getGzUserId());
            }
        });
        // Only the status button counts as a child click; other child ids are ignored.
        mMyFocusOnPeopleListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_focus_on_status:
                        // Unfollow sends the attention id, not the user id. The row stays until
                        // the reload after success.
                        cancelAttention(mMyFocusOnPeopleListAdapter.getItem(position).getAttentionId());
                        break;
                }
            }
        });
    }

    /**
     * 关注列表（人）
     */
    private void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .attentionList(1, 0)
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
                            mMyFocusOnPeopleListAdapter.setNewData(data.getList());
                        }
                    }
                });
    }

    /**
     * 取消关注
     */
    private void cancelAttention(int attentionId) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelAttention(attentionId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    // On failure the row keeps its followed state.
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("取消成功！");
                        // Reloads the whole list to drop the unfollowed row; nothing is removed
                        // locally.
                        getData();
                    }
                });
    }
}
