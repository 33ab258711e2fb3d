/*
 * Exercises the other-data screen of the personal tab, its six record editors and the disease and
 * surgery picker. editor clicks a view, builds the editor from the started-for-result intent and
 * remembers the pair in forms. save taps the editor's save, checks the toast and replays the
 * editor's result code against that remembered intent, as after a real return. addThenEdit chains
 * these for one record: add it, reopen it from its row, change one field and wait for the row to
 * show the change. The last test walks each form's validation messages instead.
 */
package com.mitavio.yyh.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;

import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.OtherDatas;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Other personal information and its record editors, opened from the personal-data tab. */
public class OtherPersonalDataTest extends AppTest {

    private static OtherPersonalDataActivity otherData() {
        return otherData(DOCTOR);
    }

    /**
     * Opened through the personal tab, which first waits for the profile to load.
     */
    private static OtherPersonalDataActivity otherData(String mobile) {
        return MineListsTest.open(ProfileTest.personalTab(mobile), R.id.ll_other_personal_data, OtherPersonalDataActivity.class);
    }

    /** Opens the editor started for a result by clicking the view (or the list row). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T editor(OtherPersonalDataActivity other, Runnable click, Class<T> cls) {
        click.run();
        // Idling lets the click's started activity be recorded before it is read.
        idle();
        Intent intent = shadowOf(other).getNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The double cast widens cls so buildActivity accepts it; the built activity is cast back
        // to T.
        T form = (T) Robolectric.buildActivity((Class<Activity>) (Class<?>) cls, intent).setup().get();
        // Without this entry, save could not tell receiveResult which request the editor answers.
        forms.put(form, intent);
        return form;
    }

    /**
     * Maps each editor built by editor to the intent that started it; save looks entries up by
     * activity instance.
     */
    private static final java.util.Map<Activity, Intent> forms = new java.util.HashMap<>();

    /** Saves the form, checks the toast and hands its result back to the other-data screen. */
    private static void save(OtherPersonalDataActivity other, Activity form, String toast) {
        // Clearing the toast first means the await below passes only on a toast this save
        // produced.
        ShadowToast.reset();
        form.findViewById(R.id.tv_save).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // Only the editor's result code goes back, with no data intent, against the request
        // recorded in forms.
        shadowOf(other).receiveResult(forms.get(form), shadowOf(form).getResultCode(), null);
    }

    private static void pickDate(Activity form, int id, int year) {
        form.findViewById(id).performClick();
        idle();
        // The field's click shows an AlertDialog holding a DatePicker; its month is zero-based, so
        // updateDate(year, 2, 1) picks the first of March.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, 2, 1);
        // The positive button confirms the picked date; idling afterwards lets the dialog's
        // handling run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static List<OtherDatas> rows(Activity a, int id) {
        // The adapter's data is cast to OtherDatas, whose getData text addThenEdit searches for
        // the edited value.
        return (List<OtherDatas>) MineListsTest.adapter(a, id).getData();
    }

    /** Adds a record through the form, then edits it from its row; the list shows each version. */
    private static <T extends Activity> void addThenEdit(OtherPersonalDataActivity other, int addId, int listId, Class<T> cls,
                                                         java.util.function.Consumer<T> fill, int editId, String edited) {
        T form = editor(other, () -> other.findViewById(addId).performClick(), cls);
        fill.accept(form);
        save(other, form, "添加成功！");
        // One row shows the added record came back into the list before that row is clicked.
        await(() -> rows(other, listId).size() == 1);
        T edit = editor(other, () -> MineListsTest.row(other, listId, 0).performClick(), cls);
        // A non-empty field shows the editor has loaded the existing record, so the edit is typed
        // over loaded values.
        await(() -> !ProfileTest.text(edit, editId).isEmpty());
        ProfileTest.type(edit, editId, edited);
        save(other, edit, "修改成功！");
        // The first row's text carries the edited value once the list has taken in the edit.
        await(() -> rows(other, listId).get(0).getData().contains(edited));
    }

    @Test
    public void otherInformationSaved() {
        OtherPersonalDataActivity a = otherData();
        // Typed straight into the screen's own fields; this part saves without opening an editor.
        ProfileTest.type(a, R.id.et_personal_profile, "专注脊柱微创十年");
        ProfileTest.type(a, R.id.et_mailing_address, "示例市健康路1号");
        // The two-argument save only waits for some toast; the assertion below checks which one.
        save(a, R.id.tv_save);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // The profile text is stored on the server as the user's memo.
        assertEquals("专注脊柱微创十年", ProfileTest.user(DOCTOR).get("memo").getAsString());
        // A fresh screen must load the address back from the server.
        OtherPersonalDataActivity again = otherData();
        await(() -> ProfileTest.text(again, R.id.et_mailing_address).equals("示例市健康路1号"));
    }

