/*
 * Calls PatientsModel directly with the application context and waits on listener callbacks for
 * the server's answer. memberListener is shared by the member-list tests. On success it keeps both
 * the code and the list; on failure it joins the code and message with a space, so a single string
 * comparison checks both. The test reading status resets it to null before each call it waits on.
 */
package com.talvalix.health.doctor.ui.patients.model;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.patients.Listener.GetCustomerFamilyListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberListListener;
import com.talvalix.health.doctor.ui.patients.bean.CustomerFamliyBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;
import com.talvalix.health.doctor.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules PatientsModel applies to the server's replies: the status, empty pages and paging. */
@RunWith(RobolectricTestRunner.class)
public class PatientsModelTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private String status;
    private List<MemberBean> members;

    /**
     * status is written last on success, so once it is non-null, members already holds that
     * reply's list.
     */
    private final getMemberListListener memberListener = new getMemberListListener() {
        @Override
        public void getMemberListSuccess(String code, List<MemberBean> memberList) {
            members = memberList;
            status = code;
        }

        @Override
        public void getMemberListFiled(String code, String msg) {
            status = code + " " + msg;
        }
    };

    @Test
    public void aRefusedMemberListReachesFiledWithTheServersStatusAndMessage() {
        // No signIn in this test, and the server answers with its 401 refusal, which reaches
        // getMemberListFiled.
        new PatientsModel().getMemberList(context, "", "", "1", "10", memberListener);
        TestApp.await(() -> status != null);
        assertEquals("401 登录已过期，请重新登录", status);
    }

    @Test
    public void theMemberListComesAPageAtATimeAndAPagePastTheEndIsEmpty() {
        TestApp.signIn(context);
        // Page "2" with size "3" gives one member, so the server holds four members for this
        // doctor: rows 1–3 on page 1 and row 4 on page 2.
        new PatientsModel().getMemberList(context, "", "", "2", "3", memberListener);
        TestApp.await(() -> status != null);
        assertEquals("200", status);
        assertEquals(1, members.size());
        assertEquals("陈玉兰", members.get(0).getMemberName());

        // Reset so the await waits for the second reply instead of passing on the first.
        status = null;
        // Page 3 would start at row 7, past the four rows. The reply is still a "200" success with
        // an empty list, not a failure.
        new PatientsModel().getMemberList(context, "", "", "3", "3", memberListener);
        TestApp.await(() -> status != null);
        assertEquals("200", status);
        assertEquals(0, members.size());
    }

    @Test
    public void familyMembersAreReadFromThePagesResult() {
        TestApp.signIn(context);
        String[] name = new String[1];
        // The token is the one signIn stored through SPUtils.
        new PatientsModel().memberFamilyRelationship(context, (String) SPUtils.get(context, "token", ""), "2", "1", "M0001",
                new GetCustomerFamilyListListener() {
                    @Override
                    public void getCustomerFamilyListSuccess(List<CustomerFamliyBean> data) {
                        // Joins the count and the first name so one assert checks both. An empty
                        // list would throw here before name[0] is set.
                        name[0] = data.size() + " " + data.get(0).getFamilyName();
                    }

                    @Override
                    public void getCustomerFamilyListFiled(String msg) {
                        name[0] = msg;
                    }
                });
        TestApp.await(() -> name[0] != null);
        assertEquals("1 王强", name[0]);
    }
}
