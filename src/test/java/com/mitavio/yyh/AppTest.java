package com.mitavio.yyh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.allen.library.RxHttpUtils;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.BaseHttpData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.mitavio.yyh.util.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/**
 * Runs the app against the server stand-in, started for each test class on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /** A seed account: certified, VIP. */
    protected static final String DOCTOR = "13800000000";
    /** A seed account that is not certified. */
    protected static final String NEW_DOCTOR = "13800000002";
    /**
     * The password shared by the seed accounts that signIn uses.
     */
    protected static final String PASSWORD = "123456";

    protected static Server server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system choose a free port, so test classes never clash on one.
        server = Server.start(0);
        // The origin is handed over through this property. It is cleared after the class, so no
        // later class points at a stopped server.
        System.setProperty("yyh.server", server.origin());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("yyh.server");
    }

    /**
     * Runs what a test's last click posted (ButterKnife enables clicks again in a posted task) and lets
     * the calls still running reach the screens, so that no answer (with its token) reaches the next test.
     */
    @After
    public void settle() {
        // Fails the test if calls are still running after ten seconds.
        await(() -> RxHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the app started, once the main looper has run. */
    protected static Intent next() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds: answers arrive from io threads. */
    protected static void await(BooleanSupplier condition) {
        // Ten-second limit, polled every 20 ms. Each round runs the main looper first, so answers
        // posted from io threads arrive.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked only after idling, so even a condition that already holds lets queued tasks
            // run once.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through IApi.login and keeps the session as LoginActivity does. */
    protected static void signIn(String mobile) {
        // blockingFirst runs the login on the test thread. The last three arguments are sent as
        // they are.
        BaseHttpData<UserData> answer = RxHttpUtils.createApi(IApi.class)
                .login(mobile, PASSWORD, "127.0.0.1", "test", "15").blockingFirst();
        // A refused login stops the test with the server's message.
        if (!answer.success) {
            throw new AssertionError(answer.message);
        }
        // The token is kept both in memory and in preferences, the two places SessionTest checks.
        MyApplication.token = answer.getToken();
        SPUtils.getInstance().put("token", answer.getToken());
        // The password is stored too, which SessionTest needs to renew a session without a new
        // login.
        LoginActivity.saveUser(answer.getResult(), PASSWORD);
    }
}
