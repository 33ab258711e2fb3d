/*
 * Shows the detail screen for one book. The ListBean from the intent fills the header, and a
 * ViewPager holds three fragments for articles, directory and comments. init builds the header and
 * the pager right away, then posts a request by book id that pushes each non-empty list into its
 * fragment. A share dialog offers QQ, which is called on the main thread, and two WeChat targets,
 * which build their message on an I/O thread because they may download the cover. The read button
 * opens either a PDF viewer or a general document viewer, depending on the URL's ending.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.customview.MySpannableTextView;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.kb.PDFActivity;
import com.mitavio.yyh.ui.kb.TbsActivity;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.ImageViewService;
import com.mitavio.yyh.util.SpanUtil;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.flyco.tablayout.SlidingTabLayout;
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
import java.util.Arrays;
import java.util.List;

public class LibraryBookDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_book_title_image)
    ImageView mIvBookTitleImage;
    @BindView(R.id.tv_book_name)
    TextView mTvBookName;
    @BindView(R.id.tv_book_simple_introduce)
    MySpannableTextView mTvBookSimpleIntroduce;
    @BindView(R.id.tv_browse_num)
    TextView mTvBrowseNum;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.tv_read_book)
    TextView mTvReadBook;
    @BindView(R.id.stl_book)
    SlidingTabLayout mStlBook;
    @BindView(R.id.vp_book)
    ViewPager mVpBook;
    @BindView(R.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.tv_evaluate_num)
    TextView mTvEvaluateNum;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    /**
     * Collect state lives only in memory and starts false on every launch. Each ll_collect click
     * flips it and swaps the icon.
     */
    private boolean mIsCollect = false;

    /**
     * Tab titles line up by index with the fragments added in initViewPager: articles, directory,
     * comments.
     */
    private String[] mTabTitles = new String[]{"文章列表", "目录列表", "评论"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VpBaseAdapter mVpBaseAdapter;

    private BookArticleListFragment mBookArticleListFragment;
    private ArticleDirectoryFragment mArticleDirectoryFragment;
    private BookDetailEvaluateFragment mBookDetailEvaluateFragment;

    /**
     * The book travels under the "data" key, which init reads back with getSerializableExtra. If
     * the key differs, data stays null and init fails on its first use.
     */
    public static void start(Context context, ListBean bean) {
        Intent intent = new Intent(context, LibraryBookDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * Book chosen by the caller. The header fields, the read URL, the share text and the request
     * id all come from it.
     */
    ListBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_book_detail;
    }

    @Override
    protected void init() {
        // Must be read before initTextView and the posted DataList, because both dereference data.
        data = (ListBean) getIntent().getSerializableExtra("data");

        mTvTitle.setText("书籍详情");
        mIvShare.setVisibility(View.VISIBLE);

        // initViewPager must run before DataList. The request's success callback pushes results
        // into the fragments it creates, so it starts once the pager is attached and lays them out.
        initTextView();
        initViewPager();
        initDialog();

        // post queues DataList on the main thread's message queue, so it runs after init has
        // returned rather than inside it.
        mVpBook.post(new Runnable() {
            @Override
            public void run() {
                DataList(data.getId());
            }
        });

    }


    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_read_book, R.id.ll_evaluate, R.id.ll_collect,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:

                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_read_book:
                // The check is case-sensitive and looks only at the very end of the string. A URL
                // ending in .PDF, or one with a query string after .pdf, goes to TbsActivity
                // instead of PDFActivity.
                if (data.getWkUrl().endsWith(".pdf")) {
                    PDFActivity.start(this, data.getWkUrl());
                } else {
                    TbsActivity.start(this, data.getWkUrl());
                }

                break;
            case R.id.ll_evaluate:
                break;
            case R.id.ll_collect:
                mIsCollect = !mIsCollect;
                if (mIsCollect) {
                    mIvCollect.setImageResource(R.drawable.icon_has_collect);
                } else {
                    mIvCollect.setImageResource(R.drawable.icon_no_collect);
                }
                break;
        }
    }


    private void initTextView() {
        //            书籍标题封面
        GlideUtils.showImg(this, data.getWkImg(), mIvBookTitleImage);
//            书籍名
        mTvBookName.setText(data.getWkName());
//            书籍简介
        mTvBookSimpleIntroduce.setText(data.getWkMemo());
//            浏览量
        String str = data.getBrowseSum() + "浏览";
        // Example: a browse sum of 120 gives "120浏览", which has length 5. The gray color range
        // passed to SpanUtil then runs from index 3 to 5, which is just the two-character suffix
        // after the number.
        mTvBrowseNum.setText(new SpanUtil(mContext)
                .setText(str)
                .setTextColor(ContextCompat.getColor(mContext, R.color.gray2a2a2a))
                .setStart(str.length() - 2)
                .setEnd(str.length())
                .create());
    }

    private void initViewPager() {
        // Each fragment field is created only if it is still null. This way DataList's onSuccess
        // updates the same instances the pager shows.
        if (mBookArticleListFragment == null) {
            mBookArticleListFragment = BookArticleListFragment.newInstance();
        }
        if (mArticleDirectoryFragment == null) {
            mArticleDirectoryFragment = ArticleDirectoryFragment.newInstance();
        }
        if (mBookDetailEvaluateFragment == null) {
            mBookDetailEvaluateFragment = BookDetailEvaluateFragment.newInstance();

        }
        mFragmentList.add(mBookArticleListFragment);
        mFragmentList.add(mArticleDirectoryFragment);
        mFragmentList.add(mBookDetailEvaluateFragment);
        // The adapter pairs titles and fragments by position, so mTabTitles and mFragmentList must
        // keep the same order and length.
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTabTitles), mFragmentList);
        mVpBook.setAdapter(mVpBaseAdapter);
        // With three pages, a limit of 2 keeps all three pages attached whichever tab is selected.
        // Updates pushed by DataList therefore reach every fragment.
        mVpBook.setOffscreenPageLimit(2);
        // The tab strip reads its titles from the pager's adapter, so the adapter must be set
        // before this call.
        mStlBook.setViewPager(mVpBook);
    }


    /**
     * 分享到QQ
     */
    private void shareToQQ() {
        // Sends the book title, summary, cover URL and a web link built from the book id through
        // the app-wide Tencent instance. The listener reports the outcome with a toast.
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, data.getWkTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, data.getWkMemo());
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, data.getWkImg());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://books.example/yyh-api/source.html#/book/" + data.getId());
        // Runs on the main thread, unlike the WeChat paths, because only the image URL string is
        // passed and nothing is downloaded here.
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


    private DialogShare mDialogShare;

    /**
     * Creates the share dialog once, during init. The iv_share click only shows it, and its three
     * buttons call back into the methods below.
     */
    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {

            @Override
            public void shareToWechatFriend() {
                // subscribeOn(Schedulers.io()) runs this body off the main thread. The cover
                // download through url.openStream needs that, because Android rejects network
                // access on the main thread.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> e) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://books.example/yyh-api/source.html#/book/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getWkTitle();
                            msg.description = data.getWkMemo();
                            // A null cover URL falls back to the launcher icon. An empty or
                            // malformed URL takes the else branch instead and throws, and the
                            // catch below prints it, so no request is sent.
                            if (data.getWkImg() == null) {
                                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(thumbBmp);
                            } else {
                                URL url = new URL(data.getWkImg());
                                InputStream is = url.openStream();
                                Bitmap bitmap = BitmapFactory.decodeStream(is);
                                // Only the scaled 12 by 15 copy is encoded as the thumbnail. The
                                // full-size decode is recycled right after, since nothing else
                                // uses it.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 12, 15, true);
                                bitmap.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }

                            // sendReq hands the message to WeChat through the app-wide API object.
                            // WXSceneSession sends it to a chat conversation.
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception el) {
                            el.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<byte[]>() {
                            // Nothing is emitted, so these callbacks stay idle. Failures inside
                            // subscribe are caught and printed there and never reach onError.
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
                // Same steps as shareToWechatFriend. Only the scene set on the request differs.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> e) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://books.example/yyh-api/source.html#/book/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getWkTitle();
                            msg.description = data.getWkMemo();
                            if (data.getWkImg() == null) {
                                Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(thumbBmp);
                            } else {
                                URL url = new URL(data.getWkImg());
                                InputStream is = url.openStream();
                                Bitmap bitmap = BitmapFactory.decodeStream(is);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 12, 15, true);
                                bitmap.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // WXSceneTimeline posts to the user's Moments feed rather than to a
                            // chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception el) {
                            el.printStackTrace();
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
                // QQ sharing downloads nothing here, so it is called directly without a background
                // thread.
                shareToQQ();
            }
        });
    }


    /**
     * Fetches the book's article, directory and comment lists by id, sending the app-wide token.
     * It then passes each list to its matching fragment.
     */
    public void DataList(int id) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .DataList(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<BookDetail>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failure only shows a toast, and the fragments keep their current
                        // content.
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BookDetail data) {
                        // Inside this callback, data is the BookDetail response, which hides the
                        // activity's ListBean field of the same name.
                        if (data != null) {
                            // Each list is forwarded only when it is non-null and non-empty, so a
                            // fragment whose list comes back empty keeps what it showed before.
                            // The fragment null checks pass because initViewPager ran in init
                            // before this request was posted.
                            if (data.getZjList() != null && data.getZjList().size() > 0)
                                if (mBookArticleListFragment != null) mBookArticleListFragment.update(data.getZjList());
                            if (data.getMlList() != null && data.getMlList().size() > 0)
                                if (mArticleDirectoryFragment != null) mArticleDirectoryFragment.update(data.getMlList());
                            if (data.getPlList() != null && data.getPlList().size() > 0)
                                if (mBookDetailEvaluateFragment != null) mBookDetailEvaluateFragment.update(data.getPlList());
                        }
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
