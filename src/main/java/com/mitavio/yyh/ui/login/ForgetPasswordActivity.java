/*
 * Resets a password using SMS verification. Tapping get-code checks that a phone was entered,
 * requests a code and, on success, locks the button through a 60-second countdown. Tapping submit
 * checks all four inputs and sends the reset request, closing the screen on success. The checks
 * store the inputs in fields that the request methods read, so each request runs only after its
 * check passes. Unlike the code request, the reset goes through a client instance given the token
 * held in MyApplication.
 */
package com.mitavio.yyh.ui.login;

import android.view.View;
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
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.Code;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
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
 * 功能描述：忘记密码
 */

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_forget_password_title)
    TextView mTvForgetPasswordTitle;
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
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Written by checkInputPhone and checkInput and read by getCode and register. A check that
     * fails part-way leaves later fields with their previous values.
     */
    String phone, code, pw1, pw2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void init() {
        // Unlike the bind-new-account screen, start-up here reads no intent extras and sets no
        // title; it only calls initLoading.
        initLoading();
    }

    /**
     * Three targets; the switch has no default branch, so any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit,R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (checkInputPhone()) {
                    getCode();
                }
                break;
            case R.id.tv_submit:
                // The reset request is sent only when every check in checkInput passes.
                if (checkInput()) {
                    register();
                }
                break;
        }
    }

    /**
     * Ticks every second starting at once. take(count + 1) keeps ticks 0 to count, and map gives
     * count minus the tick. So countDown(60) shows 60秒 through 0秒, 61 values, and then onComplete
     * restores the label. bindToLife ties the chain to the DESTROY event.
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
                        // Runs on subscription, before the first tick, so repeated taps cannot
                        // request another code during the countdown.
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
                        // Delivered on the main thread by the preceding observeOn, which the
                        // TextView update needs.
                        mTvGetCode.setText(aLong + "秒");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The only place the button becomes clickable again and regains its label.
                        mTvGetCode.setClickable(true);
                        mTvGetCode.setText("获取验证码");
                    }
                });
    }

    public void register() {
        // Builds the API through getSInstance with the token stored in MyApplication, then sends
        // backPwd with the four values saved by checkInput. Success shows a toast and closes the
        // screen. Failure shows errorMsg and keeps the inputs for another try.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                . backPwd(phone, code, pw1,pw2)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onSuccess(UserData data) {
                        ToastUtils.showToast("修改成功");
                        finish();

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });

    }


    public void getCode() {
        // Requests a code for the phone saved by checkInputPhone, passing type "2" where the bind
        // screen passes "1".
        RxHttpUtils.createApi(IApi.class)
                .getSmsCode(phone, "2")
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Code>(loading) {
                    @Override
                    protected void onSuccess(Code data) {
                        ToastUtil.showLong(ForgetPasswordActivity.this, "获取验证码成功！");
                        // The countdown starts only after a successful request, so a failed one
                        // leaves the button usable.
                        countDown(60);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });

    }

    /**
     * 检查重置密码输入
     */
    private boolean checkInput() {
        // Stops at the first empty input with a toast. The passwords must be identical under
        // String.equals. Neither the phone nor the code is checked for format.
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
        if (!pw1.equals(pw2)) {
            ToastUtils.showToast("俩次密码不一致！");
            return false;
        }
        return true;
    }

    private boolean checkInputPhone() {
        // Needs only the phone, so a code can be requested before the other inputs are filled.
        phone = mEtMobile.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空！");
            return false;
        }

        return true;
    }

    /**
     * This screen supplies no presenter to the base class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
