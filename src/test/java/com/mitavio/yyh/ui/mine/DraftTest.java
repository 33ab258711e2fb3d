/*
 * Saves two case drafts through the case form's leave dialog, then uses the draft list to publish
 * one draft and delete the other. saveDraft is called once per draft and waits until the form
 * finishes. The test then builds DraftActivity and waits for its adapter to load. It reopens a
 * draft from the intent its row click starts and reads the test server's records to see what was
 * published and what was removed.
 */
package com.mitavio.yyh.ui.mine;

import static com.mitavio.yyh.ui.index.StarTest.click;
import static com.mitavio.yyh.ui.index.StarTest.clickRow;
import static com.mitavio.yyh.ui.index.StarTest.row;
import static com.mitavio.yyh.ui.index.StarTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.dialog.DialogCancelAddCase;
import com.mitavio.yyh.ui.index.AddCaseActivity;
import com.mitavio.yyh.ui.index.AddCaseTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drafts: open one in the case form and publish it, delete another. */
public class DraftTest extends AppTest {

    private static void saveDraft(String title) {
        AddCaseActivity form = AddCaseTest.openForm();
        ((TextView) form.findViewById(R.id.et_title)).setText(title);
        // Leaving the form with typed text raises DialogCancelAddCase; idling lets it show before
        // its draft button is clicked.
        form.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(AddCaseTest.shown(form, DialogCancelAddCase.class).getView().findViewById(R.id.tv_save_as_draft));
        await(form::isFinishing);
    }

    @Test
    public void openDraftToPublishAndDeleteAnother() {
        signIn(DOCTOR);
        saveDraft("草稿甲");
        saveDraft("草稿乙");
        DraftActivity drafts = Robolectric.buildActivity(DraftActivity.class).setup().get();
        RecyclerView rows = drafts.findViewById(R.id.rv_draft);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        await(() -> adapter.getData().size() == 2);
        // Row 0 holds the draft saved second, so the list shows the newest first and row 1 is the
        // first draft.
        assertEquals("草稿乙", rowText(rows, 0, R.id.tv_title));

        clickRow(rows, 1);
        // The form is built from the intent the row click started; the restored title shows the
        // draft's data came through that intent.
        AddCaseActivity form = Robolectric.buildActivity(AddCaseActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("草稿甲", ((TextView) form.findViewById(R.id.et_title)).getText().toString());
        ((TextView) form.findViewById(R.id.et_sex)).setText("男");
        ((TextView) form.findViewById(R.id.et_age)).setText("60");
        click(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        // Exactly one resource with this title and status 1 must exist; the has check skips
        // records that carry no title.
        assertEquals(1L, server.records("resources").stream().filter(x -> x.has("title")
                && "草稿甲".equals(x.get("title").getAsString()) && x.get("status").getAsInt() == 1).count());

        // The list still shows both rows here, because after deleting row 0 one row is left and it
        // is the published draft; the deleted draft is then gone from the server.
        click(row(rows, 0).findViewById(R.id.btn_delete));
        await(() -> adapter.getData().size() == 1);
        assertEquals("草稿甲", rowText(rows, 0, R.id.tv_title));
        assertNull(AddCaseTest.record("草稿乙"));
    }
}
