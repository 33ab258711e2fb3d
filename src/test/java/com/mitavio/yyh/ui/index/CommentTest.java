/*
 * Tests comments on case 101 as the signed-in doctor, using the server's "comments", "uploads" and
 * "ops" records. The first test publishes a comment with pictures through
 * PublishedArticleActivity, passing the empty-text check and the nine-picture limit on the way. It
 * then returns result 240 to the case so that the new comment shows first and can be liked. The
 * second opens comment 501's thread, likes and unlikes reply 505 and posts a reply under 501. The
 * third shows that a doctor who is not certified is stopped by a dialog. resource, open and
 * picture prepare each step.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.CaseDetailEvaluateAdapter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.previewlibrary.GPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/** A comment with images on a case, the empty-comment check, the nine-image limit and the certification gate. */
public class CommentTest extends AppTest {

    /** A resource as the lists give it (search by type, all pages). */
    static ListBean resource(int cType, int id) {
        // One search call: page 1, empty keyword, the given cType; get() throws when the id is not
        // in that answer.
        return RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).search(1, "", cType, 1).blockingFirst().getResult().getList().stream()
                .filter(x -> x.getId() == id).findFirst().get();
    }

    /**
     * Takes the next started activity from the application, so each call uses up one started
     * intent, and builds that activity from the same intent.
     */
    static <T extends Activity> T open(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Uri picture(int i) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + i + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Each index gives a slightly different color, so the ten files are not identical.
        bitmap.eraseColor(0xff336699 + i);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void commentWithImagesOnACase() throws IOException {
        signIn(DOCTOR);
        // A bare Activity serves only as the context that start launches from.
        CaseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), resource(1, 101));
        CaseDetailActivity detail = open(CaseDetailActivity.class);
        CaseDetailEvaluateAdapter comments = (CaseDetailEvaluateAdapter) detail.mRvEvaluate.getAdapter();
        // The case starts with two comments.
        await(() -> comments.getData().size() == 2);

        detail.findViewById(R.id.cl_evaluate).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        // The same code, 240, is the result code the publish screen returns and that is fed back
        // to the case later.
        assertEquals(240, forResult.requestCode);
        PublishedArticleActivity publish = Robolectric.buildActivity(PublishedArticleActivity.class, forResult.intent).setup().get();
        assertEquals("发表评论", ((TextView) publish.findViewById(R.id.tv_title)).getText().toString());

        publish.findViewById(R.id.tv_publish).performClick();
        // An empty comment is refused with a toast and nothing is sent.
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());

        // the add cell opens the picture dialog; the album is asked for at most nine, ten are picked
        RecyclerView pictures = publish.findViewById(R.id.rv_piture);
        // Position 0 is the add cell while the list holds no pictures.
        CaseDetailTest.click(pictures, 0, 0);
        // The picture dialog is shown under the tag "", so it is found by that tag.
        DialogFragment dialog = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("");
        dialog.getView().findViewById(R.id.tv_avatar_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ClipData clip = ClipData.newRawUri("", picture(0));
        // Ten Uris in one ClipData, one more than the limit.
        for (int i = 1; i < 10; i++) clip.addItem(new ClipData.Item(picture(i)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        List<String> cells = ((com.chad.library.adapter.base.BaseQuickAdapter<String, ?>) pictures.getAdapter()).getData();
        // Ten cells: the nine pictures that were kept plus the add cell, which sits at position 9.
        // Only nine uploads reach the server, so the tenth pick is dropped.
        await(() -> cells.size() == 10);
        assertEquals(9, server.records("uploads").size());
        // Clicking the add cell once nine pictures are held gives the limit toast instead of the
        // dialog.
        CaseDetailTest.click(pictures, 9, 0);
        assertEquals("最多添加9张图片！", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("术后随访结果如何？");
        publish.findViewById(R.id.tv_publish).performClick();
        await(publish::isFinishing);
        assertEquals(240, shadowOf(publish).getResultCode());
        JsonObject stored = server.records("comments").stream().filter(c -> c.get("memo").getAsString().equals("术后随访结果如何？")).findFirst().get();
        assertEquals(101, stored.get("resourceId").getAsInt());
        // The comment's images field is the nine cell values joined with commas, in list order.
        assertEquals(cells.subList(0, 9).stream().collect(Collectors.joining(",")), stored.get("images").getAsString());

        // back on the case, the comment shows first; a like on it goes to the comment
        shadowOf(detail).receiveResult(forResult.intent, 240, null);
        await(() -> comments.getData().size() == 3);
        assertEquals("术后随访结果如何？", comments.getItem(0).getMemo());
        CaseDetailTest.click(detail.mRvEvaluate, 0, R.id.img1);
        assertEquals(GPreviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        CaseDetailTest.click(detail.mRvEvaluate, 0, R.id.iv_like);
        // The like is recorded against the new comment's own id, not the case's id 101.
        await(() -> CaseDetailTest.ops("dz", stored.get("id").getAsInt()) == 1);
        assertEquals(1, comments.getItem(0).getIsDz());
    }

    /** A comment's thread, a like on a reply, and a reply of one's own. */
    @Test
    public void threadOfACommentAndAReply() {
        signIn(DOCTOR);
        CaseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), resource(1, 101));
        CaseDetailActivity detail = open(CaseDetailActivity.class);
        CaseDetailEvaluateAdapter comments = (CaseDetailEvaluateAdapter) detail.mRvEvaluate.getAdapter();
        // Comment 501 may be at any row, so its index is searched for.
        await(() -> comments.getData().stream().anyMatch(c -> c.getId() == 501));
        int row = 0;
        while (comments.getItem(row).getId() != 501) row++;
        CaseDetailTest.click(detail.mRvEvaluate, row, R.id.iv_evaluate);
        EvaluateInEvaluateActivity thread = open(EvaluateInEvaluateActivity.class);
        com.chad.library.adapter.base.BaseQuickAdapter<CommentKb, ?> replies = (com.chad.library.adapter.base.BaseQuickAdapter<CommentKb, ?>) thread.mRvEvaluate.getAdapter();
        await(() -> replies.getData().size() == 1);
        assertEquals("谢谢关注。", replies.getItem(0).getMemo());
        CaseDetailTest.click(thread.mRvEvaluate, 0, R.id.civ_user_head_image);
        // Tapping the reply's avatar starts an activity whose "id" extra is 1.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("id", -1));

        CaseDetailTest.click(thread.mRvEvaluate, 0, R.id.iv_like);
        await(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The like counts against reply 505 and raises its dzSum to 1; a second click removes the
        // record again.
        assertEquals(1, CaseDetailTest.ops("dz", 505));
        assertEquals(1, replies.getItem(0).getDzSum());
        CaseDetailTest.click(thread.mRvEvaluate, 0, R.id.iv_like);
        await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, CaseDetailTest.ops("dz", 505));

        thread.findViewById(R.id.cl_evaluate).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(thread).getNextStartedActivityForResult();
        PublishedArticleActivity publish = Robolectric.buildActivity(PublishedArticleActivity.class, forResult.intent).setup().get();
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("请问随访多久？");
        publish.findViewById(R.id.tv_publish).performClick();
        await(publish::isFinishing);
        JsonObject stored = server.records("comments").stream().filter(c -> c.get("memo").getAsString().equals("请问随访多久？")).findFirst().get();
        // The reply is stored with parentId 501, the comment whose thread it was written in.
        assertEquals(501, stored.get("parentId").getAsInt());
        // The publish screen's own result code is passed back, so the thread reloads and shows the
        // new reply first.
        shadowOf(thread).receiveResult(forResult.intent, shadowOf(publish).getResultCode(), null);
        await(() -> replies.getData().size() == 2);
        assertEquals("请问随访多久？", replies.getItem(0).getMemo());
    }

    @Test
    public void uncertifiedDoctorMeetsTheGate() {
        signIn(NEW_DOCTOR);
        CaseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), resource(1, 101));
        open(CaseDetailActivity.class).findViewById(R.id.cl_evaluate).performClick();
        PublishedArticleActivity publish = open(PublishedArticleActivity.class);
        // The gate dialog appears only after the certification answer arrives, so the test waits
        // for the tag "" fragment.
        await(() -> publish.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment gate = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("您的医师认证未通过,目前还不能发表！", ((TextView) gate.getView().findViewById(R.id.tv_simple_content)).getText().toString());
        gate.getView().findViewById(R.id.tv_simple_right).performClick();
        // Its right-hand button finishes the publish screen synchronously.
        assertTrue(publish.isFinishing());
    }
}
