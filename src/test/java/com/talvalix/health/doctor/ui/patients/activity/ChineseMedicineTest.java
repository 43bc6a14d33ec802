/*
 * Robolectric tests for the Chinese-medicine consultation screens: the patient's consultation
 * list, the doctor's searchable main list, details, editing, patient search, disease picking and
 * preview. Screens are opened from intents whose extras come as key/value pairs, or from the
 * intent a previous screen recorded when a view was tapped. Results travel back through
 * shadowOf(...).receiveResult or are read with getResultCode and getResultIntent. The tests check
 * what the stub server stored by reading TestApp.server.store() directly, and they wait on
 * TestApp.await because loads and saves answer asynchronously. Validation failures are checked
 * through ShadowToast's latest toast text.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.api.constant.ResultCode;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Chinese-medicine consultation screens (jobs C01-C08) against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ChineseMedicineTest {

    /**
     * The context used for intents, SPUtils and TestApp.signIn.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Signs in before building, so the screen's first request carries the session. The extras
     * alternate key, value, key, value.
     */
    private <T extends Activity> T open(Class<T> screen, String... extras) {
        TestApp.signIn(app);
        return Robolectric.buildActivity(screen, intent(screen, extras)).setup().get();
    }

    /**
     * Used to follow an intent that an earlier screen recorded, keeping exactly the extras that
     * screen sent.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        TestApp.signIn(app);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads extras two at a time. An odd count makes extras[i + 1] run past the array and throw.
     */
    private Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The list once it holds count rows and has laid them out (those that fit on the screen). */
    private static RecyclerView rows(Activity a, int list, int count) {
        // Waits until the adapter holds count items and has no pending updates or layout request,
        // so getChildAt returns bound, laid-out rows. The cast means the list must use a
        // BaseQuickAdapter; any other adapter throws ClassCastException.
        RecyclerView rv = a.findViewById(list);
        TestApp.await(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == count
                && !rv.hasPendingAdapterUpdates() && !rv.isLayoutRequested());
        return rv;
    }


    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so ids inside the activity's content and its title bar are
     * both found.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Polls until the view shows exactly text; an empty string waits for the text to be cleared.
     */
    private static void awaitText(Activity a, int id, String text) {
        TestApp.await(() -> text.equals(text(a, id)));
    }

    /** The details of TCM0001 (M0001's, the doctor's own) opened from the patient's list, once loaded. */
    private ChineMedicineDetailsActivity detailsOfTcm0001() {
        // isMyDiagnose "1" marks TCM0001 as the signed-in doctor's own consultation. The
        // evaluation text reaching "中度失衡" marks the details as loaded.
        ChineMedicineDetailsActivity details = open(ChineMedicineDetailsActivity.class,
                "uniqueNo", "TCM0001", "isMyDiagnose", "1", "memberNo", "M0001");
        awaitText(details, R.id.tvVlaue, "中度失衡");
        return details;
    }

    /**
     * Returns the store's record for uniqueNo. Tests read its fields after a save, and
     * anotherDoctorsConsultationOpensWithoutEditing sets a field on it before opening a screen.
     */
    private static JsonObject consultation(String uniqueNo) {
        return TestApp.server.store().find("tcmConsultations", "uniqueNo", uniqueNo);
    }

    @Test
    public void aPatientsConsultationsListNewestFirstAndARowOpensItsDetails() {
        ChineseMedicineListActivity list = open(ChineseMedicineListActivity.class, "memberNo", "M0001");
        // Two consultations, newest first: the 2020-05-18 record sits above the 2020-05-10 one.
        // Clicking row 1 opens TCM0001 with uniqueNo, isMyDiagnose and memberNo passed along.
        RecyclerView rv = rows(list, R.id.rvList, 2);
        assertEquals("诊疗记录 2020-05-18 10:00", text(rv.getChildAt(0), R.id.tvRecord));
        assertEquals("医生：刘明华", text(rv.getChildAt(0), R.id.tvDoctor));
        assertEquals("诊疗记录 2020-05-10 09:30", text(rv.getChildAt(1), R.id.tvRecord));
        rv.getChildAt(1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChineMedicineDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TCM0001", next.getStringExtra("uniqueNo"));
        assertEquals("1", next.getStringExtra("isMyDiagnose"));
        assertEquals("M0001", next.getStringExtra("memberNo"));
    }

    @Test
    public void anotherDoctorsConsultationOpensWithoutEditing() {
        // Reassigns TCM0002 to another doctor before the list loads. Its row, the newest and so
        // row 0, then opens details with the edit bar GONE.
        consultation("TCM0002").addProperty("diagnoseUserNo", "H0001");
        ChineseMedicineListActivity list = open(ChineseMedicineListActivity.class, "memberNo", "M0001");
        rows(list, R.id.rvList, 2).getChildAt(0).performClick();
        ChineMedicineDetailsActivity details = open(ChineMedicineDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        awaitText(details, R.id.tvDoctor, "医生 赵晓燕");
        assertEquals(View.GONE, details.findViewById(R.id.LinearLayoutEdit).getVisibility());
    }

    @Test
    public void theDoctorsConsultationsAreSearchedByPatientName() {
        ChineseMedicineAddMainActivity main = open(ChineseMedicineAddMainActivity.class);
        // The doctor's main list starts with five patients; typing "李" narrows it to one row, with
        // that patient's phone and latest record.
        rows(main, R.id.rvList, 5);
        ((EditText) main.findViewById(R.id.medit_input)).setText("李");
        RecyclerView rv = rows(main, R.id.rvList, 1);
        assertEquals("李秀英", text(rv.getChildAt(0), R.id.tvMemberName));
        assertEquals("13912345602", text(rv.getChildAt(0), R.id.tvMemberTel));
        assertEquals("诊疗记录 2020-05-12 14:20", text(rv.getChildAt(0), R.id.tvRecord));
        // Adding from the main list passes entryType "1", the mode in which the edit screen shows
        // the patient picker (see anElevenDigitPhonePicksThePatient).
        TestApp.tap(main.findViewById(R.id.tvAddRecord));
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("entryType"));
    }

    @Test
    public void theMainListToastsARefusal() {
        // Stores an "expired" token without signing in, so the first request is refused. The test
        // waits for any toast before checking that it shows the refusal message.
        SPUtils.put(app, "token", "expired");
        Robolectric.buildActivity(ChineseMedicineAddMainActivity.class).setup();
        TestApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConsultationShowsItsComputedPulseAndThePrescriptionsOfItsDiseases() {
        ChineMedicineDetailsActivity details = detailsOfTcm0001();
        // The loading view is already hidden once awaitText succeeds, and the pulse text shown
        // comes from the stored pulse checks.
        assertEquals(View.GONE, details.findViewById(R.id.re_loading).getVisibility());
        assertEquals("溢脉为主，阳气偏亢", text(details, R.id.tvPulse));
        assertEquals("时间 2020-05-10 09:30", text(details, R.id.tvTime));
        assertEquals("天麻钩藤饮", text(details, R.id.tvPrescription));
        // rvbjx holds one disease row. Tapping its prescription opens a dialog titled with that
        // prescription's name, with the ingredients in tv_info. rvzbx also holds one row.
        View row = rows(details, R.id.rvbjx, 1).getChildAt(0);
        assertEquals("肺卫", text(row, R.id.tvOrgan));
        assertEquals("风热咽痛", text(row, R.id.tvDisease));
        TestApp.tap(row.findViewById(R.id.tvPrescription));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("处方名：银翘散", text(dialog, R.id.tv_title2));
        assertTrue(text(dialog, R.id.tv_info).startsWith("金银花、连翘"));
        assertEquals(1, rows(details, R.id.rvzbx, 1).getChildCount());
    }

    @Test
    public void aNewConsultationGetsThePulseCheckedAndADiseaseAdded() {
        ChineMedicineEditActivity edit = open(ChineMedicineEditActivity.class, "memberNo", "M0004");
        // With memberNo given, the patient is fixed and the picker llSwitchSelectMember stays
        // hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.llSwitchSelectMember).getVisibility());
        ((CheckBox) edit.findViewById(R.id.cb_leftGatherPulse)).setChecked(true);
        awaitText(edit, R.id.tvPulseResult, "聚脉为主，气机郁结");
        assertEquals("轻度失衡", text(edit, R.id.tvPulseEvalue));
        // The add button opens the disease picker with systemType S002. receiveResult then hands
        // back D2011 as the picker would, without running the picker screen.
        TestApp.tap(edit.findViewById(R.id.ivAddZbx));
        Intent add = shadowOf(edit).getNextStartedActivity();
        assertEquals(CommConstant.S002, add.getStringExtra("systemType"));
        BaseXiBean disease = new BaseXiBean();
        disease.setDiseaseCode("D2011");
        shadowOf(edit).receiveResult(add, ResultCode.RESULT_CODE_ZBX, new Intent().putExtra("disease", disease));
        // Saving finishes the screen with RESULT_CODE_ADD_SUCCESS. The new record is taken as the
        // second one stored for M0004, holding the checked pulse as "1" and D2011 in
        // centralSystemDiseaseList.
        TestApp.tap(edit.findViewById(R.id.tvSave));
        TestApp.await(edit::isFinishing);
        assertEquals(ResultCode.RESULT_CODE_ADD_SUCCESS.intValue(), shadowOf(edit).getResultCode());
        JsonObject added = TestApp.server.store().where("tcmConsultations", "memberNo", "M0004").get(1);
        assertEquals("1", added.getAsJsonObject("diagnosePulse").get("leftGatherPulse").getAsString());
        assertEquals("D2011", added.getAsJsonArray("centralSystemDiseaseList").get(0).getAsJsonObject().get("diseaseCode").getAsString());
    }

    @Test
    public void uncheckingTheLastPulseClearsTheResultWithTheServersRefusal() {
        ChineMedicineEditActivity edit = open(ChineMedicineEditActivity.class, "memberNo", "M0004");
        // Checking and then unchecking the only checked box leaves no pulse. The result text is
        // cleared and the server's refusal is toasted as "请选择脉象".
        CheckBox box = edit.findViewById(R.id.cb_rightOverflowPulse);
        box.setChecked(true);
        awaitText(edit, R.id.tvPulseResult, "溢脉为主，阳气偏亢");
        box.setChecked(false);
        awaitText(edit, R.id.tvPulseResult, "");
        assertEquals("请选择脉象", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEditedConsultationIsSavedAndTheDetailsReload() {
        ChineMedicineDetailsActivity details = detailsOfTcm0001();
        // The edit screen is opened from the intent that tvEdit recorded, so it loads TCM0001 with
        // leftGatherPulse already checked.
        TestApp.tap(details.findViewById(R.id.tvEdit));
        Intent toEdit = shadowOf(details).getNextStartedActivity();
        ChineMedicineEditActivity edit = open(ChineMedicineEditActivity.class, toEdit);
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_leftGatherPulse)).isChecked());
        ((CheckBox) edit.findViewById(R.id.cb_leftGatherPulse)).setChecked(false);
        awaitText(edit, R.id.tvPulseEvalue, "轻度失衡");
        // Deletes the only disease row before saving. The stored record then has leftGatherPulse
        // "0" and an empty exteriorSystemDiseaseList.
        rows(edit, R.id.rvbjx, 1).getChildAt(0).findViewById(R.id.ivDelete).performClick();
        TestApp.tap(edit.findViewById(R.id.tvSave));
        TestApp.await(edit::isFinishing);
        assertEquals("0", consultation("TCM0001").getAsJsonObject("diagnosePulse").get("leftGatherPulse").getAsString());
        assertEquals(0, consultation("TCM0001").getAsJsonArray("exteriorSystemDiseaseList").size());
        // Passes the edit screen's result code back to the details screen, which reloads and shows
        // the new evaluation. Going back then returns RESULT_CODE_UPDATE_LIST, so the caller's
        // list refreshes.
        shadowOf(details).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        awaitText(details, R.id.tvVlaue, "轻度失衡");
        TestApp.tap(details.findViewById(R.id.iv_back_common));
        assertEquals(ResultCode.RESULT_CODE_UPDATE_LIST.intValue(), shadowOf(details).getResultCode());
    }

    @Test
    public void anElevenDigitPhonePicksThePatient() {
        ChineMedicineEditActivity edit = open(ChineMedicineEditActivity.class, "entryType", "1");
        assertEquals(View.VISIBLE, edit.findViewById(R.id.llSwitchSelectMember).getVisibility());
        ((EditText) edit.findViewById(R.id.meSearch_tel).findViewById(R.id.medit_input)).setText("13912345603");
        awaitText(edit, R.id.tvSearchMember, "张志强");
    }

    @Test
    public void aPatientClearedFromThePickerIsNotSavedFor() {
        ChineMedicineEditActivity edit = open(ChineMedicineEditActivity.class, "entryType", "1");
        View phone = edit.findViewById(R.id.meSearch_tel);
        ((EditText) phone.findViewById(R.id.medit_input)).setText("13912345603");
        awaitText(edit, R.id.tvSearchMember, "张志强");
        // medit_del clears the phone field, which also drops the patient already found. The pulse
        // check is then set so that saving fails on the patient, not the pulse.
        TestApp.tap(phone.findViewById(R.id.medit_del));
        ((CheckBox) edit.findViewById(R.id.cb_leftTenacityPulse)).setChecked(true);
        TestApp.tap(edit.findViewById(R.id.tvSave));
        assertEquals("请选择会诊对象", ShadowToast.getTextOfLatestToast());
        // settle lets anything still pending finish, so the count of five shows no consultation
        // was stored.
        TestApp.settle();
        assertEquals(5, TestApp.server.store().array("tcmConsultations").size());
    }

    @Test
    public void thePatientIsFoundByNameAndHandedBack() {
        ChineMedicineSearchActivity search = open(ChineMedicineSearchActivity.class);
        ((EditText) search.findViewById(R.id.medit_input)).setText("秀");
        // A one-character name fragment, "秀", finds one patient.
        RecyclerView rv = rows(search, R.id.rvMember, 1);
        assertEquals("李秀英", text(rv.getChildAt(0), R.id.tvMemberName));
        // Tapping the row finishes with RESULT_CODE_SEARCH_MEMBER and returns the picked patient's
        // bean, M0002, under "member".
        rv.getChildAt(0).performClick();
        assertEquals(ResultCode.RESULT_CODE_SEARCH_MEMBER.intValue(), shadowOf(search).getResultCode());
        ChineseMedicineMemberBean member = (ChineseMedicineMemberBean) shadowOf(search).getResultIntent().getSerializableExtra("member");
        assertEquals("M0002", member.getUniqueNo());
    }

    @Test
    public void savingNeedsAPulseAndThenAPatient() {
        ChineMedicineEditActivity edit = open(ChineMedicineEditActivity.class, "entryType", "1");
        // The pulse is checked before the patient: the first save with nothing chosen toasts
        // 请选择脉象, and the second, with a pulse but no patient, toasts 请选择会诊对象. The store still
        // holds five records.
        TestApp.tap(edit.findViewById(R.id.tvSave));
        assertEquals("请选择脉象", ShadowToast.getTextOfLatestToast());
        ((CheckBox) edit.findViewById(R.id.cb_leftTenacityPulse)).setChecked(true);
        TestApp.tap(edit.findViewById(R.id.tvSave));
        assertEquals("请选择会诊对象", ShadowToast.getTextOfLatestToast());
        assertEquals(5, TestApp.server.store().array("tcmConsultations").size());
    }

    @Test
    public void aSystemDiseaseIsPickedByOrganThenDiseaseWithItsPrescription() {
        // diseaseCodes lists the diseases the consultation already has, here D2011, so the picker
        // can refuse it again.
        AddChineseDiseaseActivity add = open(AddChineseDiseaseActivity.class, intent(AddChineseDiseaseActivity.class, "systemType", CommConstant.S002)
                .putStringArrayListExtra("diseaseCodes", new ArrayList<>(Arrays.asList("D2011"))));
        Spinner organ = add.findViewById(R.id.SpinnerOrgan), disease = add.findViewById(R.id.SpinnerDisease);
        // The S002 system offers two organs. Adding before an organ is picked toasts 请选择器官, and
        // picking one enables the disease spinner with that organ's diseases.
        TestApp.await(() -> organ.getAdapter() != null && organ.getAdapter().getCount() == 2);
        TestApp.tap(add.findViewById(R.id.tvAdd));
        assertEquals("请选择器官", ShadowToast.getTextOfLatestToast());
        organ.setSelection(0);
        TestApp.await(disease::isEnabled);
        assertEquals("胃脘痛", disease.getAdapter().getItem(0));
        TestApp.tap(add.findViewById(R.id.tvAdd));
        assertEquals("请选择病症", ShadowToast.getTextOfLatestToast());
        // Disease 0 is D2011, so it loads its prescription but adding it is refused as a
        // duplicate. Disease 1, D2012, gets its own prescription and the llPrescription block is
        // shown.
        disease.setSelection(0);
        awaitText(add, R.id.tvPrescriptionName, "香砂六君子汤");
        TestApp.tap(add.findViewById(R.id.tvAdd));
        assertEquals("此病症已经添加，无需重复添加", ShadowToast.getTextOfLatestToast());
        disease.setSelection(1);
        awaitText(add, R.id.tvPrescriptionName, "参苓白术散");
        assertEquals(View.VISIBLE, add.findViewById(R.id.llPrescription).getVisibility());
        // Read before the looper runs again: a late answer for an earlier pick would change the bean.
        add.findViewById(R.id.tvAdd).performClick();
        // The result carries the picked organ, disease code and prescription name in one
        // BaseXiBean under "disease".
        assertEquals(ResultCode.RESULT_CODE_ZBX.intValue(), shadowOf(add).getResultCode());
        BaseXiBean picked = (BaseXiBean) shadowOf(add).getResultIntent().getSerializableExtra("disease");
        assertEquals(Arrays.asList("脾胃", "D2012", "参苓白术散"),
                Arrays.asList(picked.getOrganName(), picked.getDiseaseCode(), picked.getPrescriptionName()));
    }

    @Test
    public void anotherOrganDropsTheDiseasePickedUnderTheFirst() {
        AddChineseDiseaseActivity add = open(AddChineseDiseaseActivity.class, intent(AddChineseDiseaseActivity.class, "systemType", CommConstant.S002)
                .putStringArrayListExtra("diseaseCodes", new ArrayList<>()));
        Spinner organ = add.findViewById(R.id.SpinnerOrgan), disease = add.findViewById(R.id.SpinnerDisease);
        TestApp.await(() -> organ.getAdapter() != null && organ.getAdapter().getCount() == 2);
        // The first organ and its first disease are picked, and its prescription is loaded.
        organ.setSelection(0);
        TestApp.await(disease::isEnabled);
        disease.setSelection(0);
        awaitText(add, R.id.tvPrescriptionName, "香砂六君子汤");
        // Picking another organ refills the disease spinner, with "肝郁胁痛" first, and drops the
        // earlier pick. Adding then asks for a disease again.
        organ.setSelection(1);
        TestApp.await(() -> "肝郁胁痛".equals(disease.getAdapter().getItem(0)));
        TestApp.tap(add.findViewById(R.id.tvAdd));
        assertEquals("请选择病症", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePreviewShowsTheDocumentBeingWritten() {
        // The preview is opened from the intent that tvPreView recorded. It shows the pulse result
        // and evaluation of the consultation being written, before anything is saved.
        ChineMedicineEditActivity edit = open(ChineMedicineEditActivity.class, "memberNo", "M0002");
        ((CheckBox) edit.findViewById(R.id.cb_rightTenacityPulse)).setChecked(true);
        awaitText(edit, R.id.tvPulseResult, "韧脉为主，筋脉拘急");
        TestApp.tap(edit.findViewById(R.id.tvPreView));
        ChineMedicinePreViewActivity preview = open(ChineMedicinePreViewActivity.class, shadowOf(edit).getNextStartedActivity());
        assertEquals("韧脉为主，筋脉拘急", text(preview, R.id.tvPulse));
        assertEquals("轻度失衡", text(preview, R.id.tvVlaue));
        // Tapping the preview's prescription opens the same kind of dialog as the details screen,
        // titled with 处方名 and the prescription name.
        TestApp.tap(preview.findViewById(R.id.tvPrescription));
        assertEquals("处方名：芍药甘草汤", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title2));
    }
}
