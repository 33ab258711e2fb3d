/*
 * Shows the detail screen for one video resource: player, author block, like, collect and comment
 * counters, and the comment list. start puts a ListBean into the Intent, and initIntent copies it
 * into the shared field data, which every click handler, share builder, download step and request
 * reads afterwards. Like and collect taps go through operate with a type code; its success
 * callback flips mIsLike or mIsCollect and moves the counters in data and on screen by one.
 * Comment likes use the same method, with likeType and the row position choosing which view to
 * update. Sharing goes to WeChat or QQ, and downloading asks for storage permissions before
 * handing the file to Aria.
 */
package com.mitavio.yyh.ui.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.BaseDetailEvaluateAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.DownloadData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.customview.MyScrollView;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.FileUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.ImageViewService;
import com.mitavio.yyh.util.SpanUtil;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.ZoomMediaLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BaseDetailActivity extends BaseActivity {
    @BindView(R.id.videoPlayer)
    JZVideoPlayerStandard videoPlayer;
    @BindView(R.id.sv_scrollview)
    MyScrollView mSvScrollView;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.ll_like)
    LinearLayout mLlLike;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.tv_simple_introduce)
    TextView mTvSimpleIntroduce;
    @BindView(R.id.tv_to_see_complete_introduce)
    TextView mTvToSeeCompleteIntroduce;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_download)
    LinearLayout mLlDownload;
    @BindView(R.id.tv_article_name)
    TextView mTvArticleName;
    @BindView(R.id.tv_browse_num)
    TextView mTvBrowseNum;
    @BindView(R.id.civ_doctor_head_img)
    CircleImageView mCivDoctorHeadImg;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_position_and_hospital)
    TextView mTvPositionAndHospital;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    /**
     * Created once in initDialog and shown again on each share tap, so its listener is set only
     * once.
     */
    private DialogShare mDialogShare;
    /**
     * Filled in the background by setImgByte with the encoded cover image; it stays null when
     * there is no cover or loading fails.
     */
    byte[] imgByte;
    /**
     * Holds the rows for the comment list; operate changes its items in place when a comment like
     * succeeds.
     */
    BaseDetailEvaluateAdapter mBaseDetailEvaluateAdapter;
    private boolean mIsLike = false, mIsCollect = false;//是否点赞，是否收藏
    /**
     * Built in initDialogStatus before getUserData can show it, so getUserData's callback never
     * finds it unset on that path.
     */
    private SimpleDialog mSimpleDialog;
    int likeType;//1代表为资源点赞，2代表为评论点赞

    ListBean data;//全部信息

    /**
     * Passes the resource as a Serializable extra under "resourceData", the same key initIntent
     * reads back, so the two must stay in step.
     */
    public static void start(Context context, ListBean data) {
        Intent intent = new Intent(context, BaseDetailActivity.class);
        intent.putExtra("resourceData", data);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes its requests directly through RxHttpUtils.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_detail;
    }

    @Override
    protected void init() {
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        initTextView();
        initRecyclerView();
        initDialog();
        initLoading();
        initIntent();
        initVideo();
        //加载评论列表
        myList();
        // A status other than 2 makes this screen recheck the user on the server; getUserData then
        // shows the non-cancelable dialog while the value is still not 2.
        if (MyApplication.status != 2) {
            initDialogStatus();
            getUserData();
        }
    }

    @Override
    protected void onResume() {
        // Reloads the comments on every return to the screen, so comments posted from other
        // screens show up without a manual refresh.
        super.onResume();
        myList();
    }

    private void initIntent() {
        // data may end up null here; the view setup below is then skipped, but setImgByte still
        // runs.
        ListBean mData = (ListBean) getIntent().getSerializableExtra("resourceData");
        data = mData;
        if (mData != null) {
            GlideUtils.showImg(this, mData.getAvatarImg(), mCivDoctorHeadImg);
            mTvDoctorName.setText(data.getRealname());
            mTvPositionAndHospital.setText(data.getOptions() + " " + data.getHospital());

            mTvTitle.setText(data.getVTitle());
            mTvSimpleIntroduce.setText(data.getVMemo());

            // The + "" turns the int counters into text; passing a bare int to setText would be
            // read as a resource id instead.
            mTvCollectNum.setText(data.getScSum() + "");//收藏次数
            mTvLikeNum.setText(data.getDzSum() + "");//点赞次数
            mTvEvaluateNum.setText("评论(" + data.getPlSum() + ")");//评论次数

            mTvArticleName.setText("作者/" + data.getZzmc());
            mTvBrowseNum.setText(data.getBrowseSum() + "浏览");
            mTvReleaseTime.setText(DateUtil.getTimeNYR(data.getCreateDateTime()) + "发布");

            // Only a value of exactly 1 counts as collected; 0 or any other value shows the empty
            // icon and leaves mIsCollect false.
            if (data.getIsSc() == 1) {
                mIvCollect.setImageResource(R.drawable.icon_has_collect);
                mIsCollect = true;
            } else {
                mIvCollect.setImageResource(R.drawable.icon_no_collect);
                mIsCollect = false;
            }

            if (data.getIsDz() == 1) {
                mIvLike.setImageResource(R.drawable.icon_has_like_red);
                mIsLike = true;
            } else {
                mIvLike.setImageResource(R.drawable.icon_no_like);
                mIsLike = false;
            }
        }
        // Starts the cover-image load in the background; initIntent returns before it finishes.
        setImgByte();
    }

    private void initVideo() {
        // Without a video URL the player is left unset and shows no thumbnail.
        if (data != null && data.getVUrl() != null) {
            videoPlayer.setUp(data.getVUrl(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
            Glide.with(this).load(data.getVImg()).into(videoPlayer.thumbImageView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JZ player whenever the screen loses focus, so playback does not
        // go on in the background.
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick({R.id.iv_back, R.id.tv_to_see_complete_introduce, R.id.cl_evaluate, R.id.iv_share, R.id.ll_collect, R.id.ll_download, R.id.ll_like,
            R.id.civ_doctor_head_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_doctor_head_img:
                // A userId of 0 is treated as having no author page, so the tap does nothing.
                if (data.getUserId() != 0) {
                    DoctorDetailActivity.start(this, data.getUserId());
                }
                break;
            case R.id.ll_like:
                likeType = 1;//代表为资源点赞
                //调用点赞接口
                if (mIsLike) {
                    operate(9, null, 0, data.getId());
                } else {
                    operate(3, null, 0, data.getId());
                }
                break;
            case R.id.ll_download:
                // canDownload 0 blocks downloading, and an empty video URL is rejected before any
                // permission prompt appears.
                if (data.getCanDownload() == 0) {
                    ToastUtils.showToast("此视频禁止下载！");
                } else {
                    if(StringUtils.isEmpty(data.getVUrl())){
                        ToastUtils.showToast("下载地址错误！");
                    }else {
                        // Bundles cover, title, author name and URL; checkPermission receives it,
                        // but startD reads these values from data again.
                        checkPermission(new DownloadData.Download(data.getVImg(), data.getVTitle(), data.getRealname(), data.getVUrl()));
                    }
                }
                break;
            case R.id.ll_collect:
                // Collect uses code 8 to undo and 2 to add, chosen by mIsCollect the same way as
                // likes.
                if (mIsCollect) {
                    operate(8, null, 0, data.getId());
                } else {
                    operate(2, null, 0, data.getId());
                }
                break;
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.cl_evaluate:
                // The 2 and the resource id are passed to the comment-writing screen.
                PublishedArticleActivity.start(this, 2, data.getId());
                break;
            case R.id.tv_to_see_complete_introduce:
                IntroduceActivity.start(this, data);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initTextView() {
        // Colors the first three characters, the "作者/" prefix (indices 0 to 3), in gray666.
        // initIntent later replaces this text with a plain string when the extra is present.
        SpanUtil mTvArticleNameSpan = new SpanUtil(mContext);
        mTvArticleName.setText(mTvArticleNameSpan.setText("作者/老梗头")
                .setTextColor(ContextCompat.getColor(mContext, R.color.gray666))
                .setStart(0)
                .setEnd(3)
                .create()
        );

        SpanUtil mTvBrowseNumSpan = new SpanUtil(mContext);
        // Indices 3 to 5 cover the two characters "浏览" after the three-digit count in "886浏览".
        mTvBrowseNum.setText(mTvBrowseNumSpan.setText("886浏览")
                .setTextColor(ContextCompat.getColor(mContext, R.color.gray2a2a2a))
                .setStart(3)
                .setEnd(5)
                .create()
        );
    }

    private void initRecyclerView() {
        mBaseDetailEvaluateAdapter = new BaseDetailEvaluateAdapter(new ArrayList<>(), this);
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvaluate.setAdapter(mBaseDetailEvaluateAdapter);
        // Orientation 1 with a 1-pixel divider draws a thin light line between comment rows.
        mRvEvaluate.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .build());

        mBaseDetailEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_like:
                        //评论点赞
                        CommentKb dataK = mBaseDetailEvaluateAdapter.getItem(position);
                        if (dataK != null) {
                            likeType = 2;
                            // A comment's own isDz chooses the request: 0 sends 3 (like), any
                            // other value sends 9 (unlike).
                            if (dataK.getIsDz() == 0) {
                                operate(3, null, position, dataK.getId());
                            } else {
                                operate(9, null, position, dataK.getId());
                            }
                        }
                        break;
                    case R.id.iv_evaluate:
                        // Opens the nested reply screen for the tapped comment's id.
                        EvaluateInEvaluateActivity.start(BaseDetailActivity.this, mBaseDetailEvaluateAdapter.getItem(position).getId());
                        break;
                    case R.id.civ_user_head_image:
                        DoctorDetailActivity.start(BaseDetailActivity.this, mBaseDetailEvaluateAdapter.getItem(position).getUserId());
                        break;
                }
            }
        });
    }

    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToWechatFriend() {
                // The whole share runs inside subscribe on an io thread, because opening the cover
                // URL is network work. The emitter never emits, so the observer below only serves
                // to start the chain.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            // The shared page link ends with the resource id, so each resource
                            // gets its own page.
                            webpage.webpageUrl = "https://share.example/yyh-api/source.html#/product/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getVTitle();
                            msg.description = data.getVMemo();
                            // With no cover URL the app launcher icon becomes the thumbnail;
                            // otherwise the cover is downloaded.
                            if (data.getVImg() == null) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                byte[] bytes = ImageViewService.bitmap2Bytes(thumb);
                                msg.thumbData = bytes;
                            } else {
                                URL url = new URL(data.getVImg());
                                InputStream is = url.openStream();
                                Bitmap bmp = BitmapFactory.decodeStream(is);
                                int THUMB_SIZE = 150;
                                // The cover is scaled to 12 by 15 pixels (THUMB_SIZE 150 divided
                                // by 10, giving 15) with filtering on; the full-size bitmap is
                                // recycled right after to free its memory.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 12, THUMB_SIZE / 10, true);
                                bmp.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // WXSceneSession sends the page to a single chat; the timeline variant
                            // below differs only in this scene value.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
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
                // Same steps as shareToWechatFriend, but it posts to the WeChat timeline through
                // WXSceneTimeline.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://share.example/yyh-api/source.html#/product/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getVTitle();
                            msg.description = data.getVMemo();
                            if (data.getVImg() == null) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                byte[] bytes = ImageViewService.bitmap2Bytes(thumb);
                                msg.thumbData = bytes;
                            } else {
                                URL url = new URL(data.getVImg());
                                InputStream is = url.openStream();
                                Bitmap bmp = BitmapFactory.decodeStream(is);
                                int THUMB_SIZE = 150;
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 12, THUMB_SIZE / 10, true);
                                bmp.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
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
                // QQ takes the cover as a URL and fetches it itself, so no background thread is
                // needed here.
                shareToQQ();
            }
        });
    }

    private void shareToQQ() {
        Bundle params = new Bundle();
        // Default share type: a link card with title, summary, image URL and target page. The
        // target link has the same form as the WeChat one.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, data.getVTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, data.getVMemo());
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, data.getVImg());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://share.example/yyh-api/source.html#/product/" + data.getId());
        // The listener reports success, failure or cancel with a toast.
        MyApplication.getApplication().mTencent.shareToQQ(this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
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

    private void setImgByte() {
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                // Runs on an io thread. A null bitmap emits null as the value; any exception
                // thrown here, including one from a null data, reaches onError instead.
                Bitmap bitmap = ImageViewService.getBitmap(data.getVImg());
                byte[] b;
                if (bitmap == null) {
                    emitter.onNext(b = null);
                } else {
                    b = ImageViewService.bitmap2Bytes(bitmap);
                    emitter.onNext(b);
                }
            }
        })
                .subscribeOn(Schedulers.io())//后台线程加载图片
                .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        // Stored on the main thread because of observeOn, so readers on the UI
                        // thread see the latest value.
                        imgByte = bytes;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load leaves imgByte null, the same as a missing cover.
                        imgByte = null;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, for example by leaving full screen, the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 获取文章评论列表
     */
    public void myList() {
        // Loads the comments for data's id using the stored token. The loading view is passed in
        // so it shows during the request and is cleared by the observer.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .plList(1, 2, data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        // Only a non-empty list replaces the adapter's data; an empty or missing
                        // list leaves the rows shown before.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            mBaseDetailEvaluateAdapter.setNewData(data.getList());
                        }
                    }
                });
    }

    public void handleCommentList(List<CommentKb> list) {

    }

    /**
     * 点赞，收藏等等操作
     */
    public void operate(int type, String title, int position, int id) {
        // Sends id, type and title to the server. All shown callers pass a null title. The type
        // code then decides which views the success branch updates.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(id, type, title)//2为收藏
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        // Codes 2/8 add or remove a collect and 3/9 add or remove a like. For
                        // likes, likeType 1 updates the resource and likeType 2 updates the
                        // comment at position.
                        switch (type) {
                            case 2:
                                ToastUtils.showToast("收藏成功！");
                                mIvCollect.setImageResource(R.drawable.icon_has_collect);
                                mIsCollect = true;
                                // The counter is changed locally instead of being fetched again,
                                // e.g. a scSum of 5 becomes 6 after a collect and goes back to 5
                                // after code 8.
                                BaseDetailActivity.this.data.setScSum(BaseDetailActivity.this.data.getScSum() + 1);
                                mTvCollectNum.setText(BaseDetailActivity.this.data.getScSum() + "");
                                break;
                            case 8:
                                ToastUtils.showToast("取消成功！");
                                mIvCollect.setImageResource(R.drawable.icon_no_collect);
                                mIsCollect = false;
                                BaseDetailActivity.this.data.setScSum(BaseDetailActivity.this.data.getScSum() - 1);
                                mTvCollectNum.setText(BaseDetailActivity.this.data.getScSum() + "");
                                break;
                            case 3:
                                ToastUtils.showToast("点赞成功！");
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_has_like_red);
                                    mIsLike = true;
                                    BaseDetailActivity.this.data.setDzSum(BaseDetailActivity.this.data.getDzSum() + 1);
                                    mTvLikeNum.setText(BaseDetailActivity.this.data.getDzSum() + "");
                                } else if (likeType == 2) {
                                    // For a comment like the row item itself changes: isDz becomes
                                    // 1 and dzSum goes up by one. notifyDataSetChanged then
                                    // redraws every row.
                                    mBaseDetailEvaluateAdapter.getItem(position).setIsDz(1);
                                    mBaseDetailEvaluateAdapter.getItem(position).setDzSum(mBaseDetailEvaluateAdapter.getItem(position).getDzSum() + 1);
                                    mBaseDetailEvaluateAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 9:
                                ToastUtils.showToast("取消成功！");
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_no_like);
                                    mIsLike = false;
                                    BaseDetailActivity.this.data.setDzSum(BaseDetailActivity.this.data.getDzSum() - 1);
                                    mTvLikeNum.setText(BaseDetailActivity.this.data.getDzSum() + "");
                                } else if (likeType == 2) {
                                    // Undoes a comment like the same way: isDz back to 0 and dzSum
                                    // down by one, e.g. 3 becomes 2.
                                    mBaseDetailEvaluateAdapter.getItem(position).setIsDz(0);
                                    mBaseDetailEvaluateAdapter.getItem(position).setDzSum(mBaseDetailEvaluateAdapter.getItem(position).getDzSum() - 1);
                                    mBaseDetailEvaluateAdapter.notifyDataSetChanged();
                                }
                                break;
                        }
                    }
                });
    }


    public void download(int id) {
        // Sends operation code 1 for the given id through the two-argument operate overload; the
        // success result is ignored.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(id, 1)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                    }
                });
    }

    private void initDialogStatus() {
        mSimpleDialog = SimpleDialog.newInstance("您的医师认证未通过,目前还不能观看视频哦");
        // Not cancelable, so the user has to pick one of the two buttons.
        mSimpleDialog.setCancelable(false);
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                // Left button: closes the dialog and stays on the screen.
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                // Right button: closes the dialog and also leaves the screen.
                mSimpleDialog.dismiss();
                finish();
            }
        });
    }

    public void getUserData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(MyApplication.userId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData data) {
                        if (data != null) {
                            if (data.getUser() != null) {
                                // Writes the server's status back into MyApplication, so later
                                // screens and the check in init use the fresh value.
                                MyApplication.status = data.getUser().getStatus();
                                if (MyApplication.status != 2) {
                                    mSimpleDialog.show(getSupportFragmentManager(), "");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Holds the latest storage-permission subscription; a new request replaces it, and onDestroy
     * disposes whichever one is current.
     */
    Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission(DownloadData.Download download) {
        // RxPermissions emits true only when both storage permissions are granted. If either is
        // denied, the denial toast is shown and nothing is downloaded.
        disposable = new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // startD runs before DownloadActivity opens with 1, so the new task is
                            // already queued when the list appears.
                            startD();
                            DownloadActivity.start(BaseDetailActivity.this, 1);
                        } else {
                            ToastUtils.showToast("权限已拒绝！");
                        }
                    }
                });
    }

    private void startD() {
        // Without mounted external storage no file path can be built, so only the toast is shown.
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath();
            try {
                // FileUtil.isFileExist is called on the "yyh" folder before the target path is
                // built inside it.
                FileUtil.isFileExist(path + "/yyh");
                File folder = new File(path + "/yyh");
                // The file name is the video title plus ".mp4", e.g. a title "Intro" gives
                // "<storage>/yyh/Intro.mp4".
                File target = new File(path + "/yyh/" + data.getVTitle() + ".mp4");
                // Both paths are made canonical, so a title holding ".." or slashes that would
                // land outside the "yyh" folder fails this prefix check and nothing is downloaded.
                if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    ToastUtils.showToast("下载地址错误！");
                    return;
                }
                // An existing file with the same name stops a second download; only a toast is
                // shown.
                if (FileUtil.fileIsExists(path + "/yyh/" + data.getVTitle() + ".mp4")) {
                    ToastUtils.showToast("文件已存在！");
                } else {
                    // Aria queues the download to the built path. The extra field joins author
                    // name, title and cover URL with commas.
                    Aria.download(this)
                            .load(data.getVUrl())     //读取下载地址
                            .setFilePath(path + "/yyh/" + data.getVTitle() + ".mp4") //设置文件保存的完整路径
                            .setExtendField(data.getRealname() + "," + data.getVTitle() + "," + data.getVImg())//额外参数
                            .create();
                }
            } catch (Exception e) {
                // Any I/O error while resolving paths or starting the task is only printed, with
                // no message to the user.
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("无sd卡，获无法读取sd卡");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result where both the request code and the result code are 240 reloads the comment
        // list. Any other result leaves the list as it is.
        if (requestCode == 240 && resultCode == 240) {
            //刷新评论列表
            myList();
        }
    }
}
