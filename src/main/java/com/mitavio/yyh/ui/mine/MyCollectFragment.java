/*
 * Shows one tab of the user's favourites, filtered by a type code read from the fragment
 * arguments. The list is fetched through favoriteList(type) on every resume and on
 * pull-to-refresh. A successful reply wraps each entry with the tab's type and replaces the
 * adapter's data. Tapping a row opens a detail screen chosen by that row's own type. The fragment
 * must be made through newInstance(), because onCreate reads the type from the arguments it sets.
 */
package com.mitavio.yyh.ui.mine;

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
import com.mitavio.yyh.adapter.mine.MyCollectListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.LikeListData;
import com.mitavio.yyh.bean.mine.MyCollect;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    private MyCollectListAdapter mMyCollectListAdapter;
    // 视频 2 文库 3  病例 1
    private int mCollectType;

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Stores the type under "collectType", the key that onCreate reads back.
     */
    public static MyCollectFragment newInstance(int collectType) {
        MyCollectFragment myCollectFragment = new MyCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("collectType", collectType);
        myCollectFragment.setArguments(bundle);
        return myCollectFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for an instance not made by newInstance(), and this call would
        // then throw.
        mCollectType = getArguments().getInt("collectType");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means the list is refreshed when the user comes back from a
        // detail screen, for example after un-favouriting an item there.
        getData(mCollectType);
    }

    @Override
    protected void initView(View view) {
        initLoading();
        initRecyclerView();
    }

    @Override
    protected void refresh() {
        // A pull re-requests the same type as onResume does.
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(mCollectType);
            }
        });
    }

    private void initRecyclerView() {
        mMyCollectListAdapter = new MyCollectListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mMyCollectListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(2)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mMyCollectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An entry whose resource is null opens nothing and shows a toast instead.
                if (mMyCollectListAdapter.getItem(position).getLikeListData().getResource() != null) {
                    // The branch follows the entry's own CType, not mCollectType: 1 opens a case
                    // detail, 2 a video detail and 3 a library item; any other value does nothing.
                    switch (mMyCollectListAdapter.getItem(position).getLikeListData().getCType()) {
                        case 1:
                            CaseDetailActivity.start(getContext(), mMyCollectListAdapter.getItem(position).getLikeListData().getResource());
                            break;
                        case 2:
                            BaseDetailActivity.start(getContext(), mMyCollectListAdapter.getItem(position).getLikeListData().getResource());
                            break;
                        case 3:
                            // A library item with WkFlType 1 opens the video-style library screen;
                            // any other value, such as 2, opens the guide screen.
                            if (mMyCollectListAdapter.getItem(position).getLikeListData().getResource().getWkFlType() == 1) {
                                LibraryVideoDetailActivity.start(getContext(), mMyCollectListAdapter.getItem(position).getLikeListData().getResource());
                            } else {
                                GuideDetailActivity.start(getContext(), mMyCollectListAdapter.getItem(position).getLikeListData().getResource());
                            }
                            break;
                    }
                } else {
                    ToastUtils.showToast( "无数据！");
                }
            }
        });
    }

    // 视频 2 文库 3  病例 1
    private void getData(int collectType) {
        // Each call builds the API with the current MyApplication.token, so a token changed since
        // the last load is picked up.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .favoriteList(collectType)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<LikeListData>(loading) {
                    @Override
                    protected void onError(String msg) {
                        // The refresh spinner is stopped on failure too, otherwise it would keep
                        // spinning after a pull that failed.
                        ToastUtils.showToast( msg);
                        if (mSrlRefresh.isRefreshing())
                            mSrlRefresh.setRefreshing(false);
                    }

                    @Override
                    protected void onSuccess(LikeListData likeListData) {
                        // The spinner is stopped before the list is checked, so it ends even when
                        // the reply holds a null list.
                        if (mSrlRefresh.isRefreshing())
                            mSrlRefresh.setRefreshing(false);
                        if (likeListData.getList() != null) {
                            // A null list leaves the old items on screen; an empty list clears
                            // them, so removing the last favourite empties the page.
                            if (likeListData.getList().size() > 0) {
                                List<MyCollect> myCollectList = new ArrayList<>();
                                for (LikeListData.ListBean listBean : likeListData.getList()) {
                                    // Each entry is tagged with this tab's type, for example 2 on
                                    // the video tab, before it reaches the adapter.
                                    myCollectList.add(new MyCollect(mCollectType, listBean));
                                }
                                // setNewData replaces the whole list rather than appending, so
                                // repeated loads do not duplicate rows.
                                mMyCollectListAdapter.setNewData(myCollectList);
                            } else {
                                mMyCollectListAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    }
                });
    }
}
