/*
 * Robolectric tests that build MainActivity and use TestApp.await to wait for server-backed state
 * before asserting. openMain and openTab are public static helpers that return a loaded main
 * screen. Tab switches and the drawer animation are posted to the main looper, so the looper is
 * idled before state is checked. An After step runs TestApp.settle following every test.
 */
package com.talvalix.health.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.provider.CqUserDataProvider;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talvalix.health.doctor.ui.account.LoginActivity;
import com.talvalix.health.doctor.ui.consultation.ConsultationFragment;
import com.talvalix.health.doctor.ui.nim.DemoCache;
import com.talvalix.health.doctor.ui.patients.PatientFragment;
import com.talvalix.health.doctor.ui.welcome.WelcomeActivity;
import com.talvalix.health.doctor.utils.SPUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen against stubs/server: sign-in by token, tabs, guide, drawer, log-out, IM re-entry. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opens the main screen signed in as doctor01, with the extras a push hands it, and waits until
     * the token refresh and everything the patient tab asks for have been answered.
     */
    public static MainActivity openMain(Intent push) {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.signIn(app);
        // The team list is emptied first, so the wait below can only pass once the screen has
        // filled it again.
        CqUserDataProvider.setUserInfos(new ArrayList<>());
        Intent intent = new Intent(app, MainActivity.class);
        // Only the push's extras are carried into the launch intent, not its action or component.
        if (push != null) {
            intent.putExtras(push);
        }
        // setup runs create, start, postCreate, resume and visible, so the screen is fully up
        // before the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestApp.await(() -> {
            // The loop keeps the last PatientFragment found. Its view stays null until that
            // fragment is created, so the wait keeps polling until then.
            View tab = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                tab = fragment instanceof PatientFragment ? fragment.getView() : tab;
            }
            return tab != null && !((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(R.id.rvList)).getAdapter()).getData().isEmpty()
                    && ((TextView) tab.findViewById(R.id.tvDonotHandle)).length() > 0 && ((TextView) tab.findViewById(R.id.tvTotal)).length() > 0
                    && !CqUserDataProvider.getUserInfos().isEmpty();
        });
        return main;
    }

    /** The main screen on a bottom tab: 1 consultation, 2 education. */
    public static MainActivity openTab(int tab) {
        MainActivity main = openMain(null);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(tab);
        // Idling runs the posted tab switch, so the chosen fragment is shown before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @After
    public void settle() {
        TestApp.settle();
    }

    /**
     * Returns the first added fragment that is not hidden, in manager order. When none is shown it
     * returns null, and the instanceof checks then fail.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void aStoredTokenIsRefreshedAndThePatientTabShowsWithTheTeamsNames() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(null);
        String token = (String) SPUtils.get(app, "token", "");
        // After the refresh the server holds two tokens, and the one stored locally must be among
        // them.
        assertEquals(2, TestApp.server.store().tokens.size());
        assertTrue(TestApp.server.store().tokens.containsKey(token));
        assertTrue(shown(main) instanceof PatientFragment);
        assertEquals("赵晓燕", CqUserDataProvider.getUserInfos().get(1).getName());
    }

    @Test
    public void anExpiredTokenSendsTheDoctorToTheLoginScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // This test skips openMain: the stored token is set directly, and the activity is built
        // without extras.
        SPUtils.put(app, "token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rejection arrives later, so the test waits until the activity is finishing.
        TestApp.await(main::isFinishing);
        // getNextStartedActivity removes and returns the first intent started, so any earlier
        // start would fail this check.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMeetingPushOpensTheConsultationTabAndTheBottomTabsSwitch() {
        // The type extra is what selects the consultation tab, which is position 1 of the bottom
        // bar.
        MainActivity main = openMain(new Intent().putExtra("type", "doctor_meeting_start"));
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        assertTrue(shown(main) instanceof ConsultationFragment);
        assertEquals(1, bar.getCurrentSelectedPosition());
        bar.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        // EducationFragment is matched by its simple name, since that class is not imported here.
        assertEquals("EducationFragment", shown(main).getClass().getSimpleName());
        bar.selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof PatientFragment);
    }

    @Test
    public void afterAMeetingPushTheTabTheDoctorPicksStaysOnResume() {
        MainActivity main = openMain(new Intent().putExtra("type", "doctor_meeting_start"));
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(0);
        // The launch intent still carries the push extra, so pause and resume check that the
        // doctor's own pick of tab 0 is not replaced.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof PatientFragment);
    }

    @Test
    public void theGuideStepsThroughItsImagesAndIsDismissedForGood() {
        MainActivity main = openMain(null);
        ImageView guide = main.findViewById(R.id.ivGuide);
        assertEquals(View.VISIBLE, main.findViewById(R.id.reGuide).getVisibility());
        // getCreatedFromResId names the mipmap the drawable was loaded from, so each guide picture
        // is identified by its resource.
        assertEquals(R.mipmap.guide1, shadowOf(guide.getDrawable()).getCreatedFromResId());
        guide.performClick();
        assertEquals(R.mipmap.guide2, shadowOf(guide.getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.ivDelGuide).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.reGuide).getVisibility());
        // The default of true makes this check fail if the flag was never written, so it proves
        // that false was saved.
        assertFalse(main.getSharedPreferences("operationGuide", Context.MODE_PRIVATE).getBoolean("isIndexShowGuide", true));
    }

    @Test
    public void theMenuButtonOpensTheDrawerAndLoggingOutEndsTheSession() {
        MainActivity main = openMain(null);
        String token = (String) SPUtils.get(main, "token", "");
        main.findViewById(R.id.ivMenu).performClick();
        DrawerLayout drawer = main.findViewById(R.id.mDrawer);
        // The drawer opens by animated scrolling. Each pass moves the clock 20 ms and calls
        // computeScroll by hand, and the loop gives up after 50 passes, one second.
        for (int frame = 0; frame < 50 && !drawer.isDrawerOpen(Gravity.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        main.findViewById(R.id.re_quit).performClick();
        // Log-out asks for confirmation in a dialog, and its OK button goes ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestApp.await(main::isFinishing);
        // The old token must be gone from the server, and the local token is back to the empty
        // default.
        assertFalse(TestApp.server.store().tokens.containsKey(token));
        assertEquals("", SPUtils.get(main, "token", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anImNotificationOpensItsChatAndAQuitExtraLogsOutOfIm() {
        MainActivity main = openMain(null);
        // The splash has shown once in this process, so the tapped notification's splash routes it.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The IM account is set here so the quit extra can be shown to clear it later.
        DemoCache.setAccount("doc_d0001");
        IMMessage message = MessageBuilder.createEmptyMessage("mem_m0001", SessionTypeEnum.P2P, 0);
        Intent tap = new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<>(Collections.singletonList(message)));
        // The splash built with the tap intent starts another activity, and that started intent is
        // handed to main as a new intent.
        main.onNewIntent(shadowOf(Robolectric.buildActivity(WelcomeActivity.class, tap).setup().get()).getNextStartedActivity());
        // The expected session is the p2p type joined to the message's account.
        assertEquals("p2p:mem_m0001", NimUIKit.getSession());

        // A true APP_QUIT extra on a new intent logs out of IM, which leaves the cached account
        // null.
        main.onNewIntent(new Intent().putExtra("APP_QUIT", true));
        assertNull(DemoCache.getAccount());
    }
}
