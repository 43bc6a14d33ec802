/*
 * Signs in, opens RemindActivity and waits for its four settings. It switches the first setting
 * off and the third on, waiting for each success toast before going on. Then it reads the
 * account's settings from the server store to check that each switch was kept at the same
 * position.
 */
package com.talvalix.health.doctor.ui.side;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;

import apiserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** S05: list the notification settings and switch them; the server keeps each switch. */
@RunWith(RobolectricTestRunner.class)
public class RemindActivityTest {

    @Test
    public void switchesANoticeOffAndAnotherOn() {
        TestApp.signIn(RuntimeEnvironment.getApplication());
        RemindActivity activity = Robolectric.buildActivity(RemindActivity.class).setup().get();
        RecyclerView rvRemind = activity.findViewById(R.id.rvRemind);
        // Four items in the adapter is not enough, since row 2 is tapped and must be laid out as a
        // child, hence more than two children.
        TestApp.await(() -> rvRemind.getAdapter().getItemCount() == 4 && rvRemind.getChildCount() > 2);

        rvRemind.getChildAt(0).findViewById(R.id.switch_notice).performClick();
        // The two toasts differ in text, so the second wait cannot pass on the first toast.
        TestApp.await(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        rvRemind.getChildAt(2).findViewById(R.id.switch_notice).performClick();
        TestApp.await(() -> "开启成功".equals(ShadowToast.getTextOfLatestToast()));

        // The store's array is read by index, on the assumption that its order matches the list's
        // rows.
        JsonArray notices = TestApp.server.store().find("accounts", "userAccount", "doctor01").getAsJsonArray("_noticeSettings");
        assertEquals("0", Store.str(notices.get(0).getAsJsonObject(), "noticeStatus"));
        assertEquals("1", Store.str(notices.get(2).getAsJsonObject(), "noticeStatus"));
    }
}
