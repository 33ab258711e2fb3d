/*
 * Shows the list returned by attentionList and lets the user open a person's profile or toggle
 * following from each row. getData fetches the whole list in one request, with no paging, and
 * replaces the adapter's contents. It runs at start, on pull-to-refresh, and after each successful
 * follow or unfollow. A row's status therefore changes only when the reloaded server list arrives,
 * never through local edits. Both getData callbacks stop the refresh spinner if it is showing.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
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
import com.mitavio.yyh.adapter.mine.FansFocusOnAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 我的-粉丝和关注
 */
public class FansFocusOnActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_fans_focus_on)
    RecyclerView mRvFansFocusOn;

    /**
     * Created in initRecyclerView. The click listeners and getData's success callback read it.
     */
    private FansFocusOnAdapter mFansFocusOnAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_focus_on;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests are made directly.
        return null;
    }

    @Override
    protected void init() {
        //初始化
        mTvTitle.setText("粉丝关注");

        initLoading();
        refresh();
        initRecyclerView();

        // The first load is issued after the adapter exists, because its success callback writes
        // into it.
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 刷新
     */
    private void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down reloads the whole list. getData's callbacks end the spinner on both
                // success and error.
                getData();
            }
        });
    }


    /**
     * 列表的初始化
     */
    private void initRecyclerView() {
        mFansFocusOnAdapter = new FansFocusOnAdapter(new ArrayList<>());
        mRvFansFocusOn.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFansFocusOn.setAdapter(mFansFocusOnAdapter);

        mFansFocusOnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row itself opens the profile of that row's userId.
                DoctorDetailActivity.start(FansFocusOnActivity.this,mFansFocusOnAdapter.getItem(position).getUserId());
            }
        });

        mFansFocusOnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_focus_on_status:
                        // When isTogether is 0, a follow request is sent with the row's userId.
                        // Any other value sends an unfollow with its attentionId, which is a
                        // separate identifier held on the same row.
                        if (mFansFocusOnAdapter.getItem(position).getIsTogether()==0) {
                            addAttention(mFansFocusOnAdapter.getItem(position).getUserId(),position);
                        } else {
                            cancelAttention(mFansFocusOnAdapter.getItem(position).getAttentionId(),position);
                        }
                        break;
                }
            }
        });

    }


    private void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .attentionList(1,2)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<AttentionListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Stops the pull-to-refresh spinner if it is showing; the error text is
                        // shown either way.
                        if (mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AttentionListData doctorBeingFocusedData) {
                        if (mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // An empty or null result empties the list.
                        mFansFocusOnAdapter.setNewData(doctorBeingFocusedData.getList());
                    }
                });
    }

    /**
     * 添加关注
     */
    public void addAttention(int userId,int position){
        // Sends the follow request for userId. On error only a toast appears and the list is left
        // as it was.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addAttentionMan(1,userId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("关注成功！");
                        // Reloading rather than editing the row keeps isTogether and attentionId
                        // in step with the server, and a later unfollow of this row depends on
                        // that attentionId.
                        getData();
                    }
                });

    }




    /**
     * 取消关注
     */
    public void cancelAttention(int moId,int position) {
        // Unfollows by the row's attentionId. Success reloads the list the same way as
        // addAttention, and failure only shows a toast.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelAttention(moId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("取消成功！");
                        getData();

                    }
                });

    }

}
