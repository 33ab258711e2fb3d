/*
 * Runs two Robolectric flows of a signed-in user. On the help screen, tapping the clickable phone
 * number must start a dial intent. The feedback form must refuse an empty submit; with a picked
 * picture and some text, it must submit, close and leave records on the test server. Both tests
 * reach their screens through MineListsTest.open, so each step needs the screen before it to be
 * set up.
 */
package com.mitavio.yyh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Help with the service line and feedback from the settings. */
public class HelpFeedbackTest extends AppTest {

    @Test
    public void helpCallsTheServiceLine() {
        // The certification screen is built directly from an explicit intent, and help is then
        // opened from its tv_help view.
        RegisterDoctorCertificationActivity certification = Robolectric.buildActivity(RegisterDoctorCertificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterDoctorCertificationActivity.class)).setup().get();
        HelpActivity help = MineListsTest.open(certification, R.id.tv_help, HelpActivity.class);
        TextView mobile = help.findViewById(R.id.tv_mobile);
        // The number must carry at least one ClickableSpan over its text; the first one is clicked
        // the way a tap would click it.
        ClickableSpan[] spans = ((Spanned) mobile.getText()).getSpans(0, mobile.getText().length(), ClickableSpan.class);
        spans[0].onClick(mobile);
        // Takes the intent that the span's click started.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-1234567", dial.getData().toString());
    }

    @Test
    public void feedbackWithImageAndLogs() throws Exception {
        // Grants these permissions on the shadow application before any screen opens, so checks
        // for them succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        SettingActivity setting = MineListsTest.open(MineListsTest.mineTab(DOCTOR), R.id.tv_setting, SettingActivity.class);
        FeedbackActivity a = MineListsTest.open(setting, R.id.tv_feedback, FeedbackActivity.class);
        // An empty form is refused with this message before any picture or text is added.
        assertEquals("请输入意见反馈！", ProfileTest.click(a, R.id.tv_submit));

        MineListsTest.row(a, R.id.rv_image, 0).performClick();
        // Runs the work posted by the click so that the picker is open before a picture is handed
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        ProfileTest.pickPicture(a, "shot.png");
        // The image list grows from the single row that was clicked to two rows.
        await(() -> MineListsTest.adapter(a, R.id.rv_image).getData().size() == 2);

        ((EditText) a.findViewById(R.id.et_feekback_content)).setText("列表加载慢");
        // "列表加载慢" is five characters, so the counter reads 5 of the 1000 limit.
        assertEquals("5/1000", ProfileTest.text(a, R.id.tv_word_num));
        // Clears the empty-form toast so the wait below can only be ended by the submit's toast.
        ShadowToast.reset();
        a.findViewById(R.id.tv_submit).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Looks for the record by its content because the server may hold other feedback; get()
        // fails the test if none matches.
        JsonObject feedback = server.records("feedback").stream().filter(f -> "列表加载慢".equals(f.get("content").getAsString())).findFirst().get();
        // the picture is sent as its uploaded address
        assertTrue(feedback.get("imgs").getAsString().matches(".*/files/[^,]+\\.png"));
        // The first log record must name the signed-in DOCTOR.
        JsonObject log = server.records("logs").get(0);
        assertEquals(DOCTOR, log.get("userName").getAsString());
    }
}
