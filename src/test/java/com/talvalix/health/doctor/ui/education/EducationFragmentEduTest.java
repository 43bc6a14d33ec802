/*
 * Robolectric tests for the course page of the education tab. Each test first opens tab 2 of the
 * main screen and waits until the course list holds its six served courses. awaitTitles drives the
 * paused main looper forward until the adapter reaches a given size, then returns the course
 * titles in row order. From there the tests narrow the list by disease chip and by keyword, load a
 * second page, and open an article and come back. On return the row must show the updated browse
 * count.
 */
package com.talvalix.health.doctor.ui.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.health.doctor.MainActivityTest;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.education.activity.EduPicTextDetailsActivity;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEducation;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;
import com.talvalix.health.doctor.ui.education.fragment.EducationFragment_edu;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The course page (page 0 of the education tab). */
@RunWith(RobolectricTestRunner.class)
public class EducationFragmentEduTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity host;
    private RecyclerView rvList;

    @After
    public void settle() {
        TestApp.settle();
    }

    @Before
    public void openTheCoursePage() {
        // Tab 2 is the education tab, and its first page is the course page whose list is rv_list.
        host = MainActivityTest.openTab(2);
        rvList = host.findViewById(R.id.rv_list);
        // Every test starts from the full, unfiltered first load of six courses.
        awaitTitles(6);
    }

    /** The list fills 100 ms after the answer (EducationFragment_edu.setData). */
    private List<String> awaitTitles(int count) {
        TestApp.await(() -> {
            // Each poll moves the looper clock on by 100 ms, so the delayed fill can run between
            // checks. Without it the size would never change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((AdapterEducation) rvList.getAdapter()).getData().size() == count;
        });
        // The titles are collected in adapter order, so the tests can compare them with ordered
        // lists.
        List<String> titles = new ArrayList<>();
        for (EduListBean bean : ((AdapterEducation) rvList.getAdapter()).getData()) {
            titles.add(bean.getMajorTitle());
        }
        return titles;
    }

    private View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // wait for the holder before using this.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aDiseaseChipAndATitleKeywordNarrowTheCourses() {
        RecyclerView rvType = host.findViewById(R.id.rv_type);
        // The chip row must have its four chips and a bound holder at position 1 before row() can
        // read it.
        TestApp.await(() -> rvType.getAdapter().getItemCount() == 4 && rvType.findViewHolderForAdapterPosition(1) != null);
        assertEquals("糖尿病", ((TextView) row(rvType, 1).findViewById(R.id.tv_type)).getText().toString());
        row(rvType, 1).performClick();
        // Chip 1 filters the courses down to the two diabetes-related titles, in the served order.
        assertEquals(List.of("糖尿病患者如何监测血糖", "春节期间慢病管理提示"), awaitTitles(2));

        // The "all" control clears the disease filter, which brings the list back to six.
        host.findViewById(R.id.tv_all_type).performClick();
        awaitTitles(6);
        EditText search = host.findViewById(R.id.medit_input);
        search.setText("用药");
        // Typing alone does not search; the keyword applies only when the IME search action fires.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("高血压用药常见误区"), awaitTitles(1));
    }

    @Test
    public void theNextPageKeepsTheSearchedTitleNotOneOnlyTyped() {
        TestApp.addCopies("eduCourses", "E1004", "E10", 11, 21);
        // Clearing the search box reloads the list, now longer than one page, so only the first
        // ten rows arrive.
        host.findViewById(R.id.medit_del).performClick();
        awaitTitles(10);
        ((EditText) host.findViewById(R.id.medit_input)).setText("用药");
        TestApp.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Scrolling to the last row on each poll triggers the next page. 16 rows is what the
            // unfiltered list reaches after that page, which shows the typed but unsearched
            // keyword was not used.
            rvList.scrollToPosition(rvList.getAdapter().getItemCount() - 1);
            return ((AdapterEducation) rvList.getAdapter()).getData().size() == 16;
        });
    }

    @Test
    public void backFromAnArticleTheRowShowsTheNewBrowseCount() {
        TextView browse = row(rvList, 0).findViewById(R.id.tvItemBrowse);
        // Before the article is opened, the first row shows its served count of 12.
        assertEquals("12次浏览", browse.getText().toString());
        row(rvList, 0).performClick();
        // The row opens the article for a result and passes its course number under
        // uniqueNo_back_refresh.
        Intent opened = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("E1001", opened.getStringExtra("uniqueNo_back_refresh"));

        EduPicTextDetailsActivity article = Robolectric.buildActivity(EduPicTextDetailsActivity.class, opened).setup().get();
        TextView title = article.findViewById(R.id.tv_article_title);
        // The title appears only once the article's details have loaded.
        TestApp.await(() -> title.getText().length() > 0);
        article.findViewById(R.id.iv_back_common).performClick();
        // Robolectric does not pass results between activities by itself, so the article's result
        // is handed to the host by hand.
        shadowOf(host).receiveResult(opened, shadowOf(article).getResultCode(), shadowOf(article).getResultIntent());
        // One visit adds one view: 12 becomes 13. The row also switches to the read label.
        TestApp.await(() -> "13次浏览".equals(((TextView) row(rvList, 0).findViewById(R.id.tvItemBrowse)).getText().toString()));
        assertEquals("已读", ((TextView) row(rvList, 0).findViewById(R.id.tvItemIsread)).getText().toString());
    }
}
