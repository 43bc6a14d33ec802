package com.talvalix.health.doctor.ui.side;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.account.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S04: the settings menu leads to the notification settings and the password change. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void opensTheNotificationSettingsAndThePasswordChange() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.re_notifycation).performClick();
        // lets ButterKnife take the next tap (it waits for the main looper)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RemindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.re_changePwd).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
