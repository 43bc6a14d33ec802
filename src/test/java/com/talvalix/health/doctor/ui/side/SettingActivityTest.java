package com.talvalix.health.doctor.ui.side;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.Tap;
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
        Tap.on(activity.findViewById(R.id.re_notifycation));
        assertEquals(RemindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Tap.on(activity.findViewById(R.id.re_changePwd));
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
