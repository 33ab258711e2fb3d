/*
 * Registers an account in two steps. The get-code button checks only the mobile, asks the server
 * for an SMS code and, on success, runs a 60-second countdown on the button. The register button
 * checks all inputs and the agreement box, then sends mobile, code and both passwords. If
 * registration returns a user, it is stored through LoginActivity.saveUser with the first
 * password; the screen then opens the doctor certification page and closes. The checks write the
 * input text into the phone, code, pw1 and pw2 fields, which the requests read afterwards.
 */
package com.mitavio.yyh.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.Code;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.mine.RegisterDoctorCertificationActivity;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 功能描述：注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_register_title)
    TextView mTvRegisterTitle;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.ll_get_code)
    LinearLayout mLlGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_again_password)
    EditText mEtAgainPassword;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_register_agreement)
    TextView mTvRegisterAgreement;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    /**
     * Set by checkInput or checkInputPhone just before a request; getCode uses phone and register
     * uses all four.
     */
    String phone, code, pw1, pw2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        initLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_register, R.id.tv_register_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Only the mobile is needed to request a code, so this path skips the full check.
            case R.id.tv_get_code:
                if (checkInputPhone()) {
                    getCode();
                }
                break;
            case R.id.tv_register:
                if (checkInput()) {
                    register();
                }
                break;
            case R.id.tv_register_agreement:
                toActivity(UserAgreementActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * regTag "0" asks for a registration code.
     */
    public void getCode() {
        // phone holds the value checkInputPhone read for this tap.
        RxHttpUtils.createApi(IApi.class)
                .getSmsCode(phone, "0")
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Code>(loading) {
                    @Override
                    protected void onSuccess(Code data) {
                        ToastUtil.showLong(RegisterActivity.this, "获取验证码成功！");
                        // The countdown starts only after the server has accepted the request; on
                        // error the button stays usable.
                        countDown(60);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    /**
     * The new account is signed in at once and goes on to the doctor certification.
     */
    public void register() {
        RxHttpUtils.createApi(IApi.class)
                .register(phone, code, pw1, pw2)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onSuccess(UserData data) {
                        ToastUtil.showLong(RegisterActivity.this, "注册成功！");
                        // Success is reported even when no user is returned. In that case nothing
                        // is stored, but the certification page still opens.
                        if (data != null && data.getUser() != null) {
                            // pw1 is stored as the password; checkInput has already made it equal
                            // to pw2.
                            LoginActivity.saveUser(data, pw1);
                        }
                        toActivity(RegisterDoctorCertificationActivity.class);
                        finish();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    /**
     * Shows the seconds left on the get-code button. With count 60, interval emits 0, 1, 2 ... one
     * second apart, starting at once. take keeps the 61 values 0 to 60, and map turns them into
     * 60, 59 ... 0. The text therefore runs from 60秒 to 0秒 over about 60 seconds before onComplete
     * restores the label.
     */
    private void countDown(int count) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .observeOn(Schedulers.io())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Disabling the button at subscribe time keeps a tap during the countdown
                        // from requesting another code; onComplete enables it again.
                        mTvGetCode.setClickable(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLife(ActivityEvent.DESTROY))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        mTvGetCode.setText(aLong + "秒");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mTvGetCode.setClickable(true);
                        mTvGetCode.setText("获取验证码");
                    }
                });
    }

    /**
     * Checks stop at the first failure with a toast, in this order: mobile, code, password,
     * confirmation, their equality, then the agreement box. Fields after a failing one are not
     * re-read and keep older values.
     */
    private boolean checkInput() {
        phone = mEtMobile.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空！");
            return false;
        }
        code = mEtCode.getText().toString();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showToast("验证码不能为空！");
            return false;
        }
        pw1 = mEtPassword.getText().toString();
        if (StringUtils.isEmpty(pw1)) {
            ToastUtils.showToast("密码不能为空！");
            return false;
        }
        pw2 = mEtAgainPassword.getText().toString();
        if (StringUtils.isEmpty(pw2)) {
            ToastUtils.showToast("确认密码不能为空！");
            return false;
        }
        // Exact, case-sensitive comparison; both strings are non-empty here.
        if (!pw1.equals(pw2)) {
            ToastUtils.showToast("俩次密码不一致！");
            return false;
        }
        // The agreement box is checked last, so its toast appears only once all fields are valid.
        if (!checkBox.isChecked()) {
            ToastUtils.showToast("请阅读并同意用户协议！");
            return false;
        }
        return true;
    }

    private boolean checkInputPhone() {
        phone = mEtMobile.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空！");
            return false;
        }
        return true;
    }
}
