/*
 * Resets a password without being signed in. requestCode enters PHONE and taps get-code, then
 * waits for the success toast. By then the stub server's smsCodes map holds the code it issued for
 * that phone. reset enters a code and the same new password twice, then taps next. The outcome is
 * read from the server account whose mobileNum is PHONE.
 */
package com.talvalix.health.doctor.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.views.MEditText;

import apiserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A06: reset a forgotten password with the SMS code the server issued for the phone. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /**
     * Must equal the mobileNum of a server account; that account's password starts as Abc123456,
     * as the wrong-code test asserts.
     */
    private static final String PHONE = "13800138001";
    private ForgetPasswordActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    private void field(int id, String text) {
        ((MEditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void requestCode() {
        field(R.id.me_phoneNum, PHONE);
        click(R.id.btn_getConfirmCode);
        // Waiting for the toast ensures the server has issued the code before reset reads
        // smsCodes.
        TestApp.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void reset(String code) {
        field(R.id.me_code, code);
        field(R.id.me_pwd, "Reset2020");
        field(R.id.me_confrim_pwd, "Reset2020");
        click(R.id.tv_next);
    }

    private String storedPassword() {
        return Store.str(TestApp.server.store().find("accounts", "mobileNum", PHONE), "_password");
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        requestCode();
        // The issued code itself is entered, taken straight from the server's map.
        reset(TestApp.server.store().smsCodes.get(PHONE));
        TestApp.await(activity::isFinishing);
        assertEquals("Reset2020", storedPassword());
    }

    @Test
    public void aWrongCodeIsRefused() {
        requestCode();
        // Picks a code that cannot equal the issued one: 111111 when the server issued 000000,
        // otherwise 000000.
        reset("000000".equals(TestApp.server.store().smsCodes.get(PHONE)) ? "111111" : "000000");
        TestApp.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("Abc123456", storedPassword());
    }

    @Test
    public void aMalformedPhoneGetsNoCode() {
        // Differs from PHONE only in its second digit; the check runs on the device, so the toast
        // is there without waiting and no code is requested.
        field(R.id.me_phoneNum, "12800138001");
        click(R.id.btn_getConfirmCode);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
