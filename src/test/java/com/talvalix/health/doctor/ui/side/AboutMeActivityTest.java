/*
 * Builds AboutMeActivity, checks its version label, then taps each of the three document rows in
 * turn. Each started intent is handed to assertOpensBundledDocument. That method is public and
 * static so other tests can check any intent that should open a bundled HTML page. It builds
 * WebviewActivity from the intent and compares the title, the loaded URL and the asset's text.
 */
package com.talvalix.health.doctor.ui.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

import java.io.InputStream;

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
            // Each click's intent is taken off the queue before the next click, so each row is
            // checked against its own document.
            assertOpensBundledDocument(shadowOf(activity).getNextStartedActivity());
        }
    }

    /** (A03, S06) The intent opens WebviewActivity, which shows the title and loads an HTML file the app bundles. */
    public static void assertOpensBundledDocument(Intent intent) throws Exception {
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        // The URL is the failure message, so a wrong prefix shows the URL it got.
        assertTrue(url, url.startsWith("file:////android_asset/"));
        WebviewActivity webview = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("title"), ((TextView) webview.findViewById(R.id.tv_title_common)).getText().toString());
        assertEquals(url, shadowOf((WebView) webview.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        try (InputStream document = webview.getAssets().open(url.substring("file:////android_asset/".length()))) {
            // The page's text, read as UTF-8, must contain the title the intent carried.
            assertTrue(new String(document.readAllBytes(), "UTF-8").contains(intent.getStringExtra("title")));
        }
    }
}
