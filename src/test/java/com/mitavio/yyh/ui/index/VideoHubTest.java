/*
 * Robolectric tests of the video hub screen and the screens its buttons open. Each test signs in
 * as the doctor account and builds VideoActivity through hub(). It then either reads a tab's list,
 * or clicks a button and builds the started screen from the intent that next() returns. Lists are
 * checked through titles(), which sorts the row titles, so each expected string is in sorted order
 * rather than display order. The assertions rest on fixed counts and titles that the app loads
 * during the test.
 */
package com.mitavio.yyh.ui.index;

import static com.mitavio.yyh.ui.index.StarTest.click;
import static com.mitavio.yyh.ui.index.StarTest.clickRow;
import static com.mitavio.yyh.ui.index.StarTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Video hub; elite class and expert lectures; weekly updates; surgery-selection contest. */
public class VideoHubTest extends AppTest {

    /**
     * Builds and sets up the activity, then waits for three signs that its loads are done: four
     * tabs, a non-zero surgeryId and a banner adapter. Callers read the tabs and the banner right
     * away, so returning earlier would find them empty.
     */
    private static VideoActivity hub() {
        VideoActivity hub = Robolectric.buildActivity(VideoActivity.class).setup().get();
        TabLayout tabs = hub.findViewById(R.id.tl_video);
        Banner banner = hub.findViewById(R.id.bb_banner);
        await(() -> tabs.getTabCount() == 4 && hub.surgeryId != 0 && banner.getAdapter() != null);
        return hub;
    }

    /** The list of tab i of a pager of list fragments. */
    static RecyclerView tab(Activity a, int pagerId, int i) {
        // Goes from the pager's adapter to the fragment at i and then to its rv_list. The fragment
        // must already have a view, so the caller has to let the pager create that page first, as
        // the specialty test does by idling after it selects the tab.
        ViewPager pager = a.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_list);
    }

    /** Titles of a list once it holds count rows. */
    static List<String> titles(RecyclerView rv, int count) {
        // Waits on the adapter's data size, not on the view's children, because rows arrive after
        // a load. The size must equal count exactly, so a list that holds more rows never meets
        // the condition either.
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) titles.add(rowText(rv, i, R.id.tv_title));
        // A null comparator gives natural String order. For example, "（10）" sorts before "（4）"
        // because '1' precedes '4'. That is why the expected lists below look out of numeric
        // order.
        titles.sort(null);
        return titles;
    }

    @Test
    public void hubShowsAllVideosFirstThenOneTabPerSpecialty() {
        signIn(DOCTOR);
        VideoActivity hub = hub();
        // The banner reports 2 real pages, and tab 0 holds the full list of 14 videos, while later
        // tabs hold one specialty each.
        assertEquals(2, ((Banner) hub.findViewById(R.id.bb_banner)).getRealCount());
        assertEquals(14, titles(tab(hub, R.id.vp_video, 0), 14).size());
        ((TabLayout) hub.findViewById(R.id.tl_video)).getTabAt(1).select();
        // Selecting a tab only posts work to the main looper. Idling the looper lets the pager
        // create page 1's fragment before tab() reads its view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView trauma = tab(hub, R.id.vp_video, 1);
        assertEquals("[四肢骨折手术视频（3）, 四肢骨折手术视频（9）, 骨盆骨折手术视频（10）, 骨盆骨折手术视频（4）]", titles(trauma, 4).toString());
        // Clicking a row starts BaseDetailActivity, and next() yields the intent of that start.
        clickRow(trauma, 0);
        assertEquals(BaseDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void eliteClassAndExpertLecturesListTheirSeries() {
        signIn(DOCTOR);
        VideoActivity hub = hub();
        // The hub's buttons only start activities. Each destination is then built from the intent
        // that was started, so the extras it carries reach the new screen.
        click(hub.findViewById(R.id.iv_elite_class));
        EliteClassActivity elite = Robolectric.buildActivity(EliteClassActivity.class, next()).setup().get();
        assertEquals("[四肢骨折手术视频（9）, 颈椎手术视频（13）, 颈椎手术视频（1）, 髋关节手术视频（5）]",
                titles(tab(elite, R.id.vp_elite_class, 0), 4).toString());

        click(hub.findViewById(R.id.iv_expert_lecture_hall));
        ExpertLectureHallActivity expert = Robolectric.buildActivity(ExpertLectureHallActivity.class, next()).setup().get();
        // The expert hall has five tabs, and its titles are read from page 1, not page 0.
        assertEquals(5, ((ViewPager) expert.findViewById(R.id.vp_expert_lecture_hall)).getAdapter().getCount());
        assertEquals("[腰椎手术视频（14）, 腰椎手术视频（2）, 膝关节手术视频（6）, 骨盆骨折手术视频（10）]",
                titles(tab(expert, R.id.vp_expert_lecture_hall, 1), 4).toString());
    }

    @Test
    public void weeklyUpdatesListTheWeeklyCategory() {
        signIn(DOCTOR);
        click(hub().findViewById(R.id.iv_new_week));
        VideoWeeklyUpdateActivity weekly = Robolectric.buildActivity(VideoWeeklyUpdateActivity.class, next()).setup().get();
        assertEquals("每周最新", ((TextView) weekly.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = weekly.findViewById(R.id.rv_video);
        // The weekly screen uses its own list, rv_video, rather than a pager, so its rows are read
        // directly.
        assertEquals("[四肢骨折手术视频（3）, 颈椎手术视频（7）, 髋关节手术视频（11）]", titles(rows, 3).toString());
        clickRow(rows, 0);
        assertEquals(BaseDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void surgerySelectionShowsTheContestAndSignsUp() {
        signIn(DOCTOR);
        click(hub().findViewById(R.id.iv_surgical_selection));
        SurgicalSelelctionActivity contest = Robolectric.buildActivity(SurgicalSelelctionActivity.class, next()).setup().get();
        ViewPager pager = contest.findViewById(R.id.vp_content);
        // The contest pager gets its adapter only after a load, so this wait must come before any
        // page title or fragment is read.
        await(() -> pager.getAdapter() != null);
        assertEquals("参赛病例", pager.getAdapter().getPageTitle(2));
        ActivityDetailFragment about = (ActivityDetailFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        assertEquals("优秀手术评选。", ((TextView) about.getView().findViewById(R.id.tv_activity_introduce)).getText().toString());
        click(contest.findViewById(R.id.fl_my_production));
        Intent signUp = next();
        assertEquals(SignUpActivityActivity.class.getName(), signUp.getComponent().getClassName());
        // The sign-up intent carries the contest's id in the int extra "id". Reading it with
        // default 0 would expose an extra that is missing.
        assertEquals(1004, signUp.getIntExtra("id", 0));
    }
}
