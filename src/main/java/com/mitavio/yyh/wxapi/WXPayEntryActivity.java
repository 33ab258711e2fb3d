/*
 * Receives the intents that the WeChat SDK sends back to the app and hands each one to the shared
 * MyApplication.iwxapi, which calls onReq or onResp on this activity. Only a pay response is
 * passed on, posted to the default EventBus as a WXPayEvent that carries its errCode. The activity
 * never stays open: each path shown ends in finish().
 */
package com.mitavio.yyh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.WXPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat Pay answer and posts it as a WXPayEvent (PayMethodActivity shows it).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() returns the latest delivery when the
        // activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With no API object, or when the SDK does not accept the intent, nothing will be handled,
        // so the activity closes at once.
        if (MyApplication.iwxapi == null || !MyApplication.iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WXPayEvent(resp.errCode));
        }
        finish();
    }
}
