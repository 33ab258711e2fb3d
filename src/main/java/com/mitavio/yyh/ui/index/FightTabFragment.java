/*
 * Shows a paged list of resource items chosen by a type and an id from the fragment arguments,
 * loaded from the wkDataList call. Tapping an item opens either a video detail screen or a guide
 * detail screen. initView reads the arguments, builds the adapter and requests the first page;
 * later pages come through onLoadMoreRequested, which raises the shared page counter before
 * calling getData. getData's callbacks read that same counter to choose between replacing and
 * appending data, and to step it back on failure.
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
import com.mitavio.yyh.adapter.index.FightTabAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FightTabFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    private FightTabAdapter mFightTabAdapter;
    /**
     * mType and id are read from the arguments in initView.
     */
    private int mType, id;
    /**
     * page is the 1-based number of the page most recently requested; getData sends it as-is.
     */
    private int page = 1;

    /**
     * Both values go into the arguments Bundle, which the fragment keeps when it is recreated.
     */
    public static FightTabFragment newInstance(int type, int id) {
        FightTabFragment fight = new FightTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        fight.setArguments(bundle);
        return fight;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected void initView(View rootView) {
        initLoading();
        // This relies on the fragment being built through newInstance, which supplies both
        // argument keys.
        mType = getArguments().getInt("type");
        id = getArguments().getInt("id");
        initRecyclerView();
        getData();

    }

    @Override
    protected void refresh() {
        // The pull-to-refresh listener only hides the spinner; it neither resets page nor requests
        // data.
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void initRecyclerView() {
        mFightTabAdapter = new FightTabAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mFightTabAdapter.setOnLoadMoreListener(this, mRvList);
        mFightTabAdapter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mFightTabAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(2)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mFightTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A wkFlType of 1 opens the video detail screen; every other value opens the guide
                // detail screen.
                if (((ListBean) mFightTabAdapter.getItem(position)).getWkFlType() == 1){
                    LibraryVideoDetailActivity.start(getContext(),(ListBean) mFightTabAdapter.getItem(position));
                }else {
                    GuideDetailActivity.start(getContext(),(ListBean) mFightTabAdapter.getItem(position));
                }

            }
        });
    }

    private void getData() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .wkDataList(id,mType,page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        // On a failed later page, page is stepped back so the next load-more
                        // retries the same page, and the footer is put in its failed state. A
                        // failed first page changes neither.
                        ToastUtils.showToast(errorMsg);
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        // A non-empty page 1 replaces the adapter's data, and a non-empty later
                        // page appends to it. A null or empty list leaves the data as it is; on a
                        // later page it still ends the loading state, and page stays raised.
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mFightTabAdapter.addData(data.getList());
                            } else {
                                mFightTabAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The list counts as full only if it holds at least PAGE items per page requested. After
        // two full pages it has 2×PAGE items, so page 3 is fetched. A short second page leaves
        // fewer than 2×PAGE items, so loading ends instead.
        if (mFightTabAdapter.getData().size() < Contact.PAGE * page) {
            mFightTabAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    /**
     * Acts only while the adapter is loading more: -1 marks the load as failed, 1 marks it
     * complete, and any other value does nothing. Calls made after a first-page load, when no
     * load-more is pending, are ignored.
     */
    private void loadOk(int type) {
        if (mFightTabAdapter != null && mFightTabAdapter.isLoading()) {
            switch (type) {
                case -1:
                    mFightTabAdapter.loadMoreFail();
                    break;
                case 1:
                    mFightTabAdapter.loadMoreComplete();
                    break;
            }
        }
    }

}
