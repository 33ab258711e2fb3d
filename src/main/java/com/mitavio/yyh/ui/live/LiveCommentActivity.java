/*
 * Shows a paged list of comments for one live room and lets the user post a new one. start passes
 * the room id and room name as extras, which both the list request and the post request read back.
 * init builds the adapter before fetching page 1. Scrolling to the end calls onLoadMoreRequested,
 * which raises page and fetches again. getData replaces the list on page 1 and appends on later
 * pages, then reports the load-more state back to the adapter. A successful post resets page to 1
 * and reloads the list.
 */
package com.mitavio.yyh.ui.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.bean.live.LiveCommentData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.emotion.fragment.EmotionMainFragment;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.ZoomMediaLoader;

public class LiveCommentActivity extends BaseActivity implements EmotionMainFragment.SendListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_enter)
    EditText etEnter;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    private BaseQuickAdapter mArticleEvaluateListAdapter;
    /**
     * Current page number, starting at 1. It is shared by getData, onLoadMoreRequested and
     * addBbsComment and is sent with each list request.
     */
    int currentPo;
    /**
     * Total comment count reported by the last successful list response. It is compared with the
     * loaded item count to decide when paging stops.
     */
    private int maxCount;
    int page = 1;


    public static void start(Context context, String id, String roomName) {
        Intent intent = new Intent(context, LiveCommentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("roomName", roomName);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_comment;
    }


    @Override
    protected void init() {

        initLoading();

        mTvTitle.setText("留言区");
        // Registers the image loader that the preview library uses to show zoomed images.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        initRecyclerView();
        getData();
    }


    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_add:

                // The text is trimmed first, so input made only of spaces counts as empty and is
                // rejected by addBbsComment.
                addBbsComment(etEnter.getText().toString().trim());

                break;

        }

    }
    private void initRecyclerView() {
        mArticleEvaluateListAdapter = new BaseQuickAdapter<LiveCommentData.ListBean, BaseViewHolder>(R.layout.item_live_evaluate) {

            @Override
            protected void convert(BaseViewHolder holder, LiveCommentData.ListBean item) {
                // Position and hospital share one line, joined by a single space. The time is
                // formatted from the item's creation timestamp.
                holder.setText(R.id.tv_username, item.getUserRealname())
                        .setText(R.id.tv_position_and_hospital, item.getUserOptions() + " " + item.getUserHospital())
                        .setText(R.id.tv_evaluate_content, item.getContent())
                        .setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()));

                CircleImageView civ_user_head_image = holder.getView(R.id.civ_user_head_image);

                GlideUtils.showImg(mContext, item.getUserAvatarImg(),civ_user_head_image);

                // Tapping a comment's avatar opens the detail screen for that comment's author,
                // identified by the item's user id.
                civ_user_head_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DoctorDetailActivity.start(LiveCommentActivity.this,item.getUserId());
                    }
                });
            }
        };


        linearLayoutManager = new LinearLayoutManager(mContext);
        mRvEvaluate.setLayoutManager(linearLayoutManager);
        mArticleEvaluateListAdapter.setOnLoadMoreListener(this, mRvEvaluate);
        // Stops load-more from triggering when the first page does not fill the list.
        mArticleEvaluateListAdapter.disableLoadMoreIfNotFullPage();
        mRvEvaluate.setAdapter(mArticleEvaluateListAdapter);
    }
    LinearLayoutManager linearLayoutManager;
    /**
     * Requests one page of comments of size Contact.PAGE for the room id taken from the launch
     * intent, using the shared loading dialog.
     */
    public void getData(){
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token).createSApi(IApi.class)
                .getFeedbackList(getIntent().getStringExtra("id"),page, Contact.PAGE)
                .compose(Transformer.<LiveCommentData>switchSchedulers(loading))
                .subscribe(new KbObserver<LiveCommentData>(loading) {
                    @Override
                    protected void onError(String msg) {

                        ToastUtils.showToast(msg);

                        if (page > 1) {
                            // Undoes the increment made in onLoadMoreRequested, so a retry asks
                            // for the same page again.
                            page--;
                        }
                        loadOk(-1);
                    }

                    @Override
                    protected void onSuccess(LiveCommentData data) {
                        maxCount = data.getTotal();

                        // An empty or null page ends the request here. On later pages it still
                        // completes the load-more footer. On page 1 the list already shown stays
                        // as it is.
                        if (data.getList() == null||data.getList().size()<=0) {
                            if (page != 1) {
                                loadOk(1);
                            }
                            return;
                        }

                        if(page == 1){
                            // Page 1 clears the old items before adding the new ones, so a reload
                            // after posting replaces the list instead of duplicating it.
                            mArticleEvaluateListAdapter.getData().clear();
                            mArticleEvaluateListAdapter.notifyDataSetChanged();
                            for (LiveCommentData.ListBean bean : data.getList()) {
                                mArticleEvaluateListAdapter.addData(bean);
                            }

                        }else {
                            for (LiveCommentData.ListBean bean : data.getList()) {
                                mArticleEvaluateListAdapter.addData(bean);
                            }
                        }

                        loadOk(1);
                    }
                });
    }

    /**
     * Posts content as a comment from the current user to the room named by the launch extras.
     * Empty content shows a toast and sends nothing.
     */
    public void addBbsComment(String content) {

        if(TextUtils.isEmpty(content)){
            ToastUtils.showToast("请输入内容");
            return;
        }

        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token).createSApi(IApi.class)
                .liveAddFeedback(MyApplication.userId+"",getIntent().getStringExtra("id"),getIntent().getStringExtra("roomName"),content)
                .compose(Transformer.<Object>switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {

                        ToastUtils.showToast(msg);

                    }

                    @Override
                    protected void onSuccess(Object data) {

                        etEnter.setText("");


                        // Returning to page 1 makes getData clear the list and load it again from
                        // the start.
                        page = 1;
                        getData();

                    }
                });
    }


    @Override
    public void send(String content) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Paging ends when fewer items are loaded than full pages would hold, or when every item
        // reported by the server is loaded. For example, with a page size of 10, page 2 and 17
        // items loaded, 17 < 20, so load-more ends without a request.
        if (mArticleEvaluateListAdapter.getData().size() < Contact.PAGE * page ||(maxCount ==  mArticleEvaluateListAdapter.getData().size() )) {
            mArticleEvaluateListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    /**
     * Converts a result code into the adapter's load-more state: 1 marks completion and -1 marks
     * failure. Any other value does nothing, and so does a missing adapter.
     */
    private void loadOk(int state) {
        if (null == mArticleEvaluateListAdapter) {

            return;
        }

        switch (state) {
            case 1:
                mArticleEvaluateListAdapter.loadMoreComplete();
                break;
            case -1:
                mArticleEvaluateListAdapter.loadMoreFail();
                break;
        }
    }

}
