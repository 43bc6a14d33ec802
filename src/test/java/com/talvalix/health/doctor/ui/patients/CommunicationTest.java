/*
 * Drives the member-message screens under Robolectric against the test server. The list is hosted
 * either as a fragment in a bare FragmentActivity or as its own activity, and the reply screen's
 * voice button is pressed with synthetic touch events. Every test signs in, directly or through
 * open or replyIntent. Each test then waits with TestApp.await until the answer it needs is bound,
 * reads rows through row and text, and checks the server's store afterwards. Recording is
 * simulated by record: it writes one byte into the recorder's target file, found by reflection,
 * and advances the main looper's clock so the screen measures a clip length.
 */
package com.talvalix.health.doctor.ui.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.CommunicationActivity;
import com.talvalix.health.doctor.ui.patients.activity.DoctorReplyActivity;
import com.talvalix.health.doctor.ui.patients.audio.CommonSoundItemView;
import com.talvalix.health.doctor.ui.patients.fragment.CommunicationFragment;
import com.talvalix.health.doctor.utils.MediaUtils;

import apiserver.Store;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * K01-K03: a member's messages (the patient details' tab 1 and CustomerInfoActivity's entry) with the doctors'
 * replies, and a reply with text and voice clips, which the list shows next.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunicationTest {

    /**
     * The Robolectric application, used to sign in, build intents and grant permissions through
     * its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theTabListsTheMessagesNewestFirstWithTheirReplies() {
        TestApp.signIn(app);
        // The memberNo extra rides on the host's intent, since the fragment is created here with
        // no arguments of its own.
        Intent hostIntent = new Intent(app, FragmentActivity.class).putExtra("memberNo", "M0001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, hostIntent).setup().get();
        CommunicationFragment tab = new CommunicationFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rvList = tab.getView().findViewById(R.id.rvList);
        // The seeded member has three messages, and waiting for all three keeps rows from being
        // read before the server answer is bound.
        TestApp.await(() -> rvList.getAdapter().getItemCount() == 3);

        // Row 0 is the newest message, still unreplied: its picture mark and voice clip show, the
        // doctor-reply block is gone and the reply button is enabled.
        View unreplied = row(rvList, 0);
        assertEquals("2020-05-20 09:12:00", text(unreplied, R.id.tvTime));
        assertEquals(View.VISIBLE, unreplied.findViewById(R.id.ivHasImg).getVisibility());
        assertEquals(View.VISIBLE, unreplied.findViewById(R.id.soundview1).getVisibility());
        assertEquals(View.GONE, unreplied.findViewById(R.id.llDoctorReply).getVisibility());
        assertTrue(unreplied.findViewById(R.id.tvReplay).isEnabled());
        assertEquals("刘明华(主任医师)：血压控制得不错，继续保持，注意低盐饮食。", text(row(rvList, 1), R.id.tvDoctorAdvice));
        // Row 2 was answered with one voice clip, so the first doctor clip slot shows its length
        // and the second slot stays INVISIBLE, keeping its space.
        View voiceReply = row(rvList, 2);
        assertEquals("已回复", text(voiceReply, R.id.tvReplay));
        assertEquals("刘明华(主任医师) 回复", text(voiceReply, R.id.tvDoctorAdvice));
        // Length reads as minutes before ’ and seconds before ”, so a two-second clip shows " 0’
        // 2”".
        assertEquals(" 0’ 2”", text(voiceReply, R.id.soundview1doc));
        assertEquals(View.INVISIBLE, voiceReply.findViewById(R.id.soundview2doc).getVisibility());
    }

    @Test
    public void aMessageUnfoldsAndItsPicturesOpenInFileSortOrder() {
        RecyclerView rvList = list(open());
        View message = row(rvList, 0);
        // Clicking the fold bar opens the message, switching its label and showing llContent.
        message.findViewById(R.id.llFoldOpen).performClick();
        assertEquals("收起", text(message, R.id.tvFoldOpen));
        assertEquals(View.VISIBLE, message.findViewById(R.id.llContent).getVisibility());

        RecyclerView pictures = message.findViewById(R.id.rvImgList);
        // The picture list inside the row is bound asynchronously, so wait until both thumbnails
        // are laid out.
        TestApp.await(() -> pictures.getChildCount() == 2);
        // Tapping the second thumbnail must show F0002 through the server's file path, which pins
        // the pictures to file sort order.
        pictures.getChildAt(1).performClick();
        assertEquals(TestApp.server.baseUrl() + "/common/fs/file/F0002", TestApp.shownPhoto());
    }

    @Test
    public void aReplyWithTextAndAVoiceClipIsWhatTheListShowsNext() throws Exception {
        CommunicationActivity list = open();
        // The reply button of row 0 starts the reply screen, and the captured intent carries that
        // message's unique number.
        row(list(list), 0).findViewById(R.id.llReplay).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("CM0003", intent.getStringExtra("unique"));
        // reply grants the microphone before building the screen from the captured intent.
        DoctorReplyActivity reply = reply(intent);
        // Held 5 s, the looper advances 5100 ms, and the clip list's first length reads " 0’ 5”";
        // text falls through to tvSoundDuration because ll_audio_add is a layout.
        record(reply, 5);
        assertEquals(" 0’ 5”", text(reply, R.id.ll_audio_add));
        ((EditText) reply.findViewById(R.id.editContent)).setText("空腹血糖偏高，二甲双胍加至每日两次");
        // Sending uploads the clip and posts the reply; await then polls until the screen finishes
        // itself.
        reply.findViewById(R.id.tv_right_common).performClick();
        TestApp.await(reply::isFinishing);

        JsonObject message = TestApp.server.store().find("communications", "uniqueNo", "CM0003");
        // The stored message names the uploaded voice file, and its single byte is the one record
        // wrote, so the recorded file itself was sent.
        String fileNo = Store.str(message.getAsJsonArray("replyVoiceAttachmentList").get(0).getAsJsonObject(), "fileNo");
        assertEquals(1, TestApp.server.store().files.get(fileNo).bytes.length);
        // The list activity stays alive behind the reply screen; wait until its first row has been
        // reloaded with the replied label.
        RecyclerView rvList = list(list);
        TestApp.await(() -> "已回复".equals(text(row(rvList, 0), R.id.tvReplay)));
        // The advice line joins the doctor's name and title with the reply text after a full-width
        // colon.
        assertEquals("刘明华(主任医师)：空腹血糖偏高，二甲双胍加至每日两次", text(row(rvList, 0), R.id.tvDoctorAdvice));
        assertEquals(" 0’ 5”", text(row(rvList, 0), R.id.soundview1doc));
    }

    @Test
    public void aReplyNeedsTextOrAClip() {
        DoctorReplyActivity reply = reply(replyIntent());
        // Sending with neither text nor a clip only toasts, and the stored message keeps isReplied
        // at "0", so nothing was saved.
        reply.findViewById(R.id.tv_right_common).performClick();
        assertEquals("请输入回复内容！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Store.str(TestApp.server.store().find("communications", "uniqueNo", "CM0003"), "isReplied"));
    }

    @Test
    public void theVoiceButtonsPermissionsOnceAllowedLeaveTheReplyOpen() {
        // Built without reply, so RECORD_AUDIO is not pre-granted and the first press on the voice
        // button asks for permissions.
        DoctorReplyActivity reply = Robolectric.buildActivity(DoctorReplyActivity.class, replyIntent()).setup().get();
        press(reply, MotionEvent.ACTION_DOWN);
        // The last permission request the screen made, with its request code and permission names.
        ShadowActivity.PermissionsRequest asked = shadowOf(reply).getLastRequestedPermission();
        int[] answers = new int[asked.requestedPermissions.length];
        for (int i = 0; i < answers.length; i++) {
            // The user allows each; Android never grants a permission kept for system apps to an app.
            answers[i] = Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS.equals(asked.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        // Feeds the answers back as the system would, and idle then runs anything the callback
        // posted.
        reply.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        shadowOf(Looper.getMainLooper()).idle();
        // With the needed permissions allowed, the screen must not close itself.
        assertFalse(reply.isFinishing());
    }

    @Test
    public void aClipUnderASecondIsDropped() throws Exception {
        DoctorReplyActivity reply = reply(replyIntent());
        // Zero seconds advances the looper only 100 ms, under one second, so the clip is refused
        // with a toast and no clip view is added.
        record(reply, 0);
        assertEquals("时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) reply.findViewById(R.id.ll_audio_add)).getChildCount());
    }

    @Test
    public void aTryAfterAFailedUploadSendsEachClipOnce() throws Exception {
        DoctorReplyActivity reply = reply(replyIntent());
        record(reply, 3);
        File clip = clip(reply);
        // Deleting the recorder's file makes the upload fail, and the wait ends when the loading
        // overlay is hidden again after the failure.
        Files.delete(clip.toPath());
        reply.findViewById(R.id.tv_right_common).performClick();
        TestApp.await(() -> reply.findViewById(R.id.re_loading).getVisibility() == View.GONE);

        // Restoring the byte lets the second send succeed, and the stored list must then hold one
        // attachment, not one per attempt.
        Files.write(clip.toPath(), new byte[]{1});
        reply.findViewById(R.id.tv_right_common).performClick();
        TestApp.await(reply::isFinishing);
        JsonObject message = TestApp.server.store().find("communications", "uniqueNo", "CM0003");
        assertEquals(1, message.getAsJsonArray("replyVoiceAttachmentList").size());
    }

    @Test
    public void aClipTheServerRefusesFreesTheScreenWithItsMessage() throws Exception {
        DoctorReplyActivity reply = reply(replyIntent());
        record(reply, 3);
        // An empty file is rejected by the server with a message, which the screen must toast
        // while hiding its loading overlay.
        Files.write(clip(reply).toPath(), new byte[0]);
        reply.findViewById(R.id.tv_right_common).performClick();
        TestApp.await(() -> "请选择上传的文件".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, reply.findViewById(R.id.re_loading).getVisibility());
    }

    @Test
    public void threeClipsAtMostUntilOneIsDeleted() throws Exception {
        DoctorReplyActivity reply = reply(replyIntent());
        LinearLayout clips = reply.findViewById(R.id.ll_audio_add);
        // Clips of 2, 3 and 4 seconds fill the three allowed slots.
        for (int seconds = 2; seconds <= 4; seconds++) {
            record(reply, seconds);
        }
        // A fourth press is refused with the limit toast, and the matching UP must not add a clip.
        press(reply, MotionEvent.ACTION_DOWN);
        assertEquals("每天最多可上传3条语音", ShadowToast.getTextOfLatestToast());
        press(reply, MotionEvent.ACTION_UP);
        assertEquals(3, clips.getChildCount());

        // Deleting hides the first clip view (GONE) rather than removing it, so it stays child 0
        // and the next clip lands at index 3.
        clips.getChildAt(0).findViewById(R.id.ivSoundDel).performClick();
        assertEquals(View.GONE, clips.getChildAt(0).getVisibility());
        record(reply, 6);
        assertEquals(" 0’ 6”", text(clips.getChildAt(3), R.id.tvSoundDuration));
    }

    @Test
    public void oneClipPlaysAtATime() {
        // Registers the clip URL with the media player shadow as 2000 ms long with no preparation
        // delay, so a player given this source can prepare and start.
        String clip = TestApp.server.baseUrl() + "/common/fs/file/A0001";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(2000, 0));
        RecyclerView rvList = list(open());
        CommonSoundItemView patients = row(rvList, 0).findViewById(R.id.soundview1);
        CommonSoundItemView doctors = row(rvList, 2).findViewById(R.id.soundview1doc);
        patients.performClick();
        assertEquals(R.mipmap.pause, icon(patients));
        // Starting the doctor's clip stops the patient's, whose icon returns to play while the
        // doctor's shows pause.
        doctors.performClick();
        assertEquals(R.mipmap.play, icon(patients));
        assertEquals(R.mipmap.pause, icon(doctors));
        // A second click on the playing clip stops it.
        doctors.performClick();
        assertEquals(R.mipmap.play, icon(doctors));
    }

    /** CustomerInfoActivity's entry for M0001 once its messages are in. */
    private CommunicationActivity open() {
        TestApp.signIn(app);
        Intent intent = new Intent(app, CommunicationActivity.class).putExtra("memberNo", "M0001");
        CommunicationActivity activity = Robolectric.buildActivity(CommunicationActivity.class, intent).setup().get();
        // Waiting for all three messages lets callers index rows 0 to 2.
        TestApp.await(() -> list(activity).getAdapter().getItemCount() == 3);
        return activity;
    }

    private Intent replyIntent() {
        TestApp.signIn(app);
        // Targets message CM0003, the message in row 0 of the seeded list.
        return new Intent(app, DoctorReplyActivity.class).putExtra("unique", "CM0003");
    }

    /** The reply screen, with the microphone allowed. */
    private DoctorReplyActivity reply(Intent intent) {
        // Granted before setup, so pressing the voice button records without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DoctorReplyActivity reply = Robolectric.buildActivity(DoctorReplyActivity.class, intent).setup().get();
        // Robolectric keeps the window hidden, and a chronometer only counts while its window shows.
        reply.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        return reply;
    }

    /** Holds the voice button for the given seconds (and a moment); the recorder's file (the device's part) gets one byte. */
    private static void record(DoctorReplyActivity reply, int seconds) throws Exception {
        press(reply, MotionEvent.ACTION_DOWN);
        // Written between DOWN and UP, after the press has started the recorder, so the file the
        // upload later reads holds one byte.
        Files.write(clip(reply).toPath(), new byte[]{1});
        // idleFor advances the main looper's clock, and the extra 100 ms keeps the measured length
        // past the whole second, e.g. 3 s becomes 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
        press(reply, MotionEvent.ACTION_UP);
    }

    /** The file the reply screen's recorder writes the clip being recorded to. */
    private static File clip(DoctorReplyActivity reply) throws Exception {
        // The recorder is a private field of the screen, reached by reflection, and
        // getTargetFilePath gives the path it writes to.
        Field recorder = DoctorReplyActivity.class.getDeclaredField("mediaUtils");
        recorder.setAccessible(true);
        return new File(((MediaUtils) recorder.get(reply)).getTargetFilePath());
    }

    private static void press(DoctorReplyActivity reply, int action) {
        // Down time and event time are the same instant, and each action gets a freshly obtained
        // event at (10, 10) on the voice button.
        long now = SystemClock.uptimeMillis();
        reply.findViewById(R.id.tvVoice).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvList);
    }

    /** The row at position, scrolled into the list's view. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near its viewport, so scroll first and wait until a holder
        // exists for the position.
        list.scrollToPosition(position);
        TestApp.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A TextView's text, or the first clip length under a clip list or clip view. */
    private static String text(View view, int id) {
        View found = view.findViewById(id);
        // Clip views and the clip list are not TextViews, so their first tvSoundDuration is read
        // instead, e.g. ll_audio_add gives the first clip's length.
        if (!(found instanceof TextView)) {
            found = found.findViewById(R.id.tvSoundDuration);
        }
        return ((TextView) found).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // The decor view lets the lookup search the whole window.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static int icon(CommonSoundItemView clip) {
        // The drawable shadow records the resource id the drawable was created from, which tells
        // the play icon from the pause icon.
        return shadowOf(((ImageView) clip.findViewById(R.id.ivSoundPlay)).getDrawable()).getCreatedFromResId();
    }
}
