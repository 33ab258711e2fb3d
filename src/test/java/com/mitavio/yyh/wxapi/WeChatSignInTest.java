/*
 * Runs the WeChat sign-in path without WeChat. weChatAnswers builds a SendAuth response and sends
 * it through the SDK's MMessageActV2 channel to this app's entry activity. It waits for that
 * activity to finish and returns the next intent the app started, or null. An answer carrying a
 * new code leads to the new-account binding screen with a wxUUid extra, and binding a new or an
 * existing account stores that wxUUid on the server's user. A later answer with the same code
 * signs that user in and opens the main screen.
 */
package com.mitavio.yyh.wxapi;

import static com.mitavio.yyh.ui.login.LoginTest.assertToast;
import static com.mitavio.yyh.ui.login.LoginTest.click;
import static com.mitavio.yyh.ui.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.ui.index.BindExistAccountActivity;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.login.BindNewAccountActivity;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.mitavio.yyh.ui.login.LoginTest;
import com.mitavio.yyh.ui.mine.RegisterDoctorCertificationActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat sign-in: WeChat is not installed here, so the test sends the answer WeChat would send
 * through the SDK's own channel, and follows it through access_token and wxLogin; the new account
 * bound to it and the binding of an existing account.
 */
public class WeChatSignInTest extends AppTest {

    @Before
    public void consentGiven() {
        // what accepting the privacy statement does: registers with WeChat
        MyApplication.getApplication().ysGranted();
    }

    /** WeChat's answer to the sign-in request, delivered to the entry activity; returns the screen it opens. */
    private static Intent weChatAnswers(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // state is filled in as the sign-in request would carry it and travels back with the
        // answer.
        resp.state = "yyh_wx_login";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle in the form the SDK reads on the
        // receiving side.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // content carries this app's WeChat app id, addressing the answer to this app.
        args.content = "weixin://sendresp?appid=" + MyApplication.WX_APP_ID;
        args.bundle = bundle;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        // send returns false when the message cannot be sent, which fails the test here rather
        // than at the next lookup.
        assertTrue(MMessageActV2.send(app, args));
        // The entry activity handles the answer and finishes. Whatever it started next is
        // returned; null means it opened no screen, as the cancel test expects.
        WXEntryActivity entry = LoginTest.next(WXEntryActivity.class);
        await(entry::isFinishing);
        return shadowOf(app).getNextStartedActivity();
    }

    private static BindNewAccountActivity newWeChatUser(String code) {
        // An answer with a code not yet bound to any account is expected to lead to the binding
        // screen, which is then built from that intent so its wxUUid extra arrives.
        Intent bind = weChatAnswers(BaseResp.ErrCode.ERR_OK, code);
        assertEquals(BindNewAccountActivity.class.getName(), bind.getComponent().getClassName());
        return Robolectric.buildActivity(BindNewAccountActivity.class, bind).setup().get();
    }

    /**
     * get() fails the test when no user with that mobile exists on the fake server.
     */
    private static JsonObject user(String mobile) {
        return server.records("users").stream().filter(u -> mobile.equals(u.get("mobile").getAsString())).findFirst().get();
    }

    @Test
    public void newWeChatUserIsAskedToBindAnAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With WeChat absent the login button only shows the not-installed toast, which is why the
        // answer is sent by hand afterwards.
        click(login, R.id.tv_wechat_login);
        assertToast("您还未安装微信客户端");

        BindNewAccountActivity bind = newWeChatUser("wx-code-1");
        assertEquals("绑定新的云医慧账号", ((android.widget.TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        // The wxUUid extra is what binding later stores on the user record.
        assertNotNull(bind.getIntent().getStringExtra("wxUUid"));
    }

    @Test
    public void boundNewAccountSignsInWithWeChat() {
        BindNewAccountActivity bind = newWeChatUser("wx-code-2");
        // Registers a fresh mobile with the code the fake server sent to it. The new account is
        // then signed in (userId matches its record), goes on to certification and carries the
        // wxUUid.
        type(bind, R.id.et_mobile, "13700000011");
        click(bind, R.id.tv_get_code);
        type(bind, R.id.et_code, server.smsCode("13700000011"));
        type(bind, R.id.et_password, "abc123");
        type(bind, R.id.et_again_password, "abc123");
        click(bind, R.id.tv_bind);
        assertToast("注册成功！");
        LoginTest.next(RegisterDoctorCertificationActivity.class);
        assertEquals(user("13700000011").get("id").getAsInt(), MyApplication.userId);
        assertEquals(bind.getIntent().getStringExtra("wxUUid"), user("13700000011").get("wxUUid").getAsString());

        // A second answer with the same code now finds the bound account and opens the main screen
        // signed in as that mobile.
        Intent main = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-2");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13700000011", MyApplication.phone);
    }

    @Test
    public void existingAccountIsBoundToWeChat() {
        BindNewAccountActivity bind = newWeChatUser("wx-code-3");
        // Binds the existing NEW_DOCTOR account instead; its success toast has the same text as
        // registering.
        click(bind, R.id.tv_bindOld);
        BindExistAccountActivity exist = LoginTest.next(BindExistAccountActivity.class);
        type(exist, R.id.et_mobile, NEW_DOCTOR);
        type(exist, R.id.et_password, PASSWORD);
        click(exist, R.id.tv_bind);
        assertToast("注册成功！");
        assertEquals(bind.getIntent().getStringExtra("wxUUid"), user(NEW_DOCTOR).get("wxUUid").getAsString());

        Intent main = weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-3");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(NEW_DOCTOR, MyApplication.phone);
    }

    @Test
    public void refusedOrCancelledWeChatAnswerEndsTheSignIn() {
        // Cancel and denial each start no screen, so weChatAnswers returns null, and each shows
        // its own toast.
        assertNull(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertToast("已取消");
        assertNull(weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertToast("微信登录失败！");
    }

    @Test
    public void bindingFormsCheckTheirFields() {
        // Checks run in field order: mobile (even for get code), then code, password, repeat and
        // their match. The code 000000 was never sent, so the last bind is refused with the
        // failure toast.
        BindNewAccountActivity bind = newWeChatUser("wx-code-4");
        click(bind, R.id.tv_get_code);
        assertToast("手机号码不能为空！");
        type(bind, R.id.et_mobile, "13700000012");
        click(bind, R.id.tv_bind);
        assertToast("验证码不能为空！");
        type(bind, R.id.et_code, "000000");
        click(bind, R.id.tv_bind);
        assertToast("密码不能为空！");
        type(bind, R.id.et_password, "abc123");
        click(bind, R.id.tv_bind);
        assertToast("确认密码不能为空！");
        type(bind, R.id.et_again_password, "abc124");
        click(bind, R.id.tv_bind);
        assertToast("俩次密码不一致！");
        type(bind, R.id.et_again_password, "abc123");
        click(bind, R.id.tv_bind);
        assertToast("注册失败！");

        // The existing-account form checks mobile, then password, and a wrong password gives the
        // same failure toast.
        click(bind, R.id.tv_bindOld);
        BindExistAccountActivity exist = LoginTest.next(BindExistAccountActivity.class);
        click(exist, R.id.tv_bind);
        assertToast("手机号码不能为空！");
        type(exist, R.id.et_mobile, NEW_DOCTOR);
        click(exist, R.id.tv_bind);
        assertToast("密码不能为空！");
        type(exist, R.id.et_password, "wrong");
        click(exist, R.id.tv_bind);
        assertToast("注册失败！");
        // peekNextStartedActivity leaves the queue untouched; null shows neither failed bind
        // started a screen after the existing-account screen was taken.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
