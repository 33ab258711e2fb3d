/*
 * Shows one knowledge-base entry passed in through the launching Intent, with a paged list of its
 * comments below, loaded from the server. init reads the entry, fills the header views, builds the
 * list and requests page 1. The adapter's load-more callback advances the shared page counter and
 * calls getData again. getData replaces or appends rows and reports back to the adapter through
 * loadOk. Tapping a comment's like icon sends wkOperate1 and flips that item's isDz flag on
 * success. A 240/240 activity result reloads from page 1.
 */
package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ZjEvaluateAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.bean.ZjComment;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.emotion.fragment.EmotionMainFragment;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.EvaluateInEvaluateActivity;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;

public class BookDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, EmotionMainFragment.SendListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_evaluate)
    RecyclerView rv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mSvScrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_seeNum)
    TextView tvSeeNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_evaluateNum)
    TextView tvEvaluateNum;
    /**
     * Entry received from start through the Intent; init sets it first, and updateUI, clEvaluate
     * and getData all dereference it.
     */
    BookDetail.ZjListBean data;
    private EmotionMainFragment emotionMainFragment;
    private ZjEvaluateAdapter mBaseDetailEvaluateAdapter;
    /**
     * One-based number of the comment page last requested: getData sends it, onLoadMoreRequested
     * raises it, and a failed later page moves it back.
     */
    int page = 1;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_share)
    public void share() {

    }

    @OnClick(R.id.iv_book)
    public void book() {

    }

    @OnClick(R.id.cl_evaluate)
    public void clEvaluate() {
        PublishedArticleActivity.start(BookDetailActivity.this, 4, data.getDid());
    }

    @Override
    protected void init() {
        initLoading();
        // Order matters here: data must be read before updateUI and getData use it, and the
        // adapter must exist before getData's callbacks write to it.
        data = (BookDetail.ZjListBean) getIntent().getSerializableExtra("data");
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        updateUI();
        initRecyclerView();
        getData();
    }

    public static void start(Context context, BookDetail.ZjListBean data) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        // The entry travels as a Serializable extra under the key "data", which init reads back
        // with the same key.
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    private void updateUI() {
        toolbarTitle.setText(data.getZjmc());
        tvTitle.setText(data.getMc());
        tvContent.setText(data.getContent());
        // Appending an empty string turns the counts into text; an int passed straight to setText
        // would be taken as a string resource id.
        tvSeeNum.setText(data.getBrowseNum() + "");
        tvTime.setText(DateUtil.getTimeNYR(data.getCreateDateTime()));
        tvEvaluateNum.setText(data.getPlNum() + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // A full page holds PAGE rows, so fewer than PAGE * page loaded rows means the last page
        // came back short. For example, with PAGE 10 on page 2, 15 rows ends loading, while 20
        // rows moves to page 3 and fetches again.
        if (mBaseDetailEvaluateAdapter.getData().size() < Contact.PAGE * page) {
            mBaseDetailEvaluateAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    private void initRecyclerView() {
        mBaseDetailEvaluateAdapter = new ZjEvaluateAdapter(new ArrayList<>(), this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mBaseDetailEvaluateAdapter.setOnLoadMoreListener(BookDetailActivity.this, rv);
        mBaseDetailEvaluateAdapter.disableLoadMoreIfNotFullPage();
        rv.setAdapter(mBaseDetailEvaluateAdapter);
        rv.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .build());
        mBaseDetailEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.civ_user_head_image:
                        DoctorDetailActivity.start(BookDetailActivity.this, mBaseDetailEvaluateAdapter.getItem(position).getUserId());
                        break;
                    case R.id.iv_evaluate:
                        EvaluateInEvaluateActivity.start(BookDetailActivity.this, mBaseDetailEvaluateAdapter.getItem(position).getId(), 2);
                        break;
                    case R.id.iv_like:
                        //点赞
                        ZjComment.ListBean item = mBaseDetailEvaluateAdapter.getItem(position);
                        if (item != null) {
                            // isDz 0 sends type 3 and any other value sends type 9; the flag
                            // itself changes only once the request succeeds.
                            if (item.getIsDz() == 0) {
                                wkOperate1(item.getId(), 3, position);
                            } else {
                                wkOperate1(item.getId(), 9, position);
                            }
                        }
                        // This redraws with the flag still unchanged; the visible toggle comes
                        // from the redraw in wkOperate1's success handler.
                        mBaseDetailEvaluateAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Requests this entry's comments for its did at the current page with the app-wide token,
     * passing the shared loading indicator to both the scheduler switch and the observer.
     */
    public void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .comDataList(data.getDid(), page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ZjComment>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                        // When a later page fails, page is rolled back so the retry asks for the
                        // same page, and the adapter is told the load failed; a failed first page
                        // only shows the message.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ZjComment data) {
                        if (data.getList() != null && data.getList().size() > 0) {
                            // Page 1, including a reload from onActivityResult, replaces the rows;
                            // later pages append to them.
                            if (page == 1) {
                                mBaseDetailEvaluateAdapter.setNewData(data.getList());
                            } else {
                                mBaseDetailEvaluateAdapter.addData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty later page still completes the load-more, and the next
                            // request then finds fewer than PAGE * page rows and ends loading. An
                            // empty first page leaves the list as it was.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    /**
     * @param code 1：加载成功  -1：加载失败
     */

    private void loadOk(int code) {
        if (mBaseDetailEvaluateAdapter != null) {
            // Only an active load-more is resolved, so first-page loads and reloads never touch
            // the adapter's load-more state.
            if (mBaseDetailEvaluateAdapter.isLoading()) {
                //加载失败
                if (code == -1) {
                    mBaseDetailEvaluateAdapter.loadMoreFail();
                } else if (code == 1) {
                    mBaseDetailEvaluateAdapter.loadMoreComplete();
                }
            }
        }
    }

    /**
     * Sends the operation type for comment id. On success it sets the row's isDz to 1 for type 3
     * or to 0 for type 9 and redraws. position is the row index taken at click time. Any other
     * type gets only the server call.
     */
    public void wkOperate1(int id, int type, int position) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .wkOperate1(id, type)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        switch (type) {
                            case 3:
                                ToastUtils.showToast("点赞成功！");
                                mBaseDetailEvaluateAdapter.getItem(position).setIsDz(1);
                                mBaseDetailEvaluateAdapter.notifyDataSetChanged();
                                break;

                            case 9:
                                ToastUtils.showToast("取消成功！");
                                mBaseDetailEvaluateAdapter.getItem(position).setIsDz(0);
                                mBaseDetailEvaluateAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when both codes are 240; page is reset first so getData replaces
        // the rows instead of appending.
        if (requestCode == 240 && resultCode == 240) {
            page = 1;
            getData();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    public void initEmotionMainFragment() {

    }

    @Override
    public void send(String content) {

    }

}
