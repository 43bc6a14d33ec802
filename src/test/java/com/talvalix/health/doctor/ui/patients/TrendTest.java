/*
 * Robolectric tests for the patient trend charts and their detail screens. Each fragment is added
 * to a bare FragmentActivity with the memberNo argument "M0001", and the tests wait for the stub
 * server's answer to reach its chart or list. Clicking the fragment's header records an intent,
 * and that same intent builds the details activity. The tests then pick period radio buttons and
 * count chart entries. Every helper waits on TestApp.await, so assertions run only after the
 * asynchronous answer is applied. Expected dates come from LocalDate.now() because the stubbed
 * readings are dated back from today.
 */
package com.talvalix.health.doctor.ui.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BoDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BpDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BsDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.ECGDetaislActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.WeightDetailsActivity;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBo;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBp;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBs;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentEcg;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentWeight;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The trend charts of CustomerInfoActivity's chart switcher (each fragment in a bare FragmentActivity with the
 * memberNo argument it gets there) and the detail screens they open, against stubs/server, whose readings are dated
 * back from today.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendTest {

    /**
     * Shared by every helper that needs a Context or colours; TestApp.signIn takes it before any
     * screen is built.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by each open call to the activity hosting the latest fragment.
     * chartsLeftBeforeTheirTrendsArriveTakeTheLateAnswers uses it to remove that fragment again.
     */
    private FragmentActivity host;

    /**
     * Signs in first, so the fragment's request carries a session, then adds the fragment with
     * commitNow. Because the host is already set up, the fragment's view exists when getView is
     * called on the next line.
     */
    private View open(Fragment fragment) {
        TestApp.signIn(app);
        Bundle args = new Bundle();
        args.putString("memberNo", "M0001");
        fragment.setArguments(args);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    /** The chart of a fragment once the server's answer is in it. */
    private static LineChart chart(View root, int id) {
        // The chart's data stays null until the server's answer is drawn, so a non-null getData
        // marks the load as finished.
        LineChart chart = root.findViewById(id);
        TestApp.await(() -> chart.getData() != null);
        return chart;
    }

    /** The screen the click opened, as the intent it was started with opens it, once its first load is in. */
    private static <T extends Activity> T details(View clicked, Class<T> screen) {
        // getNextStartedActivity consumes the intent that the click recorded, so each click can be
        // followed once. The checks confirm that the click targets the expected class and passes
        // memberNo along. Building the activity from that same intent gives it the extras it would
        // get on a device. re_loading turning GONE marks its first load as done.
        clicked.performClick();
        Intent intent = shadowOf((Activity) clicked.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("M0001", intent.getStringExtra("memberNo"));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestApp.await(() -> activity.findViewById(R.id.re_loading).getVisibility() == View.GONE);
        return activity;
    }

    /** Picks the period and waits for its readings. */
    private static void period(Activity screen, int radio) {
        // Each radio button starts a fresh request for that period; the same re_loading indicator
        // marks when it has been applied.
        screen.findViewById(radio).performClick();
        TestApp.await(() -> screen.findViewById(R.id.re_loading).getVisibility() == View.GONE);
    }

    /**
     * Collects the y values of one data set in entry order. Index 0 is the first drawn line, and
     * index 1 is the second line where a chart has one, such as blood pressure.
     */
    private static List<Float> ys(LineChart chart, int set) {
        List<Float> ys = new ArrayList<>();
        ILineDataSet data = chart.getData().getDataSetByIndex(set);
        for (int i = 0; i < data.getEntryCount(); i++) {
            ys.add(data.getEntryForIndex(i).getY());
        }
        return ys;
    }

    /**
     * Reads only data set 0, and needs the chart to already hold data.
     */
    private static int count(Activity screen, int chart) {
        return ((LineChart) screen.findViewById(chart)).getData().getDataSetByIndex(0).getEntryCount();
    }

    /**
     * Asks the x-axis formatter directly, so the test sees the exact text drawn under entry x.
     */
    private static String label(LineChart chart, int x) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(x);
    }

    /**
     * LocalDate.toString gives yyyy-MM-dd; callers use substring(5) to keep only MM-dd, which is
     * how axis labels show a day.
     */
    private static String date(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void weightShowsTheLatestSevenReadingsAndItsDetailsEachPeriodsOwn() {
        // The index chart shows seven readings. Its last entry, x = 6, is labelled with
        // yesterday's MM-dd, and the description covers the span from 45 days back to yesterday.
        View root = open(new FragmentWeight());
        LineChart chart = chart(root, R.id.chartIndexWeight);
        assertEquals(Arrays.asList(73.8f, 73.5f, 73.1f, 73.0f, 72.8f, 72.6f, 72.5f), ys(chart, 0));
        assertEquals(date(1).substring(5), label(chart, 6));
        assertEquals("时间范围:" + date(45) + " ~ " + date(1), chart.getDescription().getText());

        // The details open on seven readings. Week, 1 month, 3 months and 6 months then give 3, 6,
        // 9 and 12 entries, each replacing the previous period's data.
        WeightDetailsActivity details = details(root.findViewById(R.id.llWeight), WeightDetailsActivity.class);
        assertEquals(7, count(details, R.id.chartWeight));
        int[] radios = {R.id.raWeek, R.id.ra1Month, R.id.ra3Month, R.id.ra6Month};
        int[] readings = {3, 6, 9, 12};
        for (int i = 0; i < radios.length; i++) {
            period(details, radios[i]);
            assertEquals(readings[i], count(details, R.id.chartWeight));
        }
        LineChart full = details.findViewById(R.id.chartWeight);
        // After the six-month pick, the description runs from 180 days back to today.
        assertEquals("时间范围:" + date(180) + " ~ " + date(0), full.getDescription().getText());
        // Highlighting entry 11 (the last of the 12) fills the marker view with that reading,
        // formatted as "72.5".
        full.highlightValue(11, 0);
        assertEquals("72.5", ((TextView) full.getMarker().findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void bloodPressureDrawsBothPressuresNumberingADaysReadingsAndTheDetailsHideALine() {
        View root = open(new FragmentBp());
        LineChart chart = chart(root, R.id.chartIndexBp);
        // Set 0 and set 1 hold the two pressures for the same seven readings.
        assertEquals(Arrays.asList(149f, 162f, 156f, 158f, 165f, 168f, 152f), ys(chart, 0));
        assertEquals(Arrays.asList(90f, 98f, 95f, 96f, 99f, 98f, 92f), ys(chart, 1));
        // Entry 6 is yesterday's second reading, so its label adds " 第2次" and trailing spaces
        // after the MM-dd.
        assertEquals(date(1).substring(5) + " 第2次   ", label(chart, 6));

        BpDetailsActivity details = details(root.findViewById(R.id.llBp), BpDetailsActivity.class);
        // The details start with 4 readings, and three months gives 11 entries in set 1. Clicking
        // checkbox_l leaves a single data set, the one labelled "高压".
        assertEquals(4, count(details, R.id.chartBp));
        period(details, R.id.ra3Month);
        LineChart full = details.findViewById(R.id.chartBp);
        assertEquals(11, full.getData().getDataSetByIndex(1).getEntryCount());
        details.findViewById(R.id.checkbox_l).performClick();
        assertEquals(1, full.getData().getDataSetCount());
        assertEquals("高压", full.getData().getDataSetByIndex(0).getLabel());
    }

    @Test
    public void bloodSugarSwitchesToATableMarkingAbnormalValuesAndItsDetailsStartAtOneWeek() {
        View root = open(new FragmentBs());
        LineChart chart = chart(root, R.id.chartIndexBs);
        // The index chart draws 4 data sets, and set 0 holds seven values spanning 15 days back to
        // yesterday.
        assertEquals(4, chart.getData().getDataSetCount());
        assertEquals(Arrays.asList(6.6f, 7.3f, 5.9f, 7.6f, 6.2f, 8.0f, 8.9f), ys(chart, 0));
        assertEquals("时间范围:" + date(15) + " ~ " + date(1), chart.getDescription().getText());

        // llSwitch swaps the chart for a table. The table waits for seven laid-out rows, one per
        // reading.
        root.findViewById(R.id.llSwitch).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.llBsChart).getVisibility());
        RecyclerView table = root.findViewById(R.id.rvList);
        TestApp.await(() -> table.getChildCount() == 7);
        // Row 2 (8 days back) has an in-range fasting value drawn black. Row 1's fasting value is
        // drawn in red_end, and its missing breakfast value shows "-".
        View normal = table.getChildAt(2), high = table.getChildAt(1);
        assertEquals(date(8), text(normal, R.id.tvBsTrendTime));
        assertEquals(app.getColor(R.color.black), ((TextView) normal.findViewById(R.id.tvBsTrendFasting)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.red_end), ((TextView) high.findViewById(R.id.tvBsTrendFasting)).getCurrentTextColor());
        assertEquals("-", text(high, R.id.tvBsTrendBreakfast));

        // Unlike weight, these details start checked on one week with 4 readings; one month then
        // gives 9. Switching to the table shows llBsTable and keeps llEmpty hidden.
        BsDetailsActivity details = details(root.findViewById(R.id.llBs), BsDetailsActivity.class);
        assertEquals(4, count(details, R.id.chartBs));
        assertTrue(((RadioButton) details.findViewById(R.id.raWeek)).isChecked());
        period(details, R.id.ra1Month);
        assertEquals(9, count(details, R.id.chartBs));
        details.findViewById(R.id.llSwitch).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.llBsTable).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void chartsLeftBeforeTheirTrendsArriveTakeTheLateAnswers() {
        // Each fragment is removed right after its request goes out. TestApp.settle lets the
        // pending answers arrive anyway, and the test passes only if they land without throwing
        // while the fragment has no view.
        for (Fragment chart : new Fragment[]{new FragmentBs(), new FragmentWeight(), new FragmentEcg()}) {
            open(chart);
            host.getSupportFragmentManager().beginTransaction().remove(chart).commitNow();
            TestApp.settle();
            assertNull(chart.getView());
        }
    }

    @Test
    public void bloodOxygenLabelsEachReadingAndItsDetailsShowTheMonth() {
        View root = open(new FragmentBo());
        LineChart chart = chart(root, R.id.chartIndexBO);
        // Entries 5 and 6 are both from yesterday, numbered 第1次 and 第2次. Each blood-oxygen label
        // carries a count, even for a day's first reading.
        assertEquals(Arrays.asList(96f, 97f, 95f, 96f, 98f, 97f, 96f), ys(chart, 0));
        assertEquals(date(1).substring(5) + " 第1次", label(chart, 5));
        assertEquals(date(1).substring(5) + " 第2次", label(chart, 6));

        BoDetailsActivity details = details(root.findViewById(R.id.llBo), BoDetailsActivity.class);
        // The details hold 7 readings, and one month gives 8. Highlighting entry 0 shows its value
        // without decimals: "98".
        assertEquals(7, count(details, R.id.chartBO));
        period(details, R.id.ra1Month);
        assertEquals(8, count(details, R.id.chartBO));
        LineChart full = details.findViewById(R.id.chartBO);
        full.highlightValue(0, 0);
        assertEquals("98", ((TextView) full.getMarker().findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void theEcgListOpensItsDetailsWhichListTheRecordsOfAPeriod() {
        View root = open(new FragmentEcg());
        // The ECG fragment shows a list instead of a chart, so the test waits for its seven rows.
        RecyclerView list = root.findViewById(R.id.ecgRv);
        TestApp.await(() -> list.getChildCount() == 7);
        // Row 0 is from 33 days back at 21:00. It is flagged with a red_end abnormal text and a
        // heart rate of 52, and clicking it opens the details with memberNo, which details()
        // checks.
        View slow = list.getChildAt(0);
        assertEquals(date(33) + " 21时", text(slow, R.id.tvECGTrendTime));
        assertEquals("疑似心动过缓", text(slow, R.id.tvECGTrendIsNomal));
        assertEquals(app.getColor(R.color.red_end), ((TextView) slow.findViewById(R.id.tvECGTrendIsNomal)).getCurrentTextColor());
        assertEquals("52", text(slow, R.id.tvECGTrendHartRate));

        ECGDetaislActivity details = details(slow, ECGDetaislActivity.class);
        RecyclerView records = details.findViewById(R.id.ecgRv);
        // Counts adapter items rather than children, since not every record need be laid out. The
        // default period gives 7, one month gives 6, and six months gives 11.
        assertEquals(7, records.getAdapter().getItemCount());
        period(details, R.id.ra1Month);
        assertEquals(6, records.getAdapter().getItemCount());
        period(details, R.id.ra6Month);
        assertEquals(11, records.getAdapter().getItemCount());
    }

    @Test
    public void turnedSidewaysADetailsScreenStaysAndDropsTheSpaceBelowTheChart() {
        // Opened directly with a memberNo extra, without going through a fragment.
        TestApp.signIn(app);
        Intent intent = new Intent(app, BpDetailsActivity.class).putExtra("memberNo", "M0001");
        ActivityController<BpDetailsActivity> screen = Robolectric.buildActivity(BpDetailsActivity.class, intent).setup();
        BpDetailsActivity before = screen.get();
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // ActivityController.configurationChange recreates the activity unless it handles the
        // change itself. assertSame therefore shows this screen stays the same instance in
        // landscape, and llEmpty is GONE there.
        screen.configurationChange(landscape);
        assertSame(before, screen.get());
        assertEquals(View.GONE, before.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void aPatientOfAnotherDoctorGetsNoTrend() {
        TestApp.signIn(app);
        // M9999 is not one of the signed-in doctor's patients. The load still finishes (re_loading
        // GONE), but the chart never receives data.
        Intent intent = new Intent(app, WeightDetailsActivity.class).putExtra("memberNo", "M9999");
        WeightDetailsActivity details = Robolectric.buildActivity(WeightDetailsActivity.class, intent).setup().get();
        TestApp.await(() -> details.findViewById(R.id.re_loading).getVisibility() == View.GONE);
        assertNull(((LineChart) details.findViewById(R.id.chartWeight)).getData());
    }
}
