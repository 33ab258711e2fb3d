/*
 * Opens BaseDetailActivity for seeded video resources and checks its text, player, comments,
 * certification gate and sharing. video() starts the screen from a bare host activity and hands it
 * to CommentTest.open, and the tests then read the screen's fields directly. Dialogs are found in
 * the fragment manager by the empty tag: a certified doctor sees none on opening, a new doctor
 * sees the gate, and the share button opens the share dialog.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.BaseDetailEvaluateAdapter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;

import org.junit.Test;

import cn.jzvd.JZVideoPlayer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A video with its description, comments and the certification gate; sharing it. */
public class VideoDetailTest extends AppTest {

    /**
     * The host activity only supplies the context that start() launches from.
     */
    static BaseDetailActivity video(int id) {
        ListBean bean = CommentTest.resource(2, id);
        BaseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), bean);
        return CommentTest.open(BaseDetailActivity.class);
    }

    @Test
    public void videoWithDescriptionAndComments() {
        signIn(DOCTOR);
        BaseDetailActivity detail = video(125);
        assertEquals("颈椎手术视频（1）", detail.mTvTitle.getText().toString());
        assertTrue(String.valueOf(detail.videoPlayer.getCurrentUrl()).endsWith("/files/video125.mp4"));
        assertEquals("作者/张伟", detail.mTvArticleName.getText().toString());
        BaseDetailEvaluateAdapter comments = (BaseDetailEvaluateAdapter) detail.mRvEvaluate.getAdapter();
        await(() -> comments.getData().size() == 1);
        assertEquals(503, comments.getItem(0).getId());
        // A certified doctor gets no dialog on opening, unlike the gate test below.
        assertEquals(null, detail.getSupportFragmentManager().findFragmentByTag(""));

        detail.findViewById(R.id.tv_to_see_complete_introduce).performClick();
        IntroduceActivity introduce = CommentTest.open(IntroduceActivity.class);
        assertEquals("颈椎手术视频（1）", introduce.mTvTitle.getText().toString());
        // The full introduction shows the same text as the short one, and the next line rules out
        // both being empty.
        assertEquals(detail.mTvSimpleIntroduce.getText().toString(), introduce.mTvContent.getText().toString());
        assertTrue(introduce.mTvContent.getText().length() > 0);
    }

    /** The player, a library built on the support library, plays (past the mobile-network warning) and back closes the screen. */
    @Test
    public void playThenBack() {
        signIn(DOCTOR);
        BaseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), CommentTest.resource(2, 125));
        // The controller is kept so the test can drive pause, stop and destroy itself after back.
        ActivityController<BaseDetailActivity> screen = Robolectric.buildActivity(BaseDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        screen.get().videoPlayer.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Under Robolectric nothing loads, so the player stays in the preparing state after start.
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, screen.get().videoPlayer.currentState);
        screen.get().onBackPressed();
        // Tearing the lifecycle down after back runs the player's cleanup, and the screen still
        // reports finishing afterwards.
        screen.pause().stop().destroy();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void uncertifiedDoctorMeetsTheVideoGate() {
        signIn(NEW_DOCTOR);
        BaseDetailActivity detail = video(125);
        // The gate appears only once the new doctor's data has loaded, so it is awaited.
        await(() -> detail.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment gate = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("您的医师认证未通过,目前还不能观看视频哦", ((TextView) gate.getView().findViewById(R.id.tv_simple_content)).getText().toString());
    }

    /** The share dialog; WeChat refuses without its app, the QQ stand-in answers that QQ is not installed. */
    @Test
    public void shareToWeChatAndQQ() {
        signIn(DOCTOR);
        // the privacy statement was accepted: the app registers with WeChat and QQ
        MyApplication.getApplication().ysGranted();
        BaseDetailActivity detail = video(126);
        detail.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share dialog is looked up once; the second share below clicks the same instance, so
        // reopening must reuse it.
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("");
        share.getView().findViewById(R.id.ll_share_qq_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());
        // The first log under the "Tencent" tag must carry the share link of resource 126.
        assertTrue(ShadowLog.getLogsForTag("Tencent").get(0).msg.contains("https://share.example/yyh-api/source.html#/product/126"));

        detail.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        share.getView().findViewById(R.id.ll_share_wechat_friend).performClick();
        // The failed send is logged asynchronously, so the test waits for that log line; it is the
        // test's only check for this target.
        await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains("sendReq failed")));
    }
}
