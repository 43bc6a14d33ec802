/*
 * Robolectric test that choosing audio in LiveModeChooseActivity ends the activity with RESULT_OK
 * and "audio" under the liveMode extra.
 */
package com.talvalix.health.doctor.ui.live.entertainment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talvalix.health.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveModeChooseActivityTest {

    @Test
    public void choosingAudioReturnsTheAudioMode() {
        LiveModeChooseActivity activity = Robolectric.buildActivity(LiveModeChooseActivity.class).setup().get();
        // A single tap on the audio option is enough to set the result and finish the activity,
        // with no further confirmation step.
        activity.findViewById(R.id.audio_live_layout).performClick();
        assertTrue(activity.isFinishing());
        // The caller reads the chosen mode from the result intent's liveMode extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("audio", shadowOf(activity).getResultIntent().getStringExtra("liveMode"));
    }
}
