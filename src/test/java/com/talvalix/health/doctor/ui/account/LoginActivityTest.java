/*
 * Each test gets a freshly set-up LoginActivity from the field initializer, and logIn fills the
 * account and password and taps login. Outcomes are read from several places: SPUtils, the JPush
 * alias, the NIM account, started intents, toasts and dialogs. The update test first waits for
 * App.updateBean to be filled by the version check that ran when the app started. It then builds a
 * second login screen, taps its prompt and waits for an install intent. Last, it compares the
 * downloaded file with the stub server's APK bytes.
 */
package com.talvalix.health.doctor.ui.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.netease.nim.uikit.api.NimUIKit;
import com.talvalix.health.doctor.MainActivity;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.application.App;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.UpdateSp;
import com.talvalix.health.doctor.views.MEditText;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A04, A05 and A08 on the login screen, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built during construction of each test instance, after Robolectric has created TestApp, so
     * the server and ApiURL are already set.
     */
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void logIn(String account, String password) {
        ((MEditText) login.findViewById(R.id.meAccount)).setText(account);
        ((MEditText) login.findViewById(R.id.mePassword)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
    }

    @Test
    public void loggingInStoresTheDoctorAndOpensTheMainScreen() {
        logIn("doctor01", "Abc123456");
        // Finishing marks a handled success, and the stored token must be one the server issued.
        TestApp.await(login::isFinishing);
        assertTrue(TestApp.server.store().tokens.containsKey((String) SPUtils.get(app, "token", "")));
        assertEquals("刘明华", SPUtils.get(app, "userName", ""));
        assertEquals("D0001", JPushInterface.getAlias());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The NIM account is awaited on its own, because the chat login can complete after the
        // screen has finished.
        TestApp.await(() -> "doc_d0001".equals(NimUIKit.getAccount()));
    }

    @Test
    public void anEmptyAccountOrPasswordOrARefusedLoginIsToldAndNothingIsStored() {
        logIn("", "Abc123456");
        assertEquals("帐户不能为空！", ShadowToast.getTextOfLatestToast());
        // Idling between attempts lets the posted task run that re-enables ButterKnife clicks;
        // without it the next tap would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        logIn("doctor01", "");
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        logIn("doctor01", "wrong");
        // The expected toast is the server's message followed by the status code 400.
        TestApp.await(() -> "账号或密码错误400".equals(ShadowToast.getTextOfLatestToast()));
        // The "" default means no token was stored by any of the three attempts.
        assertEquals("", SPUtils.get(app, "token", ""));
    }

    @Test
    public void theLoginNoticeCallsCustomerService() {
        // Granting the call permission up front means the span's click goes straight to starting
        // the dial intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        TextView notice = login.findViewById(R.id.tvLoginConsiderations);
        // The notice gets its phone number after setup, so the test waits until the text ends with
        // it.
        TestApp.await(() -> notice.getText().toString().endsWith("400-810-5566"));
        ClickableSpan[] phone = ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class);
        // Only the first clickable span in the notice is tapped.
        phone[0].onClick(notice);
        assertEquals("tel:400-810-5566", shadowOf(login).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // The waited value is what makes the second screen find a newer version at setup and show
        // the prompt.
        TestApp.await(() -> App.updateBean.getVersionCode() != null);
        // Built after the wait, so its prompt is the latest dialog rather than one from the first
        // screen.
        ActivityController<LoginActivity> resumed = Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(prompt).getTitle().toString());
        TestApp.tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // Tapping the positive button records isClickUpdate as true.
        assertEquals(true, UpdateSp.get(app, "isClickUpdate", false));
        Intent[] install = new Intent[1];
        // The one-element array carries the intent out of the lambda, and each round takes one
        // started intent, so non-VIEW starts are skipped until the installer intent appears.
        TestApp.await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file at the intent's path must match the server's APK0110 byte for byte, which
        // proves the whole download was written.
        assertArrayEquals(TestApp.server.store().files.get("APK0110").bytes, Files.readAllBytes(Paths.get(install[0].getData().getPath())));
        // A pause and resume must not raise a second prompt: the latest dialog is still the same
        // one.
        resumed.pause().resume();
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }
}
