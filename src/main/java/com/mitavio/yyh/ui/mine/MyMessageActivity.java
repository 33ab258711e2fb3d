package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.UnreadCountData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;

/**
 * 我的消息：the four message lists with their unread counts (cType 1 follows, 2 comments,
 * 3 reminders, 4 likes, as the lists ask msgList).
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_focus_on_remind)
    TextView mTvFocusOnRemind;
    @BindView(R.id.tv_focus_on_remind_num)
    TextView mTvFocusOnRemindNum;
    @BindView(R.id.cl_focus_on_remind)
    ConstraintLayout mClFocusOnRemind;
    @BindView(R.id.tv_evaluate_me)
    TextView mTvEvaluateMe;
    @BindView(R.id.tv_evaluate_me_num)
    TextView mTvEvaluateMeNum;
    @BindView(R.id.cl_evaluate_me)
    ConstraintLayout mClEvaluateMe;
    @BindView(R.id.tv_remind_me_see)
    TextView mTvRemindMeSee;
    @BindView(R.id.tv_remind_me_see_num)
    TextView mTvRemindMeSeeNum;
    @BindView(R.id.cl_remind_me_see)
    ConstraintLayout mClRemindMeSee;
    @BindView(R.id.tv_like_me)
    TextView mTvLikeMe;
    @BindView(R.id.tv_like_me_num)
    TextView mTvLikeMeNum;
    @BindView(R.id.cl_like_me)
    ConstraintLayout mClLikeMe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this screen calls the API directly.
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("我的消息");
        // The share icon of the shared toolbar has no use on this screen.
        mIvShare.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Counts are fetched again on every resume. After the user opens a list and comes back,
        // its badge reflects what was read there.
        super.onResume();
        // The four requests are independent and may answer in any order. Each one updates only the
        // badge passed with it.
        unreadCount(1, mTvFocusOnRemindNum);
        unreadCount(2, mTvEvaluateMeNum);
        unreadCount(3, mTvRemindMeSeeNum);
        unreadCount(4, mTvLikeMeNum);
    }

    @OnClick({R.id.iv_back, R.id.cl_focus_on_remind, R.id.cl_evaluate_me, R.id.cl_remind_me_see, R.id.cl_like_me})
    public void onViewClicked(View view) {
        // Each row opens its own list. The badges change only when this screen resumes again.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_focus_on_remind:
                toActivity(FocusOnRemindActivity.class);
                break;
            case R.id.cl_evaluate_me:
                toActivity(EvaluateMeActivity.class);
                break;
            case R.id.cl_remind_me_see:
                toActivity(RemindMeSeeActivity.class);
                break;
            case R.id.cl_like_me:
                toActivity(LikeMeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The badge shows only while the list holds unread messages.
     */
    public void unreadCount(int cType, final TextView badge) {
        // The token is read from MyApplication.token at each call, not kept by this activity.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .unreadCount(cType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<UnreadCountData>() {
                    @Override
                    protected void onError(String msg) {
                        // A failed request hides the badge rather than leaving an older count on
                        // screen.
                        badge.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onSuccess(UnreadCountData data) {
                        // A null body, or a count of zero or less, hides the badge. The test uses
                        // getUnreadCountInt, while the text shows getUnreadCount.
                        if (data != null && data.getUnreadCountInt() > 0) {
                            badge.setText(String.valueOf(data.getUnreadCount()));
                            badge.setVisibility(View.VISIBLE);
                        } else {
                            badge.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
