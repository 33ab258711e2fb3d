/*
 * Checks the lists reachable from the mine tab against the test server. A test signs in and often
 * prepares data through blocking IApi calls as some user. It then opens a screen and waits until
 * its RecyclerView adapter holds the expected rows. The static helpers are also used by other
 * tests: mineTab waits for HTTP calls to finish, signs in and shows the mine tab; open clicks a
 * view and builds the activity that click started; row lays a list out so its view holders exist.
 * api() reads MyApplication.token at each call, so it must come after the sign-in of the user who
 * should act.
 */
package com.mitavio.yyh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.RxHttpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.http.BaseHttpData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.DownloadActivity;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.kb.MyBlackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The lists opened from the mine tab: dynamics, comments, collection, follows, fans, blocked, VIP zone. */
public class MineListsTest extends AppTest {

    /**
     * Lets the calls still running answer before another sign-in: each answer's token becomes the session's
     * (KbObserver), so a late answer of the screen of the user before would switch the user back.
     */
    public static void callsDone() {
        // quiet[0] holds the time the client was first seen idle, with 0 meaning not yet idle; it
        // is an array so the lambda can change it.
        long[] quiet = {0};
        await(() -> {
            // Any running call restarts the quiet period.
            if (RxHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() > 0) {
                quiet[0] = 0;
                return false;
            }
            if (quiet[0] == 0) quiet[0] = System.currentTimeMillis();
            // Passes only after more than 100 ms with no calls running. For example, the first
            // idle poll at t=1000 sets quiet; a poll at 1050 returns false and one at 1101 returns
            // true, unless a call ran in between and reset the count.
            return System.currentTimeMillis() - quiet[0] > 100;
        });
    }

    static MainActivity mineTab(String mobile) {
        callsDone();
        signIn(mobile);
        // MainActivity is built only after signIn, so it starts with the new user's session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        // Runs the tab click's posted work so the mine page is showing before the caller clicks
        // its entries.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the view and sets up the activity it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int id, Class<T> expected) {
        from.findViewById(id).performClick();
        // The click may post the activity start, so the looper is idled before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The started intent itself is reused so its extras reach the new activity. The double
        // cast fits buildActivity's generic parameter, and the result is cast back to T unchecked.
        return (T) Robolectric.buildActivity((Class<Activity>) (Class<?>) expected, next).setup().get();
    }