    /**
     * Unlike the three-argument save, this one neither checks that a form finishes nor hands back
     * a result.
     */
    private static void save(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void diseasesAndSurgeries() {
        OtherPersonalDataActivity other = otherData();
        GoodsDiseaseActivity diseases = editor(other, () -> other.findViewById(R.id.iv_add_goods_cure_disease).performClick(), GoodsDiseaseActivity.class);
        // More than one item shows the choice list has loaded.
        await(() -> MineListsTest.adapter(diseases, R.id.rv_goods_disease).getData().size() > 1);
        // Clicking a row toggles its choice: the disease picker takes row 0, the surgery picker
        // row 1.
        MineListsTest.row(diseases, R.id.rv_goods_disease, 0).performClick();
        idle();
        save(other, diseases, "添加成功！");
        // The same GoodsDiseaseActivity fills both lists, depending on which add button opened it.
        await(() -> rows(other, R.id.rv_goods_cure_disease).size() == 1);

        GoodsDiseaseActivity surgeries = editor(other, () -> other.findViewById(R.id.iv_add_good_surgery).performClick(), GoodsDiseaseActivity.class);
        await(() -> MineListsTest.adapter(surgeries, R.id.rv_goods_disease).getData().size() > 1);
        MineListsTest.row(surgeries, R.id.rv_goods_disease, 1).performClick();
        idle();
        save(other, surgeries, "添加成功！");
        await(() -> rows(other, R.id.rv_good_surgery).size() == 1);
    }

    @Test
    public void workExperience() {
        OtherPersonalDataActivity other = otherData();
        // Both dates go through the date dialog; the position is the field edited afterwards.
        addThenEdit(other, R.id.iv_add_work_experience, R.id.rv_work_experience, AddWorkExperienceActivity.class, f -> {
            ProfileTest.type(f, R.id.et_address, "示例市");
            ProfileTest.type(f, R.id.et_unit, "示例市人民医院");
            ProfileTest.type(f, R.id.et_department, "骨科");
            ProfileTest.type(f, R.id.et_position, "主治医师");
            pickDate(f, R.id.et_time, 2015);
            pickDate(f, R.id.et_finish_time, 2020);
        }, R.id.et_position, "副主任医师");
    }

    @Test
    public void education() {
        OtherPersonalDataActivity other = otherData();
        addThenEdit(other, R.id.iv_add_education, R.id.rv_education, AddEducationActivity.class, f -> {
            ProfileTest.type(f, R.id.et_city, "北京");
            ProfileTest.type(f, R.id.et_school_name, "示例医科大学");
            ProfileTest.type(f, R.id.et_professional, "临床医学");
            ProfileTest.type(f, R.id.et_education, "硕士");
            pickDate(f, R.id.et_start_time, 2005);
            pickDate(f, R.id.et_finish_time, 2012);
        }, R.id.et_professional, "骨外科学");
    }

    @Test
    public void honours() {
        OtherPersonalDataActivity other = otherData();
        addThenEdit(other, R.id.iv_add_honor, R.id.rv_honor, AddGetHonorActivity.class, f -> {
            ProfileTest.type(f, R.id.et_honor_name, "优秀青年医师");
            ProfileTest.type(f, R.id.et_issuing_authority, "示例市卫健委");
            pickDate(f, R.id.et_get_time, 2019);
        }, R.id.et_honor_name, "十佳医生");
    }

    @Test
    public void positions() {
        OtherPersonalDataActivity other = otherData();
        addThenEdit(other, R.id.iv_add_position, R.id.rv_position, AddPositionActivity.class, f -> {
            ProfileTest.type(f, R.id.et_institution_name, "示例市医学会");
            ProfileTest.type(f, R.id.et_position, "委员");
            pickDate(f, R.id.et_start_time, 2018);
            pickDate(f, R.id.et_finish_time, 2022);
        }, R.id.et_position, "常务委员");
    }

    @Test
    public void academicWorks() {
        OtherPersonalDataActivity other = otherData();
        addThenEdit(other, R.id.iv_add_academic, R.id.rv_academic, AddAcademicActivity.class, f -> {
            ProfileTest.type(f, R.id.et_title, "脊柱微创手术学");
            ProfileTest.type(f, R.id.et_publisher, "示例出版社");
            pickDate(f, R.id.et_publish_time, 2021);
            ProfileTest.type(f, R.id.et_author_identity, "主编");
            pickDate(f, R.id.et_use_time, 2022);
        }, R.id.et_title, "脊柱微创手术学（第二版）");
    }

    @Test
    public void patents() {
        OtherPersonalDataActivity other = otherData();
        addThenEdit(other, R.id.iv_add_invention, R.id.rv_invention, AddInventionActivity.class, f -> {
            ProfileTest.type(f, R.id.et_invention_name, "椎间融合器");
            ProfileTest.type(f, R.id.et_invention_no, "ZL2020000001");
            pickDate(f, R.id.et_announcement_date, 2021);
            ProfileTest.type(f, R.id.et_register_country, "中国");
        }, R.id.et_invention_name, "可调椎间融合器");
    }

    /** Waits for the choices and clears those the server marks as already mine. */
    private static GoodsDiseaseActivity noneSelected(GoodsDiseaseActivity a) {
        // A size over one shows the choices arrived together with their selected marks.
        await(() -> MineListsTest.adapter(a, R.id.rv_goods_disease).getData().size() > 1);
        List<?> items = MineListsTest.adapter(a, R.id.rv_goods_disease).getData();
        for (int i = 0; i < items.size(); i++) {
            // A click toggles a choice, so each row marked selected is clicked once and nothing is
            // left chosen.
            if (((com.mitavio.yyh.bean.JbListData.ListBean) items.get(i)).isSelected()) {
                MineListsTest.row(a, R.id.rv_goods_disease, i).performClick();
                idle();
            }
        }
        return a;
    }

    /** Each form's first and last check, and the all-empty check of the other-data screen and the disease list. */
    @Test
    public void formsCheckTheirInput() {
        // A doctor whose other information no test saves, so nothing arrives to fill the fields.
        OtherPersonalDataActivity other = otherData(NEW_DOCTOR);
        // With no field filled, the screen's save refuses with its all-empty message.
        assertEquals("请输入内容！", ProfileTest.click(other, R.id.tv_save));

        GoodsDiseaseActivity diseases = editor(other, () -> other.findViewById(R.id.iv_add_goods_cure_disease).performClick(), GoodsDiseaseActivity.class);
        // With every mark cleared, the disease and surgery pickers each demand at least one
        // choice.
        assertEquals("请至少选择一种擅长疾病！", ProfileTest.click(noneSelected(diseases), R.id.tv_save));
        GoodsDiseaseActivity surgeries = editor(other, () -> other.findViewById(R.id.iv_add_good_surgery).performClick(), GoodsDiseaseActivity.class);
        assertEquals("请至少选择一种擅长手术！", ProfileTest.click(noneSelected(surgeries), R.id.tv_save));

        AddWorkExperienceActivity work = editor(other, () -> other.findViewById(R.id.iv_add_work_experience).performClick(), AddWorkExperienceActivity.class);
        // Each editor is checked twice. Saved empty, it names its first field; filled but for one
        // field, it names that field, showing it reports the first missing input in order.
        assertEquals("请输入地点！", ProfileTest.click(work, R.id.tv_save));
        ProfileTest.type(work, R.id.et_address, "a");
        ProfileTest.type(work, R.id.et_unit, "b");
        ProfileTest.type(work, R.id.et_department, "c");
        ProfileTest.type(work, R.id.et_position, "d");
        pickDate(work, R.id.et_time, 2015);
        // Everything but the end date is set, so the end-time message is expected.
        assertEquals("请输入结束时间！", ProfileTest.click(work, R.id.tv_save));

        AddEducationActivity education = editor(other, () -> other.findViewById(R.id.iv_add_education).performClick(), AddEducationActivity.class);
        assertEquals("请输入就读城市！", ProfileTest.click(education, R.id.tv_save));
        ProfileTest.type(education, R.id.et_city, "a");
        ProfileTest.type(education, R.id.et_school_name, "b");
        // After city and school, the next empty field is the major, so its message appears.
        assertEquals("请输入所选专业！", ProfileTest.click(education, R.id.tv_save));

        AddGetHonorActivity honour = editor(other, () -> other.findViewById(R.id.iv_add_honor).performClick(), AddGetHonorActivity.class);
        assertEquals("请输入荣誉名称！", ProfileTest.click(honour, R.id.tv_save));
        ProfileTest.type(honour, R.id.et_honor_name, "a");
        ProfileTest.type(honour, R.id.et_issuing_authority, "b");
        // Name and authority are set, so the missing date is reported.
        assertEquals("请输入获得时间！", ProfileTest.click(honour, R.id.tv_save));

        AddPositionActivity position = editor(other, () -> other.findViewById(R.id.iv_add_position).performClick(), AddPositionActivity.class);
        assertEquals("请输入机构名称！", ProfileTest.click(position, R.id.tv_save));
        ProfileTest.type(position, R.id.et_institution_name, "a");
        ProfileTest.type(position, R.id.et_position, "b");
        pickDate(position, R.id.et_start_time, 2018);
        assertEquals("请输入结束！", ProfileTest.click(position, R.id.tv_save));

        AddAcademicActivity academic = editor(other, () -> other.findViewById(R.id.iv_add_academic).performClick(), AddAcademicActivity.class);
        // Only the academic form's first check is asserted.
        assertEquals("请输入著作名称！", ProfileTest.click(academic, R.id.tv_save));

        AddInventionActivity patent = editor(other, () -> other.findViewById(R.id.iv_add_invention).performClick(), AddInventionActivity.class);
        assertEquals("请输入专利名称！", ProfileTest.click(patent, R.id.tv_save));
        ProfileTest.type(patent, R.id.et_invention_name, "a");
        ProfileTest.type(patent, R.id.et_invention_no, "b");
        pickDate(patent, R.id.et_announcement_date, 2021);
        // Name, number and date are set, so the registration country is the field left.
        assertEquals("请输入注册国家！", ProfileTest.click(patent, R.id.tv_save));
    }
}
