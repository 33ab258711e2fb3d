/*
 * Drives the doctor-certification screen the way registration opens it: each test signs in as
 * NEW_DOCTOR, builds the screen, closes the rights dialog it shows, and then works the form. The
 * first test fills every field and picks two categories on the category screen. It checks the
 * label this screen shows and the user record the fake server stored, then confirms into the main
 * screen. The second test submits after each field in turn to see each validation toast, then
 * backs out through the give-up dialog to the main screen. Sticky events are cleared after every
 * test.
 */
package com.mitavio.yyh.ui.mine;

import static com.mitavio.yyh.ui.login.LoginTest.assertToast;
import static com.mitavio.yyh.ui.login.LoginTest.click;
import static com.mitavio.yyh.ui.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.dialog.DialogCertificaitonRights;
import com.mitavio.yyh.dialog.DialogCertificationConfirm;
import com.mitavio.yyh.dialog.DialogGiveUpApplyChange;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.index.SignUpActivityCategoryActivity;
import com.mitavio.yyh.ui.login.LoginTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Doctor certification right after registering. */
public class RegisterDoctorCertificationTest extends AppTest {

    /**
     * removeAllStickyEvents clears every sticky type on the default bus, not only the category
     * pick.
     */
    @After
    public void dropTheCommitteePick() {
        // the category screen posts its pick sticky; later tests' screens would receive it
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The screen as registration opens it, with its rights dialog closed. */
    private static RegisterDoctorCertificationActivity open() {
        // Signs in before the screen is built, so its requests go out as NEW_DOCTOR; the submit
        // test later finds the stored record by this same mobile.
        signIn(NEW_DOCTOR);
        RegisterDoctorCertificationActivity screen =
                Robolectric.buildActivity(RegisterDoctorCertificationActivity.class).setup().get();
        // Advances the main looper's clock by 500 ms and runs every task falling due, so work the
        // screen posts with a delay has run before the rights dialog is looked up; idle() alone
        // runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // dialog() throws NoSuchElementException if no rights dialog is showing, which fails the
        // test at this point rather than later in the form.
        dialog(screen, DialogCertificaitonRights.class).getView().findViewById(R.id.tv_certification_rights_know).performClick();
        // Runs what the click posted, so the rights dialog is gone before the test touches the
        // form.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Idles first so pending fragment transactions are committed, then skips fragments whose
     * dialog is null or not showing. If none is left, get() throws NoSuchElementException.
     */
    private static <T extends DialogFragment> T dialog(RegisterDoctorCertificationActivity screen, Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).map(cls::cast)
                .filter(d -> d.getDialog() != null && d.getDialog().isShowing()).findFirst().get();
    }

    /**
     * Presses the positive button of the newest AlertDialog; the later checks (text 男 in tv_sex,
     * sex 1 on the server) show this choice gives male.
     */
    private static void pickMale(RegisterDoctorCertificationActivity screen) {
        screen.findViewById(R.id.ll_sex).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the category of that name once the list shows it. */
    private static void pick(RecyclerView list, String name) {
        // A one-element array lets the lambda hand the found row out, since a lambda can only
        // capture effectively final locals.
        View[] item = new View[1];
        // Measure and layout are forced on each pass so the adapter's rows are bound to view
        // holders; without a layout findViewHolderForAdapterPosition returns null.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            // Only position 0 is checked, so each call waits until the first row carries the name.
            // The second pick in the submit test therefore passes only once the list has changed
            // after the first click.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
            item[0] = holder == null ? null : holder.itemView;
            return item[0] != null
                    && name.equals(((TextView) item[0].findViewById(R.id.tv_category_content)).getText().toString());
        });
        // item[0] holds the row from the pass that returned true, so it is the matching row.
        item[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void certificationIsSubmittedAndGoesToMain() {
        RegisterDoctorCertificationActivity screen = open();
        type(screen, R.id.et_name, "张医生");
        pickMale(screen);
        type(screen, R.id.et_hospital, "第一医院");
        type(screen, R.id.et_position, "主治医师");
        screen.findViewById(R.id.ll_zywyh).performClick();
        SignUpActivityCategoryActivity category = LoginTest.next(SignUpActivityCategoryActivity.class);
        RecyclerView list = category.findViewById(R.id.rv_list);
        pick(list, "脊柱");
        pick(list, "颈椎");
        // The second pick ends the category screen; both picks reach this screen through the
        // sticky event it posts.
        assertTrue(category.isFinishing());
        // Each picked name is followed by one space, so two picks give the names with a trailing
        // space.
        assertEquals("脊柱 颈椎 ", ((TextView) screen.findViewById(R.id.tv_zywyh)).getText().toString());

        screen.findViewById(R.id.tv_submit).performClick();
        // The stored record is read only after the confirm dialog has been added, so the checks
        // below rely on the submit having been saved by then.
        await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogCertificationConfirm));
        // The record is found by mobile; the first pick is stored as major and the second as
        // majorHui, male as sex 1, with status 1.
        JsonObject me = server.records("users").stream()
                .filter(u -> NEW_DOCTOR.equals(u.get("mobile").getAsString())).findFirst().get();
        assertEquals("张医生", me.get("realname").getAsString());
        assertEquals(1, me.get("sex").getAsInt());
        assertEquals("脊柱", me.get("major").getAsString());
        assertEquals("颈椎", me.get("majorHui").getAsString());
        assertEquals(1, me.get("status").getAsInt());

        // The confirm dialog's right-hand button leads on to the main screen, which next asserts
        // was started.
        dialog(screen, DialogCertificationConfirm.class).getView().findViewById(R.id.tv_certification_confirm_right).performClick();
        LoginTest.next(MainActivity.class);
    }

    @Test
    public void formChecksItsFieldsAndGivingUpGoesToMain() {
        // Each submit shows the toast of the first unfilled field. The order is name, sex,
        // hospital, position, committee, and filling one field moves the check on to the next.
        RegisterDoctorCertificationActivity screen = open();
        click(screen, R.id.tv_submit);
        assertToast("姓名不能为空！");
        type(screen, R.id.et_name, "张医生");
        click(screen, R.id.tv_submit);
        assertToast("请选择性别！");
        pickMale(screen);
        assertEquals("男", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        click(screen, R.id.tv_submit);
        assertToast("请输入所属医院！");
        type(screen, R.id.et_hospital, "第一医院");
        click(screen, R.id.tv_submit);
        assertToast("请输入职位！");
        type(screen, R.id.et_position, "主治医师");
        click(screen, R.id.tv_submit);
        assertToast("请选择专业委员会！");

        // Back on the unfinished form does not leave at once; it shows the give-up dialog, whose
        // title is checked before its right button is pressed.
        screen.onBackPressed();
        DialogGiveUpApplyChange giveUp = dialog(screen, DialogGiveUpApplyChange.class);
        assertEquals("确认放弃认证吗?", ((TextView) giveUp.getView().findViewById(R.id.tv_give_up_title)).getText().toString());
        giveUp.getView().findViewById(R.id.tv_give_up_right).performClick();
        LoginTest.next(MainActivity.class);
    }
}
