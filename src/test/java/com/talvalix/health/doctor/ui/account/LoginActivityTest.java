package com.talvalix.health.doctor.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.azhon.appupdate.manager.DownloadManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.talvalix.health.doctor.MainActivity;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.application.App;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A04, A05 and A08 on the login screen, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void logIn(String account, String password) {
        ((MEditText) login.findViewById(R.id.meAccount)).setText(account);
        ((MEditText) login.findViewById(R.id.mePassword)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
    }

    @Test
    public void loggingInStoresTheDoctorAndOpensTheMainScreen() {
        logIn("doctor01", "Abc123456");
        TestApp.await(login::isFinishing);
        assertTrue(TestApp.server.store().tokens.containsKey((String) SPUtils.get(app, "token", "")));
        assertEquals("刘明华", SPUtils.get(app, "userName", ""));
        assertEquals("D0001", JPushInterface.getAlias());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        TestApp.await(() -> "doc_d0001".equals(NimUIKit.getAccount()));
    }

    @Test
    public void anEmptyAccountOrPasswordOrARefusedLoginIsToldAndNothingIsStored() {
        logIn("", "Abc123456");
        assertEquals("帐户不能为空！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        logIn("doctor01", "");
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        logIn("doctor01", "wrong");
        TestApp.await(() -> "账号或密码错误400".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.get(app, "token", ""));
    }

    @Test
    public void theLoginNoticeCallsCustomerService() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        TextView notice = login.findViewById(R.id.tvLoginConsiderations);
        TestApp.await(() -> notice.getText().toString().endsWith("400-810-5566"));
        ClickableSpan[] phone = ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class);
        phone[0].onClick(notice);
        assertEquals("tel:400-810-5566", shadowOf(login).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedForDownload() {
        TestApp.await(() -> App.updateBean.getVersionCode() != null);
        Robolectric.buildActivity(LoginActivity.class).setup();
        DownloadManager manager = DownloadManager.getInstance(app);
        assertTrue(manager.isDownloadRequested());
        assertEquals(TestApp.server.baseUrl() + "/download/doctor-1.1.0.apk", manager.getApkUrl());
        assertEquals("1.1.0", manager.getApkVersionName());
    }
}
