/*
 * Drives the diagnosis screens against the test server. Each test opens a screen with the extras
 * its caller would set, acts through taps and faked activity results, then checks the toast, the
 * result code and what the server's store now holds. A session is signed in before every test.
 * open, extras, click, text and findText are static so that MedicalOrderTest can import and reuse
 * them. Waits go through TestApp.await, because the screens fill only after their requests are
 * answered.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisAddDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Diagnosis records (D01-D05), opened with the extras their callers set. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {

    /**
     * The application whose preferences the paging test writes an unusable token into through
     * SPUtils.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Runs before each test so every screen opens signed in; the paging test calls it again to
        // undo the token it spoils.
        TestApp.signIn(app);
    }

    /** The screen, opened with these extras (as its caller starts it). */
    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // when the caller gets it.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)).setup().get();
    }

    /**
     * Returns a bundle with one string; callers add further keys to it before opening a screen.
     */
    static Bundle extras(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Finds the view in the activity's own content, so the id must be in that screen's layout.
     */
    static void click(Activity activity, int id) {
        TestApp.tap(activity.findViewById(id));
    }

    /**
     * Casts without checking, so the id must name a TextView or a subclass such as EditText.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<JsonObject> diagnoses(String memberNo) {
        // Reads the member's stored diagnoses directly, bypassing the screens, to check what a
        // save did or did not write.
        return TestApp.server.store().where("diagnoses", "memberNo", memberNo);
    }

    /** Opens a record as its list row does and waits for its diseases. */
    private EditDiagnosisActivity edit(String uniqueNo, int diseases) {
        // The record is addressed by uniqueNo alone, as the list row passes it.
        EditDiagnosisActivity activity = open(EditDiagnosisActivity.class, extras("uniqueNo", uniqueNo));
        // Waiting on diseaseList means the record's detail has loaded; if the count given does not
        // match the stored record, the wait never succeeds.
        TestApp.await(() -> activity.diseaseList.size() == diseases);
        return activity;
    }

    @Test
    public void theListShowsTheRecordsNewestFirstAndHandsTheirDaysToTheAddScreen() {
        DiagnosisManagementActivity activity = open(DiagnosisManagementActivity.class, extras("memberNo", "M0001"));
        // M0001 has two stored records, so the list settles at two rows.
        TestApp.await(() -> activity.adapter.getData().size() == 2);
        // Row 0 is 2020-05-10, the newer of the two.
        assertEquals("2020-05-10", activity.adapter.getData().get(0).getDiagnoseDate());
        // Each pass taps again and reads the newest started intent; the wait ends once it carries
        // two days, one per record the list holds.
        TestApp.await(() -> {
            click(activity, R.id.tvAddRecord);
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next.getStringArrayListExtra("dateList").size() == 2;
        });
    }

    @Test
    public void aFailedSecondPageIsAskedForAgainWithATap() throws InterruptedException {
        // Adds ten January 2019 records to M0001's two, making twelve: a first page of ten and a
        // second page of two, as the later assertions show.
        for (int day = 10; day < 20; day++) {
            JsonObject d = new JsonObject();
            d.addProperty("uniqueNo", "DG90" + day);
            d.addProperty("memberNo", "M0001");
            d.addProperty("diagnoseDate", "2019-01-" + day);
            TestApp.server.store().array("diagnoses").add(d);
        }
        DiagnosisManagementActivity activity = open(DiagnosisManagementActivity.class, extras("memberNo", "M0001"));
        // The first page was asked for (twice, as refresh() does) with the valid token; both answers
        // are in before the list is laid out. The next page goes with an expired token.
        SPUtils.put(app, "token", "expired");
        // Gives the two first-page answers time to land, so only the later page request carries
        // the spoiled token.
        Thread.sleep(500);
        TestApp.await(() -> activity.adapter.getData().size() == 10);
        // Position 10 is one past the ten loaded rows, which is the load-more footer; bringing it
        // into view asks for page two.
        activity.rvList.scrollToPosition(10);
        // The footer shows the retry text once the request with the bad token has failed.
        TestApp.await(() -> activity.rvList.findViewHolderForAdapterPosition(10) != null
                && "加载失败，请点我重试".equals(((TextView) activity.rvList.findViewHolderForAdapterPosition(10).itemView).getText().toString()));
        // The retry is sent with a valid session again, so this time page two arrives.
        TestApp.signIn(app);
        activity.rvList.findViewHolderForAdapterPosition(10).itemView.performClick();
        TestApp.await(() -> activity.adapter.getData().size() == 12);
        // Index 11, the last of twelve, is the oldest added day, 2019-01-10.
        assertEquals("2019-01-10", activity.adapter.getData().get(11).getDiagnoseDate());
    }

    /** Picks the day in the calendar and a disease on the add-disease screen, as their results come back. */
    private static void pickDayAndDisease(AddDiagnosisActivity activity, String day) {
        // The calendar is not run; its answer comes back as an OK result carrying endTime, the
        // extra the add screen reads for the day.
        click(activity, R.id.tvSelectDate);
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomActivity.class.getName(), calendar.getComponent().getClassName());
        shadowOf(activity).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("endTime", day));
        click(activity, R.id.tvAdd);
        // 900 is the code the add-disease screen finishes with (checked in the disease test
        // below), so the record takes the bean as a picked disease.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 900,
                new Intent().putExtra("uploadDisease", new DiagnosisAddDiseaseBean("I10", "高血压", day)));
    }

    @Test
    public void aNewRecordIsAddedOnTheDayPickedWithItsDiseasesAndRemark() {
        Bundle bundle = extras("memberNo", "M0002");
        // dateList is passed the way the list screen passes it; here it holds one day, which is
        // not the day picked.
        bundle.putStringArrayList("dateList", new ArrayList<>(List.of("2020-05-02")));
        AddDiagnosisActivity activity = open(AddDiagnosisActivity.class, bundle);
        pickDayAndDisease(activity, "2020-05-21");
        ((EditText) activity.findViewById(R.id.editRemark)).setText("血压偏高");
        click(activity, R.id.tvSave);
        TestApp.await(activity::isFinishing);

        // The same code is returned after a delete, telling the caller that the data changed.
        assertEquals(CommConstant.refreshCode, shadowOf(activity).getResultCode());
        // Looked up by its day, the one value of the new record the test controls.
        JsonObject added = TestApp.server.store().find("diagnoses", "diagnoseDate", "2020-05-21");
        assertEquals("M0002", added.get("memberNo").getAsString());
        assertEquals("血压偏高", added.get("remark").getAsString());
        assertEquals("高血压", added.getAsJsonArray("diseaseList").get(0).getAsJsonObject().get("diseaseName").getAsString());
    }

    @Test
    public void aNewRecordNeedsADayAndTheServerRefusesADayThatHasOne() {
        AddDiagnosisActivity activity = open(AddDiagnosisActivity.class, extras("memberNo", "M0001"));
        // With no day picked, the save is refused at once, so the toast is there without waiting.
        click(activity, R.id.tvSave);
        assertEquals("请选择诊断日期", ShadowToast.getTextOfLatestToast());

        // 2020-05-10 is already one of M0001's days, so this save reaches the server and is
        // refused there.
        pickDayAndDisease(activity, "2020-05-10");
        click(activity, R.id.tvSave);
        TestApp.await(() -> "该日期已有诊断记录".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open, and the store still holds the member's original
        // two records.
        assertFalse(activity.isFinishing());
        assertEquals(2, diagnoses("M0001").size());
    }

    @Test
    public void aRecordShowsItsDayDiseasesAndRemarkAndSavesTheEditedRemark() {
        // DG0001 is stored with two diseases.
        EditDiagnosisActivity activity = edit("DG0001", 2);
        assertEquals("2020-05-10", text(activity, R.id.tvSelectDate));
        // An existing record's day cannot be changed, so its picker is disabled.
        assertFalse(activity.findViewById(R.id.tvSelectDate).isEnabled());
        EditText remark = activity.findViewById(R.id.editRemark);
        assertEquals("血压控制欠佳，调整降压方案", remark.getText().toString());
        remark.setText("血压已平稳");
        click(activity, R.id.tvSave);
        TestApp.await(activity::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("血压已平稳", TestApp.server.store().find("diagnoses", "uniqueNo", "DG0001").get("remark").getAsString());
    }

    @Test
    public void aRecordWhoseLastDiseaseIsRemovedIsNotSaved() {
        EditDiagnosisActivity activity = edit("DG0002", 1);
        // Removes the record's only disease on screen; the store is untouched until a save
        // succeeds.
        activity.rvDisease.getChildAt(0).findViewById(R.id.ivDel).performClick();
        click(activity, R.id.tvSave);
        assertEquals("请添加诊断疾病！", ShadowToast.getTextOfLatestToast());
        // The refused save left the stored disease list at one.
        assertEquals(1, TestApp.server.store().find("diagnoses", "uniqueNo", "DG0002").getAsJsonArray("diseaseList").size());
    }

    @Test
    public void deletingARecordRemovesIt() {
        EditDiagnosisActivity activity = edit("DG0002", 1);
        // No confirmation dialog is tapped in this flow; the tap alone deletes.
        click(activity, R.id.tvDel);
        TestApp.await(activity::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CommConstant.refreshCode, shadowOf(activity).getResultCode());
        assertNull(TestApp.server.store().find("diagnoses", "uniqueNo", "DG0002"));
    }

    /** Taps the row of the popu2 popup that the click on id opens, once the disease tree has filled it. */
    private static void choose(Activity activity, int id, int row) {
        // The tap is repeated on each pass. A popup opened before the tree arrived has too few
        // rows, so the wait ends only on a showing popup that has the wanted row.
        TestApp.await(() -> {
            click(activity, id);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && ((ViewGroup) popup.getContentView().findViewById(R.id.ll_canteen)).getChildCount() > row;
        });
        // The latest popup is the one the wait accepted.
        LinearLayout rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_canteen);
        rows.getChildAt(row).performClick();
    }

    /** The record screen's disease list, as DiagnosisAddDiseaseActivity gets it. */
    private DiagnosisAddDiseaseActivity addDisease() {
        IntentListBean<DiagnosisAddDiseaseBean> list = new IntentListBean<>();
        // I10 is already on the record, which is why the refusal test's picks of category 0, name
        // 0 are turned away.
        list.setBeans(new ArrayList<>(List.of(new DiagnosisAddDiseaseBean("I10", "高血压", "2015-03-01"))));
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentList", list);
        return open(DiagnosisAddDiseaseActivity.class, bundle);
    }

    @Test
    public void aDiseaseIsPickedFromTheTreeWithTheDayItWasDiagnosed() {
        DiagnosisAddDiseaseActivity activity = addDisease();
        // Category row 1 is the endocrine group, and its name row 0 is E11, as the returned bean
        // shows.
        choose(activity, R.id.ll_category, 1);
        assertEquals("内分泌代谢疾病", text(activity, R.id.tv_category));
        choose(activity, R.id.ll_name, 0);
        // ll_add opens a date dialog; confirming it unchanged sets today as the diagnosis day.
        click(activity, R.id.ll_add);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals(CommonUtils.getCurDayDate(), activity.tvTime.getText().toString());
        // tvAdd finishes the screen with code 900 and the disease as the uploadDisease extra.
        click(activity, R.id.tvAdd);

        assertTrue(activity.isFinishing());
        assertEquals(900, shadowOf(activity).getResultCode());
        DiagnosisAddDiseaseBean bean = (DiagnosisAddDiseaseBean) shadowOf(activity).getResultIntent().getSerializableExtra("uploadDisease");
        assertEquals("E11 2型糖尿病 " + CommonUtils.getCurDayDate(), bean.getDiseaseCode() + " " + bean.getDiseaseName() + " " + bean.getDiseaseDiagnose());
    }

    @Test
    public void aDiseaseTheRecordHasIsRefused() {
        DiagnosisAddDiseaseActivity activity = addDisease();
        // Category 0, name 0 is I10, the disease already on the list, so the add is refused and
        // the screen stays open.
        choose(activity, R.id.ll_category, 0);
        choose(activity, R.id.ll_name, 0);
        click(activity, R.id.tvAdd);
        assertEquals("该疾病已经添加", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** The view under root showing exactly this text. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
