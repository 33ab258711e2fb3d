package com.mitavio.yyh.ui.mine;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.LikePeopleListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.LikeData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.util.Contact;

import java.util.ArrayList;

/**
 * 获赞：the people who liked me (likeList cType 1 people, type 1 the likes of me).
 */
public class LikeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_like)
    RecyclerView mRvLike;
    private LikePeopleListAdapter mLikePeopleListAdapter;
    /**
     * 1-based page number. It is raised before a load-more request and rolled back if that request
     * fails.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("获赞");
        // The adapter must exist before getData, because the answer writes straight into it.
        refresh();
        initRecyclerView();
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
                page = 1;
                getData();
            }
        });
    }

    private void initRecyclerView() {
        mLikePeopleListAdapter = new LikePeopleListAdapter(new ArrayList<>());
        mRvLike.setLayoutManager(new LinearLayoutManager(mContext));
        mLikePeopleListAdapter.setOnLoadMoreListener(this, mRvLike);
        // Load more stays off while the first page does not fill the screen.
        mLikePeopleListAdapter.disableLoadMoreIfNotFullPage();
        mRvLike.setAdapter(mLikePeopleListAdapter);
        mRvLike.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1)
                .setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).setPaddingLeft(15).setPaddingRight(15).build());
        mLikePeopleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DoctorDetailActivity.start(mContext, mLikePeopleListAdapter.getItem(position).getUserId());
            }
        });
    }

    public void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .likeList(1, 1, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<LikeData>(loading) {
                    @Override
                    protected void onError(String msg) {
                        mSrlRefresh.setRefreshing(false);
                        ToastUtils.showToast(msg);
                        // Only a failed load-more rolls back the page and marks the footer failed.
                        // A first-page failure just shows the message.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(LikeData data) {
                        mSrlRefresh.setRefreshing(false);
                        // Page 1 replaces the list and later pages append to it. An empty first
                        // page clears the list. An empty later page only ends the loading state.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mLikePeopleListAdapter.addData(data.getList());
                            } else {
                                mLikePeopleListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else if (page == 1) {
                            mLikePeopleListAdapter.setNewData(new ArrayList<LikeData.ListBean>());
                        } else {
                            loadOk(1);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than full pages so far means the last page came back short, so there is
        // nothing more to fetch. Example: if PAGE were 10, then on page 2, 17 rows end paging
        // while 20 rows request page 3.
        if (mLikePeopleListAdapter.getData().size() < Contact.PAGE * page) {
            mLikePeopleListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    /**
     * type 1 completes the load-more footer and -1 fails it. Nothing happens when no load-more is
     * running, as after a pull refresh.
     */
    private void loadOk(int type) {
        if (mLikePeopleListAdapter != null && mLikePeopleListAdapter.isLoading()) {
            switch (type) {
                case 1:
                    mLikePeopleListAdapter.loadMoreComplete();
                    break;
                case -1:
                    mLikePeopleListAdapter.loadMoreFail();
                    break;
            }
        }
    }
}
