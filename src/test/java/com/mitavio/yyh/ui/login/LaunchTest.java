/*
 * Robolectric tests of StartActivity's launch. The first test covers the consent dialog: its
 * statement link opens WebViewActivity, and its cancel button asks the process to exit. The second
 * covers a signed-in launch with not_first_start already set, which loads the user's status into
 * MyApplication.status without starting another screen.
 */
package com.mitavio.yyh.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.ui.mine.WebViewActivity;

import org.junit.Assume;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

/** The launch paths StartTest leaves: the consent dialog's statement link and refusal, the status fetch. */
public class LaunchTest extends AppTest {

    @Test
    public void consentDialogOpensTheStatementAndRefusalEndsTheApp() {
        Robolectric.buildActivity(StartActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The statement link starts WebViewActivity, built here from the started intent, with a
        // title and a loaded URL.
        dialog.findViewById(R.id.textview_ys).performClick();
        WebViewActivity page = LoginTest.next(WebViewActivity.class);
        assertEquals("隐私声明", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://privacy.example/ys.html", shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());

        // System.exit would end the test JVM: a security manager turns it into an exception here
        int[] exit = {-1};
        // Kept so the finally block can restore it, so later tests do not run under the trapping
        // manager.
        SecurityManager before = System.getSecurityManager();
        try {
            System.setSecurityManager(new SecurityManager() {
                // Left empty so that checks other than exit pass and only the exit is trapped.
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    // Records the status before throwing, because the exception stops System.exit
                    // from returning.
                    exit[0] = status;
                    throw new SecurityException("exit " + status);
                }
            });
        } catch (UnsupportedOperationException e) {
            // Where the JVM refuses to install a security manager, the test is skipped rather than
            // failed.
            Assume.assumeNoException("this JVM does not allow a security manager", e);
        }
        try {
            dialog.findViewById(R.id.btn_cancel).performClick();
            fail("declining did not end the app");
        } catch (SecurityException expected) {
            // the exit was asked for
        } finally {
            System.setSecurityManager(before);
        }
        // The exit asked for status 0. The dialog closed, not_first_start stayed false and no
        // screen was started.
        assertEquals(0, exit[0]);
        assertFalse(dialog.isShowing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("FILE_NAME_START", Context.MODE_PRIVATE)
                .getBoolean("not_first_start", false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void launchFetchesTheUsersStatus() {
        signIn(DOCTOR);
        server.setStatus(DOCTOR, -1);
        // Setting not_first_start before the build is what sets this launch apart from the first
        // test's consent path.
        RuntimeEnvironment.getApplication().getSharedPreferences("FILE_NAME_START", Context.MODE_PRIVATE)
                .edit().putBoolean("not_first_start", true).commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Waits until the status of -1 set for the doctor reaches MyApplication.status. The launch
        // must not start any screen.
        await(() -> MyApplication.status == -1);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
