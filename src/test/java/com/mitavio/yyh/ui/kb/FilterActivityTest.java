/*
 * Robolectric tests of FilterActivity, reached two ways: from the home screen's minimally-invasive
 * zone links, and from an intent that names a specialty. Both tests drive the filter popups
 * through pick(), which lays out one popup column by hand and clicks a row. The tests then wait
 * for IndexMessageAdapter's data to reflect the new query. Every test runs signed in as the doctor
 * account, which session() sets up before each one.
 */
package com.mitavio.yyh.ui.kb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.HospitalDetailActivity;
import com.mitavio.yyh.ui.index.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The minimally-invasive zone and the specialty filter of FilterActivity. */
public class FilterActivityTest extends AppTest {

    @Before
    public void session() {
        signIn(DOCTOR);
    }

    /** Picks a row of a column of the filter popup. */
    private static void pick(int column, int position) {
        // pick() always acts on the popup shown last, so it must follow the click that opens the
        // filter it targets.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rv = popup.getContentView().findViewById(column);
        // The column is measured at 720 px wide and at most 1280 px tall, then laid out to that
        // height. This makes it bind view holders, so findViewHolderForAdapterPosition can return
        // the row to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted before the caller checks any state.
        idle();
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling first makes the list bind a holder at position, because rows beyond the
        // laid-out ones have none yet.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void zoneListsByTypeAndSortAndOpensARow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The icon opens a popup of zone links. Picking row 0 starts a screen whose intent carries
        // a title and searchType 2.
        main.findViewById(R.id.iv_manchuang).performClick();
        idle();
        pick(R.id.rv_list, 0);
        Intent association = next();
        assertEquals("慢创协会", association.getStringExtra("title"));
        assertEquals(2, association.getIntExtra("searchType", 0));
        // The zone's text link starts FilterActivity with searchType 2 as well. That intent is
        // reused to build the screen under test.
        main.findViewById(R.id.tv_manchuang).performClick();
        Intent intent = next();
        assertEquals("慢创诊疗专区", intent.getStringExtra("title"));
        assertEquals(2, intent.getIntExtra("searchType", 0));
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        // In this zone the specialty filter button atv_sxll is hidden, so only the type and sort
        // filters are exercised.
        assertEquals(View.GONE, filter.findViewById(R.id.atv_sxll).getVisibility());
        RecyclerView rv = filter.findViewById(R.id.a_filter_rv);
        IndexMessageAdapter adapter = (IndexMessageAdapter) rv.getAdapter();
        await(() -> adapter.getData().size() == 5);

        filter.findViewById(R.id.atv_zylxll).performClick();
        // Row 2 of the type column yields no rows, and row 1 brings all 5 back. So each pick
        // issues a new query rather than filtering the shown rows.
        pick(R.id.rv_first, 2);
        await(() -> adapter.getData().isEmpty());
        filter.findViewById(R.id.atv_zylxll).performClick();
        pick(R.id.rv_first, 1);
        await(() -> adapter.getData().size() == 5);

        filter.findViewById(R.id.atv_znpxll).performClick();
        // Row 3 of the sort column orders the rows by plSum, highest first. The wait keys on id
        // 101 reaching the top, then the loop checks that each neighbouring pair does not
        // increase.
        pick(R.id.rv_first, 3);
        await(() -> adapter.getData().get(0).getListBean().getId() == 101);
        List<IndexData> rows = adapter.getData();
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).getListBean().getPlSum() >= rows.get(i).getListBean().getPlSum());
        }
        row(rv, 0).performClick();
        Intent detail = next();
        assertEquals(CaseDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void specialtyPickListsItsCasesHospitalsAndDoctors() {
        // Built directly with searchType 3 and a specialty title, without going through the home
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("title", "显微外科").putExtra("searchType", 3);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        RecyclerView rv = filter.findViewById(R.id.a_filter_rv);
        IndexMessageAdapter adapter = (IndexMessageAdapter) rv.getAdapter();
        await(() -> adapter.getData().size() > 0);

        filter.findViewById(R.id.atv_sxll).performClick();
        // The popup is awaited here because pick() asserts that it is showing.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pick(R.id.rv_first, 0);
        RecyclerView second = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_second);
        // Picking a first-column row fills the second column, so the test waits for its 2 rows
        // before picking from it.
        await(() -> second.getAdapter().getItemCount() == 2);
        pick(R.id.rv_second, 0);
        // The 9 results mix kinds. Rows 0 to 6 are cases tagged zyjbid1 11 and zyjbid2 21, row 7
        // is a hospital and row 8 is a user.
        await(() -> adapter.getData().size() == 9);
        List<IndexData> rows = adapter.getData();
        for (int i = 0; i < 7; i++) {
            assertEquals(11, rows.get(i).getListBean().getZyjbid1());
            assertEquals(21, rows.get(i).getListBean().getZyjbid2());
        }
        assertEquals("北京协和医院", rows.get(7).getHospitalListBean().getTitle());
        assertEquals(1, rows.get(8).getUserListBean().getId());

        // Each kind of row opens its own detail screen: the hospital row starts
        // HospitalDetailActivity and the user row starts DoctorDetailActivity.
        row(rv, 7).performClick();
        assertEquals(HospitalDetailActivity.class.getName(), next().getComponent().getClassName());
        row(rv, 8).performClick();
        Intent doctor = next();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
    }
}
