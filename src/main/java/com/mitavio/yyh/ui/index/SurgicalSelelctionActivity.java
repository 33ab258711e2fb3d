/*
 * Builds a three-tab campaign screen from the first item of a remote list. init reads the "id"
 * extra, requests hotList(3) with the application token, and creates the share dialog. On a
 * non-empty reply the first ListBean becomes data, its image fills the header, and only then are
 * the detail, requirement and entries fragments created and bound to the ViewPager and tab strip.
 * The dialog's callbacks build WeChat session, WeChat timeline or QQ share requests from that same
 * data. The sign-up click and QQ share return early while data is still null.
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
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.ImageViewService;
import com.mitavio.yyh.vpbaseadapter.FragmentViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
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

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * describe 手术评选
 */
public class SurgicalSelelctionActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.iv_title_image)
    ImageView mIvTitleImage;
    @BindView(R.id.stl_surgical_selection)
    SlidingTabLayout mStlSurgicalSelection;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.fl_my_production)
    FrameLayout mFlMyProduction;
    @BindView(R.id.rl_surgical_selection)
    RelativeLayout mRlSurgicalSelection;
    /**
     * Assigned only in hotList's onSuccess, so it is null until the first non-empty reply; the tab
     * fragments, the sign-up click and every share path read it.
     */
    HotData.ListBean data;
    private DialogShare mDialogShare;

    /**
     * Order must match the order fragments are added in initViewPager, because the adapter pairs
     * titles and fragments by position.
     */
    private String[] mTitles = {
            "活动详情", "要求规范", "参赛病例"
    };
    /**
     * Created lazily in initViewPager, once data is available.
     */
    private ActivityDetailFragment mActivityDetailFragment;
    private ActivityRequireFragment mActivityRequireFragment;
    private JoinWorkFragment mJoinWorkFragment;
    private FragmentViewPagerAdapter mVpBaseAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Read from the "id" extra in init; it defaults to 0 when the extra is absent.
     */
    int id;

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so the base class receives null.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_surgical_selelction;
    }

    @Override
    protected void init() {
        // Only start shown here puts the "id" extra; other launch paths get 0.
        id = getIntent().getIntExtra("id", 0);
        mTvTitle.setText("手术评选");
        mIvShare.setVisibility(View.VISIBLE);
        //初始化视图界面
        hotList();
        // Created right away, so the share button works before any reply has filled data.
        initDialog();

    }

    /**
     * Packs the id into the intent that init reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, SurgicalSelelctionActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * One handler serves all three views; the generated binding routes each click here through a
     * debouncing listener.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.fl_my_production})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.fl_my_production:
                // Ignores taps made before the hot list has loaded.
                if(data==null){
                    return;
                }
                // Compares wall-clock epoch milliseconds with getEndTime, so both must use the
                // same unit. For example, end 1000 and now 1001 shows the toast and stops.
                if(System.currentTimeMillis()>data.getEndTime()){
                    ToastUtils.showToast("活动已经开始，无法报名");
                    return;
                }
                // Passes the loaded item's id, not the id taken from the intent.
                SignUpActivityActivity.start(this,data.getId());
                break;
        }
    }

    /**
     * Must run only after data is set, since every fragment is built from data or data.getId();
     * onSuccess is its only caller here.
     */
    private void initViewPager() {
        if (mActivityDetailFragment == null) {
            mActivityDetailFragment = ActivityDetailFragment.newInstance("活动详情",data);
        }
        if (mActivityRequireFragment == null) {
            mActivityRequireFragment = ActivityRequireFragment.newInstance("活动要求",data);
        }
        if (mJoinWorkFragment == null) {
            mJoinWorkFragment = JoinWorkFragment.newInstance("参选作品",data.getId());
        }
        // Adding order gives positions 0, 1 and 2, which line up with mTitles.
        mFragmentList.add(mActivityDetailFragment);
        mFragmentList.add(mActivityRequireFragment);
        mFragmentList.add(mJoinWorkFragment);
        mVpBaseAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList, mVpContent);;
        // The tab strip is attached after the adapter is built, so it can read the three titled
        // pages.
        mStlSurgicalSelection.setViewPager(mVpContent);
    }

    public void hotList() {
        // Asks for list type 3 with the stored token. The callbacks below update views directly,
        // relying on the composed schedulers to deliver results on the main thread.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).hotList(3).compose(Transformer.<HotData>switchSchedulers()).subscribe(new KbObserver<HotData>() {
            @Override
            protected void onError(String errorMsg) {
                // A failed request only shows the message; data stays null and the pager stays
                // empty.
                ToastUtils.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(HotData hotData) {
                // A null or empty list is ignored silently, which leaves the screen without tabs.
                if(hotData!=null&&hotData.getList()!=null&&hotData.getList().size()>0){
                    // Only the first element is used; any other elements are dropped.
                    data=hotData.getList().get(0);
                    GlideUtils.showImg(SurgicalSelelctionActivity.this,data.getImgUrl(),mIvTitleImage);
                    initViewPager();
                }
            }
        });
    }

    private void initDialog() {

        // Each listener method runs when the user picks a share target in the dialog.
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {

            @Override
            public void shareToWechatFriend() {
                // The work runs inside subscribe on the io scheduler, keeping the download through
                // new URL(...).openStream() off the main thread. Nothing is emitted, so the
                // observer below has nothing to handle.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {

                            WXWebpageObject webpage = new WXWebpageObject();
                            // The shared link ends with the loaded item's id.
                            webpage.webpageUrl = "https://share.example/app/source.html#/product/"+data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getTitle();
                            msg.description = data.getJj();
                            // With no image URL, the launcher icon is encoded as the thumbnail
                            // instead.
                            if(data.getImgUrl()==null){
                                msg.thumbData=ImageViewService.bitmap2Bytes(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                            }else{
                                //缩略图，长宽均不超过32个像素
                                Bitmap bmp = BitmapFactory.decodeStream(new URL(data.getImgUrl()).openStream());
                                // Scales to 12 by 15 pixels with filtering; the full bitmap is
                                // recycled right away because only the thumbnail is kept.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 12, 15, true);
                                bmp.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // WXSceneSession targets a single chat, while the timeline variant
                            // below posts to the feed.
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
                // Same steps as the session share; only the scene differs.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {

                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://share.example/app/source.html#/product/"+data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = data.getTitle();
                            msg.description = data.getJj();
                            if(data.getImgUrl()==null){
                                msg.thumbData=ImageViewService.bitmap2Bytes(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                            }else{
                                //缩略图，长宽均不超过32个像素
                                Bitmap bmp = BitmapFactory.decodeStream(new URL(data.getImgUrl()).openStream());
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 12, 15, true);
                                bmp.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // Timeline scene, unlike WXSceneSession in the friend share.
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
                // Unlike the WeChat paths, this returns early when nothing has loaded yet.
                if (data == null) {
                    return;
                }
                Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", data.getTitle());
                params.putString("summary", data.getJj());
                params.putString("imageUrl", data.getImgUrl());
                // Uses the same link format as the WeChat shares.
                params.putString("targetUrl", "https://share.example/app/source.html#/product/"+data.getId());
                // Each outcome from the QQ listener is shown to the user as a toast.
                MyApplication.getApplication().mTencent.shareToQQ(SurgicalSelelctionActivity.this, params, new IUiListener() {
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

        });
    }
}
