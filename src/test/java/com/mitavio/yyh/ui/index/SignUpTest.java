/*
 * Walks the two-step sign-up for an activity entered through HotActivityTest.openActivity's
 * sign-up button, then the case form, and finally checks the record that reached the server under
 * "resources". Every screen that a click starts is built from the intent returned by next(), so
 * the test follows the app's own navigation from sign-up to the category picker and on to
 * AddCaseActivity. The second test checks that back on step two returns to step one, and that back
 * on step one asks for confirmation, where the left button stays and the right one leaves.
 */
package com.mitavio.yyh.ui.index;

import static com.mitavio.yyh.ui.index.StarTest.click;
import static com.mitavio.yyh.ui.index.StarTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.dialog.DialogCancelSignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Two-step activity sign-up: first step's checks, the category picker, then the case form. */
public class SignUpTest extends AppTest {

    /**
     * Sets the text directly; the form reads it only when a button is pressed.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void signUpInTwoStepsThenSubmitTheCase() {
        signIn(DOCTOR);
        click(HotActivityTest.openActivity(0, "全国骨科病例大赛").findViewById(R.id.fl_sign_up));
        SignUpActivityActivity signUp = Robolectric.buildActivity(SignUpActivityActivity.class, next()).setup().get();
        TextView name = signUp.findViewById(R.id.et_name);
        // Step one is filled from the doctor's profile once it loads, so the name is awaited
        // before the other prefilled fields are checked.
        await(() -> "演示医生".equals(name.getText().toString()));
        assertEquals("男", ((TextView) signUp.findViewById(R.id.et_sex)).getText().toString());
        assertEquals("示例市人民医院", ((TextView) signUp.findViewById(R.id.et_hospital)).getText().toString());

        // first step's checks, in the order of the form
        String[] messages = {"请输入姓名", "请输入性别", "请输入所属医院", "请输入职位", "请输入专科", "请输入电话"};
        int[] ids = {R.id.et_name, R.id.et_sex, R.id.et_hospital, R.id.et_position, R.id.et_department, R.id.et_mobile};
        // Each field in turn is set to a single space and must raise its own message, so text made
        // only of blanks counts as missing; restoring the kept value means each pass leaves only
        // one field empty, and the message must name exactly that one.
        for (int i = 0; i < ids.length; i++) {
            TextView field = signUp.findViewById(ids[i]);
            String kept = field.getText().toString();
            field.setText(" ");
            click(signUp.findViewById(R.id.btn_next));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            field.setText(kept);
        }
        // Sets the specialty to the value later expected under "zk" in the posted record.
        type(signUp, R.id.et_department, "骨科");
        click(signUp.findViewById(R.id.btn_next));

        // second step: no category yet, then the two-level picker
        click(signUp.findViewById(R.id.btn_submit));
        assertEquals("请选择参赛类别", ShadowToast.getTextOfLatestToast());
        click(signUp.findViewById(R.id.tv_category));
        SignUpActivityCategoryActivity picker = Robolectric.buildActivity(SignUpActivityCategoryActivity.class, next()).setup().get();
        Fragment level = picker.getSupportFragmentManager().findFragmentById(R.id.fl_sign_up_category_content);
        RecyclerView rows = level.getView().findViewById(R.id.rv_list);
        // The picker's top level shows four rows; picking the first replaces them with its two
        // children, so the same list view is reused for both levels.
        await(() -> rows.getAdapter().getItemCount() == 4);
        clickRow(rows, 0);   // 脊柱
        await(() -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 1);   // 腰椎
        // Picking a second-level row finishes the picker and writes both names into the step-two
        // category field.
        assertTrue(picker.isFinishing());
        assertEquals("脊柱 腰椎", ((TextView) signUp.findViewById(R.id.tv_category)).getText().toString().trim());

        click(signUp.findViewById(R.id.btn_submit));
        // A valid submit finishes the sign-up screen and starts the case form.
        assertTrue(signUp.isFinishing());
        AddCaseActivity form = Robolectric.buildActivity(AddCaseActivity.class, next()).setup().get();
        type(form, R.id.et_title, "腰椎间盘突出参赛病例");
        type(form, R.id.et_sex, "女");
        type(form, R.id.et_age, "45");
        click(form.findViewById(R.id.tv_submit));
        await(form::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        // The posted case is found by its unique title among all "resources" records.
        JsonObject entry = server.records("resources").stream()
                .filter(x -> x.has("title") && "腰椎间盘突出参赛病例".equals(x.get("title").getAsString())).findFirst().get();
        assertEquals(1001, entry.get("actId").getAsInt());
        assertEquals(11, entry.get("zyjbid1").getAsInt());
        assertEquals(22, entry.get("zyjbid2").getAsInt());
        assertEquals("骨科", entry.get("zk").getAsString());
        assertEquals("示例市人民医院", entry.get("hospital").getAsString());
        // The typed sex text "女" is sent as the number 2, and the hospital comes from step one's
        // prefill rather than from the case form.
        assertEquals(2, entry.get("sex").getAsInt());
    }

    @Test
    public void backReturnsToStepOneThenLeavesOnlyWhenConfirmed() {
        signIn(DOCTOR);
        click(HotActivityTest.openActivity(0, "全国骨科病例大赛").findViewById(R.id.fl_sign_up));
        SignUpActivityActivity signUp = Robolectric.buildActivity(SignUpActivityActivity.class, next()).setup().get();
        TextView name = signUp.findViewById(R.id.et_name);
        await(() -> name.getText().length() > 0);
        click(signUp.findViewById(R.id.btn_next));
        // After next the layout of step one is gone, so its button can no longer be found.
        assertNull(signUp.findViewById(R.id.btn_next));
        signUp.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(signUp.findViewById(R.id.btn_next));

        signUp.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back at step one shows the cancel dialog; its left button closes it and keeps
        // the screen.
        click(AddCaseTest.shown(signUp, DialogCancelSignUpActivity.class).getView().findViewById(R.id.tv_cancel_sign_up_left));
        assertFalse(signUp.isFinishing());
        signUp.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the dialog again and pressing its right button finishes the sign-up screen.
        click(AddCaseTest.shown(signUp, DialogCancelSignUpActivity.class).getView().findViewById(R.id.tv_cancel_sign_up_right));
        assertTrue(signUp.isFinishing());
    }
}
