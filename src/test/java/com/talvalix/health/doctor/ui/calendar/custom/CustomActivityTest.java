/*
 * open builds CustomActivity with a times list that holds only today and the given times_type. It
 * then taps sure straight away, without picking a date. Each test expects the activity to be
 * working on today, the one recorded day. The outcome is read from three things: whether the
 * activity finishes, the latest toast and the result it sets.
 */
package com.talvalix.health.doctor.ui.calendar.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.utils.CommonUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The date picker: a taken day is refused in DateGray mode, only a recorded day is taken without it. */
@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {

    private Activity open(String timesType) {
        Bundle bundle = new Bundle();
        // Today comes from CommonUtils so that it has the same format as the dates the activity
        // compares against and hands back.
        bundle.putStringArrayList("times", new ArrayList<>(java.util.List.of(CommonUtils.getCurDayDate())));
        bundle.putString("times_type", timesType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomActivity.class).putExtra("bundle_time", bundle);
        Activity activity = Robolectric.buildActivity(CustomActivity.class, intent).setup().get();
        // No date is picked before the tap, so the day in effect is the one the activity selects
        // on start.
        activity.findViewById(R.id.tvSure).performClick();
        return activity;
    }

    @Test
    public void inDateGrayModeTheDayThatHoldsARecordIsRefused() {
        Activity activity = open(CommConstant.DateGray);
        // In DateGray mode a day already in times is refused, and the screen stays open with the
        // toast.
        assertFalse(activity.isFinishing());
        assertEquals("该日期已有记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutItTheRecordedDayIsHandedBackAsEndTime() {
        // A null times_type leaves DateGray mode off, so a day in times is accepted.
        Activity activity = open(null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(CommonUtils.getCurDayDate(), shadowOf(activity).getResultIntent().getStringExtra("endTime"));
    }
}
