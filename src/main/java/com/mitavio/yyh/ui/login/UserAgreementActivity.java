/*
 * Shows the agreement layout under the title 用户协议. The back icon finishes the activity, returning
 * to whichever screen started it, such as registration.
 */
package com.mitavio.yyh.ui.login;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;

/**
 * 用户协议：the agreement text of the registration page.
 */
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        toolbarTitle.setText("用户协议");
    }

    /**
     * The no-argument form is allowed because the handler does not need the clicked view.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
