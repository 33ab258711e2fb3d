/*
 * Shows the user's saved drafts as a paged list, fetching one page per request, and lets the user
 * open or delete a draft. init() sets up the adapter and fetches page 1. The adapter's load-more
 * callback raises page and calls getData() again. Each response either replaces or appends data
 * and then tells the adapter whether the load completed or failed. Deleting a draft removes it
 * locally and raises mDeletedCount, so the next load-more check still counts it toward the pages
 * already fetched.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.DraftListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.customview.SwipeMenuRecyclerView;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.AddCaseActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 草稿箱
 */
public class DraftActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_draft)
    SwipeMenuRecyclerView mRvDraft;

    private DraftListAdapter mDraftListAdapter;
    /**
     * One-based index of the last requested page; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    int page = 1;
    /**
     * Number of drafts deleted from the loaded list, counted when judging whether the last page was short.
     */
    private int mDeletedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through RxHttpUtils in this class.
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("草稿");
        initRecyclerView();
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //初始化
    private void initRecyclerView() {
        mDraftListAdapter = new DraftListAdapter(new ArrayList<>());
        mRvDraft.setLayoutManager(new LinearLayoutManager(mContext));
        // Registers this activity as the load-more listener, so scrolling to the end of the list
        // calls onLoadMoreRequested.
        mDraftListAdapter.setOnLoadMoreListener(this, mRvDraft);
        mDraftListAdapter.disableLoadMoreIfNotFullPage();
        mRvDraft.setAdapter(mDraftListAdapter);
        mRvDraft.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mDraftListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the draft at the tapped position in AddCaseActivity.
                AddCaseActivity.start(DraftActivity.this, 0, null,mDraftListAdapter.getItem(i));
            }
        });
        mDraftListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // A click on any child view of a row deletes that row's draft.
                delResourceDraft(i);
            }
        });
    }

    //获取数据
    private void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .resourceDraftList(page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // Page 1 has no load-more running, so only later pages roll page back and
                        // mark the load as failed, which lets the user retry the same page.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData resourceData) {
                        // Page 1 replaces the list and later pages append to it; a null or empty
                        // page 1 leaves the list unchanged.
                        if (resourceData.getList() != null && resourceData.getList().size() > 0) {
                            if (page > 1) {
                                mDraftListAdapter.addData(resourceData.getList());
                            } else {
                                mDraftListAdapter.setNewData(resourceData.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty later page still completes the load; the size check in
                            // onLoadMoreRequested then finds the end of the list.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends loading when fewer drafts have arrived than page full pages would hold. If
        // Contact.PAGE is 10, page is 2 and 20 drafts arrived, 3 deletions leave 17 rows. Since 17
        // + 3 = 20 is not below 20, page 3 is fetched instead of the list ending early.
        if (mDraftListAdapter.getData().size() + mDeletedCount < Contact.PAGE * page) {
            mDraftListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    //加载更多
    private void loadOk(int apiType) {
        // Acts only while the adapter is running a load-more, so calls after the page-1 fetch have
        // no effect; -1 marks the load failed, 1 marks it complete, and any other value is
        // ignored.
        if (mDraftListAdapter != null) {
            if (mDraftListAdapter.isLoading()) {
                switch (apiType) {
                    case -1:
                        mDraftListAdapter.loadMoreFail();
                        break;
                    case 1:
                        mDraftListAdapter.loadMoreComplete();
                        break;
                }
            }
        }
    }

    //删除草稿接口
    private void delResourceDraft(int position) {
        // position is the adapter index at the time of the tap, and the item's id is read from it
        // before the request is sent.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delResourceDraft(mDraftListAdapter.getItem(position).getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Removes the row locally instead of refetching, and counts it so the size
                        // check in onLoadMoreRequested still sees full pages.
                        mDraftListAdapter.remove(position);
                        mDeletedCount++;
                        mDraftListAdapter.notifyDataSetChanged();
                    }
                });
    }
}
