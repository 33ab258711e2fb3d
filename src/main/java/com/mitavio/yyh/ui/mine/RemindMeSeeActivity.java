/*
 * Shows a paged list of reminder messages loaded through msgList3 with the argument 3, and opens a
 * case detail when an item is tapped. Loading starts in onResume. page tracks the last page
 * requested, and onLoadMoreRequested uses the current item count to decide whether to fetch
 * another. getData replaces the list for page 1 and appends later pages. loadOk reports each
 * load-more outcome to the adapter, and a failed later page steps page back so it can be retried.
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
import com.mitavio.yyh.adapter.mine.RemindMeSeeAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MessageDetailTx;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class RemindMeSeeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.rv_remind_me_see)
    RecyclerView mRvRemindMeSee;
    private RemindMeSeeAdapter mRemindMeSeeAdapter;
    /**
     * 1-based index of the last page requested; raised before a load-more fetch and lowered again
     * if that fetch fails.
     */
    int page = 1;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_me_see;
    }

    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("提醒我的");
        refresh();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens here rather than in init, so it runs on first display and again each
        // time the screen returns, always starting again from page 1.
        page = 1;
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mRemindMeSeeAdapter = new RemindMeSeeAdapter(new ArrayList<>());
        mRvRemindMeSee.setLayoutManager(new LinearLayoutManager(mContext));
        // Binding load-more to the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        mRemindMeSeeAdapter.setOnLoadMoreListener(this, mRvRemindMeSee);
        // Keeps load-more from firing when the first page does not fill the screen.
        mRemindMeSeeAdapter.disableLoadMoreIfNotFullPage();
        mRvRemindMeSee.setAdapter(mRemindMeSeeAdapter);
        mRvRemindMeSee.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1)
                .setDividerHeight(2).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).setPaddingLeft(15).setPaddingRight(15).build());
        mRemindMeSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter index, and that item's getSuResource value is passed to
                // CaseDetailActivity.start.
                MessageDetailTx.ListBean item = mRemindMeSeeAdapter.getItem(position);
                CaseDetailActivity.start(RemindMeSeeActivity.this,item.getSuResource());
            }
        });

    }

    public void getData() {

        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .msgList3(3,page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MessageDetailTx>(loading) {
                    @Override
                    protected void onError(String error_msg) {
                        ToastUtils.showToast(error_msg);
                        // A page-1 failure only shows a toast. A later page is stepped back, so
                        // the next load-more asks for the same page again, and the adapter shows
                        // its fail state.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(MessageDetailTx data) {
                        // With a non-empty result, page 1 replaces the list, which also happens on
                        // every onResume, and later pages append to it.
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mRemindMeSeeAdapter.addData(data.getList());
                            } else {
                                mRemindMeSeeAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty later page just ends the loading footer, while an empty
                            // page 1 leaves what the adapter already shows.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // Only a full previous page suggests there is more to load. Example: if Contact.PAGE were
        // 10 and page 2, 20 items would request page 3, while 17 items would end loading.
        int size = mRemindMeSeeAdapter.getData().size();
        int per_page = Contact.PAGE;
        if (size < per_page * page) {
            // Passing false keeps the end-of-list footer visible rather than hiding it.
            mRemindMeSeeAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    /**
     * type 1 completes the load and -1 fails it. Both are skipped unless the adapter is in its
     * loading state, so page-1 loads from onResume leave the footer alone.
     */
    private void loadOk(int type) {
        if (mRemindMeSeeAdapter != null) {
            if (mRemindMeSeeAdapter.isLoading()) {
                switch (type) {
                    case 1:
                        mRemindMeSeeAdapter.loadMoreComplete();
                        break;
                    case -1:
                        mRemindMeSeeAdapter.loadMoreFail();
                        break;
                }
            }
        }
    }
}
