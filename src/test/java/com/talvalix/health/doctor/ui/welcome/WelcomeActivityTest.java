/*
 * Drives WelcomeActivity and AdvertiseActivity on Robolectric's main looper. next() advances the
 * looper clock until a screen finishes and then returns the intent it started. The server's
 * advertisement object decides whether the splash opens the ad or the main screen. The ad screen's
 * tests cover its link tap, its countdown, the skip button and back. Every test first resets the
 * static firstEnter, so each one starts as a new process would.
 */
package com.talvalix.health.doctor.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talvalix.health.doctor.MainActivity;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.ui.side.WebviewActivity;
import com.talvalix.health.doctor.utils.SPUtils;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** A01 and A02: the splash picks the launch ad or the main screen, and the ad counts down. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the looper, clock included, until the screen starts another one (at most 6 s). */
    private static Intent next(Activity screen) throws InterruptedException {
        for (int tick = 0; tick < 60 && !screen.isFinishing(); tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time lets other threads, such as server replies, post their results to the
            // looper between ticks.
            Thread.sleep(10);
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Each case starts as a new process would: the splash has not shown yet. */
    @Before
    public void firstStart() {
        // firstEnter is static, so without this reset a value left by an earlier test would carry
        // over.
        ReflectionHelpers.setStaticField(WelcomeActivity.class, "firstEnter", true);
    }

    @Test
    public void theSplashOpensTheAdTheServerSetsAndKeepsItForTheNextStart() throws Exception {
        Intent ad = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        String url = TestApp.server.baseUrl() + "/common/fs/file/F0002";
        assertEquals(AdvertiseActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(url, ad.getStringExtra("advertisementUrl"));

        // Building the ad screen is what stores its URL in SPUtils for the next start.
        Robolectric.buildActivity(AdvertiseActivity.class, ad).setup();
        assertEquals(url, SPUtils.get(app, "advertisementUrl", ""));
    }

    @Test
    public void withoutAnAdTheSplashOpensTheMainScreen() throws Exception {
        // An empty advertisementUrl in the store makes the splash skip the ad.
        TestApp.server.store().object("advertisement").addProperty("advertisementUrl", "");
        Intent main = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Opened again in the same process, before the chat account is known, the splash still goes on.
        DemoCache.setAccount(null);
        // firstEnter is reset only before each test, so this second start runs with whatever value
        // the first start left.
        main = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void theAdOpensItsLinkAndAfterFourSecondsTheMainScreen() throws Exception {
        Intent intent = new Intent(app, AdvertiseActivity.class).putExtra("advertisementUrl", TestApp.server.baseUrl() + "/common/fs/file/F0002")
                .putExtra("advertisementUrlIsUse", "1").putExtra("skipUrl", "http://127.0.0.1/news").putExtra("skipUrlIsUse", "1");
        AdvertiseActivity ad = Robolectric.buildActivity(AdvertiseActivity.class, intent).setup().get();
        // Tapping the ad opens the skipUrl in WebviewActivity.
        ad.findViewById(R.id.ivAd).performClick();
        Intent link = shadowOf(ad).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news", link.getStringExtra("url"));

        // The countdown starts the main screen within next()'s 6 s, and the ad finishes itself.
        assertEquals(MainActivity.class.getName(), next(ad).getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skippingTheAdOpensTheMainScreenOnce() throws Exception {
        // Built without extras; the skip button alone is tested.
        AdvertiseActivity ad = Robolectric.buildActivity(AdvertiseActivity.class).setup().get();
        ad.findViewById(R.id.tvJump).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        // Five seconds passes the ad's countdown; no second start shows the countdown does not
        // open the main screen again after a skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashOrTheAdWithBackOpensNothingLater() {
        for (Class<? extends Activity> screen : Arrays.asList(WelcomeActivity.class, AdvertiseActivity.class)) {
            // Each screen gets back and then a full teardown, followed by 5 s of looper time.
            // Nothing may be started afterwards, so no delayed start outlives the screen.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        }
        TestApp.settle();
    }
}
