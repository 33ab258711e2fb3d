/*
 * Shows one user's profile screen, using the user id passed in the launching intent. getUserData
 * fetches the profile over HTTP, and updateUI fills the header, the counters and the follow and
 * like buttons. Two fragments for that user sit under sliding tabs. Follow, like, block and
 * unblock each go through RxHttpUtils. Follow and like refresh the profile after they succeed, so
 * the button labels and the relation ids come back from the server. Block and unblock only change
 * the popup menu. The share icon opens a popup menu that is routed by item title to sharing,
 * blocking or reporting. userData stays null until the first fetch succeeds, and the share and
 * report paths read it.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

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
import com.mitavio.yyh.bean.DoctorDetailModel;
import com.mitavio.yyh.bean.EventModel;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.kb.ReportActivity;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.ImageViewService;
import com.mitavio.yyh.util.SpanUtil;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.httputils.okhttp.OkHttpUtils;
import com.httputils.okhttp.callback.StringCallback;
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

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class DoctorDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.civ_doctor_head_img)
    CircleImageView mCivDoctorHeadImg;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_hosipital)
    TextView mTvHosipital;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tv_focus_on_num)
    TextView mTvFocusOnNum;
    @BindView(R.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.btn_focus_on)
    Button mBtnFocusOn;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.btn_like)
    Button mBtnLike;
    @BindView(R.id.stl_doctor_detail)
    SlidingTabLayout mStlDoctorDetail;
    @BindView(R.id.vp_doctor_detail)
    ViewPager mVpDoctorDetail;
    @BindView(R.id.ll_doctor_simple_data)
    LinearLayout lmLDoctorSimpleData;
    private DoctorDynamicFragment mDoctorDynamicFragment;
    private DoctorPersonalDataFragment mDoctorPersonalDataFragment;
    /**
     * Tab titles ("posts" and "personal data") are paired by index with mFragmentList, so the
     * order of this array must match the order in which initFragment adds fragments.
     */
    private String[] mTabTitle = {"动态", "个人资料"};
    private VpBaseAdapter mVpBaseAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private DialogShare mDialogShare;

    /**
     * Id of the profile being shown, or -1 if the intent has none. It is sent as userId when
     * fetching and as the target of follow, like, block and unblock.
     */
    int id;
    /**
     * Null until getUserData succeeds. shareToQQ returns early while it is null.
     */
    UserData.UserBean userData;
    /**
     * Relation id from the last profile fetch. cancelAttention sends this id, not the user id, so
     * it is only meaningful after updateUI has run.
     */
    int attentionId;
    int likeId;
    /**
     * A value of 1 means the user is already blocked. It is read once in init and only picks the
     * starting title of popup item 1.
     */
    private int isPullblack;
    /**
     * Built in initMenu. Item 1's title is switched between block and unblock, and the click
     * handler dispatches on that title.
     */
    PopupMenu popup;

    /**
     * Only "id" is put in the intent. A screen opened this way gets isPullblack 0 and so offers
     * "block" first.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    /**
     * Order matters: fragments must exist before initViewPager hands the list to the adapter. The
     * profile fetch runs last and asynchronously, so the views start out empty.
     */
    @Override
    protected void init() {
        id = getIntent().getIntExtra("id", -1);
        isPullblack = getIntent().getIntExtra("isPullback", 0);

        Log.d("print-->", "init: " + isPullblack);

        initLoading();
        initFragment();
        initViewPager();
        initDialog();
        initMenu();

        getUserData();

    }

    private void initMenu() {
        popup = new PopupMenu(this, mIvShare);
        popup.getMenuInflater().inflate(R.menu.kb, popup.getMenu());

        // Item index 1 is the block/unblock entry. Its title is the state, because the click
        // handler below matches on titles, not on item ids.
        if (isPullblack == 1) {
            popup.getMenu().getItem(1).setTitle("取消拉黑");
        } else {
            popup.getMenu().getItem(1).setTitle("拉黑");
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Dispatch is by title text. Any title set here, in block or in cancelBlock must
                // match one of these cases exactly. An unmatched title does nothing but still
                // consumes the click by returning true.
                switch (item.getTitle().toString()) {
                    case "分享给好友":
                        mDialogShare.show(getSupportFragmentManager(), "");
                        break;
                    case "拉黑":
                        block();
                        break;
                    case "取消拉黑":
                        cancelBlock();
                        break;
                    case "举报":
                        // Passes userData as it stands, which is null if the profile has not
                        // loaded yet.
                        ReportActivity.start(DoctorDetailActivity.this, userData);
                        break;
                }
                return true;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.btn_focus_on, R.id.btn_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (popup != null) {
                    popup.show();
                }

                break;
            case R.id.btn_focus_on:

                // The button text holds the follow state. "关注" (follow) means not yet following.
                // Any other text, such as "已关注" set by updateUI, cancels instead. The text only
                // changes after the re-fetch completes.
                if (mBtnFocusOn.getText().toString().equals("关注")) {

                    addAttention();
                } else {
                    cancelAttention();
                }

                break;
            case R.id.btn_like:

                // Like is toggled the same way: "点赞" adds a like, anything else cancels using
                // likeId.
                if (mBtnLike.getText().toString().equals("点赞")) {
                    addLike();
                } else {
                    cancelLike();
                }
                break;
        }
    }

    /**
     * Both fragments receive the profile id through newInstance. They are appended in the same
     * order as mTabTitle.
     */
    private void initFragment() {
        if (mDoctorDynamicFragment == null) {
            mDoctorDynamicFragment = DoctorDynamicFragment.newInstance(id);
        }
        if (mDoctorPersonalDataFragment == null) {
            mDoctorPersonalDataFragment = DoctorPersonalDataFragment.newInstance(id);
        }
        mFragmentList.add(mDoctorDynamicFragment);
        mFragmentList.add(mDoctorPersonalDataFragment);

    }

    /**
     * The adapter takes mFragmentList and the titles together, so initFragment must have filled
     * the list first. The tab strip is then bound to the configured pager.
     */
    private void initViewPager() {
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTabTitle), mFragmentList);
        mVpDoctorDetail.setAdapter(mVpBaseAdapter);
        mStlDoctorDetail.setViewPager(mVpDoctorDetail);
    }

    //初始化分享Dialog
    private void initDialog() {
        // Both WeChat targets build the same web-page message and differ only in req.scene. The QQ
        // target delegates to shareToQQ.
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToWechatFriend() {
                //分享给朋友
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            //初始化一个WXWebpageObject，填写url
                            WXWebpageObject webpage = new WXWebpageObject();
                            // The shared link ends with the profile user's id, so it points at
                            // this user's page.
                            webpage.webpageUrl = "https://api.example/yyh-api/source.html#/userinfo/" + userData.getId();
                            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = userData.getRealname();
                            msg.description = userData.getHobby();

                            // With no avatar URL the app launcher icon becomes the thumbnail.
                            // Otherwise the avatar is downloaded, scaled to 12 by 15 pixels, and
                            // the full-size bitmap is recycled once the small copy exists.
                            if (userData.getAvatarImg() == null) {
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(bmp);
                            } else {
                                URL url = new URL(userData.getAvatarImg());
                                Bitmap mBitmap = BitmapFactory.decodeStream(url.openStream());
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, 12, 15, true);
                                mBitmap.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }

                            //构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage"; //transaction字段用于唯一标识一个请求
                            req.message = msg;
                            //WXSceneSession 表示发送给朋友
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            //调用api接口发送数据到微信
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception e) {
                            // Every exception in this block is swallowed, including a failed
                            // download or a null userData, and the user sees nothing.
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
                //分享到朋友圈
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            //初始化一个WXWebpageObject，填写url
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = "https://api.example/yyh-api/source.html#/userinfo/" + userData.getId();

                            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = userData.getRealname();
                            msg.description = userData.getHobby();

                            if (userData.getAvatarImg() == null) {
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                msg.thumbData = ImageViewService.bitmap2Bytes(bmp);
                            } else {
                                URL url = new URL(userData.getAvatarImg());
                                Bitmap mBitmap = BitmapFactory.decodeStream(url.openStream());
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(mBitmap, 12, 15, true);
                                mBitmap.recycle();
                                msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                            }
                            //构造一个Req
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage"; //transaction字段用于唯一标识一个请求
                            req.message = msg;
                            //WXSceneTimeline 表示发送到朋友圈
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            //调用api接口发送数据到微信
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
                shareToQQ();
            }
        });
    }

    /**
     * Sends the profile as a link share through the Tencent instance held by the application. It
     * returns silently while userData is still null, so sharing before the profile loads does
     * nothing.
     */
    private void shareToQQ() {
        if (userData == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", userData.getRealname());
        params.putString("summary", userData.getHobby());
        // The avatar URL is passed as it is and may be null when the user has none.
        params.putString("imageUrl", userData.getAvatarImg());
        params.putString("targetUrl", "https://api.example/yyh-api/source.html#/userinfo/" + userData.getId());
        MyApplication application = MyApplication.getApplication();
        // Each of the three outcomes only shows a toast (success, failure or cancelled). Nothing
        // else on the screen changes.
        application.mTencent.shareToQQ(this, params, new IUiListener() {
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

    //获取个人信息
    public void getUserData() {
        OkHttpUtils.post()
                .url(MyApplication.url("https://api.example/yyh-api/user/getUser.htm"))
                .addParams("token", MyApplication.token)
                .addParams("userId", id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            DoctorDetailModel doctorDetailModel = new Gson().fromJson(response, DoctorDetailModel.class);
                            if (doctorDetailModel.isSuccess()) {
                                UserData userData = doctorDetailModel.getResult();
                                // Stored on the activity so that the share and report actions can
                                // use the loaded profile.
                                DoctorDetailActivity.this.userData = userData.getUser();
                                //更新UI
                                updateUI(userData.getUser());
                            } else {
                                ToastUtils.showToast(doctorDetailModel.getMessage());
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("数据有误");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Refreshes all header views from one user record, and also stores the relation ids that the
     * cancel calls need.
     */
    private void updateUI(UserData.UserBean userBean) {
        // attentionId and likeId are overwritten on every fetch, which is how a follow or like
        // made elsewhere becomes cancellable here.
        attentionId = userBean.getAttentionId();
        likeId = userBean.getLikeId();
        GlideUtils.showImg(this, userBean.getAvatarImg(), mCivDoctorHeadImg);

        mTvPosition.setText(userBean.getOptions());
        mTvHosipital.setText(userBean.getHospital());

        // Each counter is the number, then a newline, then a two-character label. The span from
        // length-2 to length resizes only the label to 12. Example: 35 fans gives "35\n粉丝", whose
        // length is 5, so the span covers indices 3 to 5, which is "粉丝".
        String fansTx = userBean.getFansNum() + "\n粉丝";
        mTvFansNum.setText(new SpanUtil(mContext).setText(fansTx).setTextSize(12).setStart(fansTx.length() - 2).setEnd(fansTx.length()).create());

        String focusOnTx = userBean.getConcernNum() + "\n关注";//关注的人
        mTvFocusOnNum.setText(new SpanUtil(mContext).setText(focusOnTx).setTextSize(12).setStart(focusOnTx.length() - 2).setEnd(focusOnTx.length()).create());

        // The view named for collections shows getTagsNum under the label "点赞" (likes).
        String collectTx = userBean.getTagsNum() + "\n点赞";
        mTvCollectNum.setText(new SpanUtil(mContext).setText(collectTx).setTextSize(12).setStart(collectTx.length() - 2).setEnd(collectTx.length()).create());

        // getIsGz 1 means the viewer already follows this user. The text set here is what
        // onViewClicked later reads to choose between adding and cancelling.
        if (userBean.getIsGz() == 1) {
            mBtnFocusOn.setText("已关注");
        } else {
            mBtnFocusOn.setText("关注");
        }

        if (userBean.getIsDz() == 1) {
            mBtnLike.setText("已点赞");
        } else {
            mBtnLike.setText("点赞");
        }

    }

    //关注
    public void addAttention() {
        // The request sends 1 together with the profile id. The loading indicator is shared by the
        // scheduler transformer and the observer.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addAttentionMan(1, id).compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        ToastUtils.showToast("关注成功！");
                        // Re-fetching updates the button text and attentionId. Without it, the
                        // next tap would try to follow again.
                        getUserData();

                        // Lets other screens that subscribe to EventBus know that a follow
                        // happened.
                        EventBus.getDefault().post(new EventModel(EventModel.Event.FollowPeopleEvent));
                    }
                });
    }

    //取消关注
    public void cancelAttention() {
        // Sends the attentionId from the last fetch. Before any fetch it is still 0.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelAttention(attentionId).compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        ToastUtils.showToast("取消成功！");
                        getUserData();

                        // The cancel event carries the profile id, so listeners can tell which
                        // user was unfollowed.
                        EventBus.getDefault().post(new EventModel(EventModel.Event.CancelFollowPeopleEvent, id));
                    }
                });
    }

    //点赞
    public void addLike() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addLike(1, id).compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        ToastUtils.showToast("点赞成功！");
                        getUserData();
                    }
                });
    }

    //取消点赞
    public void cancelLike() {
        // Uses likeId from the last fetch, and re-fetches on success so the like button flips back
        // to "点赞".
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelLike(likeId).compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        ToastUtils.showToast("取消成功！");
                        getUserData();
                    }
                });
    }

    //拉黑
    private void block() {
        // No profile re-fetch follows a block. The menu title is flipped directly, so the next
        // menu tap offers unblock.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .block(id).compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        ToastUtils.showToast("拉黑成功！");
                        popup.getMenu().getItem(1).setTitle("取消拉黑");
                    }
                });
    }

    //取消拉黑
    private void cancelBlock() {
        // Mirror of block: on success item 1 goes back to "拉黑" (block), so the next tap blocks
        // again.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelBlock(id).compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        ToastUtils.showToast("取消拉黑！");
                        popup.getMenu().getItem(1).setTitle("拉黑");
                    }
                });
    }

}
