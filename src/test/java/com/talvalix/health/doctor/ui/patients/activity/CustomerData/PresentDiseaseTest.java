/*
 * Drives the present-illness screens of one patient under Robolectric: the list, the edit screen,
 * the read-only look screen and the calendar. Each screen is built from the intent the previous
 * screen started, and results are handed back by hand through receiveResult. Records live in the
 * presentDiseases collection of TestApp.server's store, so checks on saving or deleting read that
 * collection rather than the UI. Every test signs in before building a screen, and the open helper
 * asserts a started intent's target before building from it.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Present illness (H16-H19): the list, adding with the calendar, editing and deleting, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class PresentDiseaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The list as CustomerInfoActivity opens it, once it shows rows rows. */
    private PresentDiseaseActivity list(String memberNo, int rows) {
        TestApp.signIn(app);
        Intent intent = new Intent(app, PresentDiseaseActivity.class).putExtra("memberNo", memberNo);
        PresentDiseaseActivity activity = Robolectric.buildActivity(PresentDiseaseActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rvList);
        // Rows arrive after setup returns, so the helper hands back the list only once the
        // RecyclerView holds exactly rows children; a patient with a different number of records
        // never meets the condition.
        TestApp.await(() -> rv.getChildCount() == rows);
        return activity;
    }

    /**
     * A tap on a view bound with ButterKnife, which takes one tap per turn of the main looper: the turn that lets the
     * next tap through is dropped when a test ends, so the gate is opened here.
     */
    public static void tap(View v) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
    }

    private static <T extends Activity> T open(Class<T> type, Intent started) {
        // Checking the component first makes a wrong navigation fail as an assertion naming both
        // classes, instead of building the wrong screen.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static String text(Activity a, int row, int id) {
        RecyclerView rv = a.findViewById(R.id.rvList);
        // row is a child index of the RecyclerView, so it counts laid-out rows from the top; in
        // these tests row 0 is the newest record.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static JsonObject record(String uniqueNo) {
        // Gives null once the record is gone from the store, which the delete test relies on.
        return TestApp.server.store().find("presentDiseases", "uniqueNo", uniqueNo);
    }

    @Test
    public void theListShowsTheRecordsNewestFirstWithWhoRecordedThem() {
        // M0001 has two records: row 0 must carry the later date and a doctor's name, and row 1 a
        // record entered by a health manager.
        PresentDiseaseActivity activity = list("M0001", 2);
        assertEquals("记录日期：2020-05-18", text(activity, 0, R.id.tvDate));
        assertEquals("医生：", text(activity, 0, R.id.tvType));
        assertEquals("刘明华", text(activity, 0, R.id.tvName));
        assertEquals("健康管理师：", text(activity, 1, R.id.tvType));
    }

    @Test
    public void aRecordIsAddedForADayPickedInTheCalendarWhichRefusesRecordedDays() {
        PresentDiseaseActivity activity = list("M0001", 2);
        Intent[] started = new Intent[1];
        // The add button's intent carries the dates already recorded as dateList; the tap is
        // repeated until that list holds both of the patient's dates, e.g. two rows give size 2.
        TestApp.await(() -> {
            tap(activity.findViewById(R.id.tvAddRecord));
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0].getStringArrayListExtra("dateList").size() == 2;
        });
        PresentDiseaseEditActivity edit = open(PresentDiseaseEditActivity.class, started[0]);
        tap(edit.findViewById(R.id.ll_select_date));
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // The edit screen forwards the recorded dates to the calendar under bundle_time/times, so
        // 2020-05-18 is among the days the calendar refuses.
        assertTrue(pick.getBundleExtra("bundle_time").getStringArrayList("times").contains("2020-05-18"));
        CustomActivity calendar = open(CustomActivity.class, pick);
        // Confirming without picking a day yields today, as the check on tvDate below shows.
        tap(calendar.findViewById(R.id.tvSure));
        // Separate Robolectric activities do not exchange results by themselves, so the calendar's
        // result intent is delivered to the edit screen here.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        String today = CommonUtils.getCurDayDate();
        assertEquals(today, ((TextView) edit.findViewById(R.id.tvDate)).getText().toString());

        ((EditText) edit.findViewById(R.id.editContent)).setText("血压平稳");
        tap(edit.findViewById(R.id.tvSave));
        TestApp.await(edit::isFinishing);
        // refreshCode is the result the list gets back; the new record is then found in the store
        // by today's date, with the typed content and the patient's memberNo.
        assertEquals(CommConstant.refreshCode, shadowOf(edit).getResultCode());
        JsonObject added = TestApp.server.store().find("presentDiseases", "diseaseDate", today);
        assertEquals("血压平稳", added.get("diseaseContent").getAsString());
        assertEquals("M0001", added.get("memberNo").getAsString());
    }

    @Test
    public void aRecordIsViewedAndItsContentEditedWithTheDateLocked() {
        PresentDiseaseActivity activity = list("M0001", 2);
        ((RecyclerView) activity.findViewById(R.id.rvList)).getChildAt(0).performClick();
        // Clicking row 0 opens the look screen for PD0001, the newest record, whose stored content
        // must match what is shown.
        PresentDiseaseLookActivity look = open(PresentDiseaseLookActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("2020-05-18", ((TextView) look.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(record("PD0001").get("diseaseContent").getAsString(), ((TextView) look.findViewById(R.id.tvContent)).getText().toString());

        tap(look.findViewById(R.id.tvEdit));
        Intent editIntent = shadowOf(look).getNextStartedActivity();
        PresentDiseaseEditActivity edit = open(PresentDiseaseEditActivity.class, editIntent);
        tap(edit.findViewById(R.id.ll_select_date));
        // No started intent after the date row is tapped means no calendar opened, i.e. the date
        // is locked while editing.
        assertNull(shadowOf(edit).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.editContent)).setText("头晕缓解");
        tap(edit.findViewById(R.id.tvSave));
        TestApp.await(edit::isFinishing);
        // Editing rewrites only the content of PD0001; its date stays 2020-05-18.
        assertEquals("头晕缓解", record("PD0001").get("diseaseContent").getAsString());
        assertEquals("2020-05-18", record("PD0001").get("diseaseDate").getAsString());

        // Given finishCode from the edit screen, the look screen finishes itself and passes
        // refreshCode on to whatever started it.
        shadowOf(look).receiveResult(editIntent, CommConstant.finishCode, null);
        assertTrue(look.isFinishing());
        assertEquals(CommConstant.refreshCode, shadowOf(look).getResultCode());
    }

    @Test
    public void aRecordIsDeletedAfterTheConfirmDialog() {
        // The look screen is started directly with the extras a list row would pass, so deleting
        // needs no list.
        Intent intent = new Intent(app, PresentDiseaseLookActivity.class).putExtra("uniqueNo", "PD0002")
                .putExtra("memberNo", "M0001").putExtra("date", "2020-05-10").putExtra("content", "餐后血糖偏高");
        TestApp.signIn(app);
        PresentDiseaseLookActivity look = Robolectric.buildActivity(PresentDiseaseLookActivity.class, intent).setup().get();
        tap(look.findViewById(R.id.tvDel));
        // The delete tap only opens a confirm dialog; the deletion follows its OK button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestApp.await(look::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(record("PD0002"));
    }

    @Test
    public void anEmptyDateOrContentIsRefusedBeforeAnyRequest() {
        TestApp.signIn(app);
        Intent intent = new Intent(app, PresentDiseaseEditActivity.class).putExtra("memberNo", "M0001");
        PresentDiseaseEditActivity edit = Robolectric.buildActivity(PresentDiseaseEditActivity.class, intent).setup().get();
        tap(edit.findViewById(R.id.tvSave));
        assertEquals("日期不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.tvDate)).setText("2020-05-01");
        tap(edit.findViewById(R.id.tvSave));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any request, so the store still holds 3 records.
        assertEquals(3, TestApp.server.store().array("presentDiseases").size());
    }

    @Test
    public void anUnknownPatientIsRefused() {
        TestApp.signIn(app);
        Intent intent = new Intent(app, PresentDiseaseActivity.class).putExtra("memberNo", "M9999");
        Robolectric.buildActivity(PresentDiseaseActivity.class, intent).setup();
        // M9999 matches no patient, so the list shows the not-found toast instead of rows.
        TestApp.await(() -> "未找到该成员".equals(ShadowToast.getTextOfLatestToast()));
    }
}
