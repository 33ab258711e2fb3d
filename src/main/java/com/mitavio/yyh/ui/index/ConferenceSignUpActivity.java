/*
 * Shows one meeting passed in through the intent and lets the user follow or unfollow it, open
 * sign-up before it starts, and share it to WeChat or QQ. start packs the ListBean as the "data"
 * extra, init reads it back into the data field, and every later method reads that field. Its isGz
 * flag decides both the follow button's look and which request a tap sends, and each success
 * callback flips it. When MyApplication.status is not 2, init builds a blocking dialog and fetches
 * the user, and the dialog is shown if the fetched status is still not 2.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.mitavio.yyh.adapter.index.ConferenceImageAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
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

import java.util.ArrayList;

public class ConferenceSignUpActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_conference_title)
    TextView mTvConferenceTitle;
    @BindView(R.id.tv_focus_on)
    TextView mTvFocusOn;
    @BindView(R.id.tv_focus_on_num)
    TextView mTvFocusOnNum;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rv_conference_image)
    RecyclerView mRvConferenceImage;
    @BindView(R.id.tv_sign_up)
    TextView mTvSignUp;

    private ConferenceImageAdapter mConferenceImageAdapter;

    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;



    /**
     * Meeting being shown. It is set once in init, then changed in place by the follow callbacks
     * so that the next tap sends the opposite request.
     */
    MeetingListData.ListBean data;
    private DialogShare mDialogShare;
    /**
     * Built only when MyApplication.status is not 2. getUserData shows it, so it must be created
     * before that call runs.
     */
    private SimpleDialog mSimpleDialog;

    private boolean mIsFocusOn = false;

    /**
     * Puts the bean in as a Serializable extra under "data", the key init reads. init has no
     * fallback for a missing extra, so callers must pass a bean.
     */
    public static void start(Context mContext, MeetingListData.ListBean meetingData) {
        Intent intent = new Intent(mContext, ConferenceSignUpActivity.class);
        intent.putExtra("data", meetingData);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_sign_up;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request below is sent directly from this activity.
        return null;
    }

    @Override
    protected void init() {
        mIvShare.setVisibility(View.VISIBLE);
        // Must run before anything reads data: the text setup below, the click handlers and the
        // share dialog all dereference this field.
        data = (MeetingListData.ListBean) getIntent().getSerializableExtra("data");

        mTvTitle.setText("会议报名");
        // Runs before any request is sent, because each request passes loading to its scheduler
        // transformer and its observer.
        initLoading();
        initRecyclerView();
        mTvConferenceTitle.setText(data.getTitle());
        mTvFocusOnNum.setText(data.getGzNum() + "关注");
        mTvContent.setText(data.getContent());

        // A value of 1 means the user already follows the meeting. Any other value shows the plain
        // follow state, and the same test picks the request in onViewClicked.
        if (data.getIsGz() == 1) {
            mTvFocusOn.setText("已关注");
            mTvFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);
        } else {
            mTvFocusOn.setText("关注");
            mTvFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
        }

        startTime.setText("开始时间： " + data.getStartTimeStr());
        endTime.setText("结束时间： " + data.getEndTimeStr());

        // A status of 2 is the only value that skips the check. The dialog is built first because
        // getUserData's success callback may show it.
        if (MyApplication.status != 2) {
            initDialogStatus();
            getUserData();
        }
        // Runs whatever the status is, so the share icon made visible above always has a dialog to
        // open.
        initDialog();
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_focus_on, R.id.tv_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_focus_on:
                // The flag changes only when a request succeeds, so a failed request leaves both
                // the flag and the button as they were.
                if (data.getIsGz() == 1) {
                    delUserMeetingByHyId();
                } else {
                    addUserMeeting();
                }
                break;
            case R.id.tv_sign_up:
                // Start time is compared with the millisecond clock. A meeting starting an hour
                // from now opens the sign-up form; one that started a minute ago only shows a
                // toast saying sign-up is closed.
                if (data.getStartTime() > System.currentTimeMillis()) {
                    ConferenceSignUpDataActivity.start(this, data.getId());
                }else {
                    ToastUtils.showToast("会议已开始，无法报名！");
                }
                break;
        }
    }


    private void initRecyclerView() {
        // The adapter starts empty, and nothing in this class adds items to it.
        mConferenceImageAdapter = new ConferenceImageAdapter(new ArrayList<>());
        mRvConferenceImage.setLayoutManager(new LinearLayoutManager(mContext));
        mRvConferenceImage.setAdapter(mConferenceImageAdapter);
    }



    /**
     * Asks the server to follow this meeting by id. On success it sets isGz to 1 and applies the
     * same followed text and background that init uses.
     */
    public void addUserMeeting() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addUserMeeting(data.getId())
                .compose(Transformer.<Object>switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("关注成功！");
                        data.setIsGz(1);
                        mTvFocusOn.setText("已关注");
                        mTvFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);
                    }
                });
    }


    /**
     * Reverse of addUserMeeting. On success it sets isGz to 0 and restores the unfollowed text and
     * background.
     */
    public void delUserMeetingByHyId() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delUserMeetingByHyId(data.getId())
                .compose(Transformer.<Object>switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("取消成功！");
                        data.setIsGz(0);
                        mTvFocusOn.setText("关注");
                        mTvFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
                    }
                });
    }


    /**
     * Sends a generic operation on targetId. The callback reads the captured operateType: 6 marks
     * the meeting followed, 7 marks it unfollowed, and any other type changes nothing on screen.
     */
    private void operate(int operateType, int targetId) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(targetId, operateType, "")
                .compose(Transformer.<CommentListData>switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData o) {
                        switch (operateType) {
                            case 6:
                                data.setIsGz(1);
                                mTvFocusOn.setText("已关注");
                                mTvFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);
                                break;
                            case 7:
                                data.setIsGz(0);
                                mTvFocusOn.setText("关注");
                                mTvFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
                                break;
                        }
                    }
                });
    }

    private void initDialogStatus() {
        mSimpleDialog = SimpleDialog.newInstance("您的医师认证未通过,目前还不能报名参加会议哦");
        // The dialog is not cancelable, so only its buttons close it. The left button just
        // dismisses and the user stays on the page; the right button dismisses and leaves the
        // activity.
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
     * Fetches the current user by MyApplication.userId to recheck verification status. Inside the
     * callback, data is the UserData parameter, not the meeting field.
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
                    protected void onSuccess(UserData data) {
                        if (data != null && data.getUser() != null) {
                            // Writes the fetched status into the shared MyApplication field, so
                            // later checks elsewhere also see the new value.
                            MyApplication.status = data.getUser().getStatus();
                            if (MyApplication.status != 2) {
                                mSimpleDialog.show(getSupportFragmentManager(), "");
                            }
                        }
                    }
                });
    }

    /**
     * Wires the three share targets. Both WeChat targets send a webpage message whose link ends in
     * the meeting id and whose title and description are both the meeting title; they differ only
     * in scene.
     */
    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {

            @Override
            public void shareToWechatFriend() {
                // The WeChat request is built and sent inside subscribe on an io thread. Any
                // exception is only printed, and the observer's methods are empty, so nothing
                // reports the outcome to the user here.
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            WXWebpageObject webpageObject = new WXWebpageObject();
                            webpageObject.webpageUrl = "https://share.example/source.html#/case/"+data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpageObject);
                            msg.title = data.getTitle();
                            msg.description = data.getTitle();
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // WXSceneSession sends the link to a single chat.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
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
                Observable.create(new ObservableOnSubscribe<byte[]>() {
                    @Override
                    public void subscribe(ObservableEmitter<byte[]> emitter) {
                        try {
                            WXWebpageObject webpageObject = new WXWebpageObject();
                            webpageObject.webpageUrl = "https://share.example/source.html#/case/"+data.getId();
                            WXMediaMessage msg = new WXMediaMessage(webpageObject);
                            msg.title = data.getTitle();
                            msg.description = data.getTitle();
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "webpage";
                            req.message = msg;
                            // WXSceneTimeline posts the link to the user's timeline rather than a
                            // chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            MyApplication.iwxapi.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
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
     * Shares to QQ as a default link share, using the meeting title as both title and summary and
     * a target URL ending in the meeting id. The listener shows a toast for success, failure and
     * cancel.
     */
    private void shareToQQ() {
        Bundle params = new Bundle();
        //分享类型
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, data.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, data.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://share.example/source.html#/case/"+data.getId());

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
}
