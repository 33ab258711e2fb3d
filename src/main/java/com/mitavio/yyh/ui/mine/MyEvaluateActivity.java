/*
 * Shows the signed-in user's own comments in a list, reloads them from the server each time the
 * screen resumes, and lets the user delete a comment, open the resource it was written on, or open
 * the replies under it. init sets up the loading indicator, the title and the list once, and
 * onResume then calls getData, whose result replaces the adapter's rows. Every tap on a row's
 * child view goes through one listener that dispatches on the tapped view's id. delComment sends a
 * delete request for one row and removes that row from the adapter only after the server reports
 * success.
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
import com.mitavio.yyh.adapter.mine.MyEvaluateListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MyCommentList;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.EvaluateInEvaluateActivity;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 我评论的
 */
public class MyEvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_my_evaluate)
    RecyclerView mRvMyEvaluate;

    /**
     * Created in initRecyclerView; getData, delComment and the click listener all read or change
     * its items, so it must exist before any of them runs.
     */
    private MyEvaluateListAdapter mMyEvaluateListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Runs before any request, because getData and delComment pass the loading field to both
        // the scheduler transformer and the observer.
        initLoading();
        mTvTitle.setText("我评论的");
        initRecyclerView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in init refetches the list every time the screen comes back to
        // the front, for example after returning from a detail or reply screen opened from a row.
        getData();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void initRecyclerView() {
        mMyEvaluateListAdapter = new MyEvaluateListAdapter(new ArrayList<>());
        mRvMyEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMyEvaluate.setAdapter(mMyEvaluateListAdapter);
        // Draws a divider between rows in the grayf5f5f5 colour.
        mRvMyEvaluate.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .build());
        // The position i is the adapter position of the row whose child view was tapped; every
        // branch reads that row through getItem(i).
        mMyEvaluateListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        delComment(i);
                        break;
                    case R.id.tv_evaluate_evaluate://评论别人评论详情
                        // A row with no resource does nothing on this tap. Otherwise getCType
                        // picks the screen: 1 opens the case detail, 2 the base detail, 3 decides
                        // by getWkFlType, and any other value opens nothing.
                        if (mMyEvaluateListAdapter.getItem(i).getResource() != null) {
                            switch (mMyEvaluateListAdapter.getItem(i).getResource().getCType()) {
                                case 1://案例
                                    CaseDetailActivity.start(mContext, mMyEvaluateListAdapter.getItem(i).getResource());
                                    break;
                                case 2:
                                    BaseDetailActivity.start(mContext, mMyEvaluateListAdapter.getItem(i).getResource());
                                    break;
                                case 3://文库
                                    // For example cType 3 with wkFlType 1 opens
                                    // LibraryVideoDetailActivity, while cType 3 with wkFlType 2
                                    // opens GuideDetailActivity.
                                    if (mMyEvaluateListAdapter.getItem(i).getResource().getWkFlType() == 1) {
                                        LibraryVideoDetailActivity.start(mContext, mMyEvaluateListAdapter.getItem(i).getResource());
                                    } else {
                                        GuideDetailActivity.start(mContext, mMyEvaluateListAdapter.getItem(i).getResource());
                                    }
                                    break;
                            }
                        }
                        break;
                    case R.id.iv_evaluate://评论别人的评论列表
                        // Passes the comment's own id, so the opened screen lists the replies to
                        // this comment.
                        EvaluateInEvaluateActivity.start(MyEvaluateActivity.this, mMyEvaluateListAdapter.getItem(i).getId());
                        break;
                }
            }
        });

    }

    /**
     * The token is attached before the API is created, so the request carries the current
     * MyApplication.token.
     */
    private void getData() {
        //网络请求
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class).commentList()
                .compose(Transformer.<MyCommentList>switchSchedulers(loading))
                .subscribe(new KbObserver<MyCommentList>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MyCommentList myCommentList) {
                        // A null or empty list leaves the adapter untouched, so rows from an
                        // earlier load stay on screen; only a list with at least one item replaces
                        // them.
                        if (myCommentList.getList() != null && myCommentList.getList().size() > 0) {
                            mMyEvaluateListAdapter.setNewData(myCommentList.getList());
                        }
                    }
                });
    }

    /**
     * The position is captured when the request is sent and reused unchanged when the response
     * arrives.
     */
    public void delComment(final int position) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class).delComment(mMyEvaluateListAdapter.getItem(position).getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // The row is removed only after the server confirms; on error it stays and
                        // the error message is shown as a toast.
                        mMyEvaluateListAdapter.remove(position);
                    }
                });
    }
}
