/*
 * Robolectric tests of the past-history screen, opened for a member as its info screen opens it.
 * show() builds the activity, finds the fragment of the wanted page type and keeps the activity
 * and the page's view in fields for the helpers. The add tests run a fixed order: form() taps a
 * section header, stores the started intent and builds that form from it; the test fills the form;
 * add() taps add and feeds the form's result code and intent back to the screen with
 * receiveResult. Assertions read the rows of the page's lists, or the member's pastHistories
 * record in TestApp.server's store.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import static com.talvalix.health.doctor.ui.patients.activity.CustomerData.PresentDiseaseTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.RecordDiseaseHistoryActivity2;
import com.talvalix.health.doctor.ui.patients.fragment.DoctorPastHistoryFragment;
import com.talvalix.health.doctor.ui.patients.fragment.PersonalPastHistoryFragment;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Past history (H01-H15) against stubs/server: RecordDiseaseHistoryActivity2 opened as CustomerInfoActivity opens
 * it, its doctor-entered page with the eleven add forms it starts, and its member-entered page.
 */
@RunWith(RobolectricTestRunner.class)
public class PastHistoryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final String today = CommonUtils.getCurDayDate();
    /**
     * show() sets history and form() reads it; each test starts with a fresh instance, so show()
     * must run first.
     */
    private RecordDiseaseHistoryActivity2 history;
    private View page;
    /**
     * form() sets started and add() reads it; it is the request intent the result must be matched
     * to.
     */
    private Intent started;

    /** The history screen of memberNo as CustomerInfoActivity opens it, and the view of its page of the given type. */
    private View open(String memberNo, Class<? extends Fragment> type) {
        TestApp.signIn(app);
        // This signs in before opening. show() alone keeps whatever token is stored, which the
        // expired-token test depends on.
        return show(memberNo, type);
    }

    /** The same, with whatever token the app holds now. */
    private View show(String memberNo, Class<? extends Fragment> type) {
        Intent intent = new Intent(app, RecordDiseaseHistoryActivity2.class).putExtra("memberNo", memberNo);
        history = Robolectric.buildActivity(RecordDiseaseHistoryActivity2.class, intent).setup().get();
        // This is a supplier rather than a value because the page fragment can be added after the
        // activity is set up; each call searches the fragments again.
        Supplier<Fragment> find = () -> history.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null);
        // The fragment's view is null until the fragment is created, so both conditions must hold
        // before the view is read.
        TestApp.await(() -> find.get() != null && find.get().getView() != null);
        page = find.get().getView();
        return page;
    }

    /** The doctor page of memberNo, once its answer is shown (it hides its loading overlay then). */
    private View doctor(String memberNo) {
        open(memberNo, DoctorPastHistoryFragment.class);
        // The page hides its loading overlay once the history answer is shown; the idle then lets
        // the lists lay out, so first() finds row views.
        TestApp.await(() -> page.findViewById(R.id.re_loading).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Taps a section header of the doctor page and opens the form it starts. */
    private <T extends Activity> T form(int header, Class<T> type) {
        tap(page.findViewById(header));
        started = shadowOf(history).getNextStartedActivity();
        // Checking the component first makes a header that starts the wrong form fail here, not
        // later inside the form.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Adds the form's entry and hands the form's result back to the page. */
    private void add(Activity form) {
        tap(form.findViewById(R.id.tvAdd));
        // The latest toast is the failure message, so an add the form refused reports the reason
        // it gave.
        assertTrue(ShadowToast.getTextOfLatestToast(), form.isFinishing());
        // The form's result code and result intent go back unchanged, paired with the stored
        // request intent.
        shadowOf(history).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the form's add button and checks the toast that refuses the entry. */
    private static void refused(Activity form, String toast) {
        tap(form.findViewById(R.id.tvAdd));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private int rows(int list) {
        return ((RecyclerView) page.findViewById(list)).getAdapter().getItemCount();
    }

    /** A text of the first row of a list of the page. */
    private String first(int list, int text) {
        // getChildAt(0) reads the first laid-out row, so the list must have drawn at least one row
        // first.
        return ((TextView) ((RecyclerView) page.findViewById(list)).getChildAt(0).findViewById(text)).getText().toString();
    }

    private static void type(Activity form, int id, String text) {
        ((MEditText) form.findViewById(id)).setText(text);
    }

    /** Picks today in the date picker the opener shows. */
    private static void pickToday(View opener) {
        tap(opener);
        // The confirm button of the picker is found by its text anywhere in the dialog's view
        // tree, and the dialog opens on today.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /**
     * This is a depth-first search that clicks the first TextView, buttons included, whose text
     * equals the given text. It returns false when no view matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        // The loop condition also checks the type, so a view that is neither a matching TextView
        // nor a ViewGroup ends the search there.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps opener until the popup it shows (once its list has loaded) has rows, then taps the row with text. */
    private static void choose(View opener, Supplier<PopupWindow> popup, String text) {
        // The tap is repeated inside the wait because the popup only fills once its list has
        // loaded. A tap made earlier may show no popup or an empty one.
        TestApp.await(() -> {
            tap(opener);
            return popup.get() != null && ((ViewGroup) popup.get().getContentView().findViewById(R.id.ll_canteen)).getChildCount() > 0;
        });
        // The wanted text doubles as the failure message when no row in the popup carries it.
        assertTrue(text, click(popup.get().getContentView(), text));
    }

    private static JsonObject saved(String memberNo) {
        // The record is matched on memberNo, so that key is one of the record's fields.
        return TestApp.server.store().find("pastHistories", "memberNo", memberNo);
    }

    @Test
    public void theDoctorPageShowsTheSectionsThePatientHas() {
        doctor("M0001");
        assertEquals("高血压", first(R.id.rvDisease, R.id.tvDiseaseName));
        assertEquals("父亲", first(R.id.rvFamily, R.id.tvFamilyRelations));
        assertEquals("每日一次", first(R.id.rvMainMedication, R.id.tvDrugTime));
        assertEquals("市第一人民医院", first(R.id.rvHospitalization, R.id.tvHospitalOrgnization));
        // M0001 has at least one surgery and no genetic disease, so one empty marker is hidden and
        // the other shows.
        assertEquals(View.GONE, page.findViewById(R.id.emptySurgery).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyGenetic).getVisibility());
    }

    @Test
    public void removingAnEntryChangesOnlyThePage() {
        doctor("M0001");
        ((RecyclerView) page.findViewById(R.id.rvDrugAllergy)).getChildAt(0).findViewById(R.id.ivDel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(R.id.rvDrugAllergy));
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyDrugAllergy).getVisibility());
        // The store still holds one drug allergy after the row is removed, so a removal stays
        // local until the page is saved.
        assertEquals(1, saved("M0001").getAsJsonArray("drugAllergyList").size());
    }

    @Test
    public void savingSendsAllSectionsInOneCall() {
        doctor("M0001");
        ((RecyclerView) page.findViewById(R.id.rvDisease)).getChildAt(0).findViewById(R.id.ivDel).performClick();
        // The disease list went from two to one before the save, and the store reflects it, so the
        // save sends the page's current lists.
        tap(page.findViewById(R.id.tvRecord));
        TestApp.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = saved("M0001");
        assertEquals(1, saved.getAsJsonArray("diseaseList").size());
        assertEquals("2型糖尿病", saved.getAsJsonArray("diseaseList").get(0).getAsJsonObject().get("illnessName").getAsString());
        assertEquals(1, saved.getAsJsonArray("operationList").size());
        // The record has eleven keys besides memberNo, one for each section list the page saves
        // together.
        assertEquals(11, saved.keySet().size() - 1);
    }

    @Test
    public void aHistoryThatDidNotLoadIsNotSavedOver() {
        // The page is loaded with an expired token. Signing in again before the save means only
        // the failed load can explain why the two stored diseases are kept.
        SPUtils.put(app, "token", "expired");
        show("M0001", DoctorPastHistoryFragment.class);
        TestApp.await(() -> page.findViewById(R.id.re_loading).getVisibility() == View.GONE);
        TestApp.signIn(app);
        tap(page.findViewById(R.id.tvRecord));
        TestApp.settle();
        assertEquals(2, saved("M0001").getAsJsonArray("diseaseList").size());
    }

    @Test
    public void aDiseaseIsPickedFromTheTreeWithItsDiagnosisDate() {
        doctor("M0002");
        PastHistoryAddDiseaseActivity form = form(R.id.ll_disease, PastHistoryAddDiseaseActivity.class);
        // The form's popup fields are read directly. The category must be chosen first because the
        // name list depends on it.
        choose(form.findViewById(R.id.ll_category), () -> form.windowCategory, "内分泌代谢疾病");
        choose(form.findViewById(R.id.ll_name), () -> form.windowCategory2, "高脂血症");
        pickToday(form.findViewById(R.id.ivCalendar));
        add(form);
        assertEquals("高脂血症", first(R.id.rvDisease, R.id.tvDiseaseName));
        assertEquals(today, first(R.id.rvDisease, R.id.tvDiseaseTime));
        assertEquals(View.GONE, page.findViewById(R.id.emptyDisease).getVisibility());
    }

    @Test
    public void aDiseaseThePatientHasIsRefused() {
        doctor("M0001");
        PastHistoryAddDiseaseActivity form = form(R.id.ll_disease, PastHistoryAddDiseaseActivity.class);
        // A name M0001 already has is refused before the date is checked; a new name without a
        // date then fails on the date.
        type(form, R.id.me_name, "高血压");
        refused(form, "该疾病已经添加");
        type(form, R.id.me_name, "痛风");
        refused(form, "请选择确诊时间");
    }

    @Test
    public void aHospitalStayIsAdded() {
        doctor("M0002");
        AddHospotailActivity form = form(R.id.ll_hospitalization, AddHospotailActivity.class);
        type(form, R.id.meReason, "肺部感染");
        pickToday(form.findViewById(R.id.ll_startTime));
        pickToday(form.findViewById(R.id.ivEnd));
        type(form, R.id.meOrganization, "市中心医院");
        add(form);
        assertEquals("肺部感染", first(R.id.rvHospitalization, R.id.tvHospitalReason));
        assertEquals(today, first(R.id.rvHospitalization, R.id.tvHospitalEndTime));
    }

    @Test
    public void aDischargeBeforeTheAdmissionIsRefused() {
        doctor("M0002");
        AddHospotailActivity form = form(R.id.ll_hospitalization, AddHospotailActivity.class);
        type(form, R.id.meReason, "肺部感染");
        ((TextView) form.findViewById(R.id.tvStartTime)).setText("2020-05-02");
        ((TextView) form.findViewById(R.id.tvEndTime)).setText("2020-05-01");
        refused(form, "出院时间不能大于入院时间");
    }

    @Test
    public void aMedicationIsAddedWithItsTimesAndComplianceFromTheDictionaries() {
        doctor("M0002");
        AddMedicalActivity form = form(R.id.ll_medical, AddMedicalActivity.class);
        // The medication form is started with no extras; it is checked that way, with the bundle
        // either null or empty.
        assertTrue(started.getExtras() == null || started.getExtras().isEmpty());
        type(form, R.id.meMedicalName, "氨溴索");
        type(form, R.id.meMedicalNum, "30mg");
        type(form, R.id.meMedicalWay, "口服");
        choose(form.findViewById(R.id.llMedicalTime), () -> form.windowWay, "每日三次");
        choose(form.findViewById(R.id.llMedicalCompliance), () -> form.windowCompliance, "规律");
        pickToday(form.findViewById(R.id.ll_medicalStartTime));
        // Every other field is filled here, so this refusal is about the missing end date alone.
        refused(form, "请填写服药结束时间");
        pickToday(form.findViewById(R.id.ivEndTime));
        add(form);
        assertEquals("氨溴索", first(R.id.rvMainMedication, R.id.tvDrugName));
        assertEquals("每日三次", first(R.id.rvMainMedication, R.id.tvDrugTime));
        assertEquals("规律", first(R.id.rvMainMedication, R.id.tvDrugCompliance));
    }

    @Test
    public void aFamilyDiseaseIsAddedWithTheKinship() {
        doctor("M0002");
        PastHistoryAddFamilyActivity form = form(R.id.ll_family, PastHistoryAddFamilyActivity.class);
        choose(form.findViewById(R.id.ll_category), () -> form.windowCategory, "循环系统疾病");
        choose(form.findViewById(R.id.ll_name), () -> form.windowCategory2, "冠心病");
        refused(form, "请选择家族关系");
        choose(form.findViewById(R.id.ll_family), () -> form.windowShip, "母亲");
        add(form);
        assertEquals("冠心病", first(R.id.rvFamily, R.id.tvDiseaseName));
        assertEquals("母亲", first(R.id.rvFamily, R.id.tvFamilyRelations));
    }

    @Test
    public void aDrugAllergyIsChosenFromTheDictionary() {
        doctor("M0001");
        PastHistoryAddDrugAllergyActivity form = form(R.id.ll_drugallergy, PastHistoryAddDrugAllergyActivity.class);
        Spinner spinner = form.findViewById(R.id.SpinnerDrug);
        TestApp.await(() -> spinner.getAdapter() != null);
        // The four allergy options come from a dictionary. Position 0 is an allergy M0001 already
        // has, and position 2 is new, which makes the list two rows.
        assertEquals(4, spinner.getAdapter().getCount());
        refused(form, "请选择过敏药品");
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        refused(form, "该过敏药物已经添加");
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        add(form);
        assertEquals("磺胺类", first(R.id.rvDrugAllergy, R.id.tvDiseaseName));
        assertEquals(2, rows(R.id.rvDrugAllergy));
    }

    @Test
    public void aGeneticDiseaseIsAdded() {
        doctor("M0001");
        PastHistoryAddGeneticActivity form = form(R.id.ll_genetic, PastHistoryAddGeneticActivity.class);
        refused(form, "请输入遗传病名称");
        type(form, R.id.me_genetic, "血友病");
        add(form);
        assertEquals("血友病", first(R.id.rvGenetic, R.id.tvDiseaseName));
        assertEquals(View.GONE, page.findViewById(R.id.emptyGenetic).getVisibility());
    }

    @Test
    public void aSurgeryIsAdded() {
        doctor("M0001");
        PastHistoryAddSurgeryActivity form = form(R.id.ll_surgery, PastHistoryAddSurgeryActivity.class);
        type(form, R.id.tv_trauma_name, "阑尾切除术");
        // M0001 already has this surgery, so the name alone is refused before any date is asked
        // for.
        refused(form, "该手术已经添加");
        type(form, R.id.tv_trauma_name, "胆囊切除术");
        pickToday(form.findViewById(R.id.ll_add));
        add(form);
        assertEquals("胆囊切除术", first(R.id.rvSurgery, R.id.tvSurgeryName));
        assertEquals(2, rows(R.id.rvSurgery));
    }

    @Test
    public void aTraumaIsAdded() {
        doctor("M0002");
        PastHistoryAddTraumaActivity form = form(R.id.ll_trauma, PastHistoryAddTraumaActivity.class);
        type(form, R.id.tv_trauma_name, "左腕骨折");
        // The injury date is checked only after a name is typed, so the date toast is the one that
        // shows.
        refused(form, "请选择受伤时间");
        pickToday(form.findViewById(R.id.ivCalendar));
        add(form);
        assertEquals("左腕骨折", first(R.id.rvTrauma, R.id.tvDiseaseName));
        assertEquals(today, first(R.id.rvTrauma, R.id.tvTraumaTime));
    }

    @Test
    public void aBloodTransfusionIsAdded() {
        doctor("M0002");
        PastHistoryAddBloodTransfusionActivity form = form(R.id.ll_bloodtrans, PastHistoryAddBloodTransfusionActivity.class);
        // With nothing filled in, the reason is the first field checked.
        refused(form, "输血原因不能为空");
        type(form, R.id.tv_trauma_name, "术中失血");
        pickToday(form.findViewById(R.id.ll_add));
        add(form);
        assertEquals("术中失血", first(R.id.rvBloodTransfusion, R.id.tvBloodReason));
    }

    @Test
    public void aVaccinationIsAdded() {
        doctor("M0002");
        PastHistoryAddNonImmunizationScaleVaccinationActivity form = form(R.id.ll_nonimmunization,
                PastHistoryAddNonImmunizationScaleVaccinationActivity.class);
        type(form, R.id.meName, "流感疫苗");
        pickToday(form.findViewById(R.id.ivCalendar));
        // Name and date are set, so the missing organisation is the one refused.
        refused(form, "接种机构不能为空");
        type(form, R.id.meOrg, "社区卫生服务中心");
        add(form);
        assertEquals("流感疫苗", first(R.id.rvNonImmunizationScaleVaccination, R.id.tvInoculationName));
        assertEquals("社区卫生服务中心", first(R.id.rvNonImmunizationScaleVaccination, R.id.tvInoculationGroup));
    }

    @Test
    public void aFamilyBedEpisodeIsAdded() {
        doctor("M0002");
        PastHistoryAddFamilyBedActivity form = form(R.id.ll_familybed, PastHistoryAddFamilyBedActivity.class);
        // An empty form is refused first on its start date.
        refused(form, "请选择建床日期");
        pickToday(form.findViewById(R.id.llTimeStart));
        pickToday(form.findViewById(R.id.tvTimeEnd));
        type(form, R.id.meReason, "脑梗后康复");
        type(form, R.id.meOrganization, "社区卫生服务中心");
        add(form);
        assertEquals("脑梗后康复", first(R.id.rvFamilyBed, R.id.tvReason));
    }

    @Test
    public void aFamilyBedEndingBeforeItStartsIsRefused() {
        doctor("M0002");
        PastHistoryAddFamilyBedActivity form = form(R.id.ll_familybed, PastHistoryAddFamilyBedActivity.class);
        ((TextView) form.findViewById(R.id.tvTimeStart)).setText("2020-05-02");
        ((TextView) form.findViewById(R.id.tvTimeEnd)).setText("2020-05-01");
        refused(form, "撤床日期不能早于建床日期");
    }

    @Test
    public void theMemberPageShowsTheMemberEnteredHistoryReadOnly() {
        open("M0001", PersonalPastHistoryFragment.class);
        // This page shows no loading overlay to wait on, so the wait is on the medicine list's
        // rows instead.
        TestApp.await(() -> rows(R.id.rvmedicine) > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("二甲双胍片", first(R.id.rvmedicine, R.id.tvDrugName));
        assertEquals("高血压", first(R.id.rvDisease, R.id.tvDiseaseName));
        assertEquals("高血压危象", first(R.id.rvHospitalization, R.id.tvHospitalReason));
        View row = ((RecyclerView) page.findViewById(R.id.rvDisease)).getChildAt(0);
        // The delete icon is hidden in rows of this page because the member entered these entries.
        assertEquals(View.GONE, row.findViewById(R.id.ivDel).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.emptyMainMedication).getVisibility());
    }
}
