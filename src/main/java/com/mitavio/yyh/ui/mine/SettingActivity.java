/*
 * Builds the settings screen: init sets the title and prepares one confirmation dialog whose right
 * button runs logout. onViewClicked routes each row tap by view id to closing the screen, another
 * screen, an in-app web page titled 隐私声明, or that dialog. Logging out happens only through the
 * dialog, never straight from the row.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.mitavio.yyh.ui.login.UserAgreementActivity;
import com.mitavio.yyh.util.SPUtils;

/**
 * 设置：feedback, the agreement and privacy pages, and log-out.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_feedback)
    TextView mTvFeedback;
    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @BindView(R.id.tv_privacy)
    TextView mTvPrivacy;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    /**
     * Created once in init and shown again on every log-out tap, keeping the same button listener.
     */
    private SimpleDialog mSimpleDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("设置");
        // The listener is attached in init, before any row can be tapped, so the dialog always has
        // its buttons wired when shown.
        mSimpleDialog = SimpleDialog.newInstance("确定退出登录？");
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                // The left button only closes the dialog and leaves the session untouched.
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                mSimpleDialog.dismiss();
                // logout runs after the dialog is dismissed, and only from the right button.
                logout();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_feedback, R.id.tv_user_agreement, R.id.tv_privacy, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_feedback:
                toActivity(FeedbackActivity.class);
                break;
            case R.id.tv_user_agreement:
                toActivity(UserAgreementActivity.class);
                break;
            case R.id.tv_privacy:
                WebViewActivity.start(this, "隐私声明", "http://privacy.example/ys.html");
                break;
            case R.id.tv_logout:
                mSimpleDialog.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Forgets the session that StartActivity would sign in with, closes every screen and opens
     * the login.
     */
    private void logout() {
        // Stored credentials are reset: text keys to blank, userid to -1 and logintimestamp to 0,
        // mirroring the in-memory reset that follows.
        SPUtils.getInstance().put("pwd", "");
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("userid", -1);
        SPUtils.getInstance().put("tokenV2", "");
        SPUtils.getInstance().put("uuidV2", "");
        SPUtils.getInstance().put("userName", "");
        SPUtils.getInstance().put("logintimestamp", 0L);
        // The copies held on MyApplication are reset too, so code in the running process no longer
        // sees the old session.
        MyApplication.token = null;
        MyApplication.userId = -1;
        MyApplication.status = 0;
        MyApplication.tokenV2 = null;
        MyApplication.uuidV2 = null;
        MyApplication.userName = null;
        MyApplication.alreadyLogged = false;
        // Login is started after finishAllActivity returns, so the new login screen is not among
        // those being closed.
        MyApplication.finishAllActivity();
        LoginActivity.start(this);
    }
}
