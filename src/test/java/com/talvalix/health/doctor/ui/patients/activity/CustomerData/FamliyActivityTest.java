/*
 * Opens the family screen for member M0001 after signing in and granting CALL_PHONE, and checks
 * its two rows: the names and which member carries the emergency mark. It then taps the first
 * row's phone number. That tap must start an intent for a tel: Uri of that number, and the server
 * must store exactly one behavior event, which the test waits for.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PD06: the patient's family, opened from the patient's information, and calling a member. */
@RunWith(RobolectricTestRunner.class)
public class FamliyActivityTest {

    @Test
    public void theFamilyListsItsMembersAndAPhoneTapCallsAndIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.signIn(app);
        // Granted before the screen starts, because calling a number needs CALL_PHONE.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        FamliyActivity activity = Robolectric.buildActivity(FamliyActivity.class,
                new Intent(app, FamliyActivity.class).putExtra("memberNo", "M0001")).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvList);
        // M0001 has two family members, so the list lays out two rows.
        TestApp.await(() -> rows.getChildCount() == 2);
        TextView phone = rows.getChildAt(0).findViewById(R.id.tvPhone);
        assertEquals("王丽", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.ivEmergency).getVisibility());
        // Of the two rows, only the first carries the emergency mark.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.ivEmergency).getVisibility());

        phone.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:13698765401", call.getData().toString());
        // The single tap is reported as exactly one event.
        TestApp.await(() -> TestApp.server.store().array("behaviorEvents").size() == 1);
    }
}
