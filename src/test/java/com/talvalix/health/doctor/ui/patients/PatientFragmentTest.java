/*
 * Runs the home tab's patient list in a bare FragmentActivity against the test server. Each test
 * signs in through the @Before method, then calls open to attach PatientFragment and let every
 * request settle. It then acts through tap, which clicks and settles again. Rows come from
 * ExtramuralTest.row, so they are bound before being read, while names reads the adapter's data
 * and so covers rows off screen. The @After method clears DemoCache.
 */
package com.talvalix.health.doctor.ui.patients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.ui.patients.activity.CustomerInfoActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForIndexPatientList;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;
import com.talvalix.health.doctor.utils.SPUtils;

import apiserver.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** PL01-PL05: the home tab's patient list (in a bare FragmentActivity) against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class PatientFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * host and list are set by open and stay null until it runs.
     */
    private FragmentActivity host;
    private RecyclerView list;

    @Before
    public void signIn() {
        TestApp.signIn(app);
    }

    @After
    public void imSignOut() {
        DemoCache.clear();
    }

    /** The tab once every answer it asked for is in. */
    private void open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so rvList can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PatientFragment()).commitNow();
        list = host.findViewById(R.id.rvList);
        TestApp.settle();
    }

    @Test
    public void theListIsFilteredByWarningLevelSearchedByNameAndPaged() {
        // The copies take the list past one page: ten patients load first and twelve after a pull
        // up.
        TestApp.addCopies("patients", "M0003", "M01", 0, 8);
        open();
        assertEquals(10, names().size());
        // Scrolls to the last loaded row, so the pull up starts at the list's end.
        row(9);
        ExtramuralTest.pullUp((SmartRefreshLayout) list.getParent());
        TestApp.settle();
        assertEquals(12, names().size());

        // The high warning filter leaves a single patient.
        tap(R.id.raHigh);
        assertEquals(Arrays.asList("王建国"), names());
        ((EditText) host.findViewById(R.id.etSearch)).setText("陈");
        // The search text typed above is applied together with the middle-level filter.
        tap(R.id.raMiddle);
        assertEquals(Arrays.asList("陈玉兰"), names());
        ((EditText) host.findViewById(R.id.etSearch)).setText("李");
        // The search button alone applies the newly typed name.
        tap(R.id.tvSearch);
        assertEquals("李秀英", text(row(0), R.id.tvItemPatientName));
    }

    @Test
    public void theBadgesCountThePatientsAndAPushRecountsTheUnhandled() {
        open();
        // Each badge label carries its count after the name.
        assertEquals("全部患者 4", text(R.id.tvTotal));
        assertEquals("体征异常 2", text(R.id.tvBodyAbnormal));
        assertEquals("体温异常 1", text(R.id.tvTemperatureAbnormal));
        assertEquals("待处理 2", text(R.id.tvDonotHandle));

        // Adds an unread copy of message MSG0001, and the push broadcast makes the tab recount,
        // raising pending from 2 to 3.
        JsonObject message = TestApp.server.store().find("messages", "uniqueNo", "MSG0001").deepCopy();
        message.addProperty("readStatus", "0");
        TestApp.server.store().array("messages").add(message);
        host.sendBroadcast(new Intent(BroadcastConstant.BROADCAST_JPUSH_RECEIVE_TODO_DAILY));
        TestApp.settle();
        assertEquals("待处理 3", text(R.id.tvDonotHandle));
    }

    @Test
    public void theFollowButtonUnfollowsAndFollowsAgain() {
        open();
        // Row 0's patient starts followed, so the first tap unfollows in the store and relabels
        // the button.
        tap(row(0).findViewById(R.id.tvItemPatientAttention));
        assertEquals("0", Store.str(TestApp.server.store().find("patients", "uniqueNo", "M0001"), "isConcernMember"));
        assertEquals("关注", text(row(0), R.id.tvItemPatientAttention));
        tap(row(0).findViewById(R.id.tvItemPatientAttention));
        assertEquals("1", Store.str(TestApp.server.store().find("patients", "uniqueNo", "M0001"), "isConcernMember"));
        assertEquals("取消关注", text(row(0), R.id.tvItemPatientAttention));
    }

    @Test
    public void rowsShowTheReadingsTheUnreadCountAndTheNewDataDotAndTheIconOpensTheChat() {
        // Marks M0002, row 1, as having new data.
        MessagePreferences.setMemberNoList("M0002");
        // Stores the IM credentials, whose client id the chat tap below uses as the account.
        SPUtils.put(app, "clientId", "doc_d0001");
        SPUtils.put(app, "clientToken", "a1b2c3d4e5f60718");
        DemoCache.clear();
        open();
        assertEquals("(空腹)", text(row(0), R.id.tvItemBsInterval));
        // Row 0 has two unread chat messages, and row 2 has none, so its count is hidden.
        assertEquals("2", text(row(0), R.id.tvNimUnReadNum));
        assertEquals(View.GONE, row(0).findViewById(R.id.tvHasNewMsg).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.tvHasNewMsg).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.tvNimUnReadNum).getVisibility());

        MessagePreferences.setMemberNoList("M0003");
        // After M0003 is marked, the refresh broadcast makes the rows show its dot on row 2.
        host.sendBroadcast(new Intent(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH));
        TestApp.settle();
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.tvHasNewMsg).getVisibility());

        tap(row(0).findViewById(R.id.ivNimMsg));
        // The chat opens as the stored client id, in a p2p session with the row's member.
        assertEquals("doc_d0001", NimUIKit.getAccount());
        assertEquals("p2p:mem_m0001", NimUIKit.getSession());
    }

    @Test
    public void aRowShowsNoBloodSugarLeftFromThePatientShownBefore() {
        open();
        assertEquals("(空腹)", text(row(0), R.id.tvItemBsInterval));
        ((EditText) host.findViewById(R.id.etSearch)).setText("李");
        tap(R.id.tvSearch);
        // Row 0 now holds a patient without a reading, so the interval text and status icon must
        // be cleared rather than left from the earlier patient.
        assertEquals("李秀英", text(row(0), R.id.tvItemPatientName));
        assertEquals("", text(row(0), R.id.tvItemBsInterval));
        assertEquals(View.GONE, row(0).findViewById(R.id.ivItemBslStatus).getVisibility());
    }

    @Test
    public void anExpiredSignInIsToldAndNothingIsListed() {
        // With an expired token the tab toasts and lists no patients and no total.
        SPUtils.put(app, "token", "expired");
        open();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, names().size());
        assertEquals("", text(R.id.tvTotal));
    }

    @Test
    public void aRowOpensThePatientsInformation() {
        open();
        row(1).performClick();
        // All extras are strings, and unReadCount and position carry the row's count and index.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomerInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("M0002", intent.getStringExtra("memberNo"));
        assertEquals("1", intent.getStringExtra("unReadCount"));
        assertEquals("1", intent.getStringExtra("position"));
    }

    private void tap(int id) {
        tap(host.findViewById(id));
    }

    private static void tap(View view) {
        view.performClick();
        TestApp.settle();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data, so patients off screen are included.
        for (MemberBean bean : ((AdapterForIndexPatientList) list.getAdapter()).getData()) {
            names.add(bean.getMemberName());
        }
        return names;
    }

    private View row(int position) {
        return ExtramuralTest.row(list, position);
    }

    private String text(int id) {
        return text(host.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
