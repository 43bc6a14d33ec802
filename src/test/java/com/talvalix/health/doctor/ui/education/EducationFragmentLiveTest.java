/*
 * Robolectric tests for the live page of the education tab and for the video-link room list it
 * opens. Each test opens tab 2 and waits for the first ten lessons in rvLive. lessons() re-reads
 * the adapter on every call, so checks always see its current data. Some tests edit the test
 * server's store (TestApp.server.store()) after the list has loaded. That way a later request
 * meets changed data while the rows on screen still show the old data.
 */
package com.talvalix.health.doctor.ui.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talvalix.health.doctor.MainActivityTest;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.education.activity.LiveConsultationActivity;
import com.talvalix.health.doctor.ui.education.adapter.EduLiveAdapter;
import com.talvalix.health.doctor.ui.education.fragment.EducationFragment_live;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The live tab (page 1 of the education tab) and its video-link rooms. */
@RunWith(RobolectricTestRunner.class)
public class EducationFragmentLiveTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity host;
    private RecyclerView rvLive;

    @After
    public void settle() {
        TestApp.settle();
    }

    @Before
    public void openTheLiveTab() {
        host = MainActivityTest.openTab(2);
        rvLive = host.findViewById(R.id.rvLive);
        // Ten lessons is the size of the first page. The paging test expects the eleventh lesson
        // only after a scroll.
        TestApp.await(() -> lessons().getData().size() == 10);
    }

    private EduLiveAdapter lessons() {
        return (EduLiveAdapter) rvLive.getAdapter();
    }

    @Test
    public void tappingALessonShowsItsStreamAndReportsTheEntry() {
        TextView title = rvLive.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLiveTitle);
        assertEquals("高血压的规范化管理", title.getText().toString());

        rvLive.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a lesson shows its stream address as a toast. The entry report reaches the
        // server afterwards, so the test polls for it.
        TestApp.await(() -> "rtmp://live.talvalix.example/edu/L2001".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.await(() -> TestApp.server.store().find("behaviorEvents", "eventType", "uploadEnterLiveEvent") != null);
        // The stored entry event must carry the user number D0001.
        assertEquals("D0001", TestApp.server.store().find("behaviorEvents", "eventType", "uploadEnterLiveEvent").get("userNo").getAsString());
    }

    @Test
    public void theNextPageStartsAfterTheLastLessonShown() {
        rvLive.scrollToPosition(lessons().getItemCount() - 1);
        // Scrolling to the last row loads the next page, which adds exactly one lesson here.
        TestApp.await(() -> lessons().getData().size() == 11);
        // The new lesson is L2011, which follows the tenth, so the page neither repeats nor skips
        // lessons.
        assertEquals("L2011", lessons().getData().get(10).getUniqueNo());
    }

    @Test
    public void aLessonGoneFromTheServerToastsItsMessage() {
        // Removing the first lesson from the store leaves its row on screen. The tap then asks the
        // server and gets back its error message.
        TestApp.server.store().array("eduLives").remove(0);
        rvLive.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.await(() -> "直播不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theVideoLinkListShowsTheDoctorsRooms() {
        // The video-link entry opens LiveConsultationActivity. The test then builds that activity
        // from the recorded intent.
        host.findViewById(R.id.reLiveConsultation).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveConsultationActivity.class.getName(), started.getComponent().getClassName());

        LiveConsultationActivity rooms = Robolectric.buildActivity(LiveConsultationActivity.class, started).setup().get();
        RecyclerView rv = rooms.findViewById(R.id.rvLive);
        // Two rooms are served. The test also waits for the holder at position 1 so both titles
        // can be read.
        TestApp.await(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("心内科远程联合门诊", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLiveTitle)).getText().toString());
        assertEquals("慢病管理团队周会", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvLiveTitle)).getText().toString());
    }

    @Test
    public void aRoomWithoutATitleShowsNoneOnARecycledRow() {
        // The store starts with two rooms, so 10 copies plus one untitled room makes 2 + 10 + 1 =
        // 13.
        JsonArray rooms = TestApp.server.store().array("videoRooms");
        for (int i = 0; i < 10; i++) {
            rooms.add(rooms.get(0).deepCopy());
        }
        JsonObject untitled = rooms.get(0).getAsJsonObject().deepCopy();
        untitled.addProperty("videoRoomTitle", "");
        rooms.add(untitled);
        RecyclerView rv = Robolectric.buildActivity(LiveConsultationActivity.class).setup().get().findViewById(R.id.rvLive);
        TestApp.await(() -> rv.getAdapter().getItemCount() == 13);
        // Scrolling 100 px per poll until position 12 is bound means its holder is recycled from a
        // row that showed a title.
        TestApp.await(() -> {
            rv.scrollBy(0, 100);
            return rv.findViewHolderForAdapterPosition(12) != null;
        });
        // The empty title must replace the old text on the recycled row instead of leaving it in
        // place.
        assertEquals("", ((TextView) rv.findViewHolderForAdapterPosition(12).itemView.findViewById(R.id.tvLiveTitle)).getText().toString());
    }
}
