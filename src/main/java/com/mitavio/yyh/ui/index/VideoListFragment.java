/*
 * Shows one column's videos in a RecyclerView. newInstance stores id, type and name in the
 * arguments, and initView reads them back. On every resume, type picks the request: 1 loads by id,
 * 2 and 3 load by id and name and show the back-to-top button, and 24 loads the full list once,
 * then switches itself to 1. A successful response with a non-empty list replaces the adapter
 * data; an empty or null one leaves the current rows in place.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.mitavio.yyh.adapter.index.VideoListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 视频列表
 */
public class VideoListFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Restored from the arguments in initView. type can change from 24 to 1 after the first
     * resume.
     */
    int id,type;
    String xlName;
    private VideoListAdapter mVideoListAdapter;

    /**
     * The values go into the arguments bundle, so they are restored if the fragment is recreated.
     * VideoActivity always passes a null xlName.
     */
    public static VideoListFragment newInstance(int id, int type, String xlName) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        args.putString("xlName",xlName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected void initView(View view) {
        // getArguments is only filled when the fragment was built through newInstance.
        id = getArguments().getInt("id");
        type = getArguments().getInt("type");
        xlName=getArguments().getString("xlName");
        initLoading();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from a detail screen reloads the list. A type
        // other than 1, 2, 3 or 24 requests nothing.
        switch (type) {
            case 1:
                videoDataList();
                ivTop.setVisibility(View. GONE);
                break;
            case 2:
                videoDataList1();
                ivTop.setVisibility(View. VISIBLE);
                break;
            case 3:
                videoDataList1();
                ivTop.setVisibility(View. VISIBLE);
                break;
            case 24:
                // first load shows everything; later loads use the category list
                type=1;
                videoDataListAll();
                ivTop.setVisibility(View. VISIBLE);
                break;
        }
    }

    /**
     * Hides the top button, empties the list right away so old rows don't linger, then refetches
     * by id. initView must already have created the adapter.
     */
    public void update() {
        if (ivTop!=null){
        ivTop.setVisibility(View. GONE);}
        mVideoListAdapter.setNewData(new ArrayList<>());
        videoDataList();
    }

    @OnClick(R.id.iv_top)
    public void top() {
        // Jumps straight to the first row without animating.
        mRvList.scrollToPosition(0);
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mVideoListAdapter = new VideoListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mVideoListAdapter);
        // Adds a thin divider between rows, inset on both sides.
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items come from the server's resource list, so the item at the tapped position
                // is cast to ListBean for the detail screen.
                BaseDetailActivity.start(getContext(),(ListBean) mVideoListAdapter.getItem(position));
            }
        });
    }

    /**
     * Loads the column identified by id. Used for type 1 and by update().
     */
    public void videoDataList() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .videoDataList(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }


                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        if (resourceData != null && resourceData.getList() != null && resourceData.getList().size() > 0) {
                            mVideoListAdapter.setNewData(resourceData.getList());
                        }
                    }

                });
    }

    /**
     * Requests the list with no column id. Only used on the first resume of a type 24 fragment.
     */
    public void videoDataListAll() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .videoDataList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }


                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        if (resourceData != null && resourceData.getList() != null && resourceData.getList().size() > 0) {
                            mVideoListAdapter.setNewData(resourceData.getList());
                        }
                    }

                });
    }

    /**
     * Sends both id and xlName. Serves types 2 and 3 and shows the same list handling as the other
     * loaders.
     */
    public void videoDataList1() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .videoDataList(id,xlName)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }


                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        if (resourceData != null && resourceData.getList() != null && resourceData.getList().size() > 0) {
                            mVideoListAdapter.setNewData(resourceData.getList());
                        }
                    }

                });
    }

}
