/*
 * Opens CaseActivity as a signed-in doctor and checks that its data from the server arrives: two
 * banner pages, four specialty tabs and a newId. The first tab's list loads at once, and the
 * second loads only when its tab is selected. tabList reads a tab's list through the ViewPager
 * adapter, and assertTitles checks every row's title against allowed prefixes. Last, the 每周最新
 * shortcut opens BaseCaseCategoryActivity with six cases, and a row there opens
 * CaseDetailActivity.
 */
package com.mitavio.yyh.ui.index;

import static com.mitavio.yyh.ui.index.StarTest.click;
import static com.mitavio.yyh.ui.index.StarTest.clickRow;
import static com.mitavio.yyh.ui.index.StarTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Case hub: banner, the four category shortcuts and one tab per specialty. */
public class CaseHubTest extends AppTest {

    /**
     * Takes the tab's fragment from the pager's FragmentPagerAdapter; its view must already exist,
     * or getView() returns null.
     */
    private static RecyclerView tabList(CaseActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.vp_case);
        CaseListFragment fragment = (CaseListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return fragment.getView().findViewById(R.id.rv_list);
    }

    /**
     * Waits until the adapter holds exactly count rows; each title must then start with at least
     * one of the prefixes, and the title is the failure message.
     */
    private static void assertTitles(RecyclerView rv, int count, String... prefixes) {
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        for (int i = 0; i < count; i++) {
            String title = rowText(rv, i, R.id.tv_title);
            boolean match = false;
            for (String p : prefixes) match |= title.startsWith(p);
            assertTrue(title, match);
        }
    }

    @Test
    public void specialtyTabsAndCategoryShortcutsListTheirCases() {
        signIn(DOCTOR);
        CaseActivity activity = Robolectric.buildActivity(CaseActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_case);
        Banner banner = activity.findViewById(R.id.bb_banner);
        // Tabs, newId and banner come from separate answers, so all three are awaited together.
        await(() -> tabs.getTabCount() == 4 && activity.newId != 0 && banner.getAdapter() != null);
        assertEquals(2, banner.getRealCount());
        assertEquals("创伤", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_item)).getText().toString());

        // the first tab (脊柱) loads at once; another tab loads when chosen
        assertTitles(tabList(activity, 0), 8, "颈椎", "腰椎");
        tabs.getTabAt(1).select();
        // Selecting tab 1 starts its load; idle() runs the selection's posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTitles(tabList(activity, 1), 8, "四肢骨折", "骨盆骨折");

        // shortcut 每周最新 → its category's cases
        click(activity.findViewById(R.id.iv_new_week));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BaseCaseCategoryActivity category = Robolectric.buildActivity(BaseCaseCategoryActivity.class, intent).setup().get();
        assertEquals("每周最新", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = category.findViewById(R.id.rv_list);
        // The category list should settle at six rows.
        await(() -> rows.getAdapter().getItemCount() == 6);
        clickRow(rows, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
