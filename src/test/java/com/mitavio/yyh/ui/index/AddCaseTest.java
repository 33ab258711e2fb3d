/*
 * Drives AddCaseActivity as a signed-in doctor and checks the "resources" records that reach the
 * test server. openForm builds the form as the publish dialog does, shown finds an attached
 * fragment by class, and record looks up a stored resource by title. The tests fill in the fields
 * and add a picture through a faked album result. They then publish (status 1) or save a draft
 * (status 2), walk the validation toasts in order, and check that a doctor who is not certified
 * gets a dialog that closes the form.
 */
package com.mitavio.yyh.ui.index;

import static com.mitavio.yyh.ui.index.SignUpTest.type;
import static com.mitavio.yyh.ui.index.StarTest.click;
import static com.mitavio.yyh.ui.index.StarTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.dialog.DialogCancelAddCase;
import com.mitavio.yyh.dialog.SimpleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Optional;

/** Publish a case (two tabs, images) or save it as a draft; the give-up dialog. */
public class AddCaseTest extends AppTest {

    /** The case form as the publish dialog opens it (isVip 0, no activity, no draft). */
    public static AddCaseActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCaseActivity.class).putExtra("isVip", 0);
        return Robolectric.buildActivity(AddCaseActivity.class, intent).setup().get();
    }

    /**
     * Searches only the top-level fragments of the support manager and takes the first that is an
     * instance of the type, subclasses included. It fails with an AssertionError naming the type
     * when there is none.
     */
    public static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        Optional<Fragment> f = a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst();
        return type.cast(f.orElseThrow(() -> new AssertionError(type.getSimpleName() + " not shown")));
    }

    /**
     * Records without a title are skipped before get() is called, and the result is null when no
     * record matches, which the draft test uses to show nothing was stored.
     */
    public static JsonObject record(String title) {
        return server.records("resources").stream()
                .filter(x -> x.has("title") && title.equals(x.get("title").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void publishCaseWithAPictureBeforeSurgery() throws IOException {
        signIn(DOCTOR);
        AddCaseActivity form = openForm();
        type(form, R.id.et_title, "胫骨平台骨折一例");
        type(form, R.id.et_sex, "男");
        type(form, R.id.et_age, "52");
        type(form, R.id.et_chief_complaint, "摔伤后膝部疼痛");
        type(form, R.id.et_diagnose, "胫骨平台骨折");

        // 影像资料: the add cell of 术前 → album → the picked file
        ((TabLayout) form.findViewById(R.id.tl_add_case)).getTabAt(1).select();
        // Runs the work that the tab change posted, so the 术前 list is built before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView before = form.findViewById(R.id.rv_video_before);
        clickRow(before, 0);
        click(shown(form, DialogAvatar.class).getView().findViewById(R.id.tv_avatar_album));
        // The album request was started through the form, so it is read from the form's shadow,
        // not the application's.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40×30 PNG in the cache directory, so the app can open the Uri the faked album
        // returns.
        File png = new File(form.getCacheDir(), "xray.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Two rows: the add cell and the one picked picture.
        await(() -> before.getAdapter().getItemCount() == 2);

        click(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        JsonObject x = record("胫骨平台骨折一例");
        assertEquals(1, x.get("status").getAsInt());
        assertEquals(5, x.get("ownerType").getAsInt());
        assertEquals("摔伤后膝部疼痛", x.get("zs").getAsString());
        String img1 = x.get("img1").getAsString();
        // A single uploaded URL on the server's origin, with no comma, shows that exactly one
        // picture was sent.
        assertTrue(img1, img1.startsWith(server.origin()) && !img1.contains(","));
        assertEquals("", x.get("img2").getAsString());
    }

    @Test
    public void publishChecksThenDraftOrGiveUp() {
        signIn(DOCTOR);
        AddCaseActivity form = openForm();
        // Each missing field gives its own toast in a fixed order (title, then sex, then age), and
        // each fix moves the check on to the next one.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_title, "草稿病例");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请选择性别！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_sex, "女");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入年龄！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, record("草稿病例"));

        // back: the give-up dialog; a draft needs title, sex or age
        AddCaseActivity empty = openForm();
        // A second, empty form; idle() lets the dialog fragment's transaction commit before shown
        // looks for it.
        empty.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(shown(empty, DialogCancelAddCase.class).getView().findViewById(R.id.tv_save_as_draft));
        // With no title, sex or age, saving a draft is refused and the form stays open.
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        empty.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(shown(empty, DialogCancelAddCase.class).getView().findViewById(R.id.tv_give_up_edit));
        // Giving up finishes the form synchronously, so no await is needed.
        assertTrue(empty.isFinishing());

        form.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(shown(form, DialogCancelAddCase.class).getView().findViewById(R.id.tv_save_as_draft));
        await(form::isFinishing);
        assertEquals("保存草稿成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, record("草稿病例").get("status").getAsInt());
    }

    @Test
    public void uncertifiedDoctorCannotPublish() {
        signIn(NEW_DOCTOR);
        AddCaseActivity form = openForm();
        // The certification answer comes back from the server later, so the test waits for the
        // dialog fragment to be attached.
        await(() -> form.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SimpleDialog));
        SimpleDialog dialog = shown(form, SimpleDialog.class);
        assertEquals("您的医师认证未通过,目前还不能发布病例哦",
                ((TextView) dialog.getView().findViewById(R.id.tv_simple_content)).getText().toString());
        click(dialog.getView().findViewById(R.id.tv_simple_right));
        assertTrue(form.isFinishing());
        // No resource with userId 8 was stored.
        assertFalse(server.records("resources").stream().anyMatch(x -> x.has("userId") && x.get("userId").getAsInt() == 8));
    }
}
