/*
 * Signs a user in with mobile and password. checkInput reads both fields into phone and pwd; login
 * then posts them with the device IP, model and OS version. On a response that carries a user,
 * login stores it through saveUser, opens MainActivity and closes itself. saveUser is static, and
 * RegisterActivity also calls it. The WeChat button only sends an authorization request, and the
 * register and forgotten-password buttons open those screens.
 */
package com.mitavio.yyh.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.SystemUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 登录：mobile and password, or WeChat; the way to registration and to the password reset.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.tv_wechat_login)
    TextView mTvWechatLogin;
    /**
     * Filled by checkInput and read by login and its callback; login itself does not re-read the
     * inputs.
     */
    String phone, pwd;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Keeps the signed-in user where StartActivity and the home tab read it back. A null pwd (the
     * WeChat sign-in) leaves the stored password as it is.
     */
    public static void saveUser(UserData data, String pwd) {
        // Callers must pass data whose getUser() is non-null; both login and register check this
        // first.
        UserData.UserBean user = data.getUser();
        MyApplication.userId = user.getId();
        MyApplication.phone = user.getMobile();
        MyApplication.status = user.getStatus();
        MyApplication.tokenV2 = user.getTokenV2();
        MyApplication.uuidV2 = user.getUuidV2();
        MyApplication.userName = user.getRealname();
        MyApplication.icon = user.getAvatarImg();
        // The in-memory copies serve this process. The SPUtils entries below carry the same values
        // across restarts, except status and the logged-in flag, which are kept only in memory.
        MyApplication.alreadyLogged = true;

        SPUtils.getInstance().put("userid", user.getId());
        SPUtils.getInstance().put("phone", user.getMobile());
        SPUtils.getInstance().put("tokenV2", user.getTokenV2());
        SPUtils.getInstance().put("uuidV2", user.getUuidV2());
        SPUtils.getInstance().put("userName", user.getRealname());
        SPUtils.getInstance().put("icon", user.getAvatarImg());
        // Sign-in time in milliseconds since the epoch.
        SPUtils.getInstance().put("logintimestamp", System.currentTimeMillis());
        if (pwd != null) {
            SPUtils.getInstance().put("pwd", pwd);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("登录");
        // Prefills the mobile number saved by the last saveUser; the password field is left empty.
        mEtMobile.setText(SPUtils.getInstance().getString("phone"));
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget_password, R.id.tv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // login runs only after checkInput has accepted both fields and stored them.
                if (checkInput()) {
                    login();
                }
                break;
            case R.id.tv_register:
                toActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                toActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_wechat_login:
                wxLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Asks WeChat for an authorization; its answer arrives in wxapi.WXEntryActivity.
     */
    private void wxLogin() {
        // The null check comes first so isWXAppInstalled is never called on a missing API object.
        if (MyApplication.iwxapi == null || !MyApplication.iwxapi.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its response, so the reply can be matched to this
        // request.
        req.state = "yyh_wx_login";
        MyApplication.iwxapi.sendReq(req);
    }

    public void login() {
        // The loading indicator is passed both to the scheduler transformer and to the observer.
        RxHttpUtils.createApi(IApi.class)
                .login(phone, pwd, SystemUtil.getIP(), SystemUtil.getSystemModel(), SystemUtil.getSystemVersion())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onSuccess(UserData data) {
                        // A success with no user body is treated as a failed sign-in, and nothing
                        // is stored.
                        if (data == null || data.getUser() == null) {
                            ToastUtils.showToast("登录失败！");
                            return;
                        }
                        // State is saved before MainActivity starts, and finish removes the login
                        // screen from the back stack.
                        saveUser(data, pwd);
                        MainActivity.start(LoginActivity.this);
                        finish();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    private boolean checkInput() {
        phone = mEtMobile.getText().toString();
        // Checks run in order and stop at the first empty field. With an empty mobile the password
        // is not read, so pwd keeps its earlier value.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空！");
            return false;
        }
        pwd = mEtPassword.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtils.showToast("密码不能为空！");
            return false;
        }
        return true;
    }
}
