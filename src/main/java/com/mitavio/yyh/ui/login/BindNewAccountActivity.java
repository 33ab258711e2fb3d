/*
 * Lets a user create a new account tied to an identifier passed in the launching intent, with SMS
 * verification. start stores the identifier under "wxUUid" and init reads it back. After that,
 * onViewClicked drives two flows. Tapping get-code checks the phone, requests a code and, on
 * success, locks the button through a 60-second countdown. Tapping bind checks all four inputs and
 * calls register, which saves the returned user in application-wide state and preferences and then
 * opens the certification screen. The checks write the inputs into fields that the request methods
 * read, so each request must follow its check.
 */
package com.mitavio.yyh.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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
import com.mitavio.yyh.ui.index.BindExistAccountActivity;
import com.mitavio.yyh.ui.mine.RegisterDoctorCertificationActivity;
import com.mitavio.yyh.util.SPUtils;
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

public class BindNewAccountActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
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
    @BindView(R.id.tv_bind)
    TextView mTvBind;
    @BindView(R.id.tv_bindOld)
    TextView mTvLogin;
    /**
     * Filled by checkInputPhone and checkInput as they read the inputs, then sent by getCode and
     * register. A check that fails part-way leaves earlier fields updated and later ones holding
     * their previous values.
     */
    String phone, code, pw1, pw2;
    /**
     * Identifier read from the launching intent and passed unchanged to register and
     * BindExistAccountActivity. It is null if the extra was never set.
     */
    String wxUUid;

    /**
     * Static launcher that writes WX under the key "wxUUid"; init must read it back with the same
     * key.
     */
    public static void start(Context context, String WX) {
        Intent intent = new Intent(context, BindNewAccountActivity.class);
        intent.putExtra("wxUUid", WX);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_account;
    }

    @Override
    protected void init() {
        // Read at start-up, so the identifier is in place before any click can use it.
        wxUUid=getIntent().getStringExtra("wxUUid");
        mTvTitle.setText("绑定新的云医慧账号");
        initTextView();
    }

    /**
     * Four click targets. Get-code and bind each run their check first and do nothing beyond its
     * toast when the check fails.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_bind, R.id.tv_bindOld})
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
            case R.id.tv_bind:
                if (checkInput()) {
                    register();
                }
                break;
            case R.id.tv_bindOld:
                // Hands the same identifier to the existing-account screen; this screen is not
                // finished here.
                BindExistAccountActivity.start(this, wxUUid);
                break;
            default:
                break;
        }
    }

    /**
     * “去绑定”可点击文字，点击后关闭当前页面
     */
    private void initTextView() {
        SpannableString ss = new SpannableString("已有账号，去绑定");
        ClickableSpan yhxy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so only the colour is set and ClickableSpan's default
                // underline is not applied.
                ds.setColor(ContextCompat.getColor(mContext, R.color.green36C9CF));
            }
        };
        // The span runs from 5 up to but not including 8, covering positions 5, 6 and 7 of the
        // nine-character string, i.e. 去绑定. Only those words are coloured and clickable, so
        // changing the text means changing these offsets.
        ss.setSpan(yhxy, 5, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvLogin.setText(ss);
    }

    /**
     * Requests an SMS code for the phone saved by checkInputPhone, with type "1" (the reset screen
     * passes "2"). loading goes to both the scheduler switch and the observer. The countdown
     * starts only on success, so a failed request leaves the button usable.
     */
    public void getCode() {
        RxHttpUtils.createApi(IApi.class)
                .getSmsCode(phone, "1")
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Code>(loading) {
                    @Override
                    protected void onSuccess(Code data) {
                        ToastUtil.showLong(BindNewAccountActivity.this, "获取验证码成功！");
                        countDown(60);

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });

    }

    /**
     * Sends the four values saved by checkInput plus wxUUid. On success, the user's id, mobile and
     * status go into MyApplication's static fields, and the id is also saved under "userid" for
     * later reads. Then the certification screen opens. Any error shows a fixed failure toast
     * instead of errorMsg.
     */
    public void register() {
        RxHttpUtils.createApi(IApi.class)
                .register(phone, code, pw1, pw2, wxUUid)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onSuccess(UserData data) {
                        ToastUtil.showLong(BindNewAccountActivity.this, "注册成功！");
                        MyApplication.userId = data.getUser().getId();
                        MyApplication.phone = data.getUser().getMobile();
                        MyApplication.status = data.getUser().getStatus();
                        SPUtils.getInstance().put("userid", data.getUser().getId());
                        toActivity(RegisterDoctorCertificationActivity.class);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showLong(BindNewAccountActivity.this, "注册失败！");
                    }
                });

    }


    /**
     * Ticks every second starting at once. take(count + 1) keeps ticks 0 to count, and map turns
     * each into count minus the tick. So countDown(60) shows 60秒 down to 0秒, 61 values, before
     * onComplete restores the label. bindToLife ties the chain to the DESTROY event.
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
                        // Runs when the chain is subscribed, before the first tick, so the button
                        // ignores clicks for the whole countdown.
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
                        // Runs on the main thread because of the observeOn just before it, which
                        // changing the TextView requires.
                        mTvGetCode.setText(aLong + "秒");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Completion is the only place where the button is unlocked and its
                        // original label restored.
                        mTvGetCode.setClickable(true);
                        mTvGetCode.setText("获取验证码");
                    }
                });
    }

    /**
     * 检查注册输入
     */
    private boolean checkInput() {
        // Checks run in input order and stop at the first empty value with a toast. The two
        // passwords must match exactly under String.equals. Only emptiness is tested, not the
        // format of the phone or code.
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
        // Reads only the phone, so a code can be requested before the other inputs are filled.
        phone = mEtMobile.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("手机号码不能为空！");
            return false;
        }
        return true;
    }

    /**
     * No presenter is supplied to the base class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
