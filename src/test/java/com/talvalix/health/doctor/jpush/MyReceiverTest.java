/*
 * Calls MyReceiver.onReceive directly with JPush action names and a JSON string as the extra, then
 * reads what the application recorded. It checks the activity that was started, the broadcasts
 * that were sent and the marks kept in MessagePreferences or SharedPreferences. receive hands back
 * the activity started by that one call, so within a test each call sees only its own start. All
 * three tests share the one Robolectric application.
 */
package com.talvalix.health.doctor.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.ui.message.activity.MessageCenterActivity;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.patients.activity.ExtramuralDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.PatientDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P01 and P02: a tapped notification opens the screen of its type; a custom message sets the marks. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /**
     * The shadow of this application records every activity start and broadcast that the receiver
     * makes through the context it is given.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent receive(String action, String extra) {
        // The JSON payload goes under "cn.jpush.android.EXTRA", which is the key the receiver
        // reads its fields from.
        new MyReceiver().onReceive(app, new Intent(action).putExtra("cn.jpush.android.EXTRA", extra));
        // Returns null when the receiver started nothing, and polling removes the intent, so the
        // next receive call cannot see this one's start.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aTappedNotificationOpensTheScreenOfItsType() {
        String opened = "cn.jpush.android.intent.NOTIFICATION_OPENED";
        assertEquals(MessageCenterActivity.class.getName(), receive(opened, "{\"type\":\"todo_daily\"}").getComponent().getClassName());

        Intent details = receive(opened, "{\"type\":\"upload_communication\",\"memberNo\":\"M0001\"}");
        assertEquals(PatientDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("M0001", details.getStringExtra("memberNo"));

        // M0002 is marked first so that the assertFalse below proves that opening that member's
        // day clears the mark.
        MessagePreferences.setMemberNoList("M0002");
        Intent day = receive(opened, "{\"type\":\"doctor_upload_ecg\",\"memberNo\":\"M0002\",\"date\":\"2020-05-18\"}");
        assertEquals(ExtramuralDetailsActivity.class.getName(), day.getComponent().getClassName());
        // The push's date field reaches the details screen as the createTime extra.
        assertEquals("2020-05-18", day.getStringExtra("createTime"));
        assertFalse(MessagePreferences.isContain("M0002"));
    }

    @Test
    public void aCustomMessageMarksThePatientsNewDataAndAsksTheListsToRefresh() {
        // Custom messages are told apart by badgeType, not by type as notifications are.
        receive("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"badgeType\":\"doctor_upload_blood_sugar\",\"memberNo\":\"M0003\"}");
        assertTrue(MessagePreferences.isContain("M0003"));
        // Only the last broadcast is checked, so any earlier broadcasts are not constrained.
        assertEquals(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH,
                shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }

    @Test
    public void aDailyPlanMessageWithoutAPatientMarksTheDailyPlans() {
        receive("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"badgeType\":\"todo_daily\"}");
        // The daily mark lives in the "message" preferences, and the false default means the
        // assertion fails unless the receiver wrote true.
        assertTrue(app.getSharedPreferences("message", 0).getBoolean("daily", false));
        assertEquals(BroadcastConstant.BROADCAST_JPUSH_RECEIVE_TODO_DAILY,
                shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }
}
