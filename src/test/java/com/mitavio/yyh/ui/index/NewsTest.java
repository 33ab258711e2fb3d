/*
 * Checks two list screens as a signed-in doctor: the classroom list shows three seeded titles and
 * a row opens the detail screen, and the news screen splits the same items into two category tabs
 * under a two-item banner. Row clicks and title reading reuse the helpers of StarTest and
 * VideoHubTest, and each started screen is read from next().
 */
package com.mitavio.yyh.ui.index;

import static com.mitavio.yyh.ui.index.StarTest.clickRow;
import static com.mitavio.yyh.ui.index.VideoHubTest.tab;
import static com.mitavio.yyh.ui.index.VideoHubTest.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The classroom shortcut (HotmanClassroomActivity); forward-looking news, one tab per category. */
public class NewsTest extends AppTest {

    @Test
    public void classroomListsItsFeed() {
        signIn(DOCTOR);
        HotmanClassroomActivity classroom = Robolectric.buildActivity(HotmanClassroomActivity.class).setup().get();
        assertEquals("大咖讲堂", ((TextView) classroom.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = classroom.findViewById(R.id.rv_hotman_classroom);
        assertEquals("[骨科前沿资讯（1）, 骨科前沿资讯（2）, 骨科前沿资讯（3）]", titles(rows, 3).toString());
        clickRow(rows, 0);
        assertEquals(BaseDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void newsTabsListTheirCategory() {
        signIn(DOCTOR);
        ForwardLookingInfomationActivity news = Robolectric.buildActivity(ForwardLookingInfomationActivity.class).setup().get();
        TabLayout tabs = news.findViewById(R.id.tl_infomation);
        Banner banner = news.findViewById(R.id.bb_banner);
        // Tabs and banner fill in once their data arrives, so both are awaited before either is
        // read.
        await(() -> tabs.getTabCount() == 2 && banner.getAdapter() != null);
        assertEquals(2, banner.getRealCount());
        // The first category holds items 1 and 3 and the second holds item 2, so together the two
        // tabs account for all three classroom titles.
        assertEquals("[骨科前沿资讯（1）, 骨科前沿资讯（3）]", titles(tab(news, R.id.vp_infomation, 0), 2).toString());
        tabs.getTabAt(1).select();
        // Idling after select lets the pager build page 1 before tab() looks up its list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView second = tab(news, R.id.vp_infomation, 1);
        assertEquals("[骨科前沿资讯（2）]", titles(second, 1).toString());
        clickRow(second, 0);
        assertEquals(BaseDetailActivity.class.getName(), next().getComponent().getClassName());
    }
}
