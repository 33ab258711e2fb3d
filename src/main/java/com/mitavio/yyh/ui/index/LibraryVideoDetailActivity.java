/*
 * Shows one library item passed in as a serialized ListBean: init fills the header from that bean
 * and sets up two lists and the share dialog. Each time the screen comes back to the front,
 * onResume refetches the related-item list and the comment list from the server. Collect and like
 * clicks call operate with a code chosen from the mIsCollect and mIsLike flags. Only operate's
 * success callback flips those flags, swaps the icons and adjusts the counters stored in the bean.
 * Comment likes go through the same call, and likeType tells the callback whether to update the
 * header or a comment row. Sharing either builds a WeChat web-page message on an IO thread or
 * hands a bundle to the QQ share API.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
import com.mitavio.yyh.adapter.index.LibraryVideoDetailVideoListAdapter;
import com.mitavio.yyh.adapter.index.LibraryVideoEvaluateAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.emotion.fragment.EmotionMainFragment;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.ImageViewService;
import com.mitavio.yyh.util.SpanUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Everything on this screen reads the ListBean extra, so that bean must be present before init and
 * onResume run, because both dereference it without a null check.
 */
public class LibraryVideoDetailActivity extends BaseActivity {

    /**
     * Stores the bean under the "data" key, which init reads back with getSerializableExtra, so
     * ListBean has to stay Serializable for this round trip to work.
     */
    public static void start(Context context, ListBean data) {
        Intent intent = new Intent(context, LibraryVideoDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.ll_like)
    LinearLayout mLlLIke;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_download)
    LinearLayout mTvLlDownload;
    @BindView(R.id.iv_book)
    ImageView mIvBook;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R.id.civ_video_image)
    CircleImageView mCivVideoImage;
    @BindView(R.id.tv_book)
    TextView mTvBook;
    @BindView(R.id.tv_translator)
    TextView mTvTranslator;
    @BindView(R.id.tv_deputy_translator)
    TextView mTvDeputyTranslator;
    @BindView(R.id.tv_see_num)
    TextView mTvSeeNum;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;

    /**
     * Read only by operate's publish branch, which checks it for null before clearing and hiding
     * the input.
     */
    private EmotionMainFragment emotionMainFragment;

    /**
     * Mirrors the bean's isSc value. It is set in initTextView and flipped by operate's codes 2
     * and 8, and the collect click reads it to choose between adding and removing.
     */
    private boolean mIsCollect = false;
    /**
     * Mirrors the bean's isDz value for the header like control. It is set in initTextView,
     * flipped by operate's codes 3 and 9 when likeType is 1, and read by the like click.
     */
    private boolean mIsLike = false;
    private DialogShare mDialogShare;

    /**
     * Page number sent to vDataList. Nothing in this class changes it from 1, so getData1's
     * success path takes the setNewData branch and replaces the related list on each resume.
     */
    private int page = 1;

    private ListBean data;

    /**
     * Set just before each like or unlike request: 1 means the header control and 2 means a
     * comment row. The success callback reads it when the response arrives, so it reflects
     * whichever like click came last.
     */
    private int likeType;
    private LibraryVideoDetailVideoListAdapter mLibraryVideoDetailVideoListAdapter;
    private LibraryVideoEvaluateAdapter mLibraryVideoEvaluateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_video_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // The cast is needed because getSerializableExtra returns a plain Serializable. All later
        // header text, counters and request ids come from this bean.
        data = (ListBean) getIntent().getSerializableExtra("data");

        mTvTitle.setText("文库详情");

        // Registers the image loader with the preview library before any zoomable image can be
        // opened from this screen.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        // initTextView reads the bean, so the extra has to be loaded above first. The adapters
        // created next must exist before onResume's requests deliver data to them.
        initTextView();
        initRecyclerView();
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first. Both lists are therefore
        // refetched after child screens such as the publisher or a profile close.
        getData1(data.getId());
        myList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A comment reload happens here only when both the request code and the result code equal
        // 240. Any other result is ignored by this method.
        if (requestCode == 240 && resultCode == 240) {
            myList();
        }
    }

    /**
     * Butter Knife routes clicks from the listed view ids to this method. The switch below matches
     * them against R.id constants, and an id without a case falls to default and does nothing.
     */
    @OnClick({2131296473, 2131296810, 2131296882, 2131296812, 2131296947, 2131296942, 2131296960, 2131296469})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_collect:
                // Code 8 removes the collection and code 2 adds it. The flag is changed only in
                // operate's success callback, so a failed request leaves the icon and count as
                // they were.
                if (mIsCollect) {
                    operate(8, null, 0, data.getId());
                } else {
                    operate(2, null, 0, data.getId());
                }
                break;
            case R.id.ll_like:
                // Tags the pending like as the header's, so operate's callback updates mIvLike and
                // the bean's dzSum instead of a comment row.
                likeType = 1;
                if (mIsLike) {
                    operate(9, null, 0, data.getId());
                } else {
                    operate(3, null, 0, data.getId());
                }
                break;
            case R.id.cl_evaluate:
                // Opens the publisher with type 2 and this item's id.
                PublishedArticleActivity.start(this, 2, data.getId());
                break;
            case R.id.iv_share:
                // The dialog's button callbacks are attached in initDialog, which init runs before
                // any click can reach this method.
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.civ_video_image:
                // Opens the profile of the author whose avatar is shown in the header, using the
                // bean's userId.
                DoctorDetailActivity.start(this, data.getUserId());
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header from the bean as received. Later, operate keeps the bean's counts and these
     * text views in step after each successful request.
     */
    private void initTextView() {
        mTvVideoTitle.setText(data.getWkTitle());
        GlideUtils.showImg(this, data.getAvatarImg(), mCivVideoImage);
        mTvBook.setText(data.getWkName());
        String translatorText = "翻译/" + data.getFy();
        String deputyTranslatorText = "副翻译/" + data.getFfy();
        String browseText = data.getBrowseSum() + "浏览";
        // The span covers indexes 0 to 3, which is the three-character prefix before the value,
        // and tints it gray666. The value keeps the view's own color.
        mTvTranslator.setText(new SpanUtil(mContext).setText(translatorText).setTextColor(ContextCompat.getColor(mContext, R.color.gray666)).setStart(0).setEnd(3).create());
        // Same pattern as the line above, but the end is 4 to cover this four-character prefix.
        mTvDeputyTranslator.setText(new SpanUtil(mContext).setText(deputyTranslatorText).setTextColor(ContextCompat.getColor(mContext, R.color.gray666)).setStart(0).setEnd(4).create());
        // Here the tint goes on the trailing two characters. For a browse count of 57 the text has
        // length 4, so the span runs from 2 to 4 and the number keeps the default color.
        mTvSeeNum.setText(new SpanUtil(mContext).setText(browseText).setTextColor(ContextCompat.getColor(mContext, R.color.gray666)).setStart(browseText.length() - 2).setEnd(browseText.length()).create());
        // Appending an empty string turns the int into text. Passing a bare int to setText would
        // be treated as a string resource id.
        mTvCollectNum.setText(data.getScSum() + "");
        mTvLikeNum.setText(data.getDzSum() + "");
        mTvReleaseTime.setText(DateUtil.getTimeNYR(data.getCreateDateTime()) + "发布");
        // Only the value 1 counts as liked. Any other value shows the empty icon and clears
        // mIsLike, and the collect check below uses the same rule.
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
    }

    /**
     * Both adapters start empty. getData1 fills the related list and myList fills the comment list
     * once their responses arrive.
     */
    private void initRecyclerView() {
        mLibraryVideoDetailVideoListAdapter = new LibraryVideoDetailVideoListAdapter(new ArrayList<>());
        mRvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVideo.setAdapter(mLibraryVideoDetailVideoListAdapter);
        mLibraryVideoDetailVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped related item by passing the adapter's entry at that position to
                // BaseDetailActivity.
                BaseDetailActivity.start(LibraryVideoDetailActivity.this, mLibraryVideoDetailVideoListAdapter.getItem(position));
            }
        });

        mLibraryVideoEvaluateAdapter = new LibraryVideoEvaluateAdapter(new ArrayList<>(), this);
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvaluate.setAdapter(mLibraryVideoEvaluateAdapter);
        // Draws a 1-pixel divider in grayf5f5f5 between comment rows, with orientation 1 passed to
        // the builder.
        mRvEvaluate.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setOrientation(1)
                .build());
        mLibraryVideoEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on which child view inside a comment row was tapped. Ids without a
                // case are ignored.
                switch (view.getId()) {
                    case R.id.civ_user_head_image:
                        DoctorDetailActivity.start(LibraryVideoDetailActivity.this, mLibraryVideoEvaluateAdapter.getItem(position).getUserId());
                        break;
                    case R.id.iv_like:
                        // getItem can return null, so the row is checked before its like state is
                        // read.
                        CommentKb item = mLibraryVideoEvaluateAdapter.getItem(position);
                        if (item != null) {
                            likeType = 2;
                            // An isDz of 0 sends a like (3), and any other value sends an unlike
                            // (9). The comment's resourceId is the target, and position is passed
                            // along so the callback can update that row.
                            if (item.getIsDz() == 0) {
                                operate(3, null, position, item.getResourceId());
                            } else {
                                operate(9, null, position, item.getResourceId());
                            }
                        }
                        break;
                    case R.id.iv_evaluate:
                        // Opens the reply screen for the tapped comment, keyed by the comment's
                        // own id.
                        EvaluateInEvaluateActivity.start(LibraryVideoDetailActivity.this, mLibraryVideoEvaluateAdapter.getItem(position).getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void initEmotionMainFragment() {
    }

    /**
     * The dialog is created once and reused for every share click. Each button builds its message
     * from the current bean at the moment it is tapped.
     */
    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToWechatFriend() {
                // The message is built inside Observable.create and subscribed on an IO thread
                // because opening the image URL is network I/O, which Android forbids on the main
                // thread.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> e) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://share.example/api/source.html#/book/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getWkTitle();
                            msg.description = data.getContent();
                            // Without an image URL, the launcher icon becomes the thumbnail.
                            // Otherwise the remote image is downloaded, scaled down and converted
                            // to bytes for thumbData.
                            if (data.getWkImg() == null) {
                                Bitmap bitmap =
                                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(bitmap);
                            } else {
                                URL url = new URL(data.getWkImg());
                                InputStream inputStream = url.openStream();
                                Bitmap wxBitmap = BitmapFactory.decodeStream(inputStream);
                                Bitmap wxBm = Bitmap.createScaledBitmap(wxBitmap, 12, 15, true); //按照指定的宽度，高度缩放图片，单位px
                                wxBitmap.recycle(); //释放前面的bitmap，因为不在需要了
                                msg.thumbData = ImageViewService.bmpToByteArray(wxBm, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // WXSceneSession sends the page to a chat. shareToFriendCircle builds
                            // the same message and differs only in using WXSceneTimeline.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<byte[]>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(byte[] bytes) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }

            @Override
            public void shareToFriendCircle() {
                // Same steps as shareToWechatFriend, also run on an IO thread for the image
                // download.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> e) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://share.example/api/source.html#/book/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getWkTitle();
                            msg.description = data.getContent();
                            if (data.getWkImg() == null) {
                                Bitmap bitmap =
                                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(bitmap);
                            } else {
                                URL url = new URL(data.getWkImg());
                                InputStream inputStream = url.openStream();
                                Bitmap wxBitmap = BitmapFactory.decodeStream(inputStream);
                                Bitmap wxBm = Bitmap.createScaledBitmap(wxBitmap, 12, 15, true); //按照指定的宽度，高度缩放图片，单位px
                                wxBitmap.recycle(); //释放前面的bitmap，因为不在需要了
                                msg.thumbData = ImageViewService.bmpToByteArray(wxBm, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // The timeline scene posts to the user's feed instead of a single
                            // conversation.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<byte[]>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(byte[] bytes) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void shareToQQFriend() {
                // SHARE_TO_QQ_TYPE_DEFAULT
                Bundle params = new Bundle();
                params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                params.putString(QQShare.SHARE_TO_QQ_TITLE, data.getWkTitle());
                params.putString(QQShare.SHARE_TO_QQ_SUMMARY, data.getContent());
                params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, data.getWkImg());
                params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://share.example/api/source.html#/book/" + data.getId());
                // The listener only reports the outcome as a toast. It changes no state on this
                // screen.
                MyApplication.getApplication().mTencent.shareToQQ(LibraryVideoDetailActivity.this, params, new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        ToastUtils.showToast("分享成功！");
                    }

                    @Override
                    public void onError(UiError uiError) {
                        ToastUtils.showToast("分享失败！");
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showToast("已取消！");
                    }
                });
            }
        });
    }

    /**
     * Fetches the comment list with the fixed arguments 1 and 2 plus this item's id. Called from
     * onResume and after a 240 result.
     */
    public void myList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).plList(1, 2, data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        // A null response, a null list or an empty list leaves the rows already
                        // shown in place. Only a non-empty list replaces the adapter's data.
                        if (data != null) {
                            if (data.getList() != null && data.getList().size() > 0) {
                                mLibraryVideoEvaluateAdapter.setNewData(data.getList());
                            }
                        }
                    }
                });
    }

    /**
     * Sends one operation on a resource and changes the UI only after the server reports success.
     * content is used only when publishing and position only for comment likes, so the click
     * handlers pass null and 0 or the row position.
     */
    public void operate(int operationType, String content, int position, int resourceId) {
        /*
         * 操作类型：2：收藏、3：点赞、5：发表、8:取消收藏，9:取消点赞
         * */
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).operate(resourceId, operationType, content)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    // The parameter named data shadows the activity field, which is why the bean
                    // is reached through LibraryVideoDetailActivity.this.data below.
                    @Override
                    protected void onSuccess(CommentListData data) {
                        // operationType is captured by this anonymous callback, which Java allows
                        // because the parameter is effectively final.
                        switch (operationType) {
                            case 2:
                                ToastUtils.showToast("收藏成功！");
                                mIvCollect.setImageResource(R.drawable.icon_has_collect);
                                mIsCollect = true;
                                // Updates the bean first and then shows the new value, so a later
                                // toggle starts from the count after this change. For example, 4
                                // becomes 5.
                                LibraryVideoDetailActivity.this.data.setScSum(LibraryVideoDetailActivity.this.data.getScSum() + 1);
                                mTvCollectNum.setText(LibraryVideoDetailActivity.this.data.getScSum() + "");
                                break;
                            case 3:
                                ToastUtils.showToast("点赞成功！");
                                // likeType is read when the response arrives, not when the request
                                // was sent.
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_has_like_red);
                                    mIsLike = true;
                                    LibraryVideoDetailActivity.this.data.setDzSum(LibraryVideoDetailActivity.this.data.getDzSum() + 1);
                                    mTvLikeNum.setText(LibraryVideoDetailActivity.this.data.getDzSum() + "");
                                } else if (likeType == 2) {
                                    // Updates the comment at the captured position in place and
                                    // then redraws the whole list.
                                    mLibraryVideoEvaluateAdapter.getItem(position).setIsDz(1);
                                    mLibraryVideoEvaluateAdapter.getItem(position).setDzSum(mLibraryVideoEvaluateAdapter.getItem(position).getDzSum() + 1);
                                    mLibraryVideoEvaluateAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 5:
                                if (emotionMainFragment != null) {
                                    emotionMainFragment.clearEt();
                                    emotionMainFragment.hint();
                                }
                                // After a publish succeeds, the comment list is refetched so the
                                // new entry appears.
                                myList();
                                break;
                            case 8:
                                ToastUtils.showToast("取消成功！");
                                mIvCollect.setImageResource(R.drawable.icon_no_collect);
                                mIsCollect = false;
                                // Reverses the increment from case 2. For example, a count of 5
                                // shown before removal becomes 4.
                                LibraryVideoDetailActivity.this.data.setScSum(LibraryVideoDetailActivity.this.data.getScSum() - 1);
                                mTvCollectNum.setText(LibraryVideoDetailActivity.this.data.getScSum() + "");
                                break;
                            case 9:
                                ToastUtils.showToast("取消成功！");
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_no_like);
                                    mIsLike = false;
                                    // Reverses case 3 for the header: mIsLike is cleared, the
                                    // empty icon is shown and the bean's count drops by one.
                                    LibraryVideoDetailActivity.this.data.setDzSum(LibraryVideoDetailActivity.this.data.getDzSum() - 1);
                                    mTvLikeNum.setText(LibraryVideoDetailActivity.this.data.getDzSum() + "");
                                } else if (likeType == 2) {
                                    // Reverses case 3 for the comment row at the captured
                                    // position, resetting isDz to 0 and lowering its count by one.
                                    mLibraryVideoEvaluateAdapter.getItem(position).setIsDz(0);
                                    mLibraryVideoEvaluateAdapter.getItem(position).setDzSum(mLibraryVideoEvaluateAdapter.getItem(position).getDzSum() - 1);
                                    mLibraryVideoEvaluateAdapter.notifyDataSetChanged();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Loads related items for the given id and the current page. onResume calls it with the bean's
     * id.
     */
    private void getData1(int id) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).vDataList(id, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        // A null or empty list is ignored, so rows from an earlier load stay on
                        // screen.
                        if (data.getList() != null && data.getList().size() > 0) {
                            // A page above 1 appends to the existing rows, and page 1 replaces
                            // them.
                            if (page > 1) {
                                mLibraryVideoDetailVideoListAdapter.addData(data.getList());
                            } else {
                                mLibraryVideoDetailVideoListAdapter.setNewData(data.getList());
                            }
                        }
                    }
                });
    }

}
