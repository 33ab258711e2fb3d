/*
 * Lists hot activities with pull-to-refresh. init sets up the swipe layout and an empty list,
 * shows the refresh spinner and fetches the list, and a swipe repeats the same fetch. The response
 * replaces the list when it has items, and both outcomes stop the spinner. Tapping a child view
 * inside a row opens ActivityDetailActivity for that row, and the icons either finish the activity
 * or jump the list to the top.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.mitavio.yyh.adapter.index.HotActivityAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.HotData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotActivityActivity extends BaseActivity {


    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_hot_activity)
    RecyclerView mRvHotActivity;
    private HotActivityAdapter mHotActivityAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_activity;
    }

    @Override
    protected void init() {
        // Fixed title; nothing here depends on the loaded data.
        mTvTitle.setText("热门活动");
        refresh();
        initRecyclerView();
        // Shows the spinner by hand for the first load. setRefreshing does not fire the refresh
        // listener, so hotList is called directly on the next line.
        mSrlRefresh.setRefreshing(true);
        hotList();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }



    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_top)
    public void top() {
        mRvHotActivity.scrollToPosition(0);
    }

    /**
     * Only configures the swipe layout's colour and listener; it loads nothing by itself.
     */
    private void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hotList();
            }
        });

    }

    private void initRecyclerView() {
        List<HotData.ListBean> list = new ArrayList<>();
        mHotActivityAdapter = new HotActivityAdapter(list);
        mRvHotActivity.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHotActivity.setAdapter(mHotActivityAdapter);
        // The child-click listener fires for child views inside a row rather than for a tap on the
        // row itself.
        mHotActivityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HotData.ListBean data = (HotData.ListBean) adapter.getData().get(position);
                ActivityDetailActivity.start(mContext,data);
            }
        });
    }

    public void hotList() {
        // Every call sends the same fixed argument 1, so a pull to refresh repeats the identical
        // request.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .hotList(1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<HotData>() {
                               @Override
                               protected void onError(String errorMsg) {
                                   ToastUtils.showToast(errorMsg);
                                   // The spinner is stopped on error as well, otherwise it would
                                   // keep spinning after a failed refresh.
                                   if(mSrlRefresh.isRefreshing()) {
                                       mSrlRefresh.setRefreshing(false);
                                   }
                               }

                               @Override
                               protected void onSuccess(HotData data) {
                                   if(mSrlRefresh.isRefreshing()) {
                                       mSrlRefresh.setRefreshing(false);
                                   }
                                   // A null or empty result keeps the previous items on screen.
                                   if(data!=null&&data.getList()!=null&&data.getList().size()>0) {
                                       mHotActivityAdapter.setNewData(data.getList());
                                   }
                               }
                           }
                );
    }


}
