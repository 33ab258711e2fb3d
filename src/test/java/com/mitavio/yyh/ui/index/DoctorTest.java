/*
 * Drives a doctor's profile screen and the forum's doctor page, signed in as DOCTOR. Each action
 * is done by a view click or a popup menu item, then the main looper runs. The result is checked
 * in the view text or the latest toast, and in the records the server keeps for that collection.
 * doctorProfile runs one sequence on one activity, and each toggle is undone before the next, so
 * every collection it counts is back at zero before the following step.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.ui.forum.DoctorInfoActivity;
import com.mitavio.yyh.ui.kb.ReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A doctor's profile (follow, like, block, report, tabs) and the forum's doctor page. */
public class DoctorTest extends AppTest {

    /**
     * Finds the popup menu item whose title matches exactly and performs its action by id. It then
     * idles the main looper so the posted work runs before the caller checks toasts or server
     * records. It stops at the first match, and throws an AssertionError when no title matches, so
     * a renamed item fails the test rather than being skipped.
     */
    private static void menu(DoctorDetailActivity doctor, String title) {
        Menu menu = doctor.popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Clears the recorded toasts first, so a toast left from an earlier step cannot satisfy the
     * wait. For example, undoing a follow and undoing a like both show "取消成功！", and without the
     * reset the second wait would pass at once.
     */
    private static void tap(View view, String toast) {
        ShadowToast.reset();
        view.performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void doctorProfile() {
        signIn(DOCTOR);
        // Starts the profile for user id 1 from a throwaway host activity; the open call on the
        // next line picks up the screen launched here.
        DoctorDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        DoctorDetailActivity doctor = CommentTest.open(DoctorDetailActivity.class);
        // The follow button's text is set once the profile has loaded, so waiting for it means the
        // hospital and fan-count checks read loaded data, with the fan count starting at 0.
        await(() -> "关注".equals(doctor.mBtnFocusOn.getText().toString()));
        assertEquals("北京协和医院", doctor.mTvHosipital.getText().toString());
        assertEquals("0\n粉丝", doctor.mTvFansNum.getText().toString());

        // Following raises the shown fan count from 0 to 1 and stores one attention record; the
        // second tap unfollows and leaves none, so the like steps start from a clean state.
        tap(doctor.mBtnFocusOn, "关注成功！");
        await(() -> "已关注".equals(doctor.mBtnFocusOn.getText().toString()));
        assertEquals("1\n粉丝", doctor.mTvFansNum.getText().toString());
        assertEquals(1, server.records("attention").size());
        tap(doctor.mBtnFocusOn, "取消成功！");
        await(() -> "关注".equals(doctor.mBtnFocusOn.getText().toString()));
        assertEquals(0, server.records("attention").size());

        tap(doctor.mBtnLike, "点赞成功！");
        await(() -> "已点赞".equals(doctor.mBtnLike.getText().toString()));
        assertEquals(1, server.records("userLikes").size());
        tap(doctor.mBtnLike, "取消成功！");
        await(() -> "点赞".equals(doctor.mBtnLike.getText().toString()));
        assertEquals(0, server.records("userLikes").size());

        // Block and unblock go through the popup menu, not a button; the stored block names user
        // 1, the profile opened above, and unblocking removes it again.
        menu(doctor, "拉黑");
        await(() -> "拉黑成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.records("blocks").get(0).get("pullBlackUserId").getAsInt());
        menu(doctor, "取消拉黑");
        await(() -> "取消拉黑！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.records("blocks").size());

        menu(doctor, "分享给好友");
        // Sharing is checked only by a fragment being added under the tag looked up here.
        assertEquals(true, doctor.getSupportFragmentManager().findFragmentByTag("") != null);

        // Each submit with an empty title, then with an empty content, only shows its own prompt
        // toast. Only the third submit, with both fields filled, stores a report naming user 1
        // with the entered content.
        menu(doctor, "举报");
        ReportActivity report = CommentTest.open(ReportActivity.class);
        assertEquals("举报对象：张伟", ((TextView) report.findViewById(R.id.tv_report_user)).getText().toString());
        report.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入举报标题！", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_report_title)).setText("虚假资质");
        report.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入举报内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_report_content)).setText("职称与实际不符");
        tap(report.findViewById(R.id.tv_submit), "举报成功！");
        JsonObject stored = server.records("reports").get(0);
        assertEquals(1, stored.get("reportUserId").getAsInt());
        assertEquals("职称与实际不符", stored.get("content").getAsString());

        // tabs: the doctor's own posts, then the personal data
        assertEquals(2, doctor.mVpDoctorDetail.getAdapter().getCount());
        // Page 0 is the posts list, read from the pager's first child view once its adapter has
        // items.
        RecyclerView dynamic = doctor.mVpDoctorDetail.getChildAt(0).findViewById(R.id.rv_list);
        await(() -> dynamic.getAdapter().getItemCount() > 0);
        // Selecting page 1 and idling lets the personal-data page lay out and load before its name
        // view is looked up.
        doctor.mVpDoctorDetail.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = doctor.findViewById(R.id.tv_doctor_name);
        await(() -> "张伟".equals(name.getText().toString()));
    }

    @Test
    public void forumDoctorPage() {
        signIn(DOCTOR);
        // Opens the forum page for user id 2, a different doctor from the profile test. It waits
        // for the name before reading the hospital line, then waits for the questions list to hold
        // exactly one item.
        DoctorInfoActivity.launch(Robolectric.buildActivity(Activity.class).setup().get(), 2);
        DoctorInfoActivity info = CommentTest.open(DoctorInfoActivity.class);
        TextView name = info.findViewById(R.id.tv_name);
        await(() -> "李娜".equals(name.getText().toString()));
        assertEquals("上海瑞金医院", ((TextView) info.findViewById(R.id.tv_position_and_hospital)).getText().toString());
        RecyclerView asked = info.findViewById(R.id.rv_list);
        await(() -> asked.getAdapter().getItemCount() == 1);
    }
}
