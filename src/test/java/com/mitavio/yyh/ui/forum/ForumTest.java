/*
 * Robolectric tests drive the forum screens through the same taps a user makes and check both what
 * is shown and what the stub server stored. Screens are reached from MainActivity's forum tab or,
 * when the app starts an activity, built from the exact intent it started. Because nextIntent
 * consumes that intent, each expected start must be read once and in order. pick feeds picked
 * files back as a picker result, and count and last read server tables to prove what was or wasn't
 * sent. Every test signs in before opening any screen.
 */
package com.mitavio.yyh.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.ui.index.MainActivity;
import com.previewlibrary.GPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.Server;

/** The forum tab and its screens against the stand-in. */
public class ForumTest extends AppTest {

    /**
     * This Base64 text is decoded at use into the bytes of the picked picture file.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /**
     * These same bytes form the content of every picked video file in these tests.
     */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** Each test starts from the seed: the stand-in is started again on the same port. */
    @Before
    public void freshServer() throws IOException {
        // The port is read before stop so the new server binds to the same port as the one it
        // replaces.
        int port = server.port();
        server.stop();
        server = Server.start(port);
    }

    /** The forum tab of the main screen, reached as a user does. */
    private static View forumTab() {
        // setup() takes the activity to resumed, and idle() lets the tab switch and its queued
        // work run before views are searched.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_forum).performClick();
        idle();
        // Returns the decor view, so lookups cover the whole window, including the tab's fragment.
        return main.getWindow().getDecorView();
    }

