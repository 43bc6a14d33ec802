/*
 * Robolectric tests for the picture-text, audio and video course screens. Before each test the
 * user is signed in. Each screen is opened with the extras a course row passes, and the test waits
 * until either the title loads or the expired notice shows. todaysRecord polls the server store
 * until the course's history record carries today's date, because recording happens asynchronously
 * after a pause or destroy. Media tests first register the file's length with ShadowMediaPlayer
 * and then drive playback by advancing the main looper clock.
 */
package com.talvalix.health.doctor.ui.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;

/** The three course screens, opened as a course row opens them (uniqueNo_back_refresh and position). */
@RunWith(RobolectricTestRunner.class)
public class EduDetailsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        TestApp.signIn(app);
    }

    private <T extends android.app.Activity> ActivityController<T> open(Class<T> screen, String uniqueNo) {
        // position is passed as the string "0", as a course row passes it.
        Intent intent = new Intent(app, screen).putExtra("uniqueNo_back_refresh", uniqueNo).putExtra("position", "0");
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        TextView title = controller.get().findViewById(R.id.tv_article_title);
        // Waiting for either the title or the expired notice lets the expired case finish instead
        // of timing out.
        TestApp.await(() -> title.getText().length() > 0 || controller.get().findViewById(R.id.re_edu_outof_time).getVisibility() == View.VISIBLE);
        return controller;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The doctor's history record of a course, once it is from today. */
    private static JsonObject todaysRecord(String majorNo) {
        // LocalDate.toString gives yyyy-MM-dd, so only a record written during this run matches,
        // not one left with an older date.
        TestApp.await(() -> LocalDate.now().toString().equals(TestApp.server.store().find("eduHistory", "majorNo", majorNo).get("browseDate").getAsString()));
        return TestApp.server.store().find("eduHistory", "majorNo", majorNo);
    }

    /** The length of a served file, which Robolectric's MediaPlayer needs to play it (the host's part). */
    private static void media(String fileId, int lengthMs) {
        // The data source must be the exact URL the screen plays: base URL, then /common/fs/file/,
        // then the file id. A preparation delay of 0 makes preparation finish at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.server.baseUrl() + "/common/fs/file/" + fileId), new ShadowMediaPlayer.MediaInfo(lengthMs, 0));
    }

    @Test
    public void anArticleShowsItsTextsAndDoctorSharesItsLinkAndIsRecordedAsRead() {
        ActivityController<EduPicTextDetailsActivity> controller = open(EduPicTextDetailsActivity.class, "E1001");
        EduPicTextDetailsActivity article = controller.get();
        assertEquals("高血压患者的日常饮食", text(article, R.id.tv_article_title));
        assertEquals("华康医院 心血管内科 主任医师", text(article, R.id.tv_doctor_chief));
        RecyclerView page = article.findViewById(R.id.rv_pic);
        // The text list sits below the pictures, so the page is scrolled to its end to get it
        // bound.
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        TestApp.await(() -> article.findViewById(R.id.rv_text) != null);
        assertEquals(2, ((RecyclerView) article.findViewById(R.id.rv_text)).getAdapter().getItemCount());

        article.findViewById(R.id.iv_right_common).performClick();
        // Sharing starts a chooser, whose EXTRA_INTENT holds the send intent carrying the link.
        Intent shared = shadowOf(article).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = shared.getStringExtra(Intent.EXTRA_TEXT);
        // shareTime changes on every run, so only the parts around it are checked. The link itself
        // is the failure message.
        assertTrue(link, link.contains("/share/edu?uniqueNo=E1001&shareUserNo=D0001&shareTime=") && link.endsWith("&shareClientTypeCode=1"));

        // Closing the screen is what writes the read record for E1001.
        controller.pause().stop().destroy();
        todaysRecord("E1001");
    }

    @Test
    public void anExpiredArticleShowsTheExpiredNotice() {
        EduPicTextDetailsActivity article = open(EduPicTextDetailsActivity.class, "E1006").get();
        assertEquals(View.VISIBLE, article.findViewById(R.id.re_edu_outof_time).getVisibility());
        // An expired article shows the notice and leaves its title empty.
        assertEquals("", text(article, R.id.tv_article_title));
    }

    @Test
    public void anAudioLessonSeekedToOneMinuteAndPausedIsRecordedThereAndPlaysOnFromThere() {
        // 205000 ms is 3 min 25 s, which gives the 03:25 total.
        media("A1002", 205000);
        ActivityController<EduAudioDetailsActivity> controller = open(EduAudioDetailsActivity.class, "E1002");
        EduAudioDetailsActivity lesson = controller.get();
        assertEquals("00:00/03:25", text(lesson, R.id.tv_duration));
        View start = lesson.findViewById(R.id.iv_start);
        TestApp.tap(start);
        // While playing, tv_duration holds only the total, and the current time moves to
        // tv_current.
        assertEquals("/03:25", text(lesson, R.id.tv_duration));

        // The user moves the bar on by a minute (a key press, as a drag, reports fromUser).
        SeekBar bar = lesson.findViewById(R.id.seekbar);
        // With the key increment set to 60000, one right-arrow press moves the bar by exactly one
        // minute of progress.
        bar.setKeyProgressIncrement(60000);
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        TestApp.tap(start);
        // After the second tap the clock reads exactly 01:00, so playback did not run on past the
        // sought point.
        assertEquals("01:00", text(lesson, R.id.tv_current));
        controller.pause();
        // Pausing the screen stores the position reached in milliseconds: 60000 for one minute.
        assertEquals("60000", todaysRecord("E1002").get("browseDuration").getAsString());

        controller.resume();
        TestApp.tap(start);
        // Another 5.5 s of looper time from 01:00 must show 01:05, which shows play resumed from
        // the stored point and not from zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("01:05", text(lesson, R.id.tv_current));
    }

    @Test
    public void aVideoLessonPlaysOverHttpFromWhereTheDoctorStoppedAndRecordsWhereItGot() {
        // 750000 ms is 12 min 30 s.
        media("V3001", 750000);
        ActivityController<EduVideoDetailsActivity> controller = open(EduVideoDetailsActivity.class, "E1003");
        EduVideoDetailsActivity lesson = controller.get();
        NiceVideoPlayer player = lesson.findViewById(R.id.nice_video_player);
        // The player's URL is set only after the course details have loaded.
        TestApp.await(() -> !player.getUrl().isEmpty());
        assertEquals(TestApp.server.baseUrl() + "/common/fs/file/V3001", player.getUrl());

        TestApp.tap(player.findViewById(R.id.center_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.pause();
        // Ten seconds of play alone would store 10000. 75000 is the 65000 ms already stored for
        // E1003 (01:05 in the history) plus 10000.
        assertEquals("75000", todaysRecord("E1003").get("browseDuration").getAsString());
    }

    @Test
    public void aVideoWithoutAPlayAddressSaysItIsLost() {
        open(EduVideoDetailsActivity.class, "E1005");
        // E1005 is served without a play address, so the screen reports the video as lost by
        // toast.
        TestApp.await(() -> "啊，视频丢了...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
