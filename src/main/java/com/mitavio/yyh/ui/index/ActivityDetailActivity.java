/*
 * Shows one activity item passed in through the Intent: a title bar, a header image, and a tab
 * strip over a ViewPager of fragments, plus a share dialog and a sign-up button. start() puts the
 * item under the "data" extra. init() reads it back and uses its hot status to choose the tab
 * titles, then builds the fragments, the tabs and the share dialog in that order. The tab adapter
 * needs both the title array and the fragment list. The data field is read by every handler, the
 * share code and the sign-up check. For hot status "1", when the stored MyApplication.status is
 * not 2, it also fetches the user and may show a dialog whose right button closes the screen.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.mitavio.yyh.bean.HotData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.ImageViewService;
import com.mitavio.yyh.vpbaseadapter.FragmentViewPagerAdapter;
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

public class ActivityDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_title_image)
    ImageView mIvTitleImage;
    @BindView(R.id.stl_activity)
    SlidingTabLayout mStlActivity;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.fl_sign_up)
    FrameLayout mFlSignUp;
    @BindView(R.id.rl_activity_detail)
    RelativeLayout mRlActivityDetail;
    /**
     * Tab titles, set in init. Their order and count must match mFragmentList, which initFragment
     * fills in the same order.
     */
    private String[] mTitles;
    private FragmentViewPagerAdapter mVpBaseAdapter;
    /**
     * Only appended to, by initFragment, and never cleared.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * These fragment fields are created only while null, so each keeps a single instance for the
     * life of this activity object.
     */
    private ActivityDetailFragment mActivityDetailFragment;
    private ActivityRequireFragment mActivityRequireFragment;
    private JoinWorkFragment mJoinWorkFragment;
    private WinnersFragment mWinnersFragment;
    private DialogShare mDialogShare;
    /**
     * The item being shown. It is read from the "data" extra in init and used by the header, the
     * fragments, the share messages and the sign-up check.
     */
    HotData.ListBean data;
    /**
     * Read from the "id" extra and defaults to -1 when that extra is absent, as it is when the
     * screen is opened through start().
     */
    int id;
    /**
     * Built only on the hot status "1" path. getUserData, which shows it, runs only on that same
     * path.
     */
    private SimpleDialog mSimpleDialog;

    /**
     * The item goes in as the "data" extra, and init reads it back with getSerializableExtra and a
     * cast.
     */
    public static void start(Context context, HotData.ListBean data) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the one request this screen makes is sent directly from getUserData.
        return null;
    }

    @Override
    protected void init() {
        id = getIntent().getIntExtra("id", -1);
        // data must be non-null, because the next line and everything after it dereference it
        // without a check.
        data = (HotData.ListBean) getIntent().getSerializableExtra("data");
        mTvTitle.setText(data.getTitle());
        mIvShare.setVisibility(View.VISIBLE);
        // Worked case: "3" gives four titles, and initFragment adds a matching fourth
        // WinnersFragment. "1", "2" and any other value give the same three titles. A null status
        // throws NullPointerException here, because a switch on a String dereferences it.
        switch (data.getHotStatus()) {
            case "1":
                mTitles = new String[]{"活动详情", "活动要求", "参选作品",};
                // The dialog is built before the request is sent, so that onSuccess in getUserData
                // has something to show.
                if (MyApplication.status != 2) {
                    initDialogStatus();
                    getUserData();
                }
                break;
            case "2":
                mTitles = new String[]{"活动详情", "活动要求", "参选作品",};
                break;
            case "3":
                mTitles = new String[]{"活动详情", "活动要求", "参选作品", "获奖公布"};
                break;
            default:
                mTitles = new String[]{"活动详情", "活动要求", "参选作品"};
                break;
        }
        // The order matters. initTab builds the adapter from mTitles and mFragmentList, so both
        // must be filled first. initDialog must run before the share button can be tapped, or
        // mDialogShare is null.
        initFragment();
        initTab();
        initDialog();
        updateUI();
    }

    private void updateUI() {
        GlideUtils.showImg(this, data.getImgUrl(), mIvTitleImage);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.fl_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.fl_sign_up:
                // Returns quietly if there is no item, instead of throwing on getEndTime.
                if (data == null) {
                    return;
                }
                // Once the current time in milliseconds is greater than getEndTime(), a toast is
                // shown and sign-up does not open. An equal value still opens it.
                if (System.currentTimeMillis() > data.getEndTime()) {
                    ToastUtils.showToast("活动已开始，无法报名！");
                    return;
                }
                // Only the item id is passed to the sign-up screen, not the whole item.
                SignUpActivityActivity.start(this, data.getId());
                break;
            default:
                break;
        }
    }

    private void initFragment() {
        if (mActivityDetailFragment == null) {
            mActivityDetailFragment = ActivityDetailFragment.newInstance("活动详情", data);
        }
        if (mActivityRequireFragment == null) {
            mActivityRequireFragment = ActivityRequireFragment.newInstance("活动要求", data);
        }
        if (mJoinWorkFragment == null) {
            // This fragment gets only the item id, while the first two get the whole item.
            mJoinWorkFragment = JoinWorkFragment.newInstance("参选作品", data.getId());
        }
        mFragmentList.add(mActivityDetailFragment);
        mFragmentList.add(mActivityRequireFragment);
        mFragmentList.add(mJoinWorkFragment);
        // Must agree with the switch in init. Only "3" adds the fourth title, and only "3" adds
        // this fourth fragment, so titles and pages stay paired.
        if (data.getHotStatus().equals("3")) {
            // Unlike the other three, it is recreated on every call and receives no item data.
            mWinnersFragment = WinnersFragment.newInstance("获奖公布");
            mFragmentList.add(mWinnersFragment);
        }
    }

    private void initTab() {
        mVpBaseAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(mTitles), mFragmentList, mVpContent);

        // The tab strip is bound to the same pager that the adapter was built with.
        mStlActivity.setViewPager(mVpContent);
    }

    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToWechatFriend() {
                // Building the message runs on the io scheduler, because a non-null image URL is
                // downloaded through a blocking URL stream. The emitter is never called and every
                // exception is caught and printed inside subscribe, so the observer below gets no
                // item, error or completion.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            // The shared link is a fixed page URL followed by the item id, so the
                            // same item always gives the same link.
                            webpage.webpageUrl = "https://share.example/api/source.html#/hot-activity/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getTitle();
                            msg.description = data.getJj();
                            // With no image URL, the launcher icon becomes the thumbnail.
                            // Otherwise the image is downloaded, scaled to 12 by 15 pixels, and
                            // the full bitmap is recycled once the scaled copy exists. If the
                            // download cannot be decoded, decodeStream returns null,
                            // createScaledBitmap throws, and the catch drops the share.
                            if (data.getImgUrl() == null) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(thumb);
                            } else {
                                InputStream is = new URL(data.getImgUrl()).openStream();
                                Bitmap bitmap = BitmapFactory.decodeStream(is);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 12, 15, true);
                                bitmap.recycle();

                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // The scene value is the only difference from shareToFriendCircle,
                            // which sends 1 with an otherwise identical message.
                            req.scene = 0;
                            // The request is sent from the io thread through the shared API object
                            // held by MyApplication.
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<byte[]>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(byte[] value) {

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
                // Same steps as shareToWechatFriend, including the download and the silent catch;
                // only the scene value differs.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://share.example/api/source.html#/hot-activity/" + data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getTitle();
                            msg.description = data.getJj();
                            if (data.getImgUrl() == null) {
                                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(thumb);
                            } else {
                                InputStream is = new URL(data.getImgUrl()).openStream();
                                Bitmap bitmap = BitmapFactory.decodeStream(is);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 12, 15, true);
                                bitmap.recycle();

                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            req.scene = 1;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<byte[]>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(byte[] value) {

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
                // The QQ path passes the image URL as a string, so nothing is downloaded and it
                // runs directly on the calling thread.
                shareToQQ();
            }
        });
    }

    private void shareToQQ() {
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);//设置分享的类型
        params.putString(QQShare.SHARE_TO_QQ_TITLE, data.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, data.getJj());
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, data.getImgUrl());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://share.example/api/source.html#/hot-activity/" + data.getId());
        // Each outcome reported by the SDK (success, error or cancel) shows one of three toasts;
        // nothing else changes.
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

    /**
     * The left button only dismisses the dialog and leaves the user on this screen. The right
     * button dismisses it and also closes the activity.
     */
    private void initDialogStatus() {
        mSimpleDialog = SimpleDialog.newInstance("您的医师认证未通过,目前还不能观看视频哦");
        mSimpleDialog.setCancelable(false);
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                mSimpleDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Fetches the current user with the token and user id stored in MyApplication. The loading
     * object is passed to both the scheduler transformer and the observer. A failed request only
     * shows its error message as a toast.
     */
    public void getUserData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(MyApplication.userId)
                .compose(Transformer.<UserData>switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData userData) {
                        // A null response or null user leaves MyApplication.status unchanged and
                        // shows no dialog.
                        if (userData != null) {
                            if (userData.getUser() != null) {
                                // The status is written to shared application state. Once a fetch
                                // stores 2, later screens opened for status "1" items skip both
                                // the dialog setup and this request, because of the check in init.
                                MyApplication.status = userData.getUser().getStatus();
                                if (MyApplication.status != 2) {
                                    mSimpleDialog.show(getSupportFragmentManager(), "");
                                }
                            }
                        }
                    }
                });
    }
}
