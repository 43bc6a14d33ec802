/*
 * Robolectric tests of the follow-up visit screens. Each test signs in through TestApp, builds a
 * screen or a fragment host, and waits on a condition until asynchronous loads show. It then acts
 * on views and checks the displayed text or the records in TestApp.server's store. Robolectric
 * records a started activity instead of launching it, so a result travels between screens in three
 * steps: the test takes the intent with getNextStartedActivity, builds the target itself, then
 * hands that screen's result back with receiveResult. Several tests edit store records before
 * opening a screen, so the screen loads the changed data.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.VisitRecordsActivity;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;
import com.talvalix.health.doctor.ui.patients.fragment.VisitRecordsFragment;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.views.MEditText;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Follow-up visits (V01-V05): the visits screen and tab, the visit form and its disease dialogs, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class VisitRecordsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so the date is read once per test and
     * shared by the helpers and assertions of that test.
     */
    private final String today = CommonUtils.getCurDayDate();
    /**
     * These are the six option spinners of the visit form; form() treats a spinner with an adapter
     * as one whose option list has arrived.
     */
    private static final int[] SPINNERS = {R.id.SpinnerFollowDoctorAdvice, R.id.SpinnerTakingMedicine,
            R.id.SpinnerMedicationRegularity, R.id.SpinnerReasonsNoMedicine, R.id.SpinnerMind, R.id.SpinnerSleep};

    /**
     * Signing in comes first so the screen's requests are made with a session; setup() drives the
     * activity through create, start and resume, so its views exist when this returns.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        TestApp.signIn(app);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The visits screen for M0001, once it shows the visit of day. */
    private VisitRecordsActivity visits(String day) {
        // The member number travels as an intent extra, and the wait compares the whole label, so
        // day "2020-05-15" must show exactly "随访日期:2020-05-15".
        VisitRecordsActivity visits = open(VisitRecordsActivity.class, new Intent(app, VisitRecordsActivity.class).putExtra("memberNo", "M0001"));
        TestApp.await(() -> text(visits, R.id.tvVisitDate).equals("随访日期:" + day));
        return visits;
    }

    /** The visits tab for M0001 as the patient screen holds it, once it shows the latest visit. */
    private FragmentActivity tab() {
        TestApp.signIn(app);
        // The fragment is added without arguments, so the member number is put on the host
        // activity's intent instead.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, new Intent().putExtra("memberNo", "M0001")).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up in the wait
        // that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VisitRecordsFragment()).commitNow();
        // The seeded latest visit of M0001 is dated 2020-05-15; the first test shows the earlier
        // one is 2020-04-15.
        TestApp.await(() -> text(host, R.id.tvVisitDate).equals("随访日期:2020-05-15"));
        return host;
    }

    /** The visit form, once all its option lists have arrived. */
    private FixVisitRecordsActivity form(Intent intent) {
        FixVisitRecordsActivity form = open(FixVisitRecordsActivity.class, intent);
        RecyclerView symptoms = form.findViewById(R.id.rvSymptom);
        // Waiting on eight symptom rows and on an adapter in every spinner means all option lists
        // have loaded before the test picks anything.
        TestApp.await(() -> symptoms.getAdapter().getItemCount() == 8
                && Arrays.stream(SPINNERS).allMatch(id -> ((Spinner) form.findViewById(id)).getAdapter() != null));
        // Idling the main looper runs work the adapters posted, such as the initial selections, so
        // the test starts from a settled form.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }


    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // A spinner's selection listener is called through the main looper, so idling it makes the
        // form record the choice before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject visit(String uniqueNo) {
        // The lookup matches the visitRecords collection on uniqueNo. Tests add or remove
        // properties on the returned object before opening a screen, and rely on the server
        // answering with those changes.
        return TestApp.server.store().find("visitRecords", "uniqueNo", uniqueNo);
    }

    private static JsonObject disease(JsonObject visit, int index) {
        // Index counts from zero in the visit's memberVisitDiseaseVos array; Gson throws if the
        // index is past its end.
        return visit.getAsJsonArray("memberVisitDiseaseVos").get(index).getAsJsonObject();
    }

    /** The visit form as the visits screen opens it to add a visit of a patient without visits. */
    private Intent addForm(String memberNo) {
        // The range runs from 1970-01-01 to today, and the flags are isAdd true and isFix false,
        // for a patient that has no earlier visit to bound the start.
        return new Intent(app, FixVisitRecordsActivity.class).putExtra("memberNo", memberNo).putExtra("isAdd", true)
                .putExtra("isFix", false).putExtra("startDate", "1970-01-01").putExtra("endDate", today);
    }

    @Test
    public void theLatestVisitShowsAndTheCalendarPicksAnEarlierOne() {
        VisitRecordsActivity visits = visits("2020-05-15");
        assertEquals("下次随访日期:2020-06-15", text(visits, R.id.tvNextVisitDate));
        assertEquals("头痛头晕、心悸胸闷", text(visits, R.id.tvSympotom));
        assertEquals("服药依存性:规律", text(visits, R.id.tvTakingMedicine));
        assertEquals("日吸烟量:5", text(visits, R.id.tvSmokingCount));
        assertEquals(View.GONE, visits.findViewById(R.id.re_nodata).getVisibility());
        // The edit button stays hidden here because the shown visit is not dated today; the edit
        // test below moves a visit to today to make it appear.
        assertEquals(View.GONE, visits.findViewById(R.id.tvFix).getVisibility());
        assertEquals(2, ((RecyclerView) visits.findViewById(R.id.rvDisease)).getAdapter().getItemCount());

        TestApp.tap(visits.findViewById(R.id.llTime));
        Intent calendar = shadowOf(visits).getNextStartedActivity();
        assertEquals(CustomActivity.class.getName(), calendar.getComponent().getClassName());
        // The calendar receives every visit date of the member in its bundle, so it can mark the
        // days that have a visit.
        assertEquals(Arrays.asList("2020-04-15", "2020-05-15"), calendar.getBundleExtra("bundle_time").getCharSequenceArrayList("times"));
        // Returning RESULT_OK with an endTime extra acts as if the calendar picked that day; the
        // screen then loads the 2020-04-15 visit, which has one disease.
        shadowOf(visits).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("endTime", "2020-04-15"));
        TestApp.await(() -> text(visits, R.id.tvVisitDate).equals("随访日期:2020-04-15"));
        assertEquals("遵医依存性:一般", text(visits, R.id.tvFollowDoctorAdvice));
        assertEquals("不服药原因:忘记服药", text(visits, R.id.tvReasonsNoMedicine));
        assertEquals(1, ((RecyclerView) visits.findViewById(R.id.rvDisease)).getAdapter().getItemCount());
    }

    @Test
    public void aVisitOfTodayIsAddedFromTheVisitsTab() {
        FragmentActivity host = tab();
        TestApp.tap(host.findViewById(R.id.tvAddvisitRecord));
        Intent add = shadowOf(host).getNextStartedActivity();
        assertTrue(add.getBooleanExtra("isAdd", false));
        // The start date is the day after the latest visit (2020-05-15 plus one), so the new visit
        // cannot be dated on or before an existing one.
        assertEquals("2020-05-16", add.getStringExtra("startDate"));
        assertEquals(today, add.getStringExtra("endDate"));

        FixVisitRecordsActivity form = form(add);
        TestApp.tap(form.findViewById(R.id.tvVisitTime));
        // The date dialog opens on a preset day; pressing its positive button accepts it, and the
        // next assertion shows that day is today.
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(today, text(form, R.id.tvVisitTime));
        ((RecyclerView) form.findViewById(R.id.rvSymptom)).getChildAt(4).performClick();
        // Position 0 of the medication spinner is saved as COMPLIANCE_01.
        select(form, R.id.SpinnerTakingMedicine, 0);
        ((MEditText) form.findViewById(R.id.MESmokingCount)).setText("3");
        TestApp.tap(form.findViewById(R.id.tvSave));
        TestApp.await(form::isFinishing);
        // Result code 100 is the one the tab reacts to further down.
        assertEquals(100, shadowOf(form).getResultCode());
        JsonObject saved = TestApp.server.store().find("visitRecords", "visitDate", today);
        assertEquals("M0001", saved.get("memberNo").getAsString());
        assertEquals("SYMPTOM_05", saved.getAsJsonArray("basicSymptomList").get(0).getAsJsonObject().get("basicSymptomCode").getAsString());
        assertEquals("COMPLIANCE_01", saved.getAsJsonObject("compliance").get("medicationComplianceCode").getAsString());
        assertEquals("3", saved.getAsJsonObject("behaviorHabits").get("dailySmokingCount").getAsString());
        // No disease is added in the form, yet the saved visit has E11 at index 1, so the form
        // fills its disease list from data it loaded.
        assertEquals("E11", disease(saved, 1).get("diseaseCode").getAsString());
        // The tab is handed result code 100 with no data, and it then reloads so that today's
        // visit becomes the one shown.
        shadowOf(host).receiveResult(add, 100, null);
        TestApp.await(() -> text(host, R.id.tvVisitDate).equals("随访日期:" + today));
    }

    @Test
    public void todaysVisitIsEditedWithWhatItHeldKept() {
        // Moving VR0002 to today makes it both the latest visit and one of today, which is what
        // lets the edit button show.
        visit("VR0002").addProperty("visitDate", today);
        visit("VR0002").addProperty("nextVisitDate", CommonUtils.getNextDate(today));
        VisitRecordsActivity visits = visits(today);
        assertEquals(View.VISIBLE, visits.findViewById(R.id.tvFix).getVisibility());
        TestApp.tap(visits.findViewById(R.id.tvFix));
        FixVisitRecordsActivity form = form(shadowOf(visits).getNextStartedActivity());
        // While a visit is edited its date cannot be changed.
        assertFalse(form.findViewById(R.id.tvVisitTime).isEnabled());
        // The spinners open on the values the stored visit already holds, which is what lets the
        // untouched fields survive the save.
        assertEquals("规律", ((Spinner) form.findViewById(R.id.SpinnerTakingMedicine)).getSelectedItem());

        ((EditText) form.findViewById(R.id.editDiseaseDiscription)).setText("血压、血糖平稳");
        select(form, R.id.SpinnerSleep, 0);
        TestApp.tap(form.findViewById(R.id.tvSave));
        TestApp.await(form::isFinishing);
        JsonObject saved = visit("VR0002");
        // The count stays at two because an edit updates VR0002 rather than adding a record.
        assertEquals(2, TestApp.server.store().array("visitRecords").size());
        assertEquals("血压、血糖平稳", saved.get("diseaseStateDescription").getAsString());
        assertEquals("良好", saved.getAsJsonObject("behaviorHabits").get("sleepTimeName").getAsString());
        // The medication and symptom values were not touched, so the save keeps what the visit
        // held.
        assertEquals("规律", saved.getAsJsonObject("compliance").get("medicationComplianceName").getAsString());
        assertEquals(2, saved.getAsJsonArray("basicSymptomList").size());
    }

    @Test
    public void aVisitWithoutComplianceOrHabitsShowsNoneOfTheVisitShownBefore() {
        // VR0001 is the 2020-04-15 visit. Its compliance and habits are removed after the
        // 2020-05-15 visit has filled those labels, so "--" proves the old values are cleared
        // rather than kept.
        visit("VR0001").remove("compliance");
        visit("VR0001").remove("behaviorHabits");
        FragmentActivity host = tab();
        TestApp.tap(host.findViewById(R.id.llTime));
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("endTime", "2020-04-15"));
        TestApp.await(() -> text(host, R.id.tvVisitDate).equals("随访日期:2020-04-15"));
        assertEquals("服药依存性:--", text(host, R.id.tvTakingMedicine));
        assertEquals("日吸烟量:--", text(host, R.id.tvSmokingCount));
    }

    @Test
    public void noSecondVisitIsAddedOnTheDayThatHasOne() {
        // Only the date moves to today here. That alone is enough for the add button to refuse
        // with a toast and start no form.
        visit("VR0002").addProperty("visitDate", today);
        VisitRecordsActivity visits = visits(today);
        TestApp.tap(visits.findViewById(R.id.tvAddvisitRecord));
        assertEquals("今天已添加，不可添加", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(visits).getNextStartedActivity());
    }

    @Test
    public void aVisitWithoutItsDayIsRefused() {
        // M0002 has no visits. Saving with no date picked must toast, keep the form open and leave
        // the store at its two seeded records.
        FixVisitRecordsActivity form = form(addForm("M0002"));
        TestApp.tap(form.findViewById(R.id.tvSave));
        TestApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择随访日期", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(2, TestApp.server.store().array("visitRecords").size());
    }

    @Test
    public void aDiseaseFromTheTreeIsAddedToTheVisit() {
        FixVisitRecordsActivity form = form(addForm("M0002"));
        TestApp.tap(form.findViewById(R.id.ivAddDisease));
        Intent pick = shadowOf(form).getNextStartedActivity();
        // The list of codes already on the visit is empty because the new visit has no diseases
        // yet.
        assertEquals(new ArrayList<String>(), pick.getStringArrayListExtra("diseaseCodes"));
        // The picker is built from the very intent the form started, so it gets the same extras.
        AddDiseaseActivity add = open(AddDiseaseActivity.class, pick);
        View dropDown = add.findViewById(R.id.iv_xiala);
        // The drop-down has a click listener once the disease tree has loaded, so clicking before
        // that would do nothing.
        TestApp.await(dropDown::hasOnClickListeners);
        dropDown.performClick();
        LinearLayout tree = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_canteen);
        // Child 1 of the popup's tree list is the entry that comes back as code C02.
        tree.getChildAt(1).performClick();
        ((MEditText) add.findViewById(R.id.mEditTextDescribe)).setText("新近确诊");
        TestApp.tap(add.findViewById(R.id.tvAdd));
        // Result code 300 carries the new disease as a serializable extra. Its change status stays
        // null because a new disease has no earlier state to change from.
        assertEquals(300, shadowOf(add).getResultCode());
        memberVisitDiseaseBean added = (memberVisitDiseaseBean) shadowOf(add).getResultIntent().getSerializableExtra("disease");
        assertEquals("C02", added.getDiseaseCode());
        assertNull(added.getDiseaseChangeStatusCode());

        shadowOf(form).receiveResult(pick, 300, shadowOf(add).getResultIntent());
        RecyclerView diseases = form.findViewById(R.id.rvDisease);
        // Idling lets the RecyclerView lay out the new row before getChildAt reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("疾病名称:内分泌代谢疾病", ((TextView) diseases.getChildAt(0).findViewById(R.id.tvDiseaseName)).getText().toString());
        assertEquals("疾病描述：新近确诊", ((TextView) diseases.getChildAt(0).findViewById(R.id.tvDiseaseDiscripTion)).getText().toString());
    }

    @Test
    public void aDiseaseNeedsANameNotYetOnTheVisit() {
        Bundle extras = new Bundle();
        // The list holds a disease name, and the second refusal shows a typed name is matched
        // against this list.
        extras.putStringArrayList("diseaseCodes", new ArrayList<>(Arrays.asList("高血压")));
        AddDiseaseActivity add = open(AddDiseaseActivity.class, new Intent(app, AddDiseaseActivity.class).putExtras(extras));
        // Tapping add with the name empty gives the empty-name toast, before any duplicate check.
        TestApp.tap(add.findViewById(R.id.tvAdd));
        assertEquals("疾病名称不能为空！", ShadowToast.getTextOfLatestToast());
        ((MEditText) add.findViewById(R.id.tv_sleep_type)).setText("高血压");
        TestApp.tap(add.findViewById(R.id.tvAdd));
        assertEquals("该疾病已经添加，请勿重复添加", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aVisitDiseasesChangeOfIllnessIsEditedAndSaved() {
        // A Gson round trip turns the stored record into the bean the form takes as its fixBean
        // extra, the way an edit is opened.
        VisitBeanJson shown = new Gson().fromJson(visit("VR0002").toString(), VisitBeanJson.class);
        FixVisitRecordsActivity form = form(new Intent(app, FixVisitRecordsActivity.class).putExtra("fixBean", shown)
                .putExtra("isAdd", false).putExtra("isFix", true).putExtra("startDate", "2020-05-15").putExtra("endDate", today));
        RecyclerView diseases = form.findViewById(R.id.rvDisease);
        // Row 1 is the diabetes entry; its edit icon starts the disease dialog with that entry's
        // data.
        diseases.getChildAt(1).findViewById(R.id.ivEidt).performClick();
        Intent edit = shadowOf(form).getNextStartedActivity();
        FixDiseaseActivity dialog = open(FixDiseaseActivity.class, edit);
        assertEquals("2型糖尿病", text(dialog, R.id.SpinnerDiseaseName));
        Spinner change = dialog.findViewById(R.id.SpinnerDiseaseChange);
        // The change spinner opens on the entry's stored state once its options arrive; the idle
        // applies that preselection before it is read.
        TestApp.await(() -> change.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("加重", change.getSelectedItem());
        // Position 0 of the change options is shown as 好转 and saved as ILLNESS_01.
        select(dialog, R.id.SpinnerDiseaseChange, 0);
        ((MEditText) dialog.findViewById(R.id.mEditTextDescribe)).setText("空腹血糖6.8mmol/L");
        TestApp.tap(dialog.findViewById(R.id.tvAdd));

        // The dialog's result replaces the row in the form's list, and the next idle redraws it.
        shadowOf(form).receiveResult(edit, 300, shadowOf(dialog).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("病情变化：好转", ((TextView) diseases.getChildAt(1).findViewById(R.id.tvDiseaseChange)).getText().toString());
        TestApp.tap(form.findViewById(R.id.tvSave));
        TestApp.await(form::isFinishing);
        JsonObject saved = disease(visit("VR0002"), 1);
        // The code and the remark both reach the store, so the edited disease travels inside the
        // visit's save.
        assertEquals("ILLNESS_01", saved.get("diseaseChangeStatusCode").getAsString());
        assertEquals("空腹血糖6.8mmol/L", saved.get("remark").getAsString());
    }
}