    static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        // The View form serves fragments through getView(); the Activity form below searches from
        // the window's decor view.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return adapter(a.getWindow().getDecorView(), id);
    }

    /** The row at the position, laid out. */
    static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // Without a measure and layout pass the RecyclerView binds no view holders. At 1080x1920,
        // only positions that fit on that screen get one, so findViewHolderForAdapterPosition
        // works only for those rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static IApi api() {
        return RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class);
    }

    /** A set-up call of the signed-in user through IApi; it must succeed. */
    static void ok(io.reactivex.Observable<? extends BaseHttpData<?>> call) {
        // Blocks for the first answer; the server's message becomes the assertion text when
        // success is false.
        BaseHttpData<?> answer = call.blockingFirst();
        assertTrue(answer.message, answer.success);
    }

    @Test
    public void myDynamics() {
        MainActivity main = mineTab("13900000001");
        ViewPager pager = main.findViewById(R.id.vp_mine);
        // Page 1 of the mine pager holds the dynamics list, which must reach exactly 10 rows.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> adapter(main, R.id.rv_dynamic).getData().size() == 10);
    }

    @Test
    public void myCommentsWithDelete() {
        signIn(DOCTOR);
        // Runs as DOCTOR because signIn comes first, and creates the comment that this list then
        // shows.
        ok(api().operate(101, 4, "我的评论"));
        MyEvaluateActivity a = open(mineTab(DOCTOR), R.id.tv_my_evaluate, MyEvaluateActivity.class);
        await(() -> adapter(a, R.id.rv_my_evaluate).getData().size() == 1);
        assertEquals("我的评论", ((TextView) row(a, R.id.rv_my_evaluate, 0).findViewById(R.id.tv_evaluate_content)).getText().toString());
        // Deleting the only row must empty both the adapter and the server's comments records.
        row(a, R.id.rv_my_evaluate, 0).findViewById(R.id.iv_delete).performClick();
        await(() -> adapter(a, R.id.rv_my_evaluate).getData().isEmpty());
        assertTrue(server.records("comments").stream().noneMatch(c -> "我的评论".equals(c.get("memo").getAsString())));
    }

    @Test
    public void collectionTabs() {
        signIn(DOCTOR);
        ok(api().addFavorite(1, 101));
        MyCollectActivity a = open(mineTab(DOCTOR), R.id.tv_collect, MyCollectActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_my_collect);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment for tab 2 is taken from the pager's adapter, and its list must show the one
        // favorite added above.
        MyCollectFragment cases = (MyCollectFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        await(() -> adapter(cases.getView(), R.id.rv_list).getData().size() == 1);
    }

    @Test
    public void peopleAndCasesIFollow() {
        signIn(DOCTOR);
        ok(api().addAttentionMan(1, 1));
        ok(api().operate(101, 6));
        MyFocusOnActivity a = open(mineTab(DOCTOR), R.id.tv_focus_on, MyFocusOnActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_focus_on);
        MyFocusOnPeopleFragment people = (MyFocusOnPeopleFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // anyMatch is used because the people list may also hold follows made by other tests; only
        // a row for user 1 is required.
        await(() -> adapter(people.getView(), R.id.rv_list).getData().stream()
                .anyMatch(p -> ((AttentionListData.ListBean) p).getGzUserId() == 1));
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        MyFocusOnCaseFragment cases = (MyFocusOnCaseFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        await(() -> adapter(cases.getView(), R.id.rv_list).getData().size() == 1);
        AttentionListData.ListBean followed = (AttentionListData.ListBean) adapter(cases.getView(), R.id.rv_list).getData().get(0);
        // The one followed case must be the resource 101 that operate(101, 6) acted on.
        assertEquals(101, followed.getResource().getId());
    }

    @Test
    public void fansAndFollowBack() {
        // user 4 (刘洋), whom nobody else in these tests follows, gets user 2 as a fan
        signIn("13900000002");
        // Signed in as user 2, this follows user 4.
        ok(api().addAttentionMan(1, 4));
        // mineTab signs in as user 4, whose fans list is opened.
        FansFocusOnActivity a = open(mineTab("13900000004"), R.id.tv_fans_num, FansFocusOnActivity.class);
        // fan(a) stays -1 until the list has loaded a row for user 2.
        await(() -> fan(a) >= 0);
        // The row index is looked up again each time because the list can reload and change order.
        TextView button = row(a, R.id.rv_fans_focus_on, fan(a)).findViewById(R.id.tv_focus_on_status);
        assertEquals("关注", button.getText().toString());
        button.performClick();
        await(() -> "关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After the follow back, the same row reloads to show mutual following.
        await(() -> "相互关注".equals(((TextView) row(a, R.id.rv_fans_focus_on, fan(a)).findViewById(R.id.tv_focus_on_status)).getText().toString()));
        // the fan leaves, then user 4 unfollows too: the reloaded list is empty
        signIn("13900000002");
        // User 2's first follow in the list is cancelled; it is the follow of user 4 made above.
        ok(api().cancelAttention(api().attentionList(1, 0).blockingFirst().getResult().getList().get(0).getAttentionId()));
        signIn("13900000004");
        // Signed in again as user 4, the button now unfollows user 2.
        row(a, R.id.rv_fans_focus_on, fan(a)).findViewById(R.id.tv_focus_on_status).performClick();
        await(() -> "取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> adapter(a, R.id.rv_fans_focus_on).getData().isEmpty());
    }

    /** The row of the fan 13900000002 (user 2). */
    private static int fan(FansFocusOnActivity a) {
        List<?> rows = adapter(a, R.id.rv_fans_focus_on).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (((AttentionListData.ListBean) rows.get(i)).getUserId() == 2) return i;
        }
        return -1;
    }

    @Test
    public void blockedUsersWithUnblock() {
        signIn(DOCTOR);
        // DOCTOR blocks user 2, who should be the only row in the blocked list.
        ok(api().block(2));
        MyBlackActivity a = open(mineTab(DOCTOR), R.id.tv_black, MyBlackActivity.class);
        await(() -> adapter(a, R.id.rv).getData().size() == 1);
        assertEquals("副主任医师", ((TextView) row(a, R.id.rv, 0).findViewById(R.id.tv_position)).getText().toString());
        assertEquals("上海瑞金医院", ((TextView) row(a, R.id.rv, 0).findViewById(R.id.tv_hospital_name)).getText().toString());
        // Clicking the row itself opens that doctor's detail screen.
        row(a, R.id.rv, 0).performClick();
        Intent doctor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        // The status button unblocks; afterwards the adapter and the server's blocks records must
        // both be empty.
        row(a, R.id.rv, 0).findViewById(R.id.tv_focus_on_status).performClick();
        await(() -> "取消拉黑！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(adapter(a, R.id.rv).getData().isEmpty());
        assertTrue(server.records("blocks").isEmpty());
    }

    @Test
    public void vipZoneListsVipCases() {
        ManChuangActivity a = open(mineTab(DOCTOR), R.id.tv_man_chuang, ManChuangActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_manchuang);
        ManChuangListFragment all = (ManChuangListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // getView() is null until the fragment is attached, so the wait checks it before reading
        // the list.
        await(() -> all.getView() != null && adapter(all.getView(), R.id.rv_list).getData().size() > 0);
    }

    @Test
    public void signUpsAndDownloadsEntries() {
        MainActivity main = mineTab(DOCTOR);
        // Only checks that each entry starts the expected activity.
        open(main, R.id.tv_my_subscribe, MySubscribeActivity.class);
        open(main, R.id.tv_my_download, DownloadActivity.class);
    }

    @Test
    public void inviteFriendsAndSettings() {
        MainActivity main = mineTab(DOCTOR);
        InviteFriendsActivity invite = open(main, R.id.tv_invite_friends, InviteFriendsActivity.class);
        // The invite text starts with "我是" followed by the signed-in user's name.
        assertTrue(((TextView) invite.findViewById(R.id.tv_invite_content)).getText().toString().startsWith("我是" + MyApplication.userName));
        invite.findViewById(R.id.tv_invite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing starts a chooser that wraps an ACTION_SEND intent.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The same MainActivity is reused, since open clicks views on it and not on the invite
        // screen.
        SettingActivity setting = open(main, R.id.tv_setting, SettingActivity.class);
        open(setting, R.id.tv_feedback, FeedbackActivity.class);
    }

    @Test
    public void whoLikedMe() {
        signIn("13900000002");
        // Signed in as user 2, this calls addLike(1, 7), which gives DOCTOR's like list one row,
        // named 李娜.
        ok(api().addLike(1, 7));
        LikeActivity a = open(mineTab(DOCTOR), R.id.tv_like_num, LikeActivity.class);
        await(() -> adapter(a, R.id.rv_like).getData().size() == 1);
        assertEquals("李娜", ((TextView) row(a, R.id.rv_like, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
