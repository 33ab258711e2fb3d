/*
 * Collects a mobile number and password and sends them, together with an identifier passed in by
 * the launching screen, to the register call of IApi. start() puts that identifier into the
 * intent, and init() reads it back into wxUUid. A tap on the bind button runs checkInput() before
 * register(), and register() reads the phone and pw1 fields that checkInput() has just filled. A
 * successful response stores the returned user's id, mobile and status in MyApplication's static
 * fields and saves the id under the "userid" preference key.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.ToastUtil;

public class BindExistAccountActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_create_account)
    TextView tvCreateAccount;
    /**
     * Filled only by checkInput(); register() sends whatever values the last successful check left
     * here.
     */
    String phone, pw1;
    /**
     * Null when the activity is started without the "wxUUid" extra, for example not through
     * start().
     */
    String wxUUid;

    /**
     * The extra key must match the one read in init(); if they differ, wxUUid stays null.
     */
    public static void start(Context context,String wxUuid) {
        Intent intent = new Intent(context, BindExistAccountActivity.class);
        intent.putExtra("wxUUid", wxUuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_exist_account;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        wxUUid = getIntent().getStringExtra("wxUUid");
    }

    @OnClick({R.id.iv_back, R.id.tv_bind, R.id.tv_create_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // register() runs only after both fields are non-empty, so a request never starts with
            // an empty phone or password.
            case R.id.tv_bind:
                if (checkInput()) {
                    register();
                }
                break;
            // Both back and create-account just close this screen, returning to whichever screen
            // launched it.
            case R.id.tv_create_account:
                finish();
                break;
        }
    }

    /**
     * 注册
     */
    public void register() {
        // The request shows the inherited loading indicator while in flight, and KbObserver routes
        // the result to onSuccess or onError.
        RxHttpUtils.createApi(IApi.class)
                .register(phone, pw1, wxUUid)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onSuccess(UserData data) {
                        ToastUtil.showLong(BindExistAccountActivity.this, "注册成功！");
                        // These statics and the saved "userid" are set one after another, and the
                        // screen stays open after success.
                        MyApplication.userId = data.getUser().getId();
                        MyApplication.phone = data.getUser().getMobile();
                        MyApplication.status = data.getUser().getStatus();
                        SPUtils.getInstance().put("userid", data.getUser().getId());
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtil.showLong(BindExistAccountActivity.this, "注册失败！");
                    }
                });
    }

    private boolean checkInput() {
        // The phone is checked first, so when it is empty the password is neither read nor checked
        // and only the phone message shows.
        phone = etMobile.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空！");
            return false;
        }
        pw1 = etPassword.getText().toString();
        if (StringUtils.isEmpty(pw1)) {
            ToastUtils.showToast("密码不能为空！");
            return false;
        }
        return true;
    }
}
