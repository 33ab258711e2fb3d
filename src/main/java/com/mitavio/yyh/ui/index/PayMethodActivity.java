/*
 * Lets the user pay for an order identified by hyId and joinId, which arrive as intent extras from
 * start. Each pay button sends the app token to the server to create an order. On success the
 * reply goes to PayFactory, type 2 for the tv_alipay button and type 3 for the tv_wechat_pay
 * button. The type 2 path reports back through a result listener. The type 3 path reports back as
 * a WXPayEvent on EventBus, so the activity registers in init and unregisters in onDestroy. A
 * successful payment on either path sets result code 24 and finishes, matching the request code 24
 * used by start.
 */
package com.mitavio.yyh.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.mitavio.yyh.bean.WXPayData;
import com.mitavio.yyh.bean.WXPayEvent;
import com.mitavio.yyh.bean.ZFBData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.payutil.IPayBean;
import com.mitavio.yyh.util.payutil.PayFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式
 */
public class PayMethodActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.tv_wechat_pay)
    TextView mTvWechatPay;

    /**
     * Order ids read once in init and sent unchanged with both order requests.
     */
    String joinId;
    int hyId;

    /**
     * Needs an Activity because it uses startActivityForResult with request code 24; the caller
     * gets result code 24 back only after a successful payment.
     */
    public static void start(Activity context, int hyId, String joinId) {
        Intent intent = new Intent(context, PayMethodActivity.class);
        intent.putExtra("hyId", hyId);
        intent.putExtra("joinId", joinId);
        context.startActivityForResult(intent, 24);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_method;
    }

    @Override
    protected void init() {
        mTvTitle.setText("支付");
        Intent intent = getIntent();
        // Falls back to -1 when the extra is absent, and that value is still sent to the server.
        hyId = intent.getIntExtra("hyId", -1);
        joinId = intent.getStringExtra("joinId");
        // Must happen before any pay button is used, or the WXPayEvent from the type 3 payment
        // would reach no subscriber.
        EventBus.getDefault().register(this); //注册
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter; both order requests are made directly from this activity.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in init so the bus stops delivering events to, and holding, a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_alipay, R.id.tv_wechat_pay})
    public void onViewClicked(View view) {
        // The ids match the @OnClick list, so the default branch is not reached by the bound
        // views.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_alipay:
                ZFBaddUserMeetingOrder();
                break;
            case R.id.tv_wechat_pay:
                WECHATaddUserMeetingOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 微信支付结果的返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWxPayResult(WXPayEvent messageWrapper) {
        // Error code 0 means success, -1 failure and -2 cancel; any other code is ignored. Only
        // success closes the screen, so after a failure or cancel the user can try again or pick
        // the other method.
        switch (messageWrapper.getErrCode()) {
            case 0:
                ToastUtils.showToast("支付成功！");
                // Result code 24 equals the request code from start, which is how the caller tells
                // a completed payment from a back press.
                setResult(24);
                finish();
                break;
            case -1:
                ToastUtils.showToast("支付失败！");
                break;
            case -2:
                ToastUtils.showToast("支付取消！");
                break;
        }
    }

    /**
     * 生成支付宝订单
     */
    public void ZFBaddUserMeetingOrder() {
        // Passing loading to both the scheduler switch and the observer ties the activity's
        // loading indicator to this request; errors only show a toast and leave the screen open.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .ZFBaddUserMeetingOrder(hyId, joinId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ZFBData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ZFBData zfbData) {
                        // 支付宝
                        PayFactory.createPay(2, PayMethodActivity.this, zfbData.getData())
                                .setOnResultListener(new IPayBean.OnResultListener() {
                            @Override
                            public void onPaySuccess() {
                                ToastUtils.showToast("支付成功！");
                                setResult(24);
                                finish();
                            }

                            @Override
                            public void onPayFail() {
                                ToastUtils.showToast("支付失败！");
                            }
                        });
                    }
                });
    }

    /**
     * 生成微信支付订单
     */
    public void WECHATaddUserMeetingOrder() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .WECHATaddUserMeetingOrder(hyId, joinId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<WXPayData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WXPayData wxPayData) {
                        // Type 3 gets the whole reply object and no listener; its outcome arrives
                        // later as a WXPayEvent handled by showWxPayResult.
                        PayFactory.createPay(3, PayMethodActivity.this, wxPayData);
                    }
                });
    }
}
