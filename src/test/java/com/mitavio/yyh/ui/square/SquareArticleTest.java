/*
 * Exercises square articles against the fake server. It covers publishing with a picked image,
 * opening an article's detail and adding a comment through the same publish screen, and the gate
 * that stops an uncertified doctor from publishing. publishScreen follows the real path: the main
 * screen's issue button, the publish dialog, then the started intent, from which the publish
 * screen is built. An image reaches the screen as a faked album result pointing at a small PNG in
 * the cache folder. A comment reaches the detail screen when the comment screen's result is handed
 * to it.
 */
package com.mitavio.yyh.ui.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.mine.MineListsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** A square article: published from the main screen's publish dialog, read and commented. */
public class SquareArticleTest extends AppTest {

    /**
     * Forces a measure and layout at 1080 by 1920 so rows get view holders; for an unbound
     * position findViewHolderForAdapterPosition returns null and the itemView call throws
     * NullPointerException.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PublishedArticleActivity publishScreen() {
        return publishScreen(DOCTOR);
    }

    /**
     * The publish screen is built from the intent the dialog started, after checking its target,
     * so any extras that intent carries reach the screen.
     */
    private static PublishedArticleActivity publishScreen(String mobile) {
        MineListsTest.callsDone();
        signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cb_issue).performClick();
        idle();
        // Takes the first DialogFragment on the main screen, relying on the publish dialog being
        // the only one added by then.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        dialog.getDialog().findViewById(R.id.ll_publish_community).performClick();
        idle();
        Intent intent = next();
        assertEquals(PublishedArticleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PublishedArticleActivity.class, intent).setup().get();
    }

    @Test
    public void publishArticleWithImage() throws Exception {
        PublishedArticleActivity a = publishScreen();
        assertEquals("发表文章", ((android.widget.TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The first picture row opens a chooser dialog; once the picked image is received the
        // adapter is awaited to hold two items.
        RecyclerView pictures = a.findViewById(R.id.rv_piture);
        row(pictures, 0).performClick();
        idle();
        DialogFragment avatar = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        avatar.getDialog().findViewById(R.id.tv_avatar_album).performClick();
        idle();
        // The album choice starts an activity for result; its intent is kept so the fake result
        // below matches that request.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // An 8 by 8 ARGB bitmap compressed to PNG gives a small real image file for the screen to
        // read and upload.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "post.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        await(() -> ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().size() == 2);

        // With empty content the toast is checked right after the click, before idling, so the
        // refusal shows up before any posted work runs.
        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) a.findViewById(R.id.et_publish_content)).setText("术后第一周的康复要点");
        // Clears the earlier toast so the await below waits for this publish's toast instead of
        // seeing the old one.
        ShadowToast.reset();
        a.findViewById(R.id.tv_publish).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("发表成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The post is found by its content; an imgs value containing /files/ shows the picked
        // image was uploaded and its address saved with the post.
        JsonObject post = server.records("bbs").stream().filter(b -> "术后第一周的康复要点".equals(b.get("content").getAsString())).findFirst().get();
        assertTrue(post.get("imgs").getAsString().contains("/files/"));
    }

    @Test
    public void articleDetailWithComment() {
        signIn(DOCTOR);
        // The post is added and read back through the API with blockingFirst, so each request has
        // finished before the next line runs.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).addBbs("一篇广场文章", "").blockingFirst();
        List<BbsListData.ListBean> mine = RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .bbsList(1, 1).blockingFirst().getResult().getList();
        BbsListData.ListBean post = mine.stream().filter(b -> "一篇广场文章".equals(b.getContent())).findFirst().get();
        // start needs a launching activity, so a bare Activity is built for it; the intent it
        // starts is then used to build the detail screen.
        ArticleDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), post);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, next()).setup().get();
        RecyclerView rv = detail.findViewById(R.id.rv_article);
        // Two items before the comment and three after, so the comment must add exactly one row.
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);

        detail.findViewById(R.id.tv_write_evaluate).performClick();
        idle();
        Intent write = shadowOf(detail).getNextStartedActivityForResult().intent;
        PublishedArticleActivity comment = Robolectric.buildActivity(PublishedArticleActivity.class, write).setup().get();
        // The comment screen is the same PublishedArticleActivity; the intent from the detail
        // screen switches its title to the comment title.
        assertEquals("发表评论", ((android.widget.TextView) comment.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) comment.findViewById(R.id.et_publish_content)).setText("写得很好");
        comment.findViewById(R.id.tv_publish).performClick();
        await(comment::isFinishing);
        // A finished activity built by hand does not pass its result back, so its code and intent
        // are delivered to the detail screen under the request intent it was started with.
        shadowOf(detail).receiveResult(write, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
    }

    @Test
    public void publishingNeedsCertification() {
        // NEW_DOCTOR is not certified, so the publish screen is expected to show the not-certified
        // dialog instead of the form.
        PublishedArticleActivity a = publishScreen(NEW_DOCTOR);
        // The gate dialog is awaited because it is added some time after the screen is set up.
        await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment gate = (DialogFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        assertEquals("您的医师认证未通过,目前还不能发表！", ((android.widget.TextView) gate.getDialog().findViewById(R.id.tv_simple_content)).getText().toString());
        gate.getDialog().findViewById(R.id.tv_simple_right).performClick();
        assertTrue(a.isFinishing());
    }
}
