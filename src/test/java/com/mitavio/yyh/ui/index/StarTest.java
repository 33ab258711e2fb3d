/*
 * Checks the famous-doctor and star-hospital fragments of StarActivity against seeded data, and
 * holds the click, row and reflection helpers that the other tests import. row() idles the main
 * looper and lays the list out at 720 by 4000 pixels before asking for a view holder, so rows
 * exist without a real screen; clickRow and rowText build on it. The doctor test opens the
 * fragment's filter popup, read through field(), picks two levels and checks that the list
 * narrows; the hospital test follows a hospital into its detail screen and one department's cases.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Famous doctors with the two filter popups; star hospitals and their departments' cases. */
public class StarTest extends AppTest {

    /** Clicks row pos of a list once it is laid out. */
    public static void clickRow(RecyclerView rv, int pos) {
        click(row(rv, pos));
    }

    /** Clicks and runs what the click posts (ButterKnife re-enables its clicks by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws if the view with that id is missing or is not a TextView.
     */
    public static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) row(rv, pos).findViewById(id)).getText().toString();
    }

    /** The row's view, with the list laid out as on a tall screen. */
    public static View row(RecyclerView rv, int pos) {
        // Idling first lets any pending adapter update land before the layout that creates view
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
        // A 4000-pixel height leaves room for every row these tests read; a position outside the
        // laid-out area has no holder, and reading its itemView then throws a
        // NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * ends as an AssertionError; a wrong T fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void famousDoctorsFilteredBySpecialtyAndByDoctor() {
        signIn(DOCTOR);
        StarActivity activity = Robolectric.buildActivity(StarActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StarFamousDoctorFragment).findFirst().get();
        RecyclerView doctors = fragment.getView().findViewById(R.id.rv_famous_doctor);
        // Unfiltered, the list shows all six seeded doctors.
        await(() -> doctors.getAdapter().getItemCount() == 6);

        // filter 1: specialty 脊柱 → 颈椎 shows the one star doctor of 脊柱/颈椎
        click(fragment.getView().findViewById(R.id.cl_professional));
        // Both filters use this one popup, so the two lists taken from it here stay valid for the
        // second filter.
        PopupWindow popup = field(fragment, "mPpwStarFilter");
        await(popup::isShowing);
        RecyclerView first = popup.getContentView().findViewById(R.id.rv_first_category);
        RecyclerView second = popup.getContentView().findViewById(R.id.rv_second_category);
        assertEquals("脊柱", rowText(first, 0, R.id.tv_category));
        clickRow(first, 0);
        await(() -> second.getAdapter().getItemCount() == 2);
        assertEquals("颈椎", rowText(second, 0, R.id.tv_category));
        clickRow(second, 0);
        // Picking a second-level row closes the popup before the list is filtered.
        assertTrue(!popup.isShowing());
        await(() -> doctors.getAdapter().getItemCount() == 1);
        assertEquals("张伟", rowText(doctors, 0, R.id.tv_doctor_name));

        // filter 2: sub-specialty 腰椎 → its doctor 李娜 → the list shows her alone
        click(fragment.getView().findViewById(R.id.cl_doctor));
        await(popup::isShowing);
        // Under the doctor filter, the first list holds eight sub-specialties and the second list
        // holds that sub-specialty's doctors.
        await(() -> first.getAdapter().getItemCount() == 8);
        assertEquals("腰椎", rowText(first, 1, R.id.tv_category));
        clickRow(first, 1);
        await(() -> second.getAdapter().getItemCount() == 1);
        assertEquals("李娜", rowText(second, 0, R.id.tv_category));
        clickRow(second, 0);
        // The list already holds one row from the first filter, so the test waits on the name
        // rather than the count to be sure the second filter has applied.
        await(() -> "李娜".equals(rowText(doctors, 0, R.id.tv_doctor_name)));
        assertEquals(1, doctors.getAdapter().getItemCount());

        // a doctor row opens the doctor's page
        clickRow(doctors, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void starHospitalOpensDepartmentsWithTheirCases() {
        signIn(DOCTOR);
        StarActivity activity = Robolectric.buildActivity(StarActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StarHospitalFragment).findFirst().get();
        RecyclerView hospitals = fragment.getView().findViewById(R.id.rv_list);
        await(() -> hospitals.getAdapter().getItemCount() == 3);
        assertEquals("上海瑞金医院", rowText(hospitals, 1, R.id.tv_hospital_name));
        clickRow(hospitals, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HospitalDetailActivity detail = Robolectric.buildActivity(HospitalDetailActivity.class, intent).setup().get();
        assertEquals("上海瑞金医院", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        Fragment dept = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HospitalDepartmentFragment && f.getArguments().getInt("type") == 2).findFirst().get();
        assertEquals("创伤骨科", ((TextView) dept.getView().findViewById(R.id.tv_department_name)).getText().toString());
        RecyclerView cases = dept.getView().findViewById(R.id.rv_department_content);
        // seed: hospital 852, department 2 holds the 腰椎 and 髋关节 cases
        await(() -> cases.getAdapter().getItemCount() == 8);
        // Each of the eight rows must belong to one of the department's two case groups.
        for (int i = 0; i < 8; i++) {
            String title = rowText(cases, i, R.id.tv_title);
            assertTrue(title, title.startsWith("腰椎") || title.startsWith("髋关节"));
        }
        clickRow(cases, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaseDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
