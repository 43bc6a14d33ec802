/*
 * Calls AccountModel directly with anonymous listeners that write into a shared result array. Slot
 * 0 holds the status, slot 1 the person name or the error message, and slot 2 the token. Each test
 * waits until slot 0 is set. The first test chains two calls: it logs in, stores the token under
 * "token" with SPUtils, clears slot 0 and then asks for the user info.
 */
package com.talvalix.health.doctor.ui.account.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.account.Listener.LoginListener;
import com.talvalix.health.doctor.ui.account.Listener.getUserInfoListener;
import com.talvalix.health.doctor.ui.account.bean.LoginBean;
import com.talvalix.health.doctor.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account model against stubs/server: sign-in and the token every other call needs. */
@RunWith(RobolectricTestRunner.class)
public class AccountModelTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so every test starts with all three slots null.
     */
    private final String[] result = new String[3];

    private LoginListener loginListener() {
        return new LoginListener() {
            @Override
            public void LogingSuccess(String status, LoginBean bean, String token) {
                result[0] = status;
                // A success call is expected to bring a non-null bean; a null one would throw
                // inside the callback.
                result[1] = bean.getPersonName();
                result[2] = token;
            }

            @Override
            public void LoginFiled(String status, String message) {
                result[0] = status;
                result[1] = message;
            }
        };
    }

    @Test
    public void loginWithTheRightPasswordGivesTheDoctorAndATokenThatOpensTheOtherCalls() {
        new AccountModel().login(context, "doctor01", "Abc123456", "model", "1.0", "brand", "15", loginListener());
        TestApp.await(() -> result[0] != null);
        assertEquals("200", result[0]);
        assertEquals("刘明华", result[1]);
        assertFalse(result[2].isEmpty());

        // getUserInfo takes its token from the stored preferences, and the no-token test shows
        // that without it the server answers 401.
        SPUtils.put(context, "token", result[2]);
        // Cleared so that the next await waits for the user-info answer instead of passing at once
        // on the login status.
        result[0] = null;
        new AccountModel().getUserInfo(context, userInfoListener());
        TestApp.await(() -> result[0] != null);
        assertEquals("200", result[0]);
        assertEquals("刘明华", result[1]);
    }

    @Test
    public void loginWithAWrongPasswordReachesLoginFiled() {
        new AccountModel().login(context, "doctor01", "wrong", "model", "1.0", "brand", "15", loginListener());
        TestApp.await(() -> result[0] != null);
        assertEquals("400", result[0]);
        // The login failure path delivers the server's status and message to LoginFiled.
        assertEquals("账号或密码错误", result[1]);
    }

    @Test
    public void aCallWithoutATokenIsRefused() {
        new AccountModel().getUserInfo(context, userInfoListener());
        TestApp.await(() -> result[0] != null);
        // Only the status is checked; either listener method would have set slot 0.
        assertEquals("401", result[0]);
    }

    private getUserInfoListener userInfoListener() {
        return new getUserInfoListener() {
            @Override
            public void getUserInfoSuccess(String status, LoginBean bean) {
                result[0] = status;
                result[1] = bean.getPersonName();
            }

            @Override
            public void getUserInfoFiled(String status, String message) {
                result[0] = status;
                result[1] = message;
            }
        };
    }
}
