/*
 * Shows one square post, passed in as the "data" extra, as head rows in a RecyclerView with its
 * comments below, fetched a page at a time by bbsCommentList. Page 1 rebuilds the list from the
 * kept head rows plus the new comments, while later pages, requested by the adapter's load-more
 * callback, are appended. page and headCount together decide when no more pages remain. Liking and
 * unliking call the server, then change the shared post object and redraw. A result with request
 * and result code both 240 restarts comments at page 1.
 */
package com.mitavio.yyh.ui.square;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.square.ArticleEvaluateListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.bean.commit.CommitList;
import com.mitavio.yyh.bean.square.SquareMultiItem;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情：a square post (header, images, time and likes) followed by its comments; comments are
 * written on PublishedArticleActivity (type 5).
 */
public class ArticleDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_article)
    RecyclerView mRvArticle;
    @BindView(R.id.tv_write_evaluate)
    TextView mTvWriteEvaluate;

    private ArticleEvaluateListAdapter mArticleEvaluateListAdapter;
    /**
     * The post shown in both the TOP and MID rows; like changes modify this one object, so both
     * rows show the new values after a redraw.
     */
    BbsListData.ListBean data;
    /**
     * The last comment page requested, starting at 1; a failed later page is rolled back so the
     * same page can be retried.
     */
    int page = 1;
    /**
     * Rows above the comments: the header, the images when there are any, and the like bar.
     */
    int headCount;

    public static void start(Context context, BbsListData.ListBean data) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Runs first because each request below hands loading to its observer.
        initLoading();
        mTvTitle.setText("文章详情");
        data = (BbsListData.ListBean) getIntent().getSerializableExtra("data");
        // A missing extra closes the screen before any list is built or request made.
        if (data == null) {
            finish();
            return;
        }
        initRecyclerView();
        bbsCommentList();
    }

    private void initRecyclerView() {
        List<SquareMultiItem> items = new ArrayList<>();
        items.add(new SquareMultiItem(SquareMultiItem.TOP, data));
        if (!StringUtils.isEmpty(data.getImgs())) {
            items.add(new SquareMultiItem(SquareMultiItem.IMAGE, data.getImgs()));
        }
        items.add(new SquareMultiItem(SquareMultiItem.MID, data));
        // For a post with images the head rows are TOP, IMAGE and MID, so headCount is 3; with no
        // images it is 2.
        headCount = items.size();
        mArticleEvaluateListAdapter = new ArticleEvaluateListAdapter(items, this);
        mRvArticle.setLayoutManager(new LinearLayoutManager(mContext));
        mArticleEvaluateListAdapter.setOnLoadMoreListener(this, mRvArticle);
        // Called after the load-more listener is set, with the RecyclerView already passed in, so
        // a first page that does not fill the screen does not trigger load-more.
        mArticleEvaluateListAdapter.disableLoadMoreIfNotFullPage();
        mRvArticle.setAdapter(mArticleEvaluateListAdapter);
        mArticleEvaluateListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, in which case the click is
                // ignored.
                SquareMultiItem item = mArticleEvaluateListAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.civ_article_head_img:
                        DoctorDetailActivity.start(mContext, data.getUserId());
                        break;
                    case R.id.iv_like:
                        // Only the like icon in the MID row acts; a like icon in any other row
                        // type does nothing.
                        if (item.getItemType() == SquareMultiItem.MID) {
                            // isDz of 1 means currently liked, so the tap cancels; any other value
                            // adds a like.
                            if (data.getIsDz() == 1) {
                                cancelBbsDz();
                            } else {
                                addBbsDz();
                            }
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_write_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_write_evaluate:
                // Opens the comment editor with type 5 and this post's id.
                PublishedArticleActivity.start(this, 5, data.getId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only when both codes are 240 are comments reloaded from page 1, which keeps the head
        // rows and replaces every comment.
        if (requestCode == 240 && resultCode == 240) {
            page = 1;
            bbsCommentList();
        }
    }

    public void bbsCommentList() {
        // Requests comments of the current page; onSuccess replaces the comments when page is 1
        // and appends them otherwise.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .bbsCommentList(1, data.getId(), page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommitList>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                        // A failed later page steps back, for example from 3 to 2, and marks the
                        // load-more as failed so it can be retried; a failure on page 1 leaves the
                        // list and page unchanged.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(CommitList commitList) {
                        List<SquareMultiItem> comments = new ArrayList<>();
                        // A null response or null list gives no comments, so page 1 then shows
                        // only the head rows.
                        if (commitList != null && commitList.getList() != null) {
                            for (CommitList.ListBean bean : commitList.getList()) {
                                comments.add(new SquareMultiItem(SquareMultiItem.EVALUATE, bean));
                            }
                        }
                        if (page == 1) {
                            // Keeps the post rows and replaces the comments.
                            List<SquareMultiItem> items = new ArrayList<>(mArticleEvaluateListAdapter.getData().subList(0, headCount));
                            // subList is a view of the adapter's current list; copying it first
                            // means addAll grows the new list and not the one being replaced.
                            items.addAll(comments);
                            mArticleEvaluateListAdapter.setNewData(items);
                        } else {
                            mArticleEvaluateListAdapter.addData(comments);
                            // Only appended pages end a load-more; the page-1 reload does not go
                            // through loadOk.
                            loadOk(1);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Comments shown are the rows past headCount; with page 2 at least 2 × Contact.PAGE must
        // be present, and any fewer means the last page came back short, so loading ends instead
        // of asking for page 3.
        if (mArticleEvaluateListAdapter.getData().size() - headCount < Contact.PAGE * page) {
            mArticleEvaluateListAdapter.loadMoreEnd(false);
        } else {
            page++;
            bbsCommentList();
        }
    }

    private void loadOk(int type) {
        // Does nothing unless the adapter is in its load-more state, so calls outside a load-more
        // cannot change it.
        if (mArticleEvaluateListAdapter != null && mArticleEvaluateListAdapter.isLoading()) {
            switch (type) {
                case 1:
                    mArticleEvaluateListAdapter.loadMoreComplete();
                    break;
                case -1:
                    mArticleEvaluateListAdapter.loadMoreFail();
                    break;
            }
        }
    }

    public void addBbsDz() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsDz(data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        ToastUtils.showToast("点赞成功！");
                        // Updating the shared post in place, for example from 7 likes to 8, is
                        // enough for the TOP and MID rows to pick it up on redraw.
                        data.setIsDz(1);
                        data.setDzNum(data.getDzNum() + 1);
                        mArticleEvaluateListAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void cancelBbsDz() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelBbsDz(data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        ToastUtils.showToast("取消成功！");
                        data.setIsDz(0);
                        // Undoes the like the same way, for example from 8 back to 7, and marks
                        // the post as not liked.
                        data.setDzNum(data.getDzNum() - 1);
                        mArticleEvaluateListAdapter.notifyDataSetChanged();
                    }
                });
    }
}
