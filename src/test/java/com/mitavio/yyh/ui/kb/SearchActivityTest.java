/*
 * Robolectric test of search, reached from the home screen's search field. One test walks through
 * an empty query, a keyword search over resources, a doctor search, and the history those queries
 * leave. search() types a key and clicks the search button, and row() scrolls a list so that a
 * row's holder exists before it is clicked. History is checked both in its list and in the
 * server's "searches" records.
 */
package com.mitavio.yyh.ui.kb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.bean.HistoryData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Search from the home tab, its history, and opening a result. */
public class SearchActivityTest extends AppTest {

    private static View row(RecyclerView rv, int position) {
        // Scrolling first makes the list bind a holder at position, because rows beyond the
        // laid-out ones have none yet.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void search(SearchActivity activity, String key) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(key);
        // The click reads et_search, so the key must be set before it. Idling then runs the search
        // the click posted.
        activity.findViewById(R.id.tv_search).performClick();
        idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void findsOpensAndKeepsThenDeletesHistory() {
        signIn(DOCTOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_search).performClick();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, next()).setup().get();
        RecyclerView history = activity.findViewById(R.id.rv_history);

        search(activity, "");
        // An empty key only shows a toast, and it is not kept in the history counted below.
        assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());

        search(activity, "颈椎");
        RecyclerView content = activity.findViewById(R.id.rv_content);
        IndexMessageAdapter results = (IndexMessageAdapter) content.getAdapter();
        await(() -> results.getData().size() == 7);
        // Each of the 7 results holds the key in its title or its vTitle, so matching spans both
        // fields.
        for (int i = 0; i < 7; i++) {
            ListBean bean = results.getData().get(i).getListBean();
            assertTrue((bean.getTitle() + bean.getVTitle()).contains("颈椎"));
        }
        int video = 0;
        // Finds the first row with cType 2, which opens as a video. The results are expected to
        // contain one.
        while (results.getData().get(video).getListBean().getCType() != 2) {
            video++;
        }
        row(content, video).performClick();
        assertEquals(BaseDetailActivity.class.getName(), next().getComponent().getClassName());
        int aCase = 0;
        // Finds the first row with cType 1, which opens CaseDetailActivity instead.
        while (results.getData().get(aCase).getListBean().getCType() != 1) {
            aCase++;
        }
        row(content, aCase).performClick();
        assertEquals(CaseDetailActivity.class.getName(), next().getComponent().getClassName());

        search(activity, "张伟");
        // The doctor tab keeps the last key and lists its matches in its own list, rv_doctor.
        activity.findViewById(R.id.tv_tab_doctor).performClick();
        RecyclerView doctors = activity.findViewById(R.id.rv_doctor);
        await(() -> doctors.getAdapter().getItemCount() == 1);
        row(doctors, 0).performClick();
        Intent doctor = next();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());

        activity.onBackPressed();
        // Backing out of the results shows the history, which holds the two keys searched.
        await(() -> history.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_history).getVisibility());
        BaseQuickAdapter<HistoryData.ListBean, ?> kept = (BaseQuickAdapter<HistoryData.ListBean, ?>) history.getAdapter();
        // The test does not fix the history's order, so the row of the doctor's name is found by
        // its key.
        int zhang = "张伟".equals(kept.getItem(0).getSearchKey()) ? 0 : 1;
        row(history, zhang).findViewById(R.id.iv_delete).performClick();
        await(() -> history.getAdapter().getItemCount() == 1);
        // Deleting a row also removes the key on the server, leaving only the first keyword.
        assertEquals(1, server.records("searches").size());
        assertEquals("颈椎", server.records("searches").get(0).get("searchKey").getAsString());

        row(history, 0).performClick();
        // Tapping a history row reruns its search, which brings back the same 7 results and shows
        // ll_result.
        await(() -> results.getData().size() == 7 && activity.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
    }
}
