/*
 * Robolectric tests for the education tab's header and pager. openTab either taps tab 2 of the
 * main screen or, when given a push's extras, opens the main screen with them so the push chooses
 * the tab. One test opens the learning history from the header, reads its day-grouped rows and
 * reopens a video course. The other shows that a live-lesson push selects the pager's live page.
 */
package com.talvalix.health.doctor.ui.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvalix.health.doctor.MainActivityTest;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.education.activity.EduHistoryActivity;
import com.talvalix.health.doctor.ui.education.activity.EduVideoDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The education tab and the learning history its header opens. */
@RunWith(RobolectricTestRunner.class)
public class EducationFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        TestApp.settle();
    }

    /** The education tab, chosen on the bottom bar or by a push's type. */
    private FragmentActivity openTab(Bundle push) {
        // A null bundle means a plain tab tap. Any other bundle is delivered as the main screen's
        // intent extras.
        return push == null ? MainActivityTest.openTab(2) : MainActivityTest.openMain(new Intent().putExtras(push));
    }

    @Test
    public void theHistoryListsTheDaysCoursesAndReopensOne() {
        FragmentActivity host = openTab(null);
        // The header's right icon opens the learning history.
        host.findViewById(R.id.iv_right_common).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EduHistoryActivity.class.getName(), started.getComponent().getClassName());

        EduHistoryActivity history = Robolectric.buildActivity(EduHistoryActivity.class, started).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_list);
        // At least two day groups must be served, and the second must be bound so the first is
        // fully laid out.
        TestApp.await(() -> days.getAdapter().getItemCount() >= 2 && days.findViewHolderForAdapterPosition(1) != null);
        View day = days.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2020-05-18", ((TextView) day.findViewById(R.id.tv_browse_date)).getText().toString());
        // Each day row holds its own nested list of the courses viewed that day.
        RecyclerView courses = day.findViewById(R.id.rv_history);
        View video = courses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("脑卒中的早期识别", ((TextView) video.findViewById(R.id.tv_item_title)).getText().toString());
        // The duration reads played/total as mm:ss, here 1 min 5 s of a 12 min 30 s video.
        assertEquals("01:05/12:30", ((TextView) video.findViewById(R.id.tv_duration)).getText().toString());

        video.performClick();
        Intent reopened = shadowOf(history).getNextStartedActivity();
        assertEquals(EduVideoDetailsActivity.class.getName(), reopened.getComponent().getClassName());
        // Reopening a course passes the same uniqueNo_back_refresh extra that a course row on the
        // tab uses.
        assertEquals("E1003", reopened.getStringExtra("uniqueNo_back_refresh"));
    }

    @Test
    public void aLiveLessonMessageOpensTheLivePage() {
        Bundle arguments = new Bundle();
        arguments.putString("type", "online_education_live");
        ViewPager pager = openTab(arguments).findViewById(R.id.viewpager);
        // The pager holds two pages, courses at 0 and live at 1. The push type
        // online_education_live selects 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
