/*
 * Robolectric test of the patient numbers stored by MessagePreferences and of
 * UiUtils.showIndecater. showIndecater shows a patient's dot only while his number is in that
 * list.
 */
package com.talvalix.health.doctor.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.talvalix.health.doctor.ui.UiUtils;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MS02: a patient's new-data mark, set by a push and cleared when his records are opened, drives his red dot. */
@RunWith(RobolectricTestRunner.class)
public class MessagePreferencesTest {

    @Test
    public void aPushedUploadMarksThePatientUntilHisRecordsAreOpened() {
        // Before any number is set, the list is null, not empty.
        assertNull(MessagePreferences.getMemberNoList());
        View dot = new View(RuntimeEnvironment.getApplication());

        MessagePreferences.setMemberNoList("M0001");
        MessagePreferences.setMemberNoList("M0001");
        // Setting M0001 twice keeps one entry, so three calls leave two numbers.
        MessagePreferences.setMemberNoList("M0002");
        UiUtils.showIndecater("M0001", dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals(2, MessagePreferences.getMemberNoList().size());

        // Deleting M0001 hides its dot and leaves M0002 as the only entry.
        MessagePreferences.delMemberNoFromShare("M0001");
        UiUtils.showIndecater("M0001", dot);
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals("[M0002]", MessagePreferences.getMemberNoList().toString());
    }
}
