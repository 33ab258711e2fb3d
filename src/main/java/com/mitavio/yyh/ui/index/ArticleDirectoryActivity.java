/*
 * Shows a paged list of article entries for the id passed to start and opens BookDetailActivity
 * for a tapped item. init reads the title and id extras, sets up the swipe layout and adapter,
 * then fetches page 1 through DataList. When the adapter asks for more, onLoadMoreRequested uses
 * the item count to decide whether another page exists, then advances page and fetches it.
 * DataList replaces or appends data and settles the adapter's loading state through loadOk. The
 * page field is shared by these methods and is rolled back when a later page fails.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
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
import com.mitavio.yyh.adapter.index.ArticleListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.bean.MLList;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.kb.BookDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ArticleDirectoryActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.rv_article)
    RecyclerView mRvArticle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    private ArticleListAdapter mArticleListAdapter;
    /**
     * Current page number, starting at 1. It is advanced before a load-more request and
     * decremented if that request fails.
     */
    int page = 1;
    /**
     * Id taken from the start extras, defaulting to 0, and reused for every page request.
     */
    int id;

    public static void start(Context context, String title, int id) {
        Intent intent = new Intent(context, ArticleDirectoryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_directory;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
        mTvTitle.setText(title);
        mIvShare.setVisibility(View.VISIBLE);
        refresh();
        initRecyclerView();
        // The adapter is created before the first request so the response callback has a place to
        // put its data.
        DataList(id);
    }

    /**
     * Only the back button has a branch; taps on share and filter reach this method and do
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only hides the spinner; no data is reloaded.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {//初始化recyclerview
        mArticleListAdapter = new ArticleListAdapter(new ArrayList<BookDetail.ZjListBean>());
        mRvArticle.setLayoutManager(new LinearLayoutManager(mContext));
        mArticleListAdapter.setOnLoadMoreListener(this, mRvArticle);
        // Keeps load-more from triggering while the loaded items do not fill the screen.
        mArticleListAdapter.disableLoadMoreIfNotFullPage();
        mRvArticle.setAdapter(mArticleListAdapter);
        mRvArticle.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(2)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingRight(15)
                .setPaddingLeft(15)
                .build());
        mArticleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookDetailActivity.start(ArticleDirectoryActivity.this, mArticleListAdapter.getItem(position));

            }
        });
    }

    public void DataList(int book_id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .mlDataList(book_id, page)
                .compose(Transformer.<MLList>switchSchedulers())
                .subscribe(new KbObserver<MLList>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // A failed later page undoes its increment and marks load-more as failed,
                        // so a retry asks for the same page; for example, failing page 3 sets page
                        // back to 2. A failed first page changes nothing.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(MLList data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            // A non-empty later page is appended and the adapter's loading state
                            // is reset through loadOk(1).
                            if (page > 1) {
                                mArticleListAdapter.addData(data.getList());
                                loadOk(1);
                            } else {
                                // Page 1 replaces whatever the adapter held.
                                mArticleListAdapter.setNewData(data.getList());
                            }
                        } else {
                            // An empty later page ends the loading state but keeps page advanced,
                            // so the next request finds fewer than PAGE × page items and ends
                            // load-more. An empty first page changes nothing.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Full pages so far add up to PAGE × page items, and fewer means the last page came back
        // short. For example, on page 2 any count under 2 × PAGE ends loading without another
        // request.
        if (mArticleListAdapter.getData().size() < Contact.PAGE * page) {
            mArticleListAdapter.loadMoreEnd(false);
        } else {
            page++;
            DataList(id);
        }
    }

    /*
     * 加载完成
     * */
    private void loadOk(int type) {
        // Acts only while the adapter is in a load-more: -1 marks it failed, 1 marks it complete,
        // and other values do nothing.
        if (mArticleListAdapter != null && mArticleListAdapter.isLoading()) {
            switch (type) {
                case -1:
                    mArticleListAdapter.loadMoreFail();
                    break;
                case 1:
                    mArticleListAdapter.loadMoreComplete();
                    break;
            }
        }
    }
}
