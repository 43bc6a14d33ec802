/*
 * Checks the thermography and tongue-image screens (list, add, details and edit) against the test
 * server's store of examineImages records and files. open signs in and builds each screen from
 * key/value string pairs. rows waits until a list has laid out a given number of children. picked
 * and pick stand in for the gallery: a copy of the stored F0001 picture is written to the cache
 * and its Uri is fed back as the gallery's result. Assertions read toasts, result codes and the
 * stored records. They also compare an uploaded file's bytes with F0001's.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.CommConstant;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The thermography and tongue-image records (E01-E05), opened with the extras their callers set, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ExamineImageTest {

    /**
     * Its cache directory holds the photo that picked() hands back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> screen, String... extras) {
        // Signs in on every open, so each test starts with a session even though there is no
        // @Before.
        TestApp.signIn(app);
        Intent intent = new Intent(app, screen);
        // Extras alternate key and value; an odd count reads past the end of the array and throws.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list's rows once it shows count of them. */
    private static RecyclerView rows(Activity activity, int id, int count) {
        // Waits on laid-out children, not adapter size. In a photo grid, count therefore includes
        // the trailing add cell.
        RecyclerView list = activity.findViewById(id);
        TestApp.await(() -> list.getChildCount() == count);
        return list;
    }


    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String url(String fileNo) {
        // The address a stored photo is shown from: the server's base URL plus the file number.
        return TestApp.server.baseUrl() + "/common/fs/file/" + fileNo;
    }

    private static JsonObject record(String uniqueNo) {
        return TestApp.server.store().find("examineImages", "uniqueNo", uniqueNo);
    }

    /** What the gallery hands back for one picked photo (a copy of the server's F0001 picture). */
    private Intent picked() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        // Copies F0001's stored bytes so that the upload can later be compared byte for byte with
        // them.
        Files.write(photo.toPath(), TestApp.server.store().files.get("F0001").bytes);
        return new Intent().setData(Uri.fromFile(photo));
    }

    /** Taps the grid's add cell and answers the gallery it opens. */
    private static void pick(Activity activity, int grid, Intent answer) {
        RecyclerView cells = activity.findViewById(grid);
        // Idling the main looper lays the grid out, so its last child, the add cell, exists to be
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery is not run; the given intent comes back as its OK result.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, answer);
    }

    @Test
    public void theListShowsThePatientsRecordsNewestFirstAndARowOpensItsDay() {
        ExamineImageListActivity list = open(ExamineImageListActivity.class, "memberNo", "M0001");
        // M0001 has three records, listed newest first.
        RecyclerView rows = rows(list, R.id.rvList, 3);
        assertEquals("2020-05-18", text(rows.getChildAt(0), R.id.tvExamineImageDate));
        assertEquals("2020-04-20", text(rows.getChildAt(1), R.id.tvExamineImageDate));
        assertEquals("2020-03-16", text(rows.getChildAt(2), R.id.tvExamineImageDate));

        // The second row opens details with the member and that row's day passed as recordDate.
        rows.getChildAt(1).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ExamineImageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("M0001", details.getStringExtra("memberNo"));
        assertEquals("2020-04-20", details.getStringExtra("recordDate"));
    }

    @Test
    public void aRecordIsAddedOnAFreeDayWithItsUploadedPhotoAndRemark() throws Exception {
        AddExamineImageActivity add = open(AddExamineImageActivity.class, "memberNo", "M0001");
        // Waits for the member's existing records, because their days are handed to the calendar.
        TestApp.await(() -> !add.recordList.isEmpty());
        TestApp.tap(add.findViewById(R.id.llSelectDate));
        Intent calendar = shadowOf(add).getNextStartedActivity();
        Bundle days = calendar.getBundleExtra("bundle_time");
        // The three taken days go under times, in ascending order, and times_type is DateGray.
        assertEquals(Arrays.asList("2020-03-16", "2020-04-20", "2020-05-18"), days.getStringArrayList("times"));
        assertEquals(CommConstant.DateGray, days.getString("times_type"));
        // 2020-05-20 is none of the taken days.
        shadowOf(add).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("endTime", "2020-05-20"));
        Intent photo = picked();
        pick(add, R.id.rvHot, photo);
        // After one photo the grid shows two cells, photo then add cell; tapping the photo shows
        // the picked file's local path.
        rows(add, R.id.rvHot, 2).getChildAt(0).performClick();
        assertEquals(photo.getData().getPath(), TestApp.shownPhoto());
        ((EditText) add.findViewById(R.id.editHot)).setText("双手温度偏低");

        TestApp.tap(add.findViewById(R.id.tvSave));
        TestApp.await(add::isFinishing);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(CommConstant.refreshCode, shadowOf(add).getResultCode());
        JsonObject saved = TestApp.server.store().find("examineImages", "recordDate", "2020-05-20");
        assertEquals("M0001", saved.get("memberNo").getAsString());
        assertEquals("双手温度偏低", saved.get("thermographyRemark").getAsString());
        // Only thermography photos were picked, so the tongue list is saved empty.
        assertEquals(0, saved.getAsJsonArray("tongueImageList").size());
        String fileNo = saved.getAsJsonArray("thermographyList").get(0).getAsJsonObject().get("fileNo").getAsString();
        // The stored upload's bytes equal F0001's, so the picked file itself was uploaded.
        assertEquals(Arrays.toString(TestApp.server.store().files.get("F0001").bytes),
                Arrays.toString(TestApp.server.store().files.get(fileNo).bytes));
    }

    @Test
    public void anEmptyFormIsRefusedForItsDayThenForItsPhotos() {
        AddExamineImageActivity add = open(AddExamineImageActivity.class, "memberNo", "M0001");
        // The save checks the day first, then that at least one photo of either kind is present;
        // setting the date text directly passes the first check.
        TestApp.tap(add.findViewById(R.id.tvSave));
        assertEquals("请选择日期！", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tvSelectDate)).setText("2020-05-20");
        TestApp.tap(add.findViewById(R.id.tvSave));
        assertEquals("请选择热成像或者舌像图片！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoThatCannotBeUploadedStopsTheSave() throws Exception {
        AddExamineImageActivity add = open(AddExamineImageActivity.class, "memberNo", "M0001");
        ((TextView) add.findViewById(R.id.tvSelectDate)).setText("2020-05-20");
        Intent answer = picked();
        // Deleting the file after it is picked leaves a Uri that cannot be read at upload time.
        new File(answer.getData().getPath()).delete();
        pick(add, R.id.rvTongue, answer);
        TestApp.tap(add.findViewById(R.id.tvSave));
        TestApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片上传失败,请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // The failed upload stops the save before any record is written for that day.
        assertNull(TestApp.server.store().find("examineImages", "recordDate", "2020-05-20"));
    }

    @Test
    public void aRecordShowsItsPhotosAndRemarksAndATapZoomsAPhoto() {
        ExamineImageDetailsActivity details = open(ExamineImageDetailsActivity.class, "memberNo", "M0001", "recordDate", "2020-05-18");
        // The remark fills in once the record has loaded, so its text marks the end of loading.
        TestApp.await(() -> ((TextView) details.findViewById(R.id.tvThermographyRemark)).length() > 0);
        assertEquals("2020-05-18", text(details.getWindow().getDecorView(), R.id.tvTime2));
        // The screen puts 备注： in front of each remark; the stored text has no prefix, as the edit
        // test's saved values show.
        assertEquals("备注：背部温度分布对称，未见明显异常热区", text(details.getWindow().getDecorView(), R.id.tvThermographyRemark));
        assertEquals("备注：舌淡红，苔薄白", text(details.getWindow().getDecorView(), R.id.tvTongueImageRemark));
        rows(details, R.id.rvTongue, 1);

        // The second thermography photo is F0002; details shows it from its server URL, not from a
        // local path.
        rows(details, R.id.rvHotImg, 2).getChildAt(1).performClick();
        assertEquals(url("F0002"), TestApp.shownPhoto());
    }

    @Test
    public void aConfirmedDeleteRemovesTheRecord() {
        ExamineImageDetailsActivity details = open(ExamineImageDetailsActivity.class, "memberNo", "M0001", "recordDate", "2020-04-20");
        TestApp.await(() -> ((TextView) details.findViewById(R.id.tvThermographyRemark)).length() > 0);
        // The delete asks first; only tv_ok in that dialog sends it.
        TestApp.tap(details.findViewById(R.id.tvDel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除此条记录？", text(confirm.getWindow().getDecorView(), R.id.tv_info));
        TestApp.tap(confirm.findViewById(R.id.tv_ok));
        TestApp.await(details::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(CommConstant.refreshCode, shadowOf(details).getResultCode());
        // EI0002 is the record of 2020-04-20 that was just deleted.
        assertNull(record("EI0002"));
    }

    @Test
    public void deletingTheOnlyRecordEmptiesTheList() {
        ExamineImageListActivity list = open(ExamineImageListActivity.class, "memberNo", "M0002");
        // M0002 has exactly one record, so its only row is opened.
        rows(list, R.id.rvList, 1).getChildAt(0).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        // Built from the intent the row started, so details gets the same extras the list passed.
        ExamineImageDetailsActivity details = Robolectric.buildActivity(ExamineImageDetailsActivity.class, started).setup().get();
        TestApp.settle();
        TestApp.tap(details.findViewById(R.id.tvDel));
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        TestApp.await(details::isFinishing);
        // Hands the list the result code details finished with, as a return from that screen
        // would, which makes the list reload.
        shadowOf(list).receiveResult(started, shadowOf(details).getResultCode(), null);
        TestApp.settle();
        assertEquals(0, list.adapter.getData().size());
    }

    @Test
    public void editingDropsOnePhotoAddsAnotherAndKeepsTheRemarks() throws Exception {
        ExamineImageDetailsActivity details = open(ExamineImageDetailsActivity.class, "memberNo", "M0001", "recordDate", "2020-05-18");
        TestApp.await(() -> ((TextView) details.findViewById(R.id.tvThermographyRemark)).length() > 0);
        TestApp.tap(details.findViewById(R.id.tvEdit));
        EditExamineImageActivity edit = Robolectric.buildActivity(EditExamineImageActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("2020-05-18", text(edit.getWindow().getDecorView(), R.id.tvSelectDate));
        assertEquals("备注：背部温度分布对称，未见明显异常热区", ((EditText) edit.findViewById(R.id.editHot)).getText().toString());

        // Two stored thermography photos plus the add cell make three cells; deleting the first
        // leaves only F0002.
        rows(edit, R.id.rvHot, 3).getChildAt(0).findViewById(R.id.iv_del).performClick();
        // The tongue list keeps its F0002 and gains the new upload after it, so it holds two.
        pick(edit, R.id.rvTongue, picked());
        TestApp.tap(edit.findViewById(R.id.tvSave));
        TestApp.await(edit::isFinishing);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        JsonObject saved = record("EI0001");
        // The remarks were not edited and are saved without the prefix their fields showed.
        assertEquals("背部温度分布对称，未见明显异常热区", saved.get("thermographyRemark").getAsString());
        assertEquals("舌淡红，苔薄白", saved.get("tongueImageRemark").getAsString());
        assertEquals(Arrays.asList("F0002"), fileNos(saved.getAsJsonArray("thermographyList")));
        List<String> tongue = fileNos(saved.getAsJsonArray("tongueImageList"));
        assertEquals(2, tongue.size());
        assertEquals("F0002", tongue.get(0));
    }

    /**
     * Collects each picture's fileNo in array order.
     */
    private static List<String> fileNos(JsonArray pictures) {
        List<String> fileNos = new java.util.ArrayList<>();
        pictures.forEach(p -> fileNos.add(p.getAsJsonObject().get("fileNo").getAsString()));
        return fileNos;
    }
}
