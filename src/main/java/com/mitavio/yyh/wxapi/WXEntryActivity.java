/*
 * A screen with no layout that WeChat starts to deliver its results. Each intent, the first or a
 * new one, goes through handle to the shared MyApplication.iwxapi, which calls onReq or onResp
 * back here. An intent that iwxapi does not accept closes the screen at once. Every path of a
 * sign-in, failed or not, ends in finish, after any next screen is started.
 */
package com.mitavio.yyh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.login.BindNewAccountActivity;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives WeChat's answers: a sign-in code goes on through access_token and wxLogin to the main
 * screen, or to BindNewAccountActivity when no account is bound to that WeChat user yet. Share
 * answers just close this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest delivery for any later reader.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With no registered IWXAPI nothing can decode the intent, so the screen closes instead of
        // staying blank.
        if (MyApplication.iwxapi == null || !MyApplication.iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not served; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only SendAuth answers continue; every other type closes the screen.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The type check above guarantees a SendAuth.Resp here, and its code feeds the
                // token exchange.
                accessToken(((SendAuth.Resp) resp).code);
                break;
            // A user cancel only shows a toast and closes; every other error code counts as a
            // failure.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast("已取消");
                finish();
                break;
            default:
                ToastUtils.showToast("微信登录失败！");
                finish();
                break;
        }
    }

    /**
     * The app secret stays with the server, so none is sent.
     */
    private void accessToken(String code) {
        // Exchanges the sign-in code through IApi.access_token with the app id and the
        // authorization_code grant type; the reply arrives as raw text.
        RxHttpUtils.createApi(IApi.class)
                .access_token(MyApplication.WX_APP_ID, null, code, "authorization_code")
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        RxHttpUtils.addDisposable(d);
                    }

                    @Override
                    public void onNext(String s) {
                        JsonObject json = new JsonParser().parse(s).getAsJsonObject();
                        // The unionid names the user across the maker's apps; openid is this app only.
                        String wxUUid = null;
                        // An answer that carries neither field leaves wxUUid null and fails the
                        // sign-in below.
                        if (json.has("unionid")) {
                            wxUUid = json.get("unionid").getAsString();
                        } else if (json.has("openid")) {
                            wxUUid = json.get("openid").getAsString();
                        }
                        if (wxUUid == null) {
                            ToastUtils.showToast("微信登录失败！");
                            finish();
                            return;
                        }
                        // The chosen id goes to wxLogin and, from there, to account binding when
                        // no user comes back.
                        wxLogin(wxUUid);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed exchange request ends like a refused sign-in: a toast, then the
                        // screen closes.
                        ToastUtils.showToast("微信登录失败！");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * wxUUid is final because both callbacks pass it on to BindNewAccountActivity.
     */
    private void wxLogin(final String wxUUid) {
        RxHttpUtils.createApi(IApi.class)
                .wxLogin(wxUUid)
                .compose(Transformer.<UserData>switchSchedulers())
                .subscribe(new KbObserver<UserData>() {
                    @Override
                    protected void onSuccess(UserData data) {
                        // A reply with no user object is handled like an unknown WeChat id and
                        // goes on to binding with that id.
                        if (data != null && data.getUser() != null) {
                            LoginActivity.saveUser(data, null);
                            MainActivity.start(WXEntryActivity.this);
                        } else {
                            BindNewAccountActivity.start(WXEntryActivity.this, wxUUid);
                        }
                        // Finishing after the start leaves the next screen on top and removes this
                        // one from the back stack.
                        finish();
                    }

                    @Override
                    protected void onError(String msg) {
                        // No account holds this WeChat user yet: register one bound to it.
                        BindNewAccountActivity.start(WXEntryActivity.this, wxUUid);
                        finish();
                    }
                });
    }
}
