/*
 * Exercises MainActivity's home tab, signed in as DOCTOR: the message feed and its paging, the
 * banner, and the shortcut grid. openHome runs before each test and waits until the first feed
 * page is loaded, so no test reads an empty adapter. The feed shows data index i at adapter
 * position i + 1, so every row lookup adds one. The counts test relies on the case detail changing
 * the ListBean that the feed adapter holds.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.ui.mine.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home tab: feed and paging, counts from the detail, banner, shortcuts. */
public class HomeTest extends AppTest {

    /**
     * The screen, its feed list and the feed adapter, set in openHome before each test.
     */
    private MainActivity main;
    private RecyclerView feed;
    private IndexMessageAdapter adapter;

    @Before
    public void openHome() {
        signIn(DOCTOR);
        main = MainActivityTest.open();
        feed = main.findViewById(R.id.rv_index_message);
        adapter = (IndexMessageAdapter) feed.getAdapter();
        await(() -> adapter.getData().size() > 0);
    }

    /** The view of an adapter position, scrolled into sight. */
    static View row(RecyclerView rv, int position) {
        // Scrolls first because a RecyclerView binds holders only for positions laid out on
        // screen; for an unbound position findViewHolderForAdapterPosition returns null and
        // itemView fails.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedPagesOnAtTheEndAndFollowsCountsFromTheCaseDetail() {
        // A page holds 20 items. Scrolling to the last adapter position loads the next page, from
        // 20 to 40, and then the last page of 13 items, giving 53.
        assertEquals(20, adapter.getData().size());
        ListBean first = adapter.getData().get(0).getListBean();
        String shown = ((TextView) row(feed, 1).findViewById(R.id.tv_title)).getText().toString();
        // A feed item shows one of three title fields depending on its kind, so the check accepts
        // any of them.
        assertTrue(shown.equals(first.getTitle()) || shown.equals(first.getVTitle()) || shown.equals(first.getWkTitle()));
        row(feed, adapter.getItemCount() - 1);
        await(() -> adapter.getData().size() == 40);
        row(feed, adapter.getItemCount() - 1);
        await(() -> adapter.getData().size() == 53);

        // Finds the first item of cType 1, the kind that opens CaseDetailActivity; the loop
        // assumes one exists among the 53.
        int index = 0;
        while (adapter.getData().get(index).getListBean().getCType() != 1) {
            index++;
        }
        ListBean inFeed = adapter.getData().get(index).getListBean();
        // The counts are read before the detail opens so each can be compared with one more after
        // the like, collect and follow.
        int likes = inFeed.getDzSum(), collects = inFeed.getScSum(), follows = inFeed.getGzSum();
        row(feed, index + 1).performClick();
        Intent detail = next();
        assertEquals(CaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        CaseDetailActivity caseDetail = Robolectric.buildActivity(CaseDetailActivity.class, detail).setup().get();
        // Each action waits for its own toast before the next starts, so all three requests have
        // finished before the feed item's counts and its like flag, now 1, are read.
        caseDetail.findViewById(R.id.ll_like).performClick();
        await(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        caseDetail.findViewById(R.id.ll_collect).performClick();
        await(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        caseDetail.findViewById(R.id.tv_focus_on).performClick();
        await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(likes + 1, inFeed.getDzSum());
        assertEquals(1, inFeed.getIsDz());
        assertEquals(collects + 1, inFeed.getScSum());
        assertEquals(follows + 1, inFeed.getGzSum());
    }

    @Test
    public void bannerOpensLinksAndRoomsAndTellsOfRoomsNotOpen() {
        // Advances the looper clock by one second, then waits until the banner has its adapter and
        // four real pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Banner banner = main.findViewById(R.id.bb_banner);
        await(() -> banner.getAdapter() != null && banner.getRealCount() == 4);

        // Page 0 is a link: it opens WebViewActivity with the banner's title and the page address
        // served for it.
        clickBanner(banner, 0);
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("首页横幅1", web.getStringExtra("title"));
        assertEquals(server.origin() + "/files/about71.html", web.getStringExtra("url"));

        // The log is cleared so exactly the two entries written by this click are counted; the
        // second carries the class options built from room yyh1 and the signed-in user's nickname.
        ShadowLog.clear();
        clickBanner(banner, 1);
        await(() -> ShadowLog.getLogsForTag("NEEduUiKit").size() == 2);
        assertTrue(ShadowLog.getLogsForTag("NEEduUiKit").get(1).msg.contains("NEEduClassOptions(roomUuid=yyh1,"
                + " roomName=名家讲堂直播间1, nickName=演示医生, sceneType=BIG, roleType=AUDIENCE"));

        // Page 2's room is not open, so it only shows a toast. With MyApplication.uuidV2 cleared,
        // page 1 can no longer start its room and shows the initialisation failure toast instead.
        clickBanner(banner, 2);
        assertEquals("房间尚未开启，敬请期待", ShadowToast.getTextOfLatestToast());
        MyApplication.uuidV2 = null;
        clickBanner(banner, 1);
        await(() -> "云信初始化失败 ".equals(ShadowToast.getTextOfLatestToast()));

        // the room comes from the server; the permission request of the main screen lies under it
        clickBanner(banner, 3);
        // Page 3 fetches its room from the server first, so the test waits until a started
        // activity with a component is queued instead of taking the next intent at once.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent() != null);
        web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("学术会议网页直播间", web.getStringExtra("title"));
        assertEquals(server.origin() + "/files/room966.html", web.getStringExtra("url"));
    }

    /**
     * Real page n sits at position n + 1 of the ViewPager2's inner RecyclerView, the looping
     * banner keeping an extra page in front. The page is selected without animation and the looper
     * idled so its holder is bound before the click.
     */
    private static void clickBanner(Banner banner, int real) {
        banner.setCurrentItem(real + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(real + 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachShortcutOpensItsScreen() {
        // The grid must have exactly eight shortcuts in the order of screens. Each click's intent
        // is checked, then its screen is built and set up, so a crash in any screen's setup fails
        // the test.
        RecyclerView shortcuts = main.findViewById(R.id.rv_index_category);
        Class<?>[] screens = {HotActivityActivity.class, StarActivity.class, HotmanClassroomActivity.class,
                ForwardLookingInfomationActivity.class, CaseActivity.class, VideoActivity.class,
                ConferenceActivity.class, LibraryActivity.class};
        assertEquals(screens.length, shortcuts.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            row(shortcuts, i).performClick();
            Intent screen = next();
            assertEquals(screens[i].getName(), screen.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), screen).setup();
        }
    }
}
