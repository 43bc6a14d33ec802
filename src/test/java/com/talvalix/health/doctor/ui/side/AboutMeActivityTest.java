package com.talvalix.health.doctor.ui.side;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.talvalix.health.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S06: the about screen shows the installed version and opens the three bundled documents. */
@RunWith(RobolectricTestRunner.class)
public class AboutMeActivityTest {

    @Test
    public void showsTheVersionAndOpensTheDocuments() throws Exception {
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        assertEquals("版本号:1.0", ((TextView) activity.findViewById(R.id.tv_version_info)).getText().toString());
        for (int row : new int[]{R.id.re_privacyPolicy, R.id.re_useraGreement, R.id.re_disclaimer}) {
            activity.findViewById(row).performClick();
            BundledDocument.assertOpens(shadowOf(activity).getNextStartedActivity());
        }
    }
}
