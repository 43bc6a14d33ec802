/*
 * Opens MainActivity on the consultation tab and finds the ConsultationFragment among its
 * fragments. The tab is chosen either through the bottom bar or through a push bundle's type. row
 * waits until a pager page's list shows an exact number of rows and returns one of them. The tests
 * then read its views by id or tap them. Between steps some tests change the stub server's store
 * to end meetings or add more of them. Every test ends with TestApp.settle, so no request left
 * running reaches the next test.
 */
package com.talvalix.health.doctor.ui.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.netease.nim.avchatkit.AVChatKit;
import com.talvalix.health.doctor.MainActivityTest;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.consultation.adapter.ConsultationAdapter;
import com.talvalix.health.doctor.ui.patients.activity.PdfReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The consultation tab against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open, and used by tests that inspect the intents the main screen starts.
     */
    private FragmentActivity activity;

    @After
    public void settle() {
        // Opening the tab starts requests that may still be running when a test's assertions are
        // done.
        TestApp.settle();
    }

    /** The consultation tab, chosen on the bottom bar or by a push's type. */
    private ConsultationFragment open(Bundle push) {
        // Tab index 1 is the consultation tab on the bottom bar; a push's extras are put into the
        // main screen's intent instead.
        activity = push == null ? MainActivityTest.openTab(1) : MainActivityTest.openMain(new Intent().putExtras(push));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConsultationFragment) {
                return (ConsultationFragment) fragment;
            }
        }
        // Reached when the main screen never added the consultation tab, which fails the test.
        throw new AssertionError("no consultation tab");
    }

    /** Row index of the page's list once it shows rows rows (the finished list shows them 100 ms after the answer). */
    private View row(ConsultationFragment fragment, int page, int rows, int index) {
        RecyclerView[] list = new RecyclerView[1];
        TestApp.await(() -> {
            // Each round moves the clock by 100 ms, which covers the delay noted above before the
            // finished list shows its rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Fragment f = fragment.adapter.getPage(page);
            // The page fragment or its view may not exist yet; leaving the slot null makes the
            // wait try again.
            list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rvList);
            // The count must match exactly, so a list caught part-way keeps waiting; an empty list
            // counts as one row, its no-data view.
            return list[0] != null && list[0].getChildCount() == rows;
        });
        return list[0].getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void thePendingPageListsTheConsultationsToHoldAndInProgress() {
        ConsultationFragment fragment = open(null);
        // The second call returns at once, because the same list already shows two rows.
        View inProgress = row(fragment, 0, 2, 0), waiting = row(fragment, 0, 2, 1);
        assertEquals("王建国", text(inProgress, R.id.tvName));
        assertEquals("13912345601", text(inProgress, R.id.tvTel));
        assertEquals("2020-05-21 09:00-10:00", text(inProgress, R.id.tvTime));
        assertEquals("赵晓燕", text(inProgress, R.id.tvCharge));
        assertEquals("正在会诊", text(inProgress, R.id.tvStatus));
        assertEquals("进入会诊", text(inProgress, R.id.tvReportAndJoin));
        assertEquals("李秀英", text(waiting, R.id.tvName));
        assertEquals("待会诊", text(waiting, R.id.tvStatus));
        assertEquals(View.GONE, waiting.findViewById(R.id.tvReportAndJoin).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.tvRemark).getVisibility());
        // Any broadcast with the guide action since the test began satisfies this.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> CommConstant.BROADCAST_CONSULTATION_GUIDE.equals(i.getAction())));
    }

    @Test
    public void joiningOneInProgressCallsTheRoomsPeopleAndReportsTheEvent() {
        View row = row(open(null), 0, 2, 0);
        row.findViewById(R.id.tvReportAndJoin).performClick();
        // The store's live array, whose size grows when the server records the join event.
        JsonArray events = TestApp.server.store().array("behaviorEvents");
        TestApp.await(() -> events.size() == 1);
        assertEquals("meeting_mt0001", AVChatKit.getLastTeamCall().roomName);
        // The call's accounts are the doctor's followed by the other participants, in this order.
        assertEquals(Arrays.asList("doc_d0001", "hm_h0001", "mem_m0001"), AVChatKit.getLastTeamCall().accounts);
        assertEquals("uploadEnterMeetingEvent", events.get(0).getAsJsonObject().get("eventType").getAsString());
        assertEquals("MT0001", events.get(0).getAsJsonObject().get("uniqueNo").getAsString());
    }

    @Test
    public void joiningOneThatEndedMeanwhileToastsTheServersRefusal() {
        View row = row(open(null), 0, 2, 0);
        // The status changes after the row has loaded but before the tap, so only the server's
        // check at join time can refuse.
        TestApp.server.store().find("meetings", "uniqueNo", "MT0001").addProperty("applyStatusCode", "ALREADY_COMPLETE");
        row.findViewById(R.id.tvReportAndJoin).performClick();
        // Waits for any toast, then checks its exact text.
        TestApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("会诊未在进行中，无法进入", ShadowToast.getTextOfLatestToast());
        // A refused join records no behavior event.
        assertEquals(0, TestApp.server.store().array("behaviorEvents").size());
    }

    @Test
    public void aRefreshAfterEveryPendingOneEndedShowsNoData() {
        ConsultationFragment fragment = open(null);
        row(fragment, 0, 2, 0);
        for (JsonElement meeting : TestApp.server.store().array("meetings")) {
            // Every meeting is marked complete, so nothing is left pending for the refresh to
            // find.
            meeting.getAsJsonObject().addProperty("applyStatusCode", "ALREADY_COMPLETE");
        }
        ((SmartRefreshLayout) fragment.adapter.getPage(0).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // The empty list shows one child, and that child's first view holds the no-data text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) row(fragment, 0, 1, 0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void theFinishedPageLoadsEachFurtherPageOnce() {
        // Adds 20 copies of MT0004, numbered MT0010 to MT0029 (from 10 inclusive to 30 exclusive).
        // Together with the two finished meetings seen on that page, that makes 22.
        TestApp.addCopies("meetings", "MT0004", "MT00", 10, 30);
        ConsultationFragment fragment = open(null);
        row(fragment, 0, 2, 0);
        RecyclerView list = fragment.adapter.getPage(1).getView().findViewById(R.id.rvList);
        ConsultationAdapter adapter = (ConsultationAdapter) list.getAdapter();
        TestApp.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Scrolling to the last item each round triggers loading of the next page; max keeps
            // the position at 0 when the adapter is empty.
            list.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
            return adapter.getData().size() >= 22;
        });
        // After 22 items show, any request still running is let finish, so a page loaded twice
        // would push the count above 22.
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(22, adapter.getData().size());
        // The last copy added comes last, which shows the pages were appended in order.
        assertEquals("MT0029", adapter.getData().get(21).getUniqueNo());
    }

    @Test
    public void aRowShowsItsRemarkAndCallsTheDutyAgentOrTheInvitee() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        View row = row(open(null), 0, 2, 0);
        row.findViewById(R.id.tvRemark).performClick();
        assertEquals("近一周血压控制不佳，请会诊调整降压方案",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info)).getText().toString());
        row.findViewById(R.id.tvContactCharge).performClick();
        // The contact-charge button dials the duty agent's number, which is not the number shown
        // in the row.
        assertEquals("tel:13800138002", shadowOf(activity).getNextStartedActivity().getDataString());
        row.findViewById(R.id.tvTel).performClick();
        assertEquals("tel:13912345601", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theMeetingStartPushOpensTheFinishedPageWhoseReportOpensAsPdf() throws Exception {
        Bundle args = new Bundle();
        args.putString("type", "doctor_meeting_start");
        ConsultationFragment fragment = open(args);
        // The doctor_meeting_start push selects the finished page, index 1.
        assertEquals(1, fragment.viewpager.getCurrentItem());
        View withReport = row(fragment, 1, 2, 0);
        assertEquals("张志强", text(withReport, R.id.tvName));
        assertEquals("已完成", text(withReport, R.id.tvStatus));
        // The second finished row has no report, so its report button is hidden.
        assertEquals(View.GONE, row(fragment, 1, 2, 1).findViewById(R.id.tvReportAndJoin).getVisibility());

        withReport.findViewById(R.id.tvReportAndJoin).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfReportActivity.class.getName(), intent.getComponent().getClassName());
        // The PDF screen is built from the intent the row started, as the system would build it.
        PdfReportActivity pdf = Robolectric.buildActivity(PdfReportActivity.class, intent).setup().get();
        ViewGroup root = pdf.findViewById(R.id.remote_pdf_root);
        // Waits until the downloaded report's viewer has been added to the root.
        TestApp.await(() -> root.getChildAt(0) instanceof RemotePDFViewPager);
        assertEquals(1, root.getChildCount());
        assertEquals(1, ((ViewPager) root.getChildAt(0)).getAdapter().getCount());
        // The report is cached under its file id. ISO-8859-1 maps each byte to one character, so
        // the binary header can be compared as text.
        assertTrue(new String(Files.readAllBytes(new File(pdf.getCacheDir(), "F0101").toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void aReportThatCannotBeDownloadedToastsALoadError() {
        // Points the screen at a file id under the server's file path that it has no file for, so
        // the download fails.
        Intent intent = new Intent(app, PdfReportActivity.class).putExtra("pdfUrl", TestApp.server.baseUrl() + "/common/fs/file/F9999");
        Robolectric.buildActivity(PdfReportActivity.class, intent).setup();
        TestApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("数据加载错误", ShadowToast.getTextOfLatestToast());
    }
}