    /** The activity the program started last, set up from its intent. */
    private static <T extends Activity> T next(Class<T> cls) {
        return Robolectric.buildActivity(cls, nextIntent(cls)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row i of a list once the stand-in's answer has filled it. */
    private static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        // Waits until the list holds more than i items and row i has a laid-out holder. For
        // example, i = 1 needs at least 2 items.
        await(() -> list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > i
                && list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** A file the user picks, as PictureSelector describes it. */
    private static LocalMedia media(String name, byte[] data, String mime) throws IOException {
        // The file is written into the app's cache directory so its path exists, and both path and
        // realPath point at it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(mime);
        return media;
    }

    /** Taps "+" and hands the screen what PictureSelector returns through onActivityResult. */
    private static void pick(Activity screen, LocalMedia... media) {
        RecyclerView grid = screen.findViewById(R.id.rv_piture);
        // The target is taken as the last cell, where the add cell sits at the end of the grid.
        int add = grid.getAdapter().getItemCount() - 1;
        // The index is fixed before the wait, so the lambda captures one position.
        await(() -> grid.findViewHolderForAdapterPosition(add) != null);
        grid.findViewHolderForAdapterPosition(add).itemView.performClick();
        idle();
        // The "+" tap must have started an activity for result. Passing the same intent back lets
        // the screen receive the result as the answer to that request.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), request.getComponent().getClassName());
        // The picked items are packed the way PictureSelector returns them and delivered with
        // RESULT_OK.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
        idle();
    }

    private static JsonObject last(String table) {
        List<JsonObject> rows = server.records(table);
        // Returns the newest record of the table.
        return rows.get(rows.size() - 1);
    }

    /** ProblemActivity as the program starts it (ProblemActivity.launch) for a topic id. */
    private static ActivityController<ProblemActivity> problem(int id) {
        // A bare host activity exists only to call launch. The intent launch started then builds
        // the screen, so its extras are exactly what the app put in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProblemActivity.launch(host, id);
        return Robolectric.buildActivity(ProblemActivity.class, nextIntent(ProblemActivity.class)).setup();
    }

    private static Intent nextIntent(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails the test when the next started activity is of another class.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static long count(String table) {
        return server.records(table).size();
    }

    @Test
    public void latestTopicsWithTwoHotTopics() {
        signIn(DOCTOR);
        View forum = forumTab();
        View first = row(forum, R.id.rc_new, 0);
        assertEquals("#脊柱微创#", text(forum, R.id.tv_hot_one));
        assertEquals("12人次参与", text(forum, R.id.tv_hot_one_num));
        assertEquals("#关节置换#", text(forum, R.id.tv_hot_two));
        assertEquals("10人次参与", text(forum, R.id.tv_hot_two_num));
        assertEquals("胫骨平台骨折的手术入路", text(first, R.id.tv_evaluate_title));
        // The seed has three latest topics, and the second one carries a reply shown in its nested
        // comment list.
        assertEquals(3, ((RecyclerView) forum.findViewById(R.id.rc_new)).getAdapter().getItemCount());
        // row is applied twice: first to find topic row 1, then to wait for that row's own comment
        // list to fill.
        View comment = row(row(forum, R.id.rc_new, 1), R.id.rc_comment, 0);
        assertEquals("刘洋", text(comment, R.id.tv_username));
        assertEquals("术后第一天即可开始踝泵训练。", text(comment, R.id.tv_position_and_hospital));
    }

    @Test
    public void followingTabShowsTopicsOfFollowedAuthors() {
        signIn(DOCTOR);
        View forum = forumTab();
        View first = row(forum, R.id.rc_new, 0);
        String author = text(first, R.id.tv_username);
        // The first row's follow button is tapped. The row is then looked up again while waiting,
        // since the list may rebind it.
        first.findViewById(R.id.tv_attention).performClick();
        await(() -> "已关注".equals(text(row(forum, R.id.rc_new, 0), R.id.tv_attention)));
        // From the root, this id resolves to the first match in the tree. The check that sr_new is
        // gone shows this tap switched to the following tab.
        click(forum, R.id.tv_attention);
        assertEquals(View.GONE, forum.findViewById(R.id.sr_new).getVisibility());
        View followed = row(forum, R.id.rc_attention, 0);
        assertEquals(author, text(followed, R.id.tv_username));
        // Only the one author just followed supplies topics, so exactly one shows.
        assertEquals(1, ((RecyclerView) forum.findViewById(R.id.rc_attention)).getAdapter().getItemCount());
    }

    @Test
    public void hotTopicListsItsPostsAndOpensOne() {
        signIn(DOCTOR);
        View forum = forumTab();
        row(forum, R.id.rc_new, 0);
        click(forum, R.id.ll_hot_one);
        HotTopicActivity hot = next(HotTopicActivity.class);
        View screen = hot.getWindow().getDecorView();
        // The forum tab showed this keyword wrapped as "#脊柱微创#". The hot-topic screen shows it
        // bare.
        assertEquals("脊柱微创", text(screen, R.id.tv_keyword));
        View first = row(screen, R.id.rc_hottpic, 0);
        assertEquals(2, ((RecyclerView) hot.findViewById(R.id.rc_hottpic)).getAdapter().getItemCount());
        first.performClick();
        idle();
        View topic = next(ProblemActivity.class).getWindow().getDecorView();
        // The topic screen fills its content after its request returns, so the test waits for
        // non-empty text.
        await(() -> text(topic, R.id.tv_evaluate_content).length() > 0);
        assertEquals("双钢板还是单钢板？", text(topic, R.id.tv_evaluate_content));
    }

    @Test
    public void topicWithRepliesOpensImagesAndVideos() {
        signIn(DOCTOR);
        View screen = problem(702).get().getWindow().getDecorView();
        View reply = row(screen, R.id.rc_problem, 0);
        assertEquals("分享术后早期康复训练方案。", text(screen, R.id.tv_evaluate_content));
        // The time is compared with the same milliseconds formatted in the device's default zone,
        // so the check holds in any time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1791190800000L)), text(screen, R.id.tv_evaluate_time));
        assertEquals("术后第一天即可开始踝泵训练。", text(reply, R.id.tv_evaluate_content));
        assertEquals("刘洋", text(reply, R.id.tv_username));
        row(reply, R.id.rc_img, 0).performClick();
        idle();
        // The first image tap only has to start a preview. Consuming that intent here lets the
        // next read see the second tap's start.
        nextIntent(GPreviewActivity.class);
        row(reply, R.id.rc_img, 1).performClick();
        idle();
        GPreviewActivity preview = Robolectric.buildActivity(GPreviewActivity.class, nextIntent(GPreviewActivity.class)).setup().get();
        ArrayList<View> play = new ArrayList<>();
        // The play control is found by its content description, and get(0) fails the test if there
        // is none.
        preview.getWindow().getDecorView().findViewsWithText(play, "播放", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        play.get(0).performClick();
        idle();
        assertTrue(nextIntent(VideoPlayerDetailedActivity.class).getStringExtra("url").endsWith("/files/reply720.mp4"));
    }

    @Test
    public void missingTopicShowsTheServerMessage() {
        signIn(DOCTOR);
        problem(99999);
        await(() -> "话题不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void publishQuestionWithTopicImageAndVideo() throws IOException {
        // This account differs from DOCTOR, and its display name is what the new topic row must
        // show at the end.
        signIn("13900000005");
        View forum = forumTab();
        click(forum, R.id.ll_publishproblem);
        PublishProblemActivity publish = next(PublishProblemActivity.class);
        View screen = publish.getWindow().getDecorView();
        // Topic row 4 is chosen, and the stored topic's keys is checked as "805" below.
        row(screen, R.id.rv_topic, 4).performClick();
        idle();
        ((EditText) publish.findViewById(R.id.et_publish_title)).setText("骨质疏松性骨折的抗骨松治疗");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("术后何时开始用药？");
        pick(publish, media("q.png", Base64.decode(PNG, Base64.DEFAULT), "image/png"), media("q.mp4", MP4, "video/mp4"));
        click(screen, R.id.tv_publish);
        // The publish screen finishing is the sign that the post went through.
        await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject topic = last("bbs");
        assertEquals("骨质疏松性骨折的抗骨松治疗", topic.get("title").getAsString());
        assertEquals("805", topic.get("keys").getAsString());
        // imgs holds comma-separated URLs. The picked .png is stored under a .jpg name and the
        // video under .mp4, one each.
        List<String> media = Arrays.asList(topic.get("imgs").getAsString().split(","));
        assertEquals(2, media.size());
        assertTrue(media.stream().anyMatch(m -> m.matches(".*/files/[^/]+\\.jpg")));
        assertTrue(media.stream().anyMatch(m -> m.matches(".*/files/[^/]+\\.mp4")));
        // forumTab() builds a fresh MainActivity, so the latest list is loaded again and must
        // start with the new topic.
        View first = row(forumTab(), R.id.rc_new, 0);
        assertEquals("骨质疏松性骨折的抗骨松治疗", text(first, R.id.tv_evaluate_title));
        assertEquals("陈静", text(first, R.id.tv_username));
    }

    @Test
    public void unreadableVideoIsReported() throws IOException {
        signIn(DOCTOR);
        click(forumTab(), R.id.ll_publishproblem);
        PublishProblemActivity publish = next(PublishProblemActivity.class);
        View screen = publish.getWindow().getDecorView();
        row(screen, R.id.rv_topic, 0).performClick();
        idle();
        ((EditText) publish.findViewById(R.id.et_publish_title)).setText("标题");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("内容");
        LocalMedia video = media("gone.mp4", MP4, "video/mp4");
        pick(publish, video);
        // the video is gone from storage before it is sent: the user is told and nothing is sent
        new File(video.getPath()).delete();
        // The count is taken after the pick and before publish, so only an attempted send could
        // change it.
        long before = count("bbs");
        click(screen, R.id.tv_publish);
        await(() -> "视频上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the failure, and the table is unchanged.
        assertFalse(publish.isFinishing());
        assertEquals(before, count("bbs"));
    }

    @Test
    public void publishChecksTopicTitleAndContent() {
        signIn(DOCTOR);
        View forum = forumTab();
        click(forum, R.id.ll_publishproblem);
        PublishProblemActivity publish = next(PublishProblemActivity.class);
        View screen = publish.getWindow().getDecorView();
        // The checks run in order (topic, then title, then content), and each failed tap replaces
        // the last toast.
        long before = count("bbs");
        ((EditText) publish.findViewById(R.id.et_publish_title)).setText("标题");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("内容");
        click(screen, R.id.tv_publish);
        assertEquals("请至少选择一个话题！", ShadowToast.getTextOfLatestToast());
        // Choosing a topic and emptying the title moves the failure to the second check.
        row(screen, R.id.rv_topic, 0).performClick();
        idle();
        ((EditText) publish.findViewById(R.id.et_publish_title)).setText("");
        click(screen, R.id.tv_publish);
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_publish_title)).setText("标题");
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("");
        click(screen, R.id.tv_publish);
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        assertEquals(before, count("bbs"));
        // with all three and no picture, it is sent at once
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("内容");
        // With no media picked, the post goes out without any upload step, and one record is
        // added.
        click(screen, R.id.tv_publish);
        await(publish::isFinishing);
        assertEquals(before + 1, count("bbs"));
    }

    @Test
    public void uncertifiedDoctorIsStoppedFromPublishingAndReplying() {
        signIn(NEW_DOCTOR);
        View forum = forumTab();
        click(forum, R.id.ll_publishproblem);
        PublishProblemActivity publish = next(PublishProblemActivity.class);
        // Both the publish screen and, further down, the answer screen must show the certification
        // gate to this account.
        assertGate(publish);
        // The reply button is tapped only after the topic content has loaded.
        View topic = problem(701).get().getWindow().getDecorView();
        await(() -> text(topic, R.id.tv_evaluate_content).length() > 0);
        click(topic, R.id.ll_reply);
        assertGate(next(AnswerProblemActivity.class));
    }

    private static void assertGate(FragmentActivity screen) {
        // Waits for a SimpleDialog fragment to be attached, then takes the first one found.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SimpleDialog));
        DialogFragment gate = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SimpleDialog).findFirst().get();
        View dialog = gate.getDialog().getWindow().getDecorView();
        assertEquals("您的医师认证未通过,目前还不能发表！", text(dialog, R.id.tv_simple_content));
        // The dialog's right button is expected to close the screen behind it.
        click(dialog, R.id.tv_simple_right);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void replyWithVideoShowsUnderTheTopic() throws IOException {
        signIn(DOCTOR);
        ActivityController<ProblemActivity> problem = problem(701);
        View topic = problem.get().getWindow().getDecorView();
        await(() -> text(topic, R.id.tv_evaluate_content).length() > 0);
        click(topic, R.id.ll_reply);
        AnswerProblemActivity answer = next(AnswerProblemActivity.class);
        View screen = answer.getWindow().getDecorView();
        // The answer screen repeats the topic's content above the reply box.
        assertEquals("保守治疗多久无效应考虑手术？欢迎讨论。", text(screen, R.id.tv_evaluate_content));
        // An empty reply is rejected before any media is picked.
        click(screen, R.id.tv_publish);
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        pick(answer, media("r.mp4", MP4, "video/mp4"));
        ((EditText) answer.findViewById(R.id.et_publish_content)).setText("建议先保守治疗六周。");
        click(screen, R.id.tv_publish);
        await(answer::isFinishing);
        // The answer screen hands back result code 240 when it closes.
        assertEquals(240, shadowOf(answer).getResultCode());
        JsonObject reply = last("comments");
        assertEquals(701, reply.get("resourceId").getAsInt());
        // The single uploaded video URL holds no comma, so the pattern rules out a second item.
        assertTrue(reply.get("images").getAsString().matches(".*/files/[^,]+\\.mp4"));
        // The topic screen is paused and resumed, and the new reply must then show as row 0 with
        // the reply count reading "1".
        problem.pause().resume();
        await(() -> "建议先保守治疗六周。".equals(text(row(topic, R.id.rc_problem, 0), R.id.tv_evaluate_content)));
        assertEquals("1", text(topic, R.id.tv_evaluate_num));
    }

    @Test
    public void refusedVideoUploadIsReported() throws IOException {
        signIn(DOCTOR);
        View topic = problem(701).get().getWindow().getDecorView();
        await(() -> text(topic, R.id.tv_evaluate_content).length() > 0);
        click(topic, R.id.ll_reply);
        AnswerProblemActivity answer = next(AnswerProblemActivity.class);
        pick(answer, media("r.mp4", MP4, "video/mp4"));
        ((EditText) answer.findViewById(R.id.et_publish_content)).setText("建议先保守治疗六周。");
        // The count is taken before the token changes, so any stored comment would show.
        long before = count("comments");
        // the session has ended: the stand-in refuses the upload
        MyApplication.token = "expired";
        click(answer.getWindow().getDecorView(), R.id.tv_publish);
        await(() -> "视频上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(answer.isFinishing());
        assertEquals(before, count("comments"));
    }

    @Test
    public void likeAndUnlikeATopic() {
        signIn(DOCTOR);
        View forum = forumTab();
        View first = row(forum, R.id.rc_new, 0);
        // The like count is read before the tap, and the ops table count is read with it. A like
        // adds one op, and an unlike must bring both back.
        int likes = Integer.parseInt(text(first, R.id.tv_like_num));
        long ops = count("ops");
        first.findViewById(R.id.iv_like).performClick();
        await(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The row is fetched again because the list may have rebound it after the like.
        assertEquals(String.valueOf(likes + 1), text(row(forum, R.id.rc_new, 0), R.id.tv_like_num));
        assertEquals(ops + 1, count("ops"));
        row(forum, R.id.rc_new, 0).findViewById(R.id.iv_like).performClick();
        await(() -> "取消点赞!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes), text(row(forum, R.id.rc_new, 0), R.id.tv_like_num));
        assertEquals(ops, count("ops"));
    }

    @Test
    public void followAndUnfollowAnAuthorAndFollowATopic() {
        signIn(DOCTOR);
        View forum = forumTab();
        long follows = count("attention");
        BaseQuickAdapter<?, ?> latest = (BaseQuickAdapter<?, ?>) ((RecyclerView) forum.findViewById(R.id.rc_new)).getAdapter();
        // The current first item is kept, so the wait below ends only when the list holds a new
        // object, that is, after a reload.
        Object shown = latest.getItem(0);
        row(forum, R.id.rc_new, 0).findViewById(R.id.tv_attention).performClick();
        await(() -> latest.getItem(0) != shown);
        assertEquals("已关注", text(row(forum, R.id.rc_new, 0), R.id.tv_attention));
        assertEquals(follows + 1, count("attention"));
        row(forum, R.id.rc_new, 0).findViewById(R.id.tv_attention).performClick();
        await(() -> "关注".equals(text(row(forum, R.id.rc_new, 0), R.id.tv_attention)));
        assertEquals(follows, count("attention"));
        View topic = problem(702).get().getWindow().getDecorView();
        await(() -> text(topic, R.id.tv_evaluate_content).length() > 0);
        assertEquals("关注", text(topic, R.id.tv_attention));
        BaseQuickAdapter<?, ?> replies = (BaseQuickAdapter<?, ?>) ((RecyclerView) topic.findViewById(R.id.rc_problem)).getAdapter();
        List<?> shownReplies = replies.getData();
        click(topic, R.id.tv_attention);
        // The topic screen's replies are reloaded after the follow, which shows as a new data list
        // object.
        await(() -> replies.getData() != shownReplies);
        assertEquals("已关注", text(topic, R.id.tv_attention));
        JsonObject follow = last("attention");
        // The follow record names author 3 as the user being followed.
        assertEquals(3, follow.get("gzUserId").getAsInt());
        click(topic, R.id.tv_attention);
        await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", text(topic, R.id.tv_attention));
        assertEquals(follows, count("attention"));
        // This control follows the topic itself, not its author. The new attention record carries
        // the topic id 702.
        click(topic, R.id.ll_attention_problem);
        await(() -> count("attention") == follows + 1);
        assertEquals(702, last("attention").get("resourceId").getAsInt());
    }
}
