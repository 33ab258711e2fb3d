/*
 * Checks the hot activity list and ActivityDetailActivity. openActivity is the shared entry: it
 * builds the list, waits for its two rows and checks the row title. It then clicks the row and
 * builds the detail from the intent that click started. Row 0 offers three tabs and leads to
 * sign-up, row 1 shows four tabs and refuses sign-up with a toast, and a doctor without
 * certification is shown a dialog whose button closes the screen.
 */
package com.mitavio.yyh.ui.index;

import static com.mitavio.yyh.ui.index.StarTest.click;
import static com.mitavio.yyh.ui.index.StarTest.row;
import static com.mitavio.yyh.ui.index.StarTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.dialog.SimpleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Hot activities and an activity's detail: tabs, share, the sign-up gate after the end time. */
public class HotActivityTest extends AppTest {

    /** Opens row pos of the hot activity list and returns the detail screen. */
    static ActivityDetailActivity openActivity(int pos, String title) {
        HotActivityActivity list = Robolectric.buildActivity(HotActivityActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_hot_activity);
        // Waits for both rows, so pos can only be 0 or 1.
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(title, rowText(rows, pos, R.id.tv_content));
        // The inner cl_activity view is clicked, and the main looper runs before the started
        // intent is taken, so the click's work has finished.
        click(row(rows, pos).findViewById(R.id.cl_activity));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads a TextView's text under any root, such as a window's decor view or a fragment's view.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void openActivityReadTabsShareAndSignUp() {
        signIn(DOCTOR);
        ActivityDetailActivity detail = openActivity(0, "全国骨科病例大赛");
        // The title comes from the loaded activity record; the pager for this activity holds three
        // pages, the first titled as the details page.
        assertEquals("全国骨科病例大赛", text(detail.getWindow().getDecorView(), R.id.tv_title));
        ViewPager pager = detail.findViewById(R.id.vp_content);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("活动详情", pager.getAdapter().getPageTitle(0));
        // The introduction page is found among the fragments by type, not by pager position. Its
        // texts are checked: the introduction, the first prize line, and a time line that starts
        // with its label.
        ActivityDetailFragment about = (ActivityDetailFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActivityDetailFragment).findFirst().get();
        assertEquals("面向全国骨科医生的病例征集与评选。", text(about.getView(), R.id.tv_activity_introduce));
        assertEquals("一等奖1名", text(about.getView(), R.id.jx1));
        assertTrue(text(about.getView(), R.id.tv_activity_time).startsWith("活动时间："));

        // Share shows a DialogShare; it is dismissed and the looper idled so it no longer covers
        // the screen when sign-up is clicked.
        click(detail.findViewById(R.id.iv_share));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogShare).findFirst().get();
        assertTrue(share.getDialog().isShowing());
        share.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // For this activity, sign-up opens SignUpActivityActivity.
        click(detail.findViewById(R.id.fl_sign_up));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignUpActivityActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void endedActivityShowsWinnersAndRefusesSignUp() {
        signIn(DOCTOR);
        ActivityDetailActivity detail = openActivity(1, "青年医师手术视频展评");
        ViewPager pager = detail.findViewById(R.id.vp_content);
        // This activity has a fourth page for the results. Its sign-up click shows a toast, and
        // the null check proves that no screen was started.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("获奖公布", pager.getAdapter().getPageTitle(3));
        click(detail.findViewById(R.id.fl_sign_up));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("活动已开始，无法报名！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void uncertifiedDoctorIsToldAndLeaves() {
        // NEW_DOCTOR opens the same activity but gets a SimpleDialog after loading. Its right
        // button finishes the detail screen.
        signIn(NEW_DOCTOR);
        ActivityDetailActivity detail = openActivity(0, "全国骨科病例大赛");
        await(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SimpleDialog));
        SimpleDialog dialog = (SimpleDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SimpleDialog).findFirst().get();
        assertEquals("您的医师认证未通过,目前还不能观看视频哦", text(dialog.getView(), R.id.tv_simple_content));
        click(dialog.getView().findViewById(R.id.tv_simple_right));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }
}
