/*
 * Checks four lists behind the message centre: comments, likes, follow reminders and mentions.
 * Each test signs in as OTHER and makes one action, through the API helper or a raw HTTP post. It
 * then opens the centre from the mine tab reached with STAR's mobile and waits for exactly one row
 * in the matching list before reading or clicking it. Results are read both from the screen and
 * from the test server's records.
 */
package com.mitavio.yyh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.ui.index.CaseDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The message centre opened from the mine tab: what others did to the content of a star doctor. */
public class MessageCentreTest extends AppTest {

    private static final String STAR = "13900000001";
    private static final String OTHER = "13900000002";

    private static MyMessageActivity messages() {
        return MineListsTest.open(MineListsTest.mineTab(STAR), R.id.cl_my_message, MyMessageActivity.class);
    }

    /**
     * Reads a text view in the first row of the given list; callers wait for that row to exist
     * first.
     */
    private static String rowText(android.app.Activity a, int list, int id) {
        return ((TextView) MineListsTest.row(a, list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void commentsOnMyContentWithDelete() {
        signIn(OTHER);
        MineListsTest.ok(MineListsTest.api().operate(101, 4, "请问术后多久复查？"));
        MyMessageActivity centre = messages();
        // The centre's counter is awaited first, so the comment has arrived before its list is
        // opened.
        await(() -> "1".equals(ProfileTest.text(centre, R.id.tv_evaluate_me_num)));
        EvaluateMeActivity a = MineListsTest.open(centre, R.id.cl_evaluate_me, EvaluateMeActivity.class);
        await(() -> MineListsTest.adapter(a, R.id.rv_evaluate_me).getData().size() == 1);
        assertEquals("请问术后多久复查？", rowText(a, R.id.rv_evaluate_me, R.id.tv_evaluate_content));
        MineListsTest.row(a, R.id.rv_evaluate_me, 0).findViewById(R.id.iv_delete).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(MineListsTest.adapter(a, R.id.rv_evaluate_me).getData().isEmpty());
        // Deleting also removes the stored message: no message record with cType 2 may be left on
        // the server.
        assertTrue(server.records("msgs").stream().noneMatch(m -> m.get("cType").getAsInt() == 2));
    }

    @Test
    public void likesOnMyContent() {
        signIn(OTHER);
        MineListsTest.ok(MineListsTest.api().operate(101, 3));
        LikeMeActivity a = MineListsTest.open(messages(), R.id.cl_like_me, LikeMeActivity.class);
        await(() -> MineListsTest.adapter(a, R.id.rv_like_me).getData().size() == 1);
        // The like row shows the liked content's title and, below, the name of the user who liked
        // it.
        assertEquals("我的病例：颈椎病例分享（1）", rowText(a, R.id.rv_like_me, R.id.tv_content));
        assertEquals("李娜", rowText(a, R.id.rv_like_me, R.id.tv_name));
    }

    @Test
    public void followReminderAndFollowBack() {
        signIn(OTHER);
        MineListsTest.ok(MineListsTest.api().addAttentionMan(1, 1));
        FocusOnRemindActivity a = MineListsTest.open(messages(), R.id.cl_focus_on_remind, FocusOnRemindActivity.class);
        await(() -> MineListsTest.adapter(a, R.id.rv_focus_on_remind).getData().size() == 1);
        assertEquals("关注", rowText(a, R.id.rv_focus_on_remind, R.id.tv_focus_on));
        MineListsTest.row(a, R.id.rv_focus_on_remind, 0).findViewById(R.id.tv_focus_on).performClick();
        await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Following back must store an attention record with userId 1 and gzUserId 2; the row's
        // label then switches to the followed text.
        assertTrue(server.records("attention").stream().anyMatch(x -> x.get("userId").getAsInt() == 1 && x.get("gzUserId").getAsInt() == 2));
        await(() -> "已关注".equals(rowText(a, R.id.rv_focus_on_remind, R.id.tv_focus_on)));
    }

    @Test
    public void remindMeToSee() throws Exception {
        signIn(OTHER);
        // Another doctor publishes a case naming this doctor (as the case editor sends it).
        new OkHttpClient().newCall(new Request.Builder().url(server.origin() + "/yyh-api/resource/addResource.htm")
                .post(new FormBody.Builder().add("token", MyApplication.token).add("title", "请会诊：腰椎滑脱").add("age", "52")
                        .add("atUserId", "1").add("status", "1").build()).build()).execute().close();
        // The raw post above carries atUserId 1 and status 1 and is closed at once to release its
        // response; the mention then appears as the single row of this list.
        RemindMeSeeActivity a = MineListsTest.open(messages(), R.id.cl_remind_me_see, RemindMeSeeActivity.class);
        await(() -> MineListsTest.adapter(a, R.id.rv_remind_me_see).getData().size() == 1);
        assertEquals("请会诊：腰椎滑脱", rowText(a, R.id.rv_remind_me_see, R.id.tv_title));
        MineListsTest.row(a, R.id.rv_remind_me_see, 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
