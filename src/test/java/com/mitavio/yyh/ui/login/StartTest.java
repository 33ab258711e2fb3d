/*
 * Drives the launcher start in Robolectric and checks where it leads. launch resolves the
 * package's launcher intent, proves it targets StartActivity and runs that activity through setup.
 * Each test then idles the main looper and reads the next started activity from the application
 * shadow. The first test starts with no stored flag and answers the consent dialog. The second
 * stores a session and the flag first, so only the timed wait decides when MainActivity opens.
 */
package com.mitavio.yyh.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.ui.index.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The program's start from the launcher: the privacy consent, then login or main. */
public class StartTest extends AppTest {

    private Intent launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the intent the launcher would send, so the manifest's launcher entry is checked and
        // not only StartActivity itself.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, intent).setup();
        return intent;
    }

    @Test
    public void firstStartAsksConsentThenOpensLogin() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        // The click's follow-up runs as posted main-thread work, so no next activity is recorded
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("FILE_NAME_START", Context.MODE_PRIVATE)
                .getBoolean("not_first_start", false));
    }

    @Test
    public void storedSessionOpensMainAfterTheWait() {
        signIn(DOCTOR);
        // commit rather than apply writes the flag before launch reads it, so the consent dialog
        // is skipped.
        RuntimeEnvironment.getApplication().getSharedPreferences("FILE_NAME_START", Context.MODE_PRIVATE)
                .edit().putBoolean("not_first_start", true).commit();
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // peek leaves the queue untouched. Nothing has started after one second of looper time,
        // and MainActivity has after four in all, so the delay lies between those bounds.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
