/*
 * Shows a paged list of the meetings the user has joined, which are fetched with
 * userMeetingJoinList(page). init prepares the loading state and the list, then fetches page 1
 * once; resuming the screen does not reload it. onLoadMoreRequested follows the same page rule as
 * MySquareActivity, and loadOk settles the adapter's load-more footer. This screen has no per-row
 * actions.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.MySubscribeListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.UserMeetingData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 我的会议/预约的
 */
public class MySubscribeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_my_subscribe)
    RecyclerView mRvMySubscribe;

    private MySubscribeListAdapter mMySubscribeListAdapter;
    /**
     * Number of the last page requested, starting at 1. It is raised before a load-more fetch and
     * stepped back when a later page fails.
     */
    int page = 1;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void init() {
        // Runs before getData, which passes the base class's loading field into the request.
        initLoading();

        mTvTitle.setText("我预约的");

        initRecyclerView();
        // Fetched once per activity creation, because nothing reloads the list on resume.
        getData();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //设置列表
    private void initRecyclerView() {

        mMySubscribeListAdapter = new MySubscribeListAdapter(new ArrayList<>());
        mRvMySubscribe.setLayoutManager(new LinearLayoutManager(mContext));

        mMySubscribeListAdapter.setOnLoadMoreListener(this, mRvMySubscribe);
        //如果不足一页就不显示没有更多数据布局
        mMySubscribeListAdapter.disableLoadMoreIfNotFullPage();
        mRvMySubscribe.setAdapter(mMySubscribeListAdapter);
        // Divider of height 1 in colour grayf5f5f5, inset by 15 on the left and the right.
        mRvMySubscribe.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(1)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());

        mMySubscribeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


    }

    //网络请求查询数据
    public void getData() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .userMeetingJoinList(page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserMeetingData>(loading) {
                    @Override
                    protected void onError(String message) {
                        // On a later page, page is rolled back so that the next load-more retries
                        // the same page. For example, if page 2 fails, page returns to 1 and the
                        // footer shows a failure.
                        ToastUtils.showToast(message);
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(UserMeetingData data) {
                        // Also guards against a null response body before the list is read.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                //上拉加载更多
                                mMySubscribeListAdapter.addData(data.getList());

                            } else {
                                mMySubscribeListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty later page is reported with loadMoreFail, and page keeps
                            // its raised value; an empty page 1 changes nothing.
                            if (page != 1) {
                                loadOk(-1);
                            }
                        }
                    }


                });
    }


    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than Contact.PAGE * page means the last page was short, so loading ends;
        // otherwise the next page is fetched.
        if (mMySubscribeListAdapter.getData().size() < Contact.PAGE * page) {
            mMySubscribeListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    //重置状态
    private void loadOk(int size) {
        // Acts only during a load-more. The value -1 shows a failure footer, 1 completes the load,
        // and any other value is ignored.
        if (mMySubscribeListAdapter != null && mMySubscribeListAdapter.isLoading()) {
            switch (size) {
                case -1:
                    mMySubscribeListAdapter.loadMoreFail();
                    break;
                case 1:
                    mMySubscribeListAdapter.loadMoreComplete();
                    break;
            }
        }
    }
}
