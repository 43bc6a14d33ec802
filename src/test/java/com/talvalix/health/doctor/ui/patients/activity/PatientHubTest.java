/*
 * Checks two patient screens under Robolectric against TestApp.server's stub data:
 * PatientDetailsActivity as a push opens it with a tab type, and CustomerInfoActivity as a list
 * row opens it with an unread count and a row position. The helpers sign in, build the screen and
 * call settle so loaded answers are shown before any assertion, and every tap settles too.
 * Navigation is checked by popping the next started intent and matching its target class and
 * memberNo extra. Some tests change the stub store, MessagePreferences or DemoCache before
 * building, and the @After hook clears DemoCache.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import static com.talvalix.health.doctor.TestApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.CommunicationActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.DiagnosisManagementActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExaminationReportActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExamineImageListActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExtramuralActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.FamliyActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.MedicalOrderManagementActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.PresentDiseaseActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.RecordDiseaseHistoryActivity2;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.VisitRecordsActivity;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBo;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBp;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBs;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentEcg;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentWeight;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * PD01-PD05: the patient details (as a push opens them) with the basic-info tab, and the patient hub (as a list row
 * opens it), against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientHubTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void imSignOut() {
        // Clearing the IM account after each test keeps an account set by one test from leaking
        // into others, such as the one expecting the doctor to have no IM account.
        DemoCache.clear();
    }

    /** The patient details of memberNo, as a push of type opens them, once every answer is in. */
    private PatientDetailsActivity details(String type, String memberNo) {
        TestApp.signIn(app);
        Intent intent = new Intent(app, PatientDetailsActivity.class).putExtra("memberNo", memberNo);
        PatientDetailsActivity activity = Robolectric.buildActivity(PatientDetailsActivity.class,
                type == null ? intent : intent.putExtra("type", type)).setup().get();
        settle();
        return activity;
    }

    /** The hub of memberNo as the list's row position opens it, once every answer is in. */
    private CustomerInfoActivity hub(String memberNo, String unReadCount, String position) {
        TestApp.signIn(app);
        CustomerInfoActivity activity = Robolectric.buildActivity(CustomerInfoActivity.class,
                new Intent(app, CustomerInfoActivity.class).putExtra("memberNo", memberNo)
                        .putExtra("unReadCount", unReadCount).putExtra("position", position)).setup().get();
        settle();
        return activity;
    }

    @Test
    public void aPushOpensItsTabAndATabClickClearsTheNewDataMark() {
        // M0001 is listed as having new data before the screen is built, so the new-message mark
        // can show on opening.
        MessagePreferences.setMemberNoList("M0001");
        PatientDetailsActivity activity = details("upload_communication", "M0001");
        // The upload_communication type selects page 1 of the pager.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvHasNewMsg).getVisibility());

        // Tapping tab 2 removes M0001 from the new-data list, hides the mark and broadcasts a
        // communication refresh.
        tap(((SmartTabLayout) activity.findViewById(R.id.viewpagertab)).getTabAt(2));
        assertFalse(MessagePreferences.isContain("M0001"));
        assertEquals(View.GONE, activity.findViewById(R.id.tvHasNewMsg).getVisibility());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH.equals(i.getAction())));

        // The DragView starts the Chinese medicine list for the same patient.
        tap(activity.findViewById(R.id.DragView));
        assertStarted(activity, ChineseMedicineListActivity.class, "M0001");
    }

    @Test
    public void theBasicInfoTabShowsTheProfileTheLatestVitalsAndTheDiagnoses() {
        PatientDetailsActivity activity = details(null, "M0001");
        assertEquals("王建国", text(activity, R.id.tvItemPatientName));
        assertEquals("13912345601", text(activity, R.id.tvPhone));
        // The managed period shows its start and end dates joined by a hyphen.
        assertEquals("2020-01-01-2020-12-31", text(activity, R.id.tvItemPatientManagerTime));
        assertEquals("赵晓燕", text(activity, R.id.tvHealthManager));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivItemPatientClass).getVisibility());
        assertEquals("36.6℃", text(activity, R.id.tvTemperature));
        assertEquals("2020-05-20 07:45", text(activity, R.id.tvTemperatureTime));
        assertEquals("72.5kg", text(activity, R.id.tvWeight));
        // The weight is dated as the weight trend's newest reading is.
        assertEquals(java.time.LocalDate.now().minusDays(1).toString(), text(activity, R.id.tvWeightHeightTime));
        assertEquals("168cm", text(activity, R.id.tvHeight));
        assertEquals(Arrays.asList("高血压", "2型糖尿病"), labels(activity));
    }

    @Test
    public void theBasicInfoTabChartsABloodSugarTrendOfFewerThanSevenDays() {
        JsonArray readings = TestApp.server.store().array("bloodSugarTrend");
        // Dropping readings from the front keeps the last three; the chart description then spans
        // only those days, from three days ago to yesterday, rather than seven days.
        while (readings.size() > 3) {
            readings.remove(0);
        }
        PatientDetailsActivity activity = details(null, "M0001");
        LineChart chart = activity.findViewById(R.id.chartIndexBs);
        assertEquals("时间范围:" + LocalDate.now().minusDays(3) + " ~ " + LocalDate.now().minusDays(1),
                chart.getDescription().getText());
    }

    @Test
    public void thePhoneButtonCallsThePatientAndTheCallIsReported() {
        // The permission is granted before the screen is built, so the tap is expected to start
        // the call itself.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        PatientDetailsActivity activity = details(null, "M0001");
        tap(activity.findViewById(R.id.ivPhone));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345601", call.getData().toString());
        // The report lands as the first behaviorEvents entry, carrying the number that was
        // dialled.
        JsonObject event = TestApp.server.store().array("behaviorEvents").get(0).getAsJsonObject();
        assertEquals("13912345601", event.get("phone").getAsString());
    }

    @Test
    public void theChatButtonOpensTheChatWithThePatient() {
        // The doctor's IM account is set before the tap so the chat can open;
        // withoutTheDoctorsImAccountTheChatFails covers the case without it.
        DemoCache.setAccount("doc_d0001");
        CustomerInfoActivity activity = hub("M0002", "1", "1");
        tap(activity.findViewById(R.id.ivChart));
        assertEquals("p2p:mem_m0002", NimUIKit.getSession());
    }

    @Test
    public void aPatientWithoutAnImAccountCannotBeChattedWith() {
        // Removing clientId from M0003's stored record leaves that patient without an IM account,
        // so the chat is refused with a toast.
        TestApp.server.store().find("patients", "uniqueNo", "M0003").remove("clientId");
        PatientDetailsActivity activity = details(null, "M0003");
        tap(activity.findViewById(R.id.ivChart));
        assertEquals("对方暂未开通该权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheDoctorsImAccountTheChatFails() {
        CustomerInfoActivity activity = hub("M0002", "0", "1");
        // An unReadCount of "0" hides the manager message count.
        assertEquals(View.GONE, activity.findViewById(R.id.tvManagerMsg).getVisibility());
        tap(activity.findViewById(R.id.ivChart));
        assertEquals("通信登录失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHubShowsThePatientSwitchesChartsAndLinksToEveryRecord() {
        MessagePreferences.setMemberNoList("M0002");
        CustomerInfoActivity activity = hub("M0002", "1", "1");
        assertEquals("李秀英", text(activity, R.id.tvItemPatientName));
        assertEquals("刘明华", text(activity, R.id.tvDoctor));
        assertEquals("37.8℃", text(activity, R.id.tvTemperature));
        // The unread count from the intent is shown as is, and with M0002 in the new-data list the
        // unread dot is visible.
        assertEquals("1", text(activity, R.id.tvManagerMsg));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewUnRead).getVisibility());
        assertEquals(Arrays.asList("冠心病"), labels(activity));

        // The weight chart is shown first; each radio then swaps in its own chart fragment with
        // the patient's memberNo as an argument, e.g. raBs gives FragmentBs.
        assertTrue(shown(activity) instanceof FragmentWeight);
        int[] radios = {R.id.raEcg, R.id.raBo, R.id.raBs, R.id.raBp};
        Class<?>[] charts = {FragmentEcg.class, FragmentBo.class, FragmentBs.class, FragmentBp.class};
        for (int i = 0; i < radios.length; i++) {
            tap(activity.findViewById(radios[i]));
            assertEquals(charts[i], shown(activity).getClass());
            assertEquals("M0002", shown(activity).getArguments().getString("memberNo"));
        }

        // links and screens are parallel arrays: tapping links[i] must start screens[i] with
        // memberNo M0002, each check consuming one started intent.
        int[] links = {R.id.llExaminationReport, R.id.llExamineimage, R.id.llPastHistory, R.id.llPresentDisease,
                R.id.llVisitRecords, R.id.llMedicalOrderManagement, R.id.llFamliy, R.id.llDiagnosis, R.id.llCommunication};
        Class<?>[] screens = {ExaminationReportActivity.class, ExamineImageListActivity.class, RecordDiseaseHistoryActivity2.class,
                PresentDiseaseActivity.class, VisitRecordsActivity.class, MedicalOrderManagementActivity.class,
                FamliyActivity.class, DiagnosisManagementActivity.class, CommunicationActivity.class};
        for (int i = 0; i < links.length; i++) {
            tap(activity.findViewById(links[i]));
            assertStarted(activity, screens[i], "M0002");
        }
        tap(activity.findViewById(R.id.llExtramural));
        // The extramural screen also receives the hub's row position, "1" here.
        assertEquals("1", assertStarted(activity, ExtramuralActivity.class, "M0002").getStringExtra("position"));
    }

    /** The chart fragment the switcher shows. */
    private static Fragment shown(CustomerInfoActivity activity) {
        // Chart fragments share the frameSwitch container and the switcher hides all but one, so
        // the visible chart is the first fragment there that is not hidden; null if none is, which
        // fails the caller's checks.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.frameSwitch) {
                return f;
            }
        }
        return null;
    }

    private static Intent assertStarted(Activity activity, Class<?> screen, String memberNo) {
        // Each call pops one started intent, so calls must follow the taps in order; the intent is
        // returned so callers can check further extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(memberNo, intent.getStringExtra("memberNo"));
        return intent;
    }

    private static void tap(View view) {
        view.performClick();
        // Settling after the click lets anything the click started answer before the caller
        // asserts.
        settle();
    }

    /** The diagnosed diseases the screen shows. */
    private static List<String> labels(Activity activity) {
        LabelsView view = activity.findViewById(R.id.labview);
        List<String> labels = new ArrayList<>();
        // Children are read in layout order, so the list follows the order in which the diagnoses
        // are shown.
        for (int i = 0; i < view.getChildCount(); i++) {
            labels.add(((TextView) view.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
