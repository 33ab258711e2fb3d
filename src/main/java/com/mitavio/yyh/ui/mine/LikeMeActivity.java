/*
 * Shows a paged list of like notifications fetched with msgList4(4, page), and opens the liked
 * item when an entry's text is tapped. onResume resets page to 1 and calls getData. Its onSuccess
 * replaces the adapter's data on page 1 and appends on later pages. onLoadMoreRequested advances
 * page only while mFetchedCount shows that every earlier page came back full. page and
 * mFetchedCount are shared by these methods, and loadOk reports each load-more result back to the
 * adapter.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.LikeMeAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MessageDetailZ;
import com.mitavio.yyh.customview.SwipeMenuRecyclerView;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
import com.mitavio.yyh.ui.square.ArticleDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class LikeMeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_like_me)
    SwipeMenuRecyclerView mRvLike;
    /**
     * Page number sent to msgList4, starting at 1. It is raised in onLoadMoreRequested before a
     * fetch and lowered again in onError if that fetch fails.
     */
    int page = 1;
    /**
     * Running total of entries received for pages 1 through page, counted before any entries are
     * dropped in onSuccess.
     */
    private int mFetchedCount;
    private LikeMeAdapter mLikeMeAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_me;
    }

    @Override
    protected void init() {
        mTvTitle.setText("赞了我的");
        // refresh and initRecyclerView only configure views; the first fetch comes from onResume.
        initLoading();
        refresh();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after init, so the list is reloaded
        // from page 1 each time the screen comes back.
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
                // Only stops the spinner; the pull gesture sends no request.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mLikeMeAdapter = new LikeMeAdapter(new ArrayList<MessageDetailZ.ListBean>());
        mRvLike.setLayoutManager(new LinearLayoutManager(mContext));
        // Load-more callbacks come back to this activity's onLoadMoreRequested.
        mLikeMeAdapter.setOnLoadMoreListener(this, mRvLike);
        mLikeMeAdapter.disableLoadMoreIfNotFullPage();
        mRvLike.setAdapter(mLikeMeAdapter);
        mRvLike.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .build());
        mLikeMeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Avatar taps open the liker's doctor page by dzUserId; content taps open whatever
                // the entry points to.
                switch (view.getId()) {
                    case R.id.civ_head_image:
                        DoctorDetailActivity.start(LikeMeActivity.this, mLikeMeAdapter.getItem(position).getDzUserId());
                        break;
                    case R.id.tv_content:
                        if (mLikeMeAdapter.getItem(position).getSuResource() != null) {
                            // cType picks the detail screen: 1 opens a case, 2 the base detail,
                            // and 3 a video when wkFlType is 1 or a guide otherwise. Any other
                            // value opens nothing.
                            switch (mLikeMeAdapter.getItem(position).getSuResource().getCType()) {
                                case 1:
                                    CaseDetailActivity.start(mContext, mLikeMeAdapter.getItem(position).getSuResource());
                                    break;
                                case 2:
                                    BaseDetailActivity.start(mContext, mLikeMeAdapter.getItem(position).getSuResource());
                                    break;
                                case 3:
                                    if (mLikeMeAdapter.getItem(position).getSuResource().getWkFlType() == 1) {
                                        LibraryVideoDetailActivity.start(mContext, mLikeMeAdapter.getItem(position).getSuResource());
                                    } else {
                                        GuideDetailActivity.start(mContext, mLikeMeAdapter.getItem(position).getSuResource());
                                    }
                                    break;
                            }

                        }
                        // The post is checked on its own after the resource switch, not as an else
                        // branch.
                        if (mLikeMeAdapter.getItem(position).getBbs() != null) {
                            ArticleDetailActivity.start(mContext, mLikeMeAdapter.getItem(position).getBbs());
                        }

                        break;
                }

            }
        });
    }

    public void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .msgList4(4, page)
                .compose(Transformer.<MessageDetailZ>switchSchedulers(loading))
                .subscribe(new KbObserver<MessageDetailZ>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        if (page != 1) {
                            page--;
                            loadOk(LOAD_ERROR);
                        }
                    }

                    @Override
                    protected void onSuccess(MessageDetailZ messageDetail) {
                        // drop entries that have neither a post nor a resource to open
                        int count = messageDetail.getList() == null ? 0 : messageDetail.getList().size();
                        // Page 1 restarts the total and later pages add to it; for example, 10
                        // entries on page 1 and then 7 on page 2 gives 17.
                        mFetchedCount = page > 1 ? mFetchedCount + count : count;
                        // Walks backwards so each removal leaves the indices still to visit
                        // unchanged. With a null list, count is 0 and the loop is skipped.
                        for (int i = count - 1; i >= 0; i--) {
                            if ( messageDetail.getList().get(i).getBbs()==null&&messageDetail.getList().get(i).getSuResource()==null) {
                                messageDetail.getList().remove(i);
                            }
                        }
                        // An empty first page leaves the adapter's current data in place. An empty
                        // later page still completes the load-more, so the footer stops loading.
                        if (messageDetail.getList() != null && messageDetail.getList().size() > 0) {
                            if (page > 1) {
                                mLikeMeAdapter.addData(messageDetail.getList());
                            } else {
                                mLikeMeAdapter.setNewData(messageDetail.getList());
                            }
                            loadOk(LOAD_SUCCESS);
                        } else {
                            if (page != 1) {
                                loadOk(LOAD_SUCCESS);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer fetched entries than PAGE times page means the last fetch came back short, so no
        // further page is requested. For example, with PAGE 10 and page 2, 17 entries ends the list.
        // Entries dropped in onSuccess still count as fetched.
        if (mFetchedCount < Contact.PAGE * page) {
            mLikeMeAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    private final int LOAD_SUCCESS = 1;
    private final int LOAD_ERROR = -1;

    /**
     * Acts only while the adapter is loading more, so page-1 loads from onResume leave the
     * load-more footer alone. Flag values other than the two constants do nothing.
     */
    private void loadOk(int flag) {
        if (mLikeMeAdapter != null && mLikeMeAdapter.isLoading()) {
            switch (flag) {
                case LOAD_SUCCESS:
                    mLikeMeAdapter.loadMoreComplete();
                    break;
                case LOAD_ERROR:
                    mLikeMeAdapter.loadMoreFail();
                    break;
            }
        }
    }
}
