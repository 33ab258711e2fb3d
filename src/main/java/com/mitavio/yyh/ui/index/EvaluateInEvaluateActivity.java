/*
 * Shows a paged list of comments fetched for one id, lets the user like or unlike each row, and
 * opens another screen to write a new comment. init reads the launch extras once. The "type" extra
 * then decides where every page comes from, including reloads: chList when it is 2, and
 * sonCommentList for any other value, including -1 when the extra is absent. The shared page
 * counter is advanced by onLoadMoreRequested, rolled back by loadOk when a load fails, and reset
 * to 1 by onActivityResult. getData and chList use it to decide whether to replace or append
 * adapter data.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.BaseDetailEvaluateEvaluateAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.emotion.fragment.EmotionMainFragment;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class EvaluateInEvaluateActivity extends BaseActivity implements EmotionMainFragment.SendListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    /**
     * Holds the loaded rows. operate and loadOk read and change it, so it must exist, created in
     * initRecyclerView, before any request returns.
     */
    private BaseDetailEvaluateEvaluateAdapter mEvaluateInEvaluateAdapter;
    /**
     * One-based page number sent with each list request. Page 1 replaces the adapter data and any
     * larger page appends to it.
     */
    int page = 1;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    /**
     * Id from the launch intent, or -1 if absent. It is the key for the list requests, is passed
     * to the publish screen and is the target of send.
     */
    int id;
    int commentId;
    /**
     * Picks the list endpoint: 2 uses chList and anything else uses getData. It is -1 when the
     * screen is opened through the two-argument start.
     */
    int type;
    String memo;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_in_evaluate;
    }

    /**
     * Launcher that also passes a type; pass 2 to make the screen load through chList.
     */
    public static void start(Context context, int id, int type) {
        Intent intent = new Intent(context, EvaluateInEvaluateActivity.class);
        intent.putExtra(Contact.ID, id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Launcher without a type, so initIntent reads -1 and the screen loads through getData.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EvaluateInEvaluateActivity.class);
        intent.putExtra(Contact.ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("评论");
        // The extras must be read and the adapter created before the first request, because the
        // response writes into the adapter.
        initIntent();
        initRecyclerView();
        if (type == 2) {
            chList();
        } else {
            getData();
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        id = intent.getIntExtra(Contact.ID, -1);
        commentId = intent.getIntExtra(Contact.COMMENT_ID, -1);
        type = intent.getIntExtra("type", -1);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.cl_evaluate)
    public void clEvaluate() {
        // Opens the publish screen in mode 3 with the current id. A matching result is handled in
        // onActivityResult.
        PublishedArticleActivity.start(EvaluateInEvaluateActivity.this, 3, id);
    }

    private void initRecyclerView() {
        mEvaluateInEvaluateAdapter = new BaseDetailEvaluateEvaluateAdapter(new ArrayList<>(), this);
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluateInEvaluateAdapter.setOnLoadMoreListener(this, mRvEvaluate);
        mEvaluateInEvaluateAdapter.disableLoadMoreIfNotFullPage();
        mRvEvaluate.setAdapter(mEvaluateInEvaluateAdapter);
        mRvEvaluate.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(1)
                .build());
        // Child clicks are dispatched by view id: the avatar opens the author's detail screen and
        // the like icon toggles the like.
        mEvaluateInEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.civ_user_head_image) {
                    DoctorDetailActivity.start(EvaluateInEvaluateActivity.this, mEvaluateInEvaluateAdapter.getItem(position).getUserId());
                } else if (id == R.id.iv_like) {
                    CommentKb item = mEvaluateInEvaluateAdapter.getItem(position);
                    if (item != null) {
                        // isDz 0 means not yet liked, so code 3 likes; any other value sends 9 to
                        // unlike. The row changes only after the server succeeds.
                        if (item.getIsDz() == 0) {
                            operate(3, memo, position, item.getId());
                        } else {
                            operate(9, memo, position, item.getId());
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests page number page for id from sonCommentList. A non-empty result replaces the
     * adapter data on page 1 and is appended on later pages.
     */
    public void getData() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .sonCommentList(id, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                        // A failed first page only shows the toast. For later pages, loadOk(-1)
                        // rolls page back so the next scroll retries the same page.
                        if (page != 1)
                            loadOk(-1);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mEvaluateInEvaluateAdapter.addData(data.getList());
                            } else {
                                mEvaluateInEvaluateAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else if (page != 1) {
                            loadOk(1);
                        }
                    }
                });
    }

    /**
     * Same paging and error handling as getData, but against chList; used when type is 2.
     */
    public void chList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .chList(id, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                        if (page != 1)
                            loadOk(-1);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mEvaluateInEvaluateAdapter.addData(data.getList());
                            } else {
                                mEvaluateInEvaluateAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else if (page != 1) {
                            loadOk(1);
                        }
                    }
                });
    }

    /**
     * Sends one operation code, with optional content, for itemId; the switch reads this parameter
     * and not the type field. Code 3 sets isDz to 1 and adds one to dzSum, and code 9 sets isDz to
     * 0 and subtracts one. Other codes, such as 5 from send, change nothing locally.
     */
    public void operate(int type, String content, int position, int itemId) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(type, content, itemId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        switch (type) {
                            case 3:
                                ToastUtils.showToast("点赞成功！");
                                mEvaluateInEvaluateAdapter.getItem(position).setIsDz(1);
                                mEvaluateInEvaluateAdapter.getItem(position).setDzSum(mEvaluateInEvaluateAdapter.getItem(position).getDzSum() + 1);
                                mEvaluateInEvaluateAdapter.notifyDataSetChanged();
                                break;
                            case 9:
                                ToastUtils.showToast("取消成功！");
                                mEvaluateInEvaluateAdapter.getItem(position).setIsDz(0);
                                mEvaluateInEvaluateAdapter.getItem(position).setDzSum(mEvaluateInEvaluateAdapter.getItem(position).getDzSum() - 1);
                                mEvaluateInEvaluateAdapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void send(String content) {
        // Text from the emotion panel is posted as operation 5 on the current id. Position 0 goes
        // unused because code 5 has no success branch.
        operate(5, content, 0, id);
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends paging when fewer items are loaded than page full pages would hold. For example, at
        // page 2 the adapter needs at least 2 × Contact.PAGE items, so a short second page stops
        // further requests.
        if (mEvaluateInEvaluateAdapter.getData().size() < Contact.PAGE * page) {
            mEvaluateInEvaluateAdapter.loadMoreEnd(false);//数据全部加载完毕
        } else {
            page += 1;
            if (type == 2) {
                chList();
            } else {
                getData();
            }
        }
    }

    /**
     * Settles the load-more footer after a page request, and does nothing unless a load-more is in
     * progress, so first-page loads leave it alone. -1 marks a failure and steps page back; 1
     * marks success.
     */
    private void loadOk(int i) {
        if (mEvaluateInEvaluateAdapter != null && mEvaluateInEvaluateAdapter.isLoading()) {
            switch (i) {
                case -1: //加载失败
                    page -= 1;
                    mEvaluateInEvaluateAdapter.loadMoreFail();
                    break;
                case 1://加载完成
                    mEvaluateInEvaluateAdapter.loadMoreComplete();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When both the request code and the result code are 240, paging restarts at page 1 so the
        // fresh list replaces the old rows.
        if (requestCode == 240 && resultCode == 240) {
            page = 1;
            // Reloads from the same endpoint that init used for this screen type.
            if (type == 2) {
                chList();
            } else {
                getData();
            }
        }
    }
}
