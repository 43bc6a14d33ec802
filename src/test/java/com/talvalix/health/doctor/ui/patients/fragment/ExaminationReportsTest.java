/*
 * Builds ExaminationReportActivity for a member number, waits until its lists have rows from the
 * test server, then taps rows, the mail button and dialog buttons. It checks the started intents,
 * dialogs, toasts and what the server's store recorded. open() signs in, builds the screen and
 * keeps its controller and activity in fields. close() uses that controller after every test to
 * run the screen down, so each test reaches open(), directly or through mail(). mail() stacks the
 * address-dialog steps on top of open(), and the other helpers only read views.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExaminationReportActivity;
import com.talvalix.health.doctor.ui.patients.activity.PhysicalReportActivity;
import com.talvalix.health.doctor.ui.patients.activity.ReportImgActivity;
import com.talvalix.health.doctor.views.MEditText;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The report screen's two tabs (E06-E08), opened as the patient's information opens it, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationReportsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by open(); every test here calls open() or mail(), so close() never finds it null.
     */
    private ActivityController<ExaminationReportActivity> screen;
    private ExaminationReportActivity host;

    /** The tab's list (the pager holds both tabs), once it shows count rows. */
    private RecyclerView open(int list, int count) {
        TestApp.signIn(app);
        screen = Robolectric.buildActivity(ExaminationReportActivity.class,
                new Intent(app, ExaminationReportActivity.class).putExtra("memberNo", "M0001")).setup();
        host = screen.get();
        // When list is R.id.rvList, rows and reports are the same view, and the wait below then
        // checks count on that one list. rv_case is the third-party list.
        RecyclerView rows = host.findViewById(list), reports = host.findViewById(R.id.rvList), third = host.findViewById(R.id.rv_case);
        // Both tabs load at once; each waits for its answer, which must not reach the next test.
        TestApp.await(() -> rows.getChildCount() == count && reports.getChildCount() > 0 && third.getChildCount() > 0);
        return rows;
    }

    /** Closes the screen, so that no answer to its tabs reaches the next test. */
    @After
    public void close() {
        // Runs the lifecycle down in order. Only the screen open() built is closed here; viewers
        // and the second report screen built inside a test are left as they are.
        screen.pause().stop().destroy();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * has no such view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first of two rows shows text and time, and only it shows the icon (mail button, more arrow). */
    private static void assertRows(RecyclerView rows, int textId, String text, int timeId, String time, int iconId) {
        assertEquals(text, text(rows.getChildAt(0), textId));
        assertEquals(time, text(rows.getChildAt(0), timeId));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(iconId).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(iconId).getVisibility());
    }

    /**
     * For example, url("F0101") gives the server's base URL followed by "/common/fs/file/F0101",
     * the form the report screens put in their extras.
     */
    private static String url(String fileNo) {
        return TestApp.server.baseUrl() + "/common/fs/file/" + fileNo;
    }

    /** The mail button of the PDF report, then the address dialog it opens with address typed and confirmed. */
    private Dialog mail(String address) {
        // Row 0 of the reports list is the PDF report, the row whose send icon assertRows finds
        // visible.
        open(R.id.rvList, 2).getChildAt(0).findViewById(R.id.ivSendPdf).performClick();
        // The address dialog is the latest one because the tap above has just shown it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((MEditText) input.findViewById(R.id.meInput)).setText(address);
        // tv_nogood acts as the confirm button here. The dialog is returned so callers can type
        // again into it or check that it is still showing.
        input.findViewById(R.id.tv_nogood).performClick();
        return input;
    }

    @Test
    public void theReportsListOpensAPdfReportInTheViewer() {
        RecyclerView rows = open(R.id.rvList, 2);
        assertRows(rows, R.id.tvReportTitle, "2020年度健康体检报告", R.id.tvReportTime, "2020-05-13 10:20:00", R.id.ivSendPdf);

        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // can be read only once.
        rows.getChildAt(0).performClick();
        Intent pdf = shadowOf(host).getNextStartedActivity();
        assertEquals(PhysicalReportActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(url("F0101"), pdf.getStringExtra("pdfUrl"));
        // The viewer is built from the very intent the row started, so the pdfUrl extra checked
        // above is what it loads.
        ViewGroup root = Robolectric.buildActivity(PhysicalReportActivity.class, pdf).setup().get().findViewById(R.id.remote_pdf_root);
        // The pager is added once the remote PDF is ready, so the wait ends when it is root's
        // first child; the next line checks that nothing else sits beside it.
        TestApp.await(() -> root.getChildAt(0) instanceof RemotePDFViewPager);
        assertEquals(1, root.getChildCount());
    }

    @Test
    public void aPictureReportOpensItsPicturesAndATapZoomsOne() {
        // Row 1 is the picture report; it has no send icon.
        open(R.id.rvList, 2).getChildAt(1).performClick();
        Intent pictures = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportImgActivity.class.getName(), pictures.getComponent().getClassName());
        ReportImgActivity viewer = Robolectric.buildActivity(ReportImgActivity.class, pictures).setup().get();
        assertEquals("心脏彩超检查报告", text(viewer.findViewById(R.id.title), R.id.tv_title_common));
        RecyclerView rows = viewer.findViewById(R.id.rvList);
        // Lets the picture list lay out its rows on the main looper before the second one is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(1).performClick();
        // The second picture is file F0002.
        assertEquals(url("F0002"), TestApp.shownPhoto());
    }

    @Test
    public void aPdfReportIsMailedToTheConfirmedAddressWhichIsOfferedNextTime() {
        mail("doctor01@example.com");
        // Confirming the address opens a second dialog that repeats the address. Its tv_nogood
        // sends the request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("doctor01@example.com", text(confirm.getWindow().getDecorView(), R.id.tvEmailAddress));
        confirm.findViewById(R.id.tv_nogood).performClick();
        // The request is answered asynchronously, so the toast is awaited before its text is
        // compared.
        TestApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已提交申请，请稍后于邮箱查收", ShadowToast.getTextOfLatestToast());
        // The server keeps exactly one mail, addressed as typed, for the report's uniqueNo.
        JsonArray mails = TestApp.server.store().array("reportMails");
        assertEquals(1, mails.size());
        JsonObject sent = mails.get(0).getAsJsonObject();
        assertEquals("doctor01@example.com", sent.get("toMail").getAsString());
        assertEquals("ER0001", sent.get("uniqueNo").getAsString());

        // The screen stays open after sending, so its list still holds the rows. Tapping the icon
        // again shows the input prefilled with the last confirmed address.
        RecyclerView rows = ((RecyclerView) host.findViewById(R.id.rvList));
        rows.getChildAt(0).findViewById(R.id.ivSendPdf).performClick();
        assertEquals("doctor01@example.com", ((MEditText) ShadowDialog.getLatestDialog().findViewById(R.id.meInput)).getText());
    }

    @Test
    public void anEmptyOrMalformedAddressKeepsTheDialogOpen() {
        // An empty address is refused at once with its own toast. The same dialog then takes a
        // second, malformed entry.
        Dialog input = mail("");
        assertEquals("邮箱地址不能为空", ShadowToast.getTextOfLatestToast());
        ((MEditText) input.findViewById(R.id.meInput)).setText("doctor01@example");
        input.findViewById(R.id.tv_nogood).performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        // Neither refusal dismisses the dialog, and neither reaches the server, whose store holds
        // no mails.
        assertTrue(input.isShowing());
        assertEquals(0, TestApp.server.store().array("reportMails").size());
    }

    @Test
    public void aReportScreenOpenedAgainBeforeTheFirstIsGoneShowsItsOwnPatientsReports() {
        // The first screen (M0001, two reports) stays open while the second is built.
        open(R.id.rvList, 2);
        ExaminationReportActivity again = Robolectric.buildActivity(ExaminationReportActivity.class,
                new Intent(app, ExaminationReportActivity.class).putExtra("memberNo", "M0002")).setup().get();
        RecyclerView rows = again.findViewById(R.id.rvList);
        // The second screen shows one row with its own date, so it did not pick up the first
        // screen's reports.
        TestApp.await(() -> rows.getChildCount() == 1);
        assertEquals("2020-04-09 09:00:00", text(rows.getChildAt(0), R.id.tvReportTime));
        TestApp.settle();
    }

    @Test
    public void theThirdPartyReportsShowTheirPicturesAndATapZoomsOne() {
        // Waits for two rows on the third-party list. The right_more arrow shows on the first row
        // only.
        RecyclerView rows = open(R.id.rv_case, 2);
        assertRows(rows, R.id.tv_content, "市人民医院门诊：颈动脉彩超示右侧颈动脉斑块形成，建议继续降脂治疗", R.id.tv_time, "2020-04-29 09:15:00", R.id.right_more);

        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rvCase)).getChildAt(1).performClick();
        assertEquals(url("F0002"), TestApp.shownPhoto());
    }
}
