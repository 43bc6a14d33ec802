package com.talvalix.health.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import apiserver.ApiServer;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.talvalix.health.doctor.application.App;
import com.talvalix.health.doctor.utils.SPUtils;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tests' application: starts stubs/server on loopback once, points ApiURL at it (before App,
 * the first user of ApiURL, starts) and gives every test the server's data as data.json holds it.
 */
public class TestApp extends App {

    public static ApiServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = new ApiServer();
            try {
                System.setProperty("doctor.api.url", server.start(0));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        } else {
            server.reset();
        }
        try {
            // ButterKnife blocks clicks until a post to the main looper runs; a test that ended
            // before it ran would leave the next test's clicks blocked.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Signs doctor01 in as the login screen leaves it: a valid token and the user's values stored. */
    public static void signIn(Context context) {
        SPUtils.put(context, "token", server.store().issueToken(server.store().find("accounts", "userAccount", "doctor01")));
        SPUtils.put(context, "userNo", "D0001");
        SPUtils.put(context, "username", "doctor01");
    }

    /** Stores copies of the array's record source, one for each i in [from, to), with uniqueNo prefix + i. */
    public static void addCopies(String array, String source, String prefix, int from, int to) {
        for (int i = from; i < to; i++) {
            com.google.gson.JsonObject copy = server.store().find(array, "uniqueNo", source).deepCopy();
            copy.addProperty("uniqueNo", prefix + i);
            server.store().array(array).add(copy);
        }
    }

    /**
     * Lets every request still under way be answered and its answer handled, so that none reaches
     * the next test (a test that opens screens it does not wait for ends with this).
     */
    public static void settle() {
        okhttp3.Dispatcher calls;
        try {
            java.lang.reflect.Field client = com.talvalix.health.doctor.http.OkHttpManager.class.getDeclaredField("client");
            client.setAccessible(true);
            calls = ((okhttp3.OkHttpClient) client.get(com.talvalix.health.doctor.http.OkHttpManager.getInstance())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** Taps a view and lets the main looper run: ButterKnife takes the next tap only after that. */
    public static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done (a server answer has arrived), for at most ten seconds. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The URL of the photo that the latest dialog, if it still shows, shows full screen: the model
     * of the Glide request of its pager's page in view.
     */
    public static String shownPhoto() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup pager = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; dialog.isShowing() && i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                String request = new DrawableImageViewTarget((ImageView) page).getRequest().toString();
                return request.substring(request.indexOf("[model=") + 7, request.indexOf(", transcodeClass="));
            }
        }
        return null;
    }
}
