package com.talvalix.health.doctor.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * A tap on a view whose click ButterKnife binds. Its DebouncingOnClickListener shuts all such clicks
 * after one until the main looper runs; a test that ended before it ran leaves them shut for the
 * tests after it. So the tap opens them first, and lets the looper run after.
 */
public final class Tap {

    public static void on(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
