/*
 * Covers the personal-data page of the mine tab: the apply-change form, the certificate upload it
 * leads to and the read-only certification view. Its static helpers are shared with the other mine
 * tests: personalTab opens the page, type and text reach fields by id, click returns the toast a
 * tap produced, and pickPicture answers the image picker. applyChange opens the form and waits
 * until the server's values fill its name, so each test edits loaded data. Results are checked in
 * the test server's users table.
 */
package com.mitavio.yyh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.kb.MyCertifiedActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** The personal-data tab of the mine tab: apply for a change, certificates, certification view. */
public class ProfileTest extends AppTest {

    static MainActivity personalTab(String mobile) {
        MainActivity main = MineListsTest.mineTab(mobile);
        // A non-empty name shows the profile has loaded before the pager moves.
        await(() -> !((TextView) main.findViewById(R.id.tv_personal_name)).getText().toString().isEmpty());
        ((ViewPager) main.findViewById(R.id.vp_mine)).setCurrentItem(2);
        // Page index 2 of the pager just set is the personal-data page; idling lets the switch
        // settle before ids are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static JsonObject user(String mobile) {
        return server.records("users").stream().filter(u -> mobile.equals(u.get("mobile").getAsString())).findFirst().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and returns the toast shown. */
    /** The picker's answer to the request that the last tap on a started: one small PNG. */
    static void pickPicture(Activity a, String name) throws IOException {
        // The caller must have tapped and idled, so the picker's start-for-result is the next one
        // recorded.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 bitmap written as PNG gives the picked entry a real, tiny image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    static String click(Activity a, int id) {
        // Resetting first makes the return null when the tap shows no toast, rather than an older
        // one.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static ApplyChangeActivity applyChange() {
        return applyChange(DOCTOR, "演示医生");
    }

    static ApplyChangeActivity applyChange(String mobile, String name) {
        ApplyChangeActivity a = MineListsTest.open(personalTab(mobile), R.id.ll_apply_change, ApplyChangeActivity.class);
        // Waiting for the name shows the server's profile filled the form before a test types into
        // it.
        await(() -> text(a, R.id.et_name).equals(name));
        return a;
    }

    @Test
    public void applyChangeIsSent() {
        ApplyChangeActivity a = applyChange();
        type(a, R.id.et_speciality, "脊柱微创");
        type(a, R.id.et_hospital, "示例市中心医院");
        a.findViewById(R.id.tv_submit).performClick();
        await(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        assertEquals("示例市中心医院", user(DOCTOR).get("hospital").getAsString());
        // The speciality is stored as the user's hobby, and the status reads -1 after the submit.
        assertEquals("脊柱微创", user(DOCTOR).get("hobby").getAsString());
        assertEquals(-1, user(DOCTOR).get("status").getAsInt());
    }

    @Test
    public void applyChangeChecksAndDiscardDialog() {
        ApplyChangeActivity a = applyChange();
        type(a, R.id.et_speciality, "");
        assertEquals("请输入特长！", click(a, R.id.tv_submit));
        // The speciality is still empty, yet the hospital message is shown, so hospital is checked
        // before speciality; the next step shows the name is checked before both.
        type(a, R.id.et_hospital, "");
        assertEquals("请输入所属医院！", click(a, R.id.tv_submit));
        type(a, R.id.et_name, "");
        assertEquals("姓名不能为空！", click(a, R.id.tv_submit));

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The back press shows a dialog fragment, found as the first DialogFragment among the
        // activity's fragments.
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        assertEquals("确定放弃认证变更吗?", ((TextView) dialog.getDialog().findViewById(R.id.tv_give_up_title)).getText().toString());
        dialog.getDialog().findViewById(R.id.tv_give_up_right).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void uploadCertificate() throws Exception {
        DoctorCertifiedActivity a = MineListsTest.open(applyChange(), R.id.ll_wsxx, DoctorCertifiedActivity.class);
        // back asks before leaving the form
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // A full back press leaves the certificate form open for the checks below.
        assertFalse(a.isFinishing());
        // With no certificate number or image, tv_help refuses with the at-least-one-of-three
        // message.
        assertEquals("前三个证件至少填写一个", click(a, R.id.tv_help));
        type(a, R.id.et_physician_title, "ZC-2026-001");
        a.findViewById(R.id.iv_physician_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickPicture(a, "cert.png");
        // zczImg1 stays null until the picked image has been handled, so the submit waits for it.
        await(() -> a.zczImg1 != null);
        a.findViewById(R.id.tv_help).performClick();
        await(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
        assertEquals("ZC-2026-001", user(DOCTOR).get("zczNum").getAsString());
        // The server keeps the typed number and the same image value the activity holds.
        assertEquals(a.zczImg1, user(DOCTOR).get("zczImg1").getAsString());
    }

    @Test
    public void myCertification() {
        // A doctor that no other test changes: not applied, no certificates.
        MyCertifiedActivity a = MineListsTest.open(applyChange(NEW_DOCTOR, "未认证医生"), R.id.tv_help, MyCertifiedActivity.class);
        // On the apply-change form, tv_help opens MyCertifiedActivity.
        assertEquals("未申请", text(a, R.id.tv_status));
        assertEquals("示例市第二医院", text(a, R.id.et_hospital));
        // The view shows the stored hospital and the unfinished-information state.
        assertEquals("未完成", text(a, R.id.tv_wsxx));
    }
}
