/*
 * Opens case 111 from the home feed of MainActivity and follows it into CaseDetailActivity. It
 * checks the header fields and the image preview, then turns like, collect and follow on and off
 * again. After each step, ops counts the server's "ops" records for that kind and case, and the
 * test checks the detail screen's numbers and the feed's own ListBean. The helper click lays out a
 * RecyclerView so that a row's view holder exists, then clicks the row or one of its child views.
 * CommentTest uses it too.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.bean.ListBean;
import com.previewlibrary.GPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

/** A case from the home feed; like, collect and follow change the stand-in, the screen and the feed. */
public class CaseDetailTest extends AppTest {

    /** Lays out the list at the row and clicks it (or the child view of the row). */
    static void click(RecyclerView rv, int position, int childId) {
        // Without a measure and layout pass no view holder is bound, so
        // findViewHolderForAdapterPosition would return null; the fixed 1080×1920 size gives the
        // rows room to be laid out.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        // Runs what the click posted, such as starting an activity or showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts matching records: 1 after a toggle is turned on and 0 after it is turned off, which
     * shows the server removes the record when the toggle is undone.
     */
    static long ops(String kind, int target) {
        return server.records("ops").stream().filter(o -> o.get("kind").getAsString().equals(kind) && o.get("target").getAsInt() == target).count();
    }

    @Test
    public void caseFromFeedLikeCollectFollow() {
        signIn(DOCTOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.rv_index_message);
        IndexMessageAdapter adapter = (IndexMessageAdapter) feed.getAdapter();
        // The feed fills from the server asynchronously; the test waits until case 111 is in the
        // adapter's data.
        await(() -> adapter.getData().stream().anyMatch(d -> d.getListBean().getId() == 111));
        List<IndexData> rows = adapter.getData();
        int index = 0;
        while (rows.get(index).getListBean().getId() != 111) index++;
        ListBean inFeed = rows.get(index).getListBean();
        int likes = inFeed.getDzSum(), follows = inFeed.getGzSum();
        // Adapter data indexes exclude header rows but RecyclerView positions include them: data
        // index 3 with one header is position 4.
        click(feed, index + adapter.getHeaderLayoutCount(), 0);

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailActivity.class.getName(), intent.getComponent().getClassName());
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, intent).setup().get();
        assertEquals("髋关节病例分享（11）", ((TextView) detail.findViewById(R.id.tv_case)).getText().toString());
        assertEquals("陈静", ((TextView) detail.findViewById(R.id.tv_doctor_name)).getText().toString());
        assertEquals("髋关节疼痛12个月", ((TextView) detail.findViewById(R.id.tv_chief_complaint)).getText().toString());
        // three section headers and four images
        assertEquals(7, detail.mRvCureImage.getAdapter().getItemCount());
        // [h10, a, b, h11, c, h12, d]: c opens the preview at the third image of four
        click(detail.mRvCureImage, 4, 0);
        // Position 4 is c, the third image, so the preview opens at index 2 of the four images.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getIntExtra("previewlibrary.index", -1));
        assertEquals(4, preview.getParcelableArrayListExtra("previewlibrary.data").size());

        detail.findViewById(R.id.ll_like).performClick();
        await(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ops("dz", 111));
        // The like count shown rises by one.
        assertEquals(String.valueOf(likes + 1), detail.mTvLikeNum.getText().toString());
        // The feed row's ListBean object itself is updated, not just the detail screen.
        assertEquals(1, inFeed.getIsDz());

        detail.findViewById(R.id.ll_collect).performClick();
        await(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ops("sc", 111));
        assertEquals(1, inFeed.getIsSc());

        detail.findViewById(R.id.tv_focus_on).performClick();
        await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ops("gz", 111));
        assertEquals("已关注", detail.mTvFocusOn.getText().toString());
        assertEquals(1, inFeed.getIsGz());
        // Following also raises the feed's follow count.
        assertEquals(follows + 1, inFeed.getGzSum());

        // Every undo shows the same "取消成功！" text, so toasts are cleared first; otherwise the await
        // would pass on the previous toast.
        ShadowToast.reset();
        detail.findViewById(R.id.tv_focus_on).performClick();
        await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ops("gz", 111));
        assertEquals("关注", detail.mTvFocusOn.getText().toString());
        assertEquals(0, inFeed.getIsGz());

        ShadowToast.reset();
        detail.findViewById(R.id.ll_collect).performClick();
        await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ops("sc", 111));
        assertEquals(0, inFeed.getIsSc());

        ShadowToast.reset();
        detail.findViewById(R.id.ll_like).performClick();
        await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ops("dz", 111));
        // After the like is undone, the count shown is back to its starting value.
        assertEquals(String.valueOf(likes), detail.mTvLikeNum.getText().toString());

    }
}
