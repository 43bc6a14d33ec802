/*
 * Drives the app from its launch intent the way the launcher would, outside the normal test run.
 * open builds an activity from an intent's component class and runs it through setup. The loop in
 * start moves the main looper's clock forward in 100 ms steps, and whenever the current screen has
 * started another and is finishing, it follows to that screen. collect then walks the view tree of
 * the last screen reached. The only state carried between steps is the current screen, and each
 * hand-on replaces it.
 */
package com.talvalix.health.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host (README): starts the launcher activity as Android would, lets the main
 * looper run while each screen hands on to the next, then prints the screen that shows and its
 * visible texts. Not one of the tests: run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves this app's own package to its launcher entry, so the first
        // screen is the one the manifest marks for launch.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        // 100 ticks of 100 ms give up to ten seconds of looper time for delayed hand-ons, and the
        // 10 ms real sleep gives work on other threads time to deliver between ticks.
        for (int tick = 0; tick < 100; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A started intent is taken off the queue even when the screen stays open, so only a
            // screen that both started another and is finishing leads to a new screen.
            if (next != null && screen.isFinishing()) {
                System.out.println("  " + screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
                screen = open(next);
            }
        }
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getName() + "\nTexts:" + texts);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, and asSubclass throws if that class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside
        // hidden containers never prints.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
