/*
 * Tests two session paths against the server that AppTest starts. In the first, the stored token
 * is one the server rejects and the not_first_start flag is set, so StartActivity must finish and
 * LoginActivity must be the next screen. In the second, a real sign-in is followed by clearing the
 * in-memory token and logged flag and zeroing the stored login time. MainActivity must then sign
 * in again by itself, store a token the server accepts and fill the home feed.
 */
package com.mitavio.yyh.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.mitavio.yyh.ui.login.LoginTest;
import com.mitavio.yyh.ui.login.StartActivity;
import com.mitavio.yyh.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The session: forced re-login on "token错误", silent re-login when the home tab opens. */
public class SessionTest extends AppTest {

    @Test
    public void rejectedTokenClosesTheScreensAndOpensLogin() {
        signIn(DOCTOR);
        // a stored session that the server no longer knows
        SPUtils.getInstance().put("token", "expired");
        // commit() writes the flag synchronously, so StartActivity reads it when it is built on
        // the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("FILE_NAME_START", Context.MODE_PRIVATE)
                .edit().putBoolean("not_first_start", true).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        await(start::isFinishing);
        // Checks that the next started activity is LoginActivity.
        LoginTest.next(LoginActivity.class);
    }

    @Test
    public void homeTabRenewsTheSessionWithTheStoredPassword() {
        signIn(DOCTOR);
        // a new process some minutes later: the password is stored, the session is not
        MyApplication.token = null;
        MyApplication.alreadyLogged = false;
        // Zero is the earliest possible stored login time.
        SPUtils.getInstance().put("logintimestamp", 0L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the main looper's clock 300 ms ahead so that work MainActivity posts with a short
        // delay runs before the wait starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> MyApplication.alreadyLogged);
        assertNotEquals(null, MyApplication.token);
        // The renewed token is kept both in memory and in SPUtils.
        assertEquals(MyApplication.token, SPUtils.getInstance().getString("token"));
        // the renewed token is one the server accepts
        assertTrue(RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).getUser(MyApplication.userId).blockingFirst().success);
        RecyclerView feed = main.findViewById(R.id.rv_index_message);
        await(() -> feed.getAdapter().getItemCount() > 1);
    }
}
