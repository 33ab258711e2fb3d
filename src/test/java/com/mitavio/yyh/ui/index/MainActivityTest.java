/*
 * Drives MainActivity under Robolectric as a signed-in doctor and checks what happens at start-up
 * and on its controls. Each test builds the activity through open(), then pushes clicks and
 * permission answers through helpers that idle the main looper, so posted work has run before
 * anything is asserted. The before-method resets the static permission flag on MyApplication, so
 * one test's granted answer cannot carry into the next. assertShown recognises the four tab
 * fragments by their single-digit tags "0" to "3" and ignores every other fragment.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.dialog.DialogPublish;
import com.mitavio.yyh.ui.forum.ForumFragment;
import com.mitavio.yyh.ui.live.LiveListFragment;
import com.mitavio.yyh.ui.mine.DraftActivity;
import com.mitavio.yyh.ui.mine.MineFragment;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Enumeration;

/** MainActivity's start: permissions and the log file, the update check, the four tabs, the publish dialog, the top button. */
public class MainActivityTest extends AppTest {

    @Before
    public void session() {
        // The flag must start false here, because the granted-permission test sets it true and the
        // refusal test asserts that it stays false.
        signIn(DOCTOR);
        MyApplication.s_premission_succeed = false;
    }

    /** MainActivity with the plain intent of MainActivity.start(...). */
    static MainActivity open() {
        // setup() takes the activity through create, start and resume, so any permission request
        // or start-up work is queued by the time open() returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * performClick alone leaves posted runnables waiting; idling the looper runs them, so the
     * click's effect is visible to the next assertion.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers Android's permission request of the activity: all granted, or the last one refused. */
    private static void answerPermissions(MainActivity main, boolean all) {
        // Idling first lets start-up make its permission request before the shadow is asked for
        // the last one recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // A new int array is all zeros and PERMISSION_GRANTED is 0, so every answer starts as
        // granted; for three permissions with all false, the results become {0, 0, -1}.
        int[] results = new int[request.requestedPermissions.length];
        if (!all) {
            results[results.length - 1] = PackageManager.PERMISSION_DENIED;
        }
        // The shadow only records the request, so the test delivers the answer itself through the
        // activity's own callback.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The log file is set up once per process (YYHLogManager keeps its logger): the file appender shows it. */
    @Test
    public void grantedPermissionsStartTheLogFile() {
        MainActivity main = open();
        answerPermissions(main, true);
        assertTrue(MyApplication.s_premission_succeed);
        boolean logFile = false;
        for (Enumeration<?> e = Logger.getRootLogger().getAllAppenders(); e.hasMoreElements(); ) {
            Object appender = e.nextElement();
            // OR-ing over every appender makes the order of the appenders irrelevant; only a file
            // appender whose path ends in the app's log file name counts.
            logFile |= appender instanceof FileAppender && ((FileAppender) appender).getFile().endsWith("YYHApp/yyh_log.txt");
        }
        assertTrue(logFile);
    }

    @Test
    public void refusedPermissionShowsTheMessage() {
        MainActivity main = open();
        answerPermissions(main, false);
        assertEquals("权限已拒绝！", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.s_premission_succeed);
    }

    @Test
    public void updateIsOfferedOnlyWhenTheServerHasANewerVersion() {
        MainActivity same = open();
        RecyclerView feed = same.findViewById(R.id.rv_index_message);
        // Waiting for the feed lets the first start finish its update check against the older
        // release before a newer one is published.
        await(() -> feed.getAdapter().getItemCount() > 1);
        server.release("ANDROID", 120, "1.2.0");
        open();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The shown-dialog list covers both starts, so a count of one proves that the first start,
        // made before release 120, offered no update.
        long offers = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
        assertEquals(1, offers);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(offer).getMessage().toString().contains("1.2.0"));
        assertEquals("立即更新", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Sets the release back to 110, "1.1.0", below the 120 offered in this test.
        server.release("ANDROID", 110, "1.1.0");
    }

    @Test
    public void tabsSwitchAndTopButtonScrollsHomeUp() {
        MainActivity main = open();
        View top = main.findViewById(R.id.iv_top);
        click(main.findViewById(R.id.rb_live));
        assertShown(main, LiveListFragment.class);
        // On the live tab the top button is hidden; it shows again only once the index tab is
        // back.
        assertEquals(View.GONE, top.getVisibility());
        click(main.findViewById(R.id.rb_forum));
        assertShown(main, ForumFragment.class);
        click(main.findViewById(R.id.rb_mine));
        assertShown(main, MineFragment.class);
        click(main.findViewById(R.id.rb_index));
        assertShown(main, IndexFragmentCopy.class);
        assertEquals(View.VISIBLE, top.getVisibility());

        RecyclerView feed = main.findViewById(R.id.rv_index_message);
        // More than ten rows are needed so that position 10 exists to scroll to.
        await(() -> feed.getAdapter().getItemCount() > 10);
        feed.scrollToPosition(10);
        // scrollToPosition only requests a layout; idling runs it, so the first visible position
        // has moved past 0 before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager lm = (LinearLayoutManager) feed.getLayoutManager();
        assertTrue(lm.findFirstVisibleItemPosition() > 0);
        click(top);
        assertEquals(0, lm.findFirstVisibleItemPosition());
    }

    /**
     * Each visible fragment tagged "0" to "3" must be of class cls, and exactly one may be
     * visible; a second visible tab or none fails the count.
     */
    private static void assertShown(MainActivity main, Class<? extends Fragment> cls) {
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().matches("[0-3]") && !f.isHidden()) {
                shown++;
                assertEquals(cls, f.getClass());
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void publishDialogOpensArticleCaseAndDrafts() {
        MainActivity main = open();
        click(main.findViewById(R.id.cb_issue));
        // The dialog is looked up once by the empty tag and reused below, so the loop also proves
        // that each click on cb_issue shows this same DialogPublish instance.
        DialogPublish dialog = (DialogPublish) main.getSupportFragmentManager().findFragmentByTag("");
        click(dialog.getDialog().findViewById(R.id.iv_publish_cancel));
        // Cancelling the dialog must clear the check box, otherwise the next click would uncheck
        // it instead of reopening the dialog.
        assertFalse(((CheckBox) main.findViewById(R.id.cb_issue)).isChecked());
        Class<?>[] opens = {PublishedArticleActivity.class, AddCaseActivity.class, DraftActivity.class};
        int[] rows = {R.id.ll_publish_community, R.id.ll_publish_case, R.id.ll_publish_draft};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(R.id.cb_issue));
            assertTrue(dialog.getDialog().isShowing());
            click(dialog.getDialog().findViewById(rows[i]));
            // getNextStartedActivity takes the oldest started intent off the queue, so each pass
            // reads the one started by that row's click.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
        }
    }
}
