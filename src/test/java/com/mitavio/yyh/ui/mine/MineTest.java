/*
 * Checks the mine tab's profile header for two doctors, and the avatar change. The header test
 * makes one follow as another user, then reads status, name, fan count and message badge from
 * MainActivity's mine tab. The avatar test answers the image picker with a small PNG and watches
 * both the server's user record and the app's stored icon. user reads the server's users table
 * directly, so results are checked where they were saved.
 */
package com.mitavio.yyh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.ui.index.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** The mine tab of MainActivity: profile summary and avatar. */
public class MineTest extends AppTest {

    private static MainActivity mineTab(String mobile) {
        return MineListsTest.mineTab(mobile);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Scans the users linearly and fails the test, with the mobile as message, when none matches.
     */
    private static JsonObject user(String mobile) {
        for (JsonObject u : server.records("users")) {
            if (mobile.equals(u.get("mobile").getAsString())) return u;
        }
        throw new AssertionError(mobile);
    }

    @Test
    public void profileSummaryStatusAndBadge() {
        signIn("13900000002");
        // One follow made while signed in as the second mobile gives DOCTOR one fan and one
        // message, shown as the fan count and the badge.
        MineListsTest.ok(MineListsTest.api().addAttentionMan(1, 7));
        MainActivity main = mineTab(DOCTOR);
        await(() -> text(main, R.id.tv_status).equals("已通过"));
        assertEquals("演示医生", text(main, R.id.tv_doctor_name));
        assertEquals("1\n粉丝", text(main, R.id.tv_fans_num));
        await(() -> text(main, R.id.tv_message_num).equals("1"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_message_num).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_man_chuang).getVisibility());

        // A doctor whose status reads unapplied shows no badge and hides tv_man_chuang.
        MainActivity other = mineTab(NEW_DOCTOR);
        await(() -> text(other, R.id.tv_status).equals("未申请"));
        await(() -> other.findViewById(R.id.tv_message_num).getVisibility() == View.GONE);
        assertEquals(View.GONE, other.findViewById(R.id.tv_man_chuang).getVisibility());
    }

    @Test
    public void changeAvatar() throws Exception {
        MainActivity main = mineTab(DOCTOR);
        await(() -> text(main, R.id.tv_status).equals("已通过"));
        main.findViewById(R.id.civ_doctor_head_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The head click starts the picker for a result; its intent is kept so receiveResult
        // answers that same request.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload must land first: the server's avatarImg becomes an uploaded file path.
        await(() -> user(DOCTOR).get("avatarImg").getAsString().contains("/files/u"));
        // The avatar the app keeps (SP "icon"), written only when avatarImg answers.
        await(() -> user(DOCTOR).get("avatarImg").getAsString().equals(SPUtils.getInstance().getString("icon")));
    }
}
