/*
 * Builds PrivacyPolicyActivity once for each test. The first test clicks every clickable span in
 * tvContent and checks each started intent with the assertion shared with AboutMeActivityTest,
 * then taps agree. The second test taps reject and reads the result the activity sets.
 */
package com.talvalix.health.doctor.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.side.AboutMeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A03: the first-run privacy terms: read the three documents, agree or reject. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    private final PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

    @Test
    public void theLinksOpenTheBundledDocumentsAndAgreeingIsRemembered() throws Exception {
        TextView tvContent = activity.findViewById(R.id.tvContent);
        // Spans are collected over the whole text, and exactly three links are expected.
        ClickableSpan[] links = ((Spanned) tvContent.getText()).getSpans(0, tvContent.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        for (ClickableSpan link : links) {
            // Each link's started intent is taken right after its click, so every check sees only
            // that link's intent.
            link.onClick(tvContent);
            Intent started = shadowOf(activity).getNextStartedActivity();
            AboutMeActivityTest.assertOpensBundledDocument(started);
        }

        activity.findViewById(R.id.tvAgree).performClick();
        assertTrue(activity.isFinishing());
        // The true default means reading false proves that agreeing wrote false under
        // privacy_policy_flag.
        assertFalse(activity.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE).getBoolean("privacy_policy_flag", true));
    }

    @Test
    public void rejectingAnswers500() {
        activity.findViewById(R.id.tvReject).performClick();
        assertTrue(activity.isFinishing());
        // Rejecting finishes with result code 500, which the caller can tell apart from RESULT_OK.
        assertEquals(500, shadowOf(activity).getResultCode());
    }
}
