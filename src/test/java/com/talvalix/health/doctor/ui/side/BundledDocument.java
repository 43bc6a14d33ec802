package com.talvalix.health.doctor.ui.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

import java.io.InputStream;

import org.robolectric.Robolectric;

/** The check shared by the screens that open a bundled document (A03, S06). */
public class BundledDocument {

    /** The intent opens WebviewActivity, which shows the title and loads an HTML file the app bundles. */
    public static void assertOpens(Intent intent) throws Exception {
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        assertTrue(url, url.startsWith("file:////android_asset/"));
        WebviewActivity webview = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("title"), ((TextView) webview.findViewById(R.id.tv_title_common)).getText().toString());
        assertEquals(url, shadowOf((WebView) webview.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        try (InputStream document = webview.getAssets().open(url.substring("file:////android_asset/".length()))) {
            assertTrue(new String(document.readAllBytes(), "UTF-8").contains(intent.getStringExtra("title")));
        }
    }
}
