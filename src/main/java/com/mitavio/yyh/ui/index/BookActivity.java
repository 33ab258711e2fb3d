/*
 * Shows a paged list of books for the id passed to start(), loading pages from wkDataList and
 * appending them as the user scrolls. The page field is shared by getData(), its callbacks and
 * onLoadMoreRequested(). A load-more request increments page before fetching, and a successful
 * response appends to or replaces the adapter's data. loadOk() then moves the adapter's load-more
 * footer to complete or failed. Tapping a row opens LibraryBookDetailActivity with that row's
 * item, and the top button scrolls back to the first row.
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
import com.mitavio.yyh.adapter.index.BookListAdapter;
import com.mitavio.yyh.base.BaseActivity;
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

public class BookActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.rv_book)
    RecyclerView mRvBook;

    /**
     * Zero when the "id" extra is missing, since init() reads it with that default.
     */
    int id;

    private BookListAdapter mBookListAdapter;

    /**
     * One-based number of the page last requested; onError steps it back by one when a later page
     * fails.
     */
    int page = 1;


    public static void start(Context context, int id) {
        Intent intent = new Intent(context, BookActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // initRecyclerView() runs before getData(), so the adapter exists when the response
        // callbacks write into it.
        initLoading();
        mTvTitle.setText("书籍");
        id = getIntent().getIntExtra("id", 0);
        refresh();
        initRecyclerView();
        getData();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_top)
    public void top(){
        mRvBook.scrollToPosition(0);
    }


    private void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only hides the spinner; nothing is reloaded.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mBookListAdapter = new BookListAdapter(new ArrayList<>());
        mRvBook.setLayoutManager(new LinearLayoutManager(mContext));
        mBookListAdapter.setOnLoadMoreListener(this, mRvBook);
        mBookListAdapter.disableLoadMoreIfNotFullPage();
        mRvBook.setAdapter(mBookListAdapter);
        mRvBook.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(2)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mBookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LibraryBookDetailActivity.start(BookActivity.this, (ListBean) mBookListAdapter.getItem(position));
            }
        });
    }

    /**
     * 数据列表
     */
    private void getData() {
        // Puts MyApplication.token, as it is at this moment, on the shared RxHttpUtils instance
        // before the API is created for this request.
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .wkDataList(id, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                        // A failed first page only shows the message, because there is no
                        // load-more state to reset.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        // A non-empty later page is appended, while page 1 replaces the current
                        // data, so reloading the first page does not duplicate rows.
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mBookListAdapter.addData(data.getList());
                            } else {
                                mBookListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty first page leaves the list as it was; an empty later page
                            // only stops the footer, and page keeps its incremented value.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than page full pages means the last page came back short, so loading ends.
        // For example, with Contact.PAGE at 10 and page 2, 15 rows are below 20 and loadMoreEnd is
        // called, while 20 rows lead to page 3 being fetched.
        if (mBookListAdapter.getData().size() < Contact.PAGE * page) {
            mBookListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }


    /**
     * 处理加载更多状态
     */
    private void loadOk(int type) {
        // Acts only while a load-more is in progress, so a call after a first-page load changes
        // nothing.
        if (mBookListAdapter != null && mBookListAdapter.isLoading()) {
            switch (type) {
                case 1:
                    mBookListAdapter.loadMoreComplete();
                    break;
                // Fail state lets the user retry; page is stepped back so the same page is
                // requested again.
                case -1:
                    mBookListAdapter.loadMoreFail();
                    break;
            }
        }
    }
}
