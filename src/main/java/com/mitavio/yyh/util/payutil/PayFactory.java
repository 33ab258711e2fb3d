/*
 * Picks the payment object for a type and a server order; both kinds report failure to their
 * listener on the main thread. WeChatPay sends the order to the WeChat app as soon as it is built,
 * and the caller of createPay then sets a listener, which WeChatPay uses only when WeChat refuses
 * the request.
 */
package com.mitavio.yyh.util.payutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mitavio.yyh.bean.WXPayData;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a payment of the order the server made: 3 WeChat Pay, 2 Alipay.
 */
public class PayFactory {

    public static final int TYPE_ALIPAY = 2;
    public static final int TYPE_WECHAT = 3;

    /**
     * Any type but 3, including TYPE_ALIPAY, yields UnpaidPay, and data is read only for WeChat.
     */
    public static IPayBean createPay(int type, Context context, WXPayData data) {
        if (type == TYPE_WECHAT) {
            return new WeChatPay(context, data);
        }
        return new UnpaidPay();
    }

    /**
     * WeChat Pay: the request goes to the WeChat app; its answer comes back to
     * wxapi.WXPayEntryActivity, which posts a WXPayEvent.
     */
    private static class WeChatPay implements IPayBean {

        private OnResultListener mListener;

        WeChatPay(Context context, WXPayData data) {
            // The app id from the server order registers this app with WeChat before the request
            // is sent.
            IWXAPI api = WXAPIFactory.createWXAPI(context, data.getAppid());
            api.registerApp(data.getAppid());
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPackageValue();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
            if (!api.sendReq(req)) {
                Log.w("PayFactory", "WeChat refused the pay request");
                // Posted rather than called directly because no listener can be set while the
                // constructor runs; a listener set after createPay in the same main-thread pass is
                // in place when this runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onPayFail();
                        }
                    }
                });
            }
        }

        @Override
        public void setOnResultListener(OnResultListener listener) {
            mListener = listener;
        }
    }

    /**
     * Stand-in for the Alipay client, which is not in this build: the order stays unpaid.
     */
    private static class UnpaidPay implements IPayBean {

        @Override
        public void setOnResultListener(final OnResultListener listener) {
            // Every listener set here gets onPayFail on a later main-thread pass; setting one
            // again posts another failure.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onPayFail();
                    }
                }
            });
        }
    }
}
