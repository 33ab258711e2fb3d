/*
 * Shows one library item passed in as a serialized ListBean: its title, either inline text or a
 * document entry, counts of views, likes, favourites and comments, and a list of comments loaded
 * from the server. init reads the item, fills the views from it, sets up the comment list and the
 * share dialog, and then requests comments through myList. Like and favourite taps on the item,
 * and like taps on a comment, go through operate, which sends a type code and an id. On success it
 * flips the matching icon and flag and moves the count by one. The likeType field is set before
 * each like call and tells the success handler whether the item or a comment row is meant.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.mitavio.yyh.adapter.index.GuideEvaluateListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.emotion.fragment.EmotionMainFragment;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.kb.PDFActivity;
import com.mitavio.yyh.ui.kb.TbsActivity;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.SpanUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;

public class GuideDetailActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_guide_title)
    TextView mTvGuideTitle;
    @BindView(R.id.tv_guide_introduce)
    TextView mTvGuideIntroduce;
    @BindView(R.id.iv_pdf_image)
    ImageView mIvPdfImage;

    @BindView(R.id.tv_to_read_pdf)
    TextView mTvToReadPdf;
    @BindView(R.id.ll_download)
    LinearLayout mLlDownload;
    @BindView(R.id.tv_browse_num)
    TextView mTvBrowseNum;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.ll_like)
    LinearLayout mLlLike;
    @BindView(R.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    private ListBean data;
    private DialogShare mDialogShare;
    /**
     * Start out copied from the item's flags in initTextView. They decide which type code the like
     * and favourite taps send, and operate's success handler keeps them in step.
     */
    private boolean mIsLike = false;
    private boolean mIsCollect = false;
    private GuideEvaluateListAdapter mGuideEvaluateListAdapter;
    @BindView(R.id.cl_pdf)
    ConstraintLayout clPdf;
    @BindView(R.id.tv_txt)
    TextView tvTxt;

    /**
     * The item travels as a Serializable extra under "data", and init reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, ListBean listBean) {
        Intent intent = new Intent(context, GuideDetailActivity.class);
        intent.putExtra("data",listBean);
        context.startActivity(intent);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_detail;
    }

    @Override
    protected void init() {
        mIvShare.setVisibility(View.GONE);
        // data has to be read before initTextView and myList, because both of them dereference it.
        // Every click handler reads it as well.
        data = (ListBean)getIntent().getSerializableExtra("data");
        mTvTitle.setText("文库详情");
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        initTextView();
        initRecyclerView();
        initDialog();
        myList();
    }

    @OnClick({R.id.cl_evaluate, R.id.iv_back, R.id.iv_share, R.id.ll_download, R.id.ll_collect, R.id.ll_like, R.id.tv_to_read_pdf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_evaluate:
                // Opens the comment editor for this item. When a result arrives with codes 240,
                // onActivityResult reloads the list.
                PublishedArticleActivity.start(this, 2, data.getId());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_to_read_pdf:
                // The reader is chosen by suffix. A URL ending in ".pdf" opens PDFActivity, and
                // any other URL, for example one ending in ".docx", opens TbsActivity. The check
                // is case-sensitive, so ".PDF" also goes to TbsActivity.
                if (data.getWkUrl().endsWith(".pdf"))
                {
                    PDFActivity.start(this,data.getWkUrl());
                }else{
                    TbsActivity.start(this,data.getWkUrl());
                }
                break;
            case R.id.ll_like:
                // Tells the coming success handler that this like belongs to the item itself, not
                // to a comment row.
                likeType = 1;
                // If the item is already liked, this sends 9, whose success clears the like.
                // Otherwise it sends 3, whose success sets it. Position 0 is ignored when likeType
                // is 1.
                if (mIsLike) {
                    operate(9, null, 0, data.getId());
                } else {
                    operate(3, null, 0, data.getId());
                }
                break;
            case R.id.ll_collect:
                // Favourites toggle in the same way, sending 8 when already collected and 2 when
                // not. The favourite cases never read likeType.
                if (mIsCollect) {
                    operate(8, null, 0, data.getId());
                } else {
                    operate(2, null, 0, data.getId());
                }
                break;
        }
    }



    private void initTextView() {
        mTvGuideTitle.setText(data.getWkTitle());
        mTvGuideIntroduce.setText(data.getWkName());
        // The color span covers the last two characters, which are the suffix. For example, with
        // 12 views s has length 4, and characters 2 to 4 are colored.
        String s = data.getBrowseSum() + "浏览";
        mTvBrowseNum.setText(new SpanUtil(mContext)
                .setText(s)
                .setTextColor(ContextCompat.getColor(mContext, R.color.gray2a2a2a))
                .setStart(s.length() - 2)
                .setEnd(s.length())
                .create());
        mTvReleaseTime.setText(DateUtil.getTimeNYR(data.getCreateDateTime()) + "发布");
        mTvLikeNum.setText("" + data.getDzSum());
        mTvCollectNum.setText("" + data.getScSum());
        mTvEvaluateNum.setText("" + data.getPlSum());
        // Only a value of exactly 1 counts as liked or collected. Any other value shows the empty
        // icon and sets the flag to false.
        if (data.getIsDz() == 1) {
            mIvLike.setImageResource(R.drawable.icon_has_like_red);
            mIsLike = true;
        } else {
            mIvLike.setImageResource(R.drawable.icon_no_like);
            mIsLike = false;
        }
        if (data.getIsSc() == 1) {
            mIvCollect.setImageResource(R.drawable.icon_has_collect);
            mIsCollect = true;
        } else {
            mIvCollect.setImageResource(R.drawable.icon_no_collect);
            mIsCollect = false;
        }
        // Type 1 shows the text content inline and hides the document block. Type 2 does the
        // reverse. Any other value leaves both views as the layout set them.
        switch (data.getWkFlType()) {
            case 1:
                tvTxt.setVisibility(View.VISIBLE);
                clPdf.setVisibility(View.GONE);
                tvTxt.setText(data.getContent());
                break;
            case 2:
                tvTxt.setVisibility(View.GONE);
                clPdf.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        // Starts with an empty list, which myList fills once comments arrive.
        mGuideEvaluateListAdapter = new GuideEvaluateListAdapter(new ArrayList<>(), this);
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvaluate.setAdapter(mGuideEvaluateListAdapter);
        mRvEvaluate.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .build());
        mGuideEvaluateListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.civ_user_head_image:
                        // Tapping a commenter's avatar opens that user's doctor page, using the
                        // row's user id.
                        DoctorDetailActivity.start(GuideDetailActivity.this, mGuideEvaluateListAdapter.getItem(position).getUserId());
                        break;
                    case R.id.iv_like:
                        // A comment like passes the row position, so the success handler can
                        // update that row in place. An isDz of 0 sends 3 (like), and any other
                        // value sends 9 (unlike).
                        CommentKb item =mGuideEvaluateListAdapter.getItem(position);
                        if (item!=null) {
                            likeType = 2;
                            if (item.getIsDz() == 0) {
                                    operate(3, null, position, item.getId());
                            } else {
                                operate(9, null, position, item.getId());
                            }
                    }
                        break;
                    case R.id.iv_evaluate:
                        // Opens the replies to this comment, using the comment's id.
                        EvaluateInEvaluateActivity.start(GuideDetailActivity.this, mGuideEvaluateListAdapter.getItem(position).getId());
                }
            }
        });
    }

    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToFriendCircle() {

            }

            @Override
            public void shareToWechatFriend() {

            }

            @Override
            public void shareToQQFriend() {

            }


        });
    }

    public void myList() {
        // Requests comments for this item's id. The adapter data is replaced only when the
        // response holds at least one comment, so a null or empty result leaves earlier rows on
        // screen. Errors are shown as a toast.
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .plList(1,2, data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(CommentListData dataList) {
                        if (dataList != null) {
                            if (dataList.getList()!=null && dataList.getList().size()>0)
                            mGuideEvaluateListAdapter.setNewData(dataList.getList());
                        }
                    }
                });
    }
    /**
     * 1 means a like on the item and 2 means a like on a comment row. It is set by the tap
     * handlers and read only when a type 3 or 9 result arrives. Any other value makes a like
     * result change no view.
     */
    int likeType;
    /**
     * Sends one action to the server for the given id, with an optional text. On success it
     * updates the screen according to type. For likes it also uses likeType and position, and the
     * UI changes only after the server confirms.
     */
    public void operate(int type, String content, int position, int id) {

        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(id, type, content)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(CommentListData dataList) {
                        switch (type) {
                            case 2:
                                ToastUtils.showToast("收藏成功！");
                                mIvCollect.setImageResource(R.drawable.icon_has_collect);
                                mIsCollect = true;
                                // Counts are changed locally by one instead of being fetched
                                // again. For example, 5 favourites shows 6 after a successful
                                // collect.
                                data.setScSum(data.getScSum() + 1);
                                mTvCollectNum.setText("" + data.getScSum());
                                break;
                            case 3:
                                //点赞
                                ToastUtils.showToast("点赞成功！");
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_has_like_red);
                                    mIsLike = true;
                                    data.setDzSum(data.getDzSum() + 1);
                                    mTvLikeNum.setText("" + data.getDzSum());
                                } else if (likeType == 2) {
                                    // Updates the row's own bean, setting its flag to 1 and adding
                                    // one to its count. The whole list is then redrawn so the
                                    // row's icon and number change.
                                    mGuideEvaluateListAdapter.getItem(position).setIsDz(1);
                                    mGuideEvaluateListAdapter.getItem(position).setDzSum(mGuideEvaluateListAdapter.getItem(position).getDzSum() + 1);
                                    mGuideEvaluateListAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 9:
                                ToastUtils.showToast("取消成功！");
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_no_like);
                                    mIsLike = false;
                                    data.setDzSum(data.getDzSum() - 1);
                                    mTvLikeNum.setText("" + data.getDzSum());
                                } else if (likeType == 2) {
                                    // The reverse of a comment like: the flag goes to 0 and the
                                    // row's count drops by one before the list is redrawn.
                                    mGuideEvaluateListAdapter.getItem(position).setIsDz(0);
                                    mGuideEvaluateListAdapter.getItem(position).setDzSum(mGuideEvaluateListAdapter.getItem(position).getDzSum() - 1);
                                    mGuideEvaluateListAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 8:
                                ToastUtils.showToast("取消成功！");
                                mIvCollect.setImageResource(R.drawable.icon_no_collect);
                                mIsCollect = false;
                                data.setScSum(data.getScSum() - 1);
                                mTvCollectNum.setText("" + data.getScSum());
                                break;
                            case 5:
                                // If an emoji input fragment exists, it is cleared and hidden
                                // before the comments are reloaded.
                                if (emotionMainFragment != null) {
                                    emotionMainFragment.clearEt();
                                    emotionMainFragment.hint();
                                }
                                // Reloads the comments so that the result of this action appears
                                // in the list.
                                myList();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Comments are reloaded only when both the request code and the result code are 240. Any
        // other result leaves the list unchanged.
        if (requestCode == 240 && resultCode == 240) {
            myList();
        }
    }

    /**
     * Checked for null before use in the type 5 branch of operate's success handler.
     */
    private EmotionMainFragment emotionMainFragment;

    public void initEmotionMainFragment() {

    }
}
