/*
 * Robolectric tests check the conference screens: the list with its banner, quick tab and filter
 * popup, follow lists, schedules, sign-up and payment, and the monthly preview. Each screen is
 * built from the intent the previous one started, through next, which consumes it.
 * peekNextStartedActivity is used where nothing may start. Expected counts that depend on the date
 * are worked out from the stub server's meeting records, using startTime in the default calendar,
 * so they hold in any year. row finds list items by title rather than by position, so seed order
 * does not matter.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.ui.mine.AboutUsActivity;
import com.mitavio.yyh.ui.mine.MySubscribeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The conferences: list and filters, follow, schedule, sign-up and payment, my lists, preview. */
public class ConferenceTest extends AppTest {

    /** A click, then the main looper runs (ButterKnife's clicks wait for it before taking the next). */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The message makes a missing start fail clearly, instead of failing later on a null
        // intent.
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Waits until the list has items and its first holder is laid out.
        await(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    /** The row of the adapter item whose title is given (the list lays out all rows in its scroll view). */
    private static View row(RecyclerView rv, String title) {
        // Items that are not MeetingListData.ListBean count as an empty title. The first matching
        // title wins.
        List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            String t = item instanceof MeetingListData.ListBean ? ((MeetingListData.ListBean) item).getTitle() : "";
            if (t.equals(title)) {
                // The list scrolls to the item and the looper runs before the holder is read, so
                // the row is bound.
                rv.scrollToPosition(i);
                idle();
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // No item had the title, so the test fails here.
        throw new AssertionError("no row " + title);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity conferences() {
        return Robolectric.buildActivity(ConferenceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConferenceActivity.class)).setup().get();
    }

    @Test
    public void browseAndFilterConferences() {
        signIn(DOCTOR);
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<ConferenceActivity> screen = Robolectric.buildActivity(ConferenceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConferenceActivity.class)).setup();
        Activity a = screen.get();
        RecyclerView rv = list(a, R.id.rv_conference_room);
        assertEquals(10, rv.getAdapter().getItemCount());
        // a coming conference without sign-up opens nothing
        click(row(rv, "骨科微创培训班（第8期）"));
        // peek leaves the queue untouched, and null shows the tap started nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // the banner: a tap opens its page
        Banner banner = a.findViewById(R.id.bb_banner);
        await(() -> banner.getAdapter() != null);
        // ViewPager2 keeps its pages in a RecyclerView that is its first child, so page holders
        // can be found by adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()) != null);
        click(pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView);
        Intent about = next(AboutUsActivity.class);
        assertEquals("会议横幅1", about.getStringExtra("title"));
        assertTrue(about.getStringExtra("url").endsWith("/files/about81.html"));
        // The date label shows the current year as a number.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), text(a, R.id.tv_date));

        // the quick tab of the last category
        await(() -> text(a, R.id.tv_other).equals("专业委员会"));
        click(a.findViewById(R.id.tv_other));
        await(() -> rv.getAdapter().getItemCount() == 4);
        TextView department = row(rv, "骨科专委会会议（第3期）").findViewById(R.id.tv_department_name);
        assertEquals("专业委员会", department.getText().toString());
        // back on the list, it keeps its filter
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        screen.pause().resume();
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != shown);
        assertEquals(4, rv.getAdapter().getItemCount());

        // the popup: category 培训班 and this year and last year
        click(a.findViewById(R.id.tv_filter));
        idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is measured at 720 px wide and at most 1280 tall, then laid out by
        // hand, so its lists get holders to tap.
        pop.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, pop.getMeasuredWidth(), pop.getMeasuredHeight());
        RecyclerView professional = pop.findViewById(R.id.rv_professional);
        RecyclerView years = pop.findViewById(R.id.rv_year);
        await(() -> professional.findViewHolderForAdapterPosition(1) != null && years.findViewHolderForAdapterPosition(1) != null);
        // Category position 1 is tapped, and the expected count below uses cateId 902. Year
        // positions 0 and 1 are both tapped, and the count uses this year and last year.
        click(professional.findViewHolderForAdapterPosition(1).itemView);
        click(years.findViewHolderForAdapterPosition(0).itemView);
        click(years.findViewHolderForAdapterPosition(1).itemView);
        click(pop.findViewById(R.id.tv_cancel));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Counts seed meetings in category 902 whose start falls in this year or last year.
        long expected = server.records("meetings").stream().filter(m -> m.get("cateId").getAsInt() == 902
                && (year(m) == year || year(m) == year - 1)).count();
        await(() -> rv.getAdapter().getItemCount() == expected);
        // A zero count would let the wait pass on an empty list, so the test requires at least one
        // match.
        assertTrue(expected > 0);
    }

    private static int year(JsonObject m) {
        Calendar c = Calendar.getInstance();
        // Years are taken in the default zone, as on the device.
        c.setTimeInMillis(m.get("startTime").getAsLong());
        return c.get(Calendar.YEAR);
    }

    @Test
    public void followAndUnfollowAConferenceAndSeeTheOnesIFollow() {
        signIn(DOCTOR);
        Activity a = conferences();
        RecyclerView rv = list(a, R.id.rv_conference_room);
        TextView follow = row(rv, "骨科学术年会（第1期）").findViewById(R.id.tv_focus_on);
        assertEquals("关注", follow.getText().toString());
        click(follow);
        await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again, since the follow result may rebind it.
        await(() -> "已关注".equals(((TextView) row(rv, "骨科学术年会（第1期）").findViewById(R.id.tv_focus_on)).getText().toString()));
        click(row(rv, "骨科学术年会（第7期）").findViewById(R.id.tv_focus_on));
        await(() -> "已关注".equals(((TextView) row(rv, "骨科学术年会（第7期）").findViewById(R.id.tv_focus_on)).getText().toString()));

        // the followed conference that has begun under 已进行, the coming one under 未进行
        click(a.findViewById(R.id.ll_mine_focus_on_conference));
        Activity focus = Robolectric.buildActivity(FocusOnConferenceActivity.class, next(FocusOnConferenceActivity.class)).setup().get();
        RecyclerView started = list(focus, R.id.rv_list);
        // Of the two followed conferences, only the one that has begun is on the first page.
        assertEquals(1, started.getAdapter().getItemCount());
        assertEquals("骨科学术年会（第1期）", ((TextView) started.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_conference_room_name)).getText().toString());
        ViewPager pager = focus.findViewById(R.id.vp_focus_on_conference);
        pager.setCurrentItem(1);
        idle();
        // The list is taken from the view of the second page's fragment after the pager moves to
        // it.
        RecyclerView coming = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_list);
        await(() -> coming.getAdapter().getItemCount() == 1 && coming.findViewHolderForAdapterPosition(0) != null);
        assertEquals("骨科学术年会（第7期）", ((TextView) coming.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_conference_room_name)).getText().toString());
        // a coming conference open for sign-up opens its sign-up form
        click(coming.findViewHolderForAdapterPosition(0).itemView);
        next(ConferenceSignUpActivity.class);
        // unfollow from the list of the ones I follow
        click(coming.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_focus_on));
        await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Two follows and one unfollow leave one "hy" op.
        assertEquals(1, server.records("ops").stream().filter(o -> "hy".equals(o.get("kind").getAsString())).count());
        // The unfollowed conference drops off the list.
        await(() -> coming.getAdapter().getItemCount() == 0);
    }

    @Test
    public void scheduleOfAStartedConferenceOpensASessionVideo() {
        signIn(DOCTOR);
        Activity a = conferences();
        RecyclerView rv = list(a, R.id.rv_conference_room);
        click(row(rv, "骨科学术年会（第1期）"));
        Activity schedule = Robolectric.buildActivity(ConferenceListActivity.class, next(ConferenceListActivity.class)).setup().get();
        assertEquals("骨科学术年会（第1期）", text(schedule, R.id.tv_conference_title));
        RecyclerView sessions = schedule.findViewById(R.id.rv_classroom);
        await(() -> sessions.getAdapter().getItemCount() == 4);
        // Runs the looper so the four session rows are bound before they are read.
        idle();
        click(sessions.findViewHolderForAdapterPosition(0).itemView);
        // Row 0 starts nothing, and row 1 is the first session that opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        View session = sessions.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("09:00-10:00", ((TextView) session.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("主讲人：张伟", ((TextView) session.findViewById(R.id.tv_speaker_name)).getText().toString());
        click(session);
        // The video screen starts only after a request returns, so the test waits for a start
        // before reading it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The session hands over video resource 125 as a serialized ListBean.
        ListBean video = (ListBean) next(BaseDetailActivity.class).getSerializableExtra("resourceData");
        assertEquals(125, video.getId());
    }

    @Test
    public void signUpStoresTheSignUpAndTheOrderStaysUnpaid() {
        signIn(DOCTOR);
        Activity a = conferences();
        RecyclerView rv = list(a, R.id.rv_conference_room);
        click(row(rv, "骨科专委会会议（第9期）"));
        Activity page = Robolectric.buildActivity(ConferenceSignUpActivity.class, next(ConferenceSignUpActivity.class)).setup().get();
        assertEquals("骨科专委会会议（第9期）", text(page, R.id.tv_conference_title));
        assertTrue(text(page, R.id.startTime).startsWith("开始时间： "));
        click(page.findViewById(R.id.tv_focus_on));
        await(() -> "已关注".equals(text(page, R.id.tv_focus_on)));
        click(page.findViewById(R.id.tv_sign_up));
        Activity form = Robolectric.buildActivity(ConferenceSignUpDataActivity.class, next(ConferenceSignUpDataActivity.class)).setup().get();

        // the form's checks
        ((EditText) form.findViewById(R.id.et_name)).setText("");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张医生");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入所在区域！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_area)).setText("北京");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入单位！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_company)).setText("骨科医院");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请选择是否会员！", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.rb_member_no));
        click(form.findViewById(R.id.tv_submit));

        // the payment screen for the stored sign-up
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = next(PayMethodActivity.class);
        // The sign-up is the first record in the table, and its id is passed on to payment as a
        // string.
        JsonObject join = server.records("meetingJoins").get(0);
        assertEquals("张医生", join.get("name").getAsString());
        // The stored sign-up is tied to conference 919.
        assertEquals(919, join.get("hyId").getAsInt());
        assertEquals(String.valueOf(join.get("id").getAsInt()), pay.getStringExtra("joinId"));
        Activity payment = Robolectric.buildActivity(PayMethodActivity.class, pay).setup().get();
        click(payment.findViewById(R.id.tv_alipay));
        await(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment leaves the first order at status 0 and the sign-up unpaid.
        assertEquals(0, server.records("orders").get(0).get("status").getAsInt());
        assertEquals(0, join.get("isPay").getAsInt());
        // WeChat Pay: the order is made, WeChat (not installed) takes no request, the screen stays
        click(payment.findViewById(R.id.tv_wechat_pay));
        // The second payment method makes a second order, and the screen stays open with that
        // order still at status 0.
        await(() -> server.records("orders").size() == 2);
        idle();
        assertEquals(0, server.records("orders").get(1).get("status").getAsInt());
        assertTrue(!payment.isFinishing());

        // only the test marks the order paid; a paid sign-up takes no further order
        assertTrue(server.markPaid(server.records("orders").get(1).get("id").getAsInt()));
        click(payment.findViewById(R.id.tv_alipay));
        await(() -> "已支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.records("orders").size());

        // my sign-ups from the mine tab's entry
        Activity mine = Robolectric.buildActivity(MySubscribeActivity.class).setup().get();
        RecyclerView joins = list(mine, R.id.rv_my_subscribe);
        assertEquals("骨科专委会会议（第9期）", ((TextView) joins.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_conference_room_name)).getText().toString());
    }

    @Test
    public void signUpPageRefusesAStartedMeetingAndAnUncertifiedDoctor() {
        signIn(NEW_DOCTOR);
        MeetingListData.ListBean started = new MeetingListData.ListBean();
        started.setId(916);
        started.setTitle("骨科专委会会议（第6期）");
        // The start is set one day earlier (86400000 ms is 24 hours), so the page sees a
        // conference already under way.
        started.setStartTime(System.currentTimeMillis() - 86400000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceSignUpActivity.class).putExtra("data", started);
        ConferenceSignUpActivity page = Robolectric.buildActivity(ConferenceSignUpActivity.class, intent).setup().get();
        click(page.findViewById(R.id.tv_sign_up));
        // A sign-up for a started conference only shows a toast and starts nothing.
        assertEquals("会议已开始，无法报名！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // the certification gate: its right button leaves the page
        await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        View gate = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get().getView();
        assertEquals("您的医师认证未通过,目前还不能报名参加会议哦", ((TextView) gate.findViewById(R.id.tv_simple_content)).getText().toString());
        click(gate.findViewById(R.id.tv_simple_right));
        assertTrue(page.isFinishing());

        // a sign-up the server refuses shows its message and goes no further
        Intent form = new Intent(RuntimeEnvironment.getApplication(), ConferenceSignUpDataActivity.class).putExtra("hyId", 916);
        Activity f = Robolectric.buildActivity(ConferenceSignUpDataActivity.class, form).setup().get();
        ((EditText) f.findViewById(R.id.et_name)).setText("李医生");
        ((EditText) f.findViewById(R.id.et_phone)).setText(NEW_DOCTOR);
        ((EditText) f.findViewById(R.id.et_area)).setText("上海");
        ((EditText) f.findViewById(R.id.et_company)).setText("医院");
        click(f.findViewById(R.id.rb_member_yes));
        click(f.findViewById(R.id.tv_submit));
        await(() -> "该会议未开放报名".equals(ShadowToast.getTextOfLatestToast()));
        // The server's refusal stores no sign-up, and no payment screen starts.
        assertEquals(0, server.records("meetingJoins").size());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void conferencePreviewFiltersByMonth() {
        signIn(DOCTOR);
        Activity a = conferences();
        click(a.findViewById(R.id.ll_conference_foreshow));
        Activity preview = Robolectric.buildActivity(ConferenceForeshowActivity.class, next(ConferenceForeshowActivity.class)).setup().get();
        RecyclerView rv = list(preview, R.id.rv_conference);
        assertEquals("共10场会议", text(preview, R.id.tv_conference_num));
        // The month of the seventh seed meeting becomes the filter, and the expected count covers
        // meetings in that month of any year.
        JsonObject m = server.records("meetings").get(6);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(m.get("startTime").getAsLong());
        // Calendar.MONTH runs from 0, so +1 gives 1 to 12. For example, 2 becomes month 3.
        int month = c.get(Calendar.MONTH) + 1;
        long inMonth = server.records("meetings").stream().filter(x -> {
            Calendar d = Calendar.getInstance();
            d.setTimeInMillis(x.get("startTime").getAsLong());
            return d.get(Calendar.MONTH) + 1 == month;
        }).count();
        click(preview.findViewById(R.id.tv_month));
        ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // The menu item is found by an id equal to the month number, and its click listener is
        // called directly.
        menu.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(month));
        await(() -> text(preview, R.id.tv_conference_num).equals("共" + inMonth + "场会议"));
        // The label then reads the month number followed by "月", for example "3月".
        assertEquals(month + "月", text(preview, R.id.tv_month));
    }
}
