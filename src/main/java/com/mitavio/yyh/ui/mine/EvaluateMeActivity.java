/*
 * Shows the paged list of comments left on the user's content and lets the user open the
 * commenter's profile, reply, delete a comment or jump to the commented item. onResume resets page
 * to 1 and calls getData. getData's callbacks replace the adapter's data for page 1 and append for
 * later pages. onLoadMoreRequested advances page only when the pages so far came back full, and
 * loadOk then settles the adapter's load-more footer. The page field is the state these share: it
 * is raised before a load-more request and lowered again if that request fails, so the next scroll
 * retries the same page.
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
import com.mitavio.yyh.adapter.mine.EvaluateMeListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MessageDetailPl;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.EvaluateInEvaluateActivity;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
import com.mitavio.yyh.ui.square.ArticleDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论我的
 */
public class EvaluateMeActivity extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * These views are filled in by EvaluateMeActivity_ViewBinding from the layout and set back to
     * null by its unbind, so they must not be touched after unbinding.
     */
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
    @BindView(R.id.rv_evaluate_me)
    RecyclerView mRvEvaluateMe;

    /**
     * Created in initRecyclerView. getData, loadOk and delComment all read it; loadOk also checks
     * it for null.
     */
    private EvaluateMeListAdapter mEvaluateMeListAdapter;

    /**
     * One-based number of the page last requested. onLoadMoreRequested raises it, onResume resets
     * it, and getData's onError lowers it when a later page fails.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_me;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests are issued directly from this activity.
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("评论我的");
        initLoading();
        refresh();
        // getData's callbacks write into the adapter built here, so it must exist before the first
        // response arrives.
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data loads on every resume rather than in init, so returning from a detail or reply
        // screen reloads from page 1.
        page = 1;
        getData();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * 刷新
     */
    private void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture only hides the spinner again and makes no request, so the list
                // changes only through onResume, load-more or deletion.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * 列表的初始化
     */
    private void initRecyclerView() {
        mEvaluateMeListAdapter = new EvaluateMeListAdapter(new ArrayList<>());
        mRvEvaluateMe.setLayoutManager(new LinearLayoutManager(mContext));
        // Registering this activity makes the adapter call onLoadMoreRequested when the user
        // scrolls to the end of the RecyclerView.
        mEvaluateMeListAdapter.setOnLoadMoreListener(this, mRvEvaluateMe);
        // Switches load-more off when the loaded items do not fill the visible area, so a short
        // list does not ask for a next page.
        mEvaluateMeListAdapter.disableLoadMoreIfNotFullPage();
        mRvEvaluateMe.setAdapter(mEvaluateMeListAdapter);

        //添加item之间的分割线
        MyItemDecoration myItemDecoration = new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext,R.color.grayf5f5f5))
                .build();
        mRvEvaluateMe.addItemDecoration(myItemDecoration);

        mEvaluateMeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child view in a row leads to a different action; taps on other child views
                // do nothing.
                switch (view.getId()) {
                    case R.id.civ_head_image:
                        DoctorDetailActivity.start(EvaluateMeActivity.this, mEvaluateMeListAdapter.getItem(position).getPlUserId());
                        break;
                    case R.id.iv_delete:
                        // The row leaves the list only in delComment's success callback, after the
                        // server accepts the deletion.
                        delComment(mEvaluateMeListAdapter.getItem(position).getId());
                        break;
                    case R.id.iv_evaluate:
                        EvaluateInEvaluateActivity.start(EvaluateMeActivity.this, mEvaluateMeListAdapter.getItem(position).getPlId());
                        break;
                    case R.id.tv_evaluate_evaluate:
                        MessageDetailPl.ListBean item = mEvaluateMeListAdapter.getItem(position);
                        if (item.getSuResource() != null) {
                            // cType picks the detail screen: 1 opens a case, 2 opens
                            // BaseDetailActivity, and 3 opens a video when wkFlType is 1 and a
                            // guide otherwise. Any other cType opens nothing from this branch.
                            switch (item.getSuResource().getCType()) {
                                case 1:
                                    CaseDetailActivity.start(mContext, mEvaluateMeListAdapter.getItem(position).getSuResource());
                                    break;

                                case 2:
                                    BaseDetailActivity.start(mContext, mEvaluateMeListAdapter.getItem(position).getSuResource());
                                    break;

                                case 3:
                                    if (mEvaluateMeListAdapter.getItem(position).getSuResource().getWkFlType() == 1) {
                                        LibraryVideoDetailActivity.start(mContext, mEvaluateMeListAdapter.getItem(position).getSuResource());
                                    } else {
                                        GuideDetailActivity.start(mContext, mEvaluateMeListAdapter.getItem(position).getSuResource());
                                    }
                                    break;
                            }
                        }
                        // This is checked independently of suResource, so an item carrying both
                        // opens two screens. The avatar is copied from the list item onto its bbs
                        // object before ArticleDetailActivity receives it, which also changes the
                        // object held in the adapter.
                        if (mEvaluateMeListAdapter.getItem(position).getBbs() != null) {
                            mEvaluateMeListAdapter.getItem(position).getBbs().setAvatarImg(mEvaluateMeListAdapter.getItem(position).getAvatarImg());
                            ArticleDetailActivity.start(mContext, mEvaluateMeListAdapter.getItem(position).getBbs());
                        }
                        break;
                }
            }
        });
    }


    /**
     * Fetches the page numbered by page and applies the result to the adapter and the load-more
     * footer.
     */
    public void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .msgList2(2, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MessageDetailPl>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // Only a load-more request rolls back. For example, a failure while
                        // fetching page 3 sets page back to 2 and marks the footer failed, so the
                        // next scroll asks for page 3 again. A failed first page leaves page at 1
                        // and the list unchanged.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(MessageDetailPl messageDetailPl) {
                        if (messageDetailPl.getList() != null && messageDetailPl.getList().size() > 0) {
                            // Page 1 replaces the list and later pages append.
                            if (page > 1) {
                                mEvaluateMeListAdapter.addData(messageDetailPl.getList());
                            } else {
                                mEvaluateMeListAdapter.setNewData(messageDetailPl.getList());
                            }
                            // Closes the footer so further load-more events can fire. After a
                            // page-1 load this has no effect, because loadOk acts only while the
                            // adapter is loading more.
                            loadOk(1);
                        } else {
                            // An empty or null page 1 leaves whatever the adapter already shows.
                            // An empty later page just closes the footer and page stays raised, so
                            // the next onLoadMoreRequested finds the count short and ends loading.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Page size times page is the count that a run of full pages would give. If Contact.PAGE
        // is 10 and page is 2, 20 items mean page 2 was full and page 3 is fetched, while 17 items
        // mean page 2 was the last. Deleting rows lowers the count, which can make a full run look
        // short.
        if (mEvaluateMeListAdapter.getData().size() < Contact.PAGE * page) {
            // false keeps the end-of-list footer shown rather than hiding it.
            mEvaluateMeListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    /**
     * Settles a load-more request: -1 marks it failed and 1 marks it complete; other values are
     * ignored. It does nothing unless the adapter is currently loading more, so page-1 results
     * leave the footer alone.
     */
    private void loadOk(int ok) {

        if (mEvaluateMeListAdapter != null && mEvaluateMeListAdapter.isLoading()) {
            switch (ok) {
                case -1:
                    mEvaluateMeListAdapter.loadMoreFail();
                    break;
                case 1:
                    mEvaluateMeListAdapter.loadMoreComplete();
                    break;
            }
        }

    }

    /**
     * Asks the server to delete the comment with this id. On error only a toast is shown and the
     * list is kept as it is.
     */
    private void delComment(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delCommentMine(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("删除成功");
                        // getData returns the adapter's backing list, so these removals bypass its
                        // change notifications and the full notifyDataSetChanged below is what
                        // redraws the rows.
                        List<MessageDetailPl.ListBean> data = mEvaluateMeListAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (id == data.get(i).getId()) {
                                data.remove(i);
                            }
                        }
                        mEvaluateMeListAdapter.notifyDataSetChanged();
                    }
                });

    }

}
