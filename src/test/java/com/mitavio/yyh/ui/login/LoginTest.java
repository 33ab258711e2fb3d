/*
 * Robolectric tests of LoginActivity and the register and forgot-password screens it opens. The
 * public static helpers next, type, click and assertToast are also used by other tests in the
 * package. click resets the toast record, clicks, and waits for a toast or a started screen, so
 * assertToast reads what that click produced. Registration and reset read the SMS code the server
 * issued for the mobile, then prove the change by logging in.
 */
package com.mitavio.yyh.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.mine.RegisterDoctorCertificationActivity;
import com.mitavio.yyh.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with mobile and password, registration by SMS code and the password reset. */
public class LoginTest extends AppTest {

    public static <T extends Activity> T next(Class<T> cls) {
        // getNextStartedActivity consumes the intent, so the next call sees the screen started
        // after this one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks the class before building, so a wrong screen fails here rather than during setup.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and runs the looper until a toast shows or a screen starts. */
    public static void click(Activity activity, int id) {
        // Resetting first makes shownToastCount count only this click's toasts. A click that
        // neither toasts nor starts a screen never meets the wait.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        await(() -> ShadowToast.shownToastCount() > 0
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    public static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static LoginActivity logIn(String mobile, String pwd) {
        // Builds a fresh login screen each time, so each call starts from empty fields.
        LoginActivity login = openLogin();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, pwd);
        click(login, R.id.tv_login);
        return login;
    }

    @Test
    public void registeredUserLogsInToMain() {
        LoginActivity login = logIn(DOCTOR, PASSWORD);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A successful login finishes the screen and stores the password and the session token
        // through SPUtils.
        assertTrue(login.isFinishing());
        assertEquals(PASSWORD, SPUtils.getInstance().getString("pwd"));
        assertEquals(MyApplication.token, SPUtils.getInstance().getString("token"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessage() {
        LoginActivity login = openLogin();
        // Each click stops at the first failing check: an empty mobile, then an empty password,
        // then the server's reply for a wrong password. No screen is started.
        type(login, R.id.et_mobile, "");
        click(login, R.id.tv_login);
        assertToast("手机号码不能为空！");
        type(login, R.id.et_mobile, DOCTOR);
        click(login, R.id.tv_login);
        assertToast("密码不能为空！");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.tv_login);
        assertToast("密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void smsCodeRegistersAMobileThatCanThenLogIn() {
        click(openLogin(), R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_mobile, "13700000001");
        click(register, R.id.tv_get_code);
        assertToast("获取验证码成功！");
        // Uses the code the server issued for this mobile, so the code check passes.
        type(register, R.id.et_code, server.smsCode("13700000001"));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_again_password, "abc123");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        click(register, R.id.tv_register);
        // Registration leads to RegisterDoctorCertificationActivity, and the new mobile and
        // password can then log in.
        next(RegisterDoctorCertificationActivity.class);

        logIn("13700000001", "abc123");
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationChecksItsFieldsAndTheCode() {
        click(openLogin(), R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        // The checks run in order: mobile, code, password, confirmation, then a confirmation that
        // does not match. Each click below adds one field.
        click(register, R.id.tv_get_code);
        assertToast("手机号码不能为空！");
        type(register, R.id.et_mobile, "13700000002");
        click(register, R.id.tv_register);
        assertToast("验证码不能为空！");
        type(register, R.id.et_code, "000000");
        click(register, R.id.tv_register);
        assertToast("密码不能为空！");
        type(register, R.id.et_password, "abc123");
        click(register, R.id.tv_register);
        assertToast("确认密码不能为空！");
        type(register, R.id.et_again_password, "abc124");
        click(register, R.id.tv_register);
        assertToast("俩次密码不一致！");
        type(register, R.id.et_again_password, "abc123");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        click(register, R.id.tv_register);
        assertToast("验证码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void smsCodeResetsAForgottenPassword() {
        click(openLogin(), R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.et_mobile, "13900000006");
        click(forget, R.id.tv_get_code);
        type(forget, R.id.et_code, server.smsCode("13900000006"));
        type(forget, R.id.et_password, "654321");
        type(forget, R.id.et_again_password, "654321");
        click(forget, R.id.tv_submit);
        // A successful reset toasts and finishes the screen.
        assertToast("修改成功");
        assertTrue(forget.isFinishing());

        // The old password is now refused and the new one logs in.
        logIn("13900000006", PASSWORD);
        assertToast("密码错误");
        logIn("13900000006", "654321");
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
