/*
 * Signs doctor01 in, opens UserFileActivity, waits until the name shows the server's profile, then
 * checks the other fields.
 */
package com.talvalix.health.doctor.ui.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S02: the drawer's profile entry shows the signed-in doctor's own data. */
@RunWith(RobolectricTestRunner.class)
public class UserFileActivityTest {

    @Test
    public void showsTheDoctorsProfile() {
        TestApp.signIn(RuntimeEnvironment.getApplication());
        UserFileActivity activity = Robolectric.buildActivity(UserFileActivity.class).setup().get();
        TextView tvName = activity.findViewById(R.id.tvName);
        // Only the name is waited on; the account, gender and department are read right after
        // without waiting, so they must be filled by the same answer.
        TestApp.await(() -> "刘明华".equals(tvName.getText().toString()));
        assertEquals("doctor01", ((TextView) activity.findViewById(R.id.tvAccount)).getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.tvGender)).getText().toString());
        assertEquals("心血管内科", ((TextView) activity.findViewById(R.id.tvDepartment)).getText().toString());
    }
}
