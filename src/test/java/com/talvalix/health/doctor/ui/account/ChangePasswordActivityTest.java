/*
 * Signs doctor01 in, then drives ChangePasswordActivity by filling its three password fields and
 * tapping confirm. Each result is judged three ways: the latest toast, whether the activity
 * finishes, and the _password the stub server holds for doctor01. The server's data is reset for
 * each test by TestApp, so every test starts from the same old password.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** S03: change the password from the drawer or the settings; the new one is what the server now holds. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private ChangePasswordActivity activity;

    @Before
    public void open() {
        // signIn must come before the activity is built, so that the request it sends carries a
        // token the server accepts.
        TestApp.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    }

    private void submit(String oldPwd, String newPwd, String confirm) {
        ((MEditText) activity.findViewById(R.id.me_old_pwd)).setText(oldPwd);
        ((MEditText) activity.findViewById(R.id.me_new_pwd)).setText(newPwd);
        ((MEditText) activity.findViewById(R.id.me_new_pwd_confirm)).setText(confirm);
        activity.findViewById(R.id.tv_confirm).performClick();
    }

    private String storedPassword() {
        // The password is read from the server's own record, not from the app, so only a change
        // the server accepted shows here.
        return Store.str(TestApp.server.store().find("accounts", "userAccount", "doctor01"), "_password");
    }

    @Test
    public void changesThePassword() {
        submit("Abc123456", "New654321", "New654321");
        // Finishing is the success signal, and await runs the looper until the server's answer has
        // been handled.
        TestApp.await(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("New654321", storedPassword());
    }

    @Test
    public void aConfirmationThatDiffersIsNotSent() {
        // A mismatch is caught on the device: the toast is already there without waiting, and the
        // server's record keeps the old password.
        submit("Abc123456", "New654321", "New654322");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("Abc123456", storedPassword());
    }

    @Test
    public void aWrongOldPasswordIsRefusedWithTheServersMessage() {
        submit("wrong", "New654321", "New654321");
        // This refusal comes from the server, so the test waits for that exact toast, and the
        // screen stays open.
        TestApp.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("Abc123456", storedPassword());
    }
}
