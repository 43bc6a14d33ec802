/*
 * Shows one member's trend as a line chart. The chart is styled once, a presenter is asked for
 * trend records, and the IBoTrendView callbacks either plot the records or clear the plot. The
 * presenter is created in getResLayout and memberNo is read from the launch extras in initViews,
 * so both must happen before initData sends the first request. Each request, whether the first
 * load or a radio button asking for one week or one, three or six months, shows the re_loading
 * overlay, and both callbacks hide it. xValuesBo is shared between the x-axis formatter and
 * setBoData, which rebuilds it on every successful response.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.BoTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IBoTrendView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.StringAxisValueFormatter;
import com.talvalix.health.doctor.views.MyMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoDetailsActivity extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener, IBoTrendView {

    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.chartBO)
    LineChart chartBo;
    @BindView(R.id.re_loading)
    RelativeLayout reloading;

    private PatientsPresenter presenter;
    private String memberNo;
    /**
     * X-axis labels, one per plotted record in record order. setBoData clears and refills this
     * same list, so label i belongs to the entry at x = i.
     */
    List<String> xValuesBo = new ArrayList<>();


    /**
     * Kept as a field so setBoData can install a new label formatter after each load.
     */
    private XAxis xAxisBo;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_bo_details);
        // The activity passes itself, which implements IBoTrendView. The presenter is created here
        // so that initListener and initData can use it.
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initViews() {

        Bundle bundle = this.getIntent().getExtras();
        // Without extras, memberNo stays null and is still passed to every request.
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }
        initChart();

    }

    private void initChart() {
        chartBo.setBackgroundColor(Color.WHITE);
        // The description starts empty; getBoTrendSuccess fills it with the returned time range.
        chartBo.getDescription().setEnabled(true);
        chartBo.getDescription().setText("");
        chartBo.getDescription().setTextSize(12f);

        chartBo.setTouchEnabled(true);
        chartBo.setOnChartValueSelectedListener(this);
        chartBo.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chartBo); // For bounds control
        chartBo.setMarker(mv); // Set the marker to the chart

        chartBo.setDragEnabled(true);
        chartBo.setScaleEnabled(true);
        chartBo.setScaleXEnabled(true);
        chartBo.setScaleYEnabled(true);

        // 暂无趋势 ("no trend yet") is shown while the chart has no data, which is the case before the
        // first response calls setData.
        chartBo.setNoDataText("暂无趋势");
        chartBo.setNoDataTextColor(Color.BLACK);

        // X-Axis Style
        xAxisBo = chartBo.getXAxis();

        // This formatter wraps xValuesBo while the list is still empty; setBoData installs a fresh
        // one after refilling the list.
        xAxisBo.setValueFormatter(new StringAxisValueFormatter(xValuesBo));

        // vertical grid lines
        xAxisBo.enableGridDashedLine(0f, 0f, 0f);
        xAxisBo.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole x values, which are the record indices.
        xAxisBo.setGranularity(1f);
        xAxisBo.setDrawGridLines(true);
        xAxisBo.setCenterAxisLabels(false);
        xAxisBo.setLabelRotationAngle(15f);
        // Y-Axis Style
        YAxis leftAxis = chartBo.getAxisLeft();

        // disable dual axis (only use LEFT axis)
        chartBo.getAxisRight().setEnabled(false);

        // horizontal grid lines
        leftAxis.enableGridDashedLine(0f, 0f, 0f);
        // Fixes the left axis range at 60 to 100, whatever values arrive.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(60f);

        // Limit lines (not added to any axis)
        LimitLine ll1 = new LimitLine(9f, "Index 10");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        LimitLine ll2 = new LimitLine(80f, "男人");
        ll2.setLineWidth(2f);
        ll2.enableDashedLine(10f, 10f, 0f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll2.setTextSize(10f);

        LimitLine ll3 = new LimitLine(45f, "女人");
        ll3.setLineWidth(2f);
        ll3.enableDashedLine(10f, 10f, 0f);
        ll3.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll3.setTextSize(10f);

        // Any limit line added to either axis is drawn under the data line.
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxisBo.setDrawLimitLinesBehindData(true);

        // get the legend
        Legend l = chartBo.getLegend();

        // modify the legend ...
        l.setTextColor(Color.BLACK);
        l.setTextSize(13f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(Legend.LegendForm.CIRCLE);
        // The legend is hidden, so the styling above only shows if it is enabled again.
        l.setEnabled(false);
        chartBo.animateX(200);
    }


    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The token is read from SPUtils at click time, with an empty string as the
                // default.
                final String token = (String) SPUtils.get(BoDetailsActivity.this, "token", "");
                // Each button maps to a range keyword passed as the last presenter argument. An id
                // not listed here sends nothing and leaves the overlay as it was.
                switch (i) {
                    case R.id.raWeek:
                        presenter.memberBOTendency(BoDetailsActivity.this, token, memberNo, "1week");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra1Month:
                        presenter.memberBOTendency(BoDetailsActivity.this, token, memberNo, "1month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra3Month:
                        presenter.memberBOTendency(BoDetailsActivity.this, token, memberNo, "3month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra6Month:
                        presenter.memberBOTendency(BoDetailsActivity.this, token, memberNo, "6month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }


    @Override
    protected void initData() {
        final String token = (String) SPUtils.get(BoDetailsActivity.this, "token", "");
        // The first load sends an empty range string instead of one of the keywords the radio
        // buttons send.
        presenter.memberBOTendency(this, token, memberNo, "");
        reloading.setVisibility(View.VISIBLE);
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientation is compared as text. 2 is Configuration.ORIENTATION_LANDSCAPE and 1 is
        // ORIENTATION_PORTRAIT, so llEmpty is hidden in landscape and shown in portrait; any other
        // value leaves it unchanged.
        String orientation = newConfig.orientation + "";
        if ("2".equals(orientation)) {
            llEmpty.setVisibility(View.GONE);
        } else if ("1".equals(orientation)) {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    @OnClick({R.id.iv_back_common})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_back_common:
                this.finish();
                break;
        }
    }

    @Override
    public void getBoTrendSuccess(String startTime, String endTime, List<BoTrendBean> boTrendBeanList) {
        Logger.d(boTrendBeanList);
        // The overlay is hidden before the list is checked, so it also goes away for empty
        // results.
        reloading.setVisibility(View.GONE);

        // A null or empty list replaces the chart data with a LineData holding no data sets, which
        // removes the previous plot. Either way, the description shows 时间范围 (time range) followed
        // by start ~ end.
        if (boTrendBeanList != null && boTrendBeanList.size() > 0) {
            setBoData(boTrendBeanList);
            chartBo.getDescription().setText("时间范围:" + startTime + " ~ " + endTime);
        } else {
            LineData data = new LineData(new ArrayList<ILineDataSet>());
            chartBo.setData(data);
            chartBo.invalidate();

            chartBo.getDescription().setText("时间范围:" + startTime + " ~ " + endTime);

        }

    }

    @Override
    public void getBoTrendFiled(String msg) {
        // Failure only hides the overlay. The chart keeps whatever it showed before, and msg is
        // not displayed.
        reloading.setVisibility(View.GONE);

    }


    private void setBoData(List<BoTrendBean> boTrendBeanList) {
        // Cleared first because the same list backs the labels of every load. Without this, the
        // previous range's labels would sit in front of the new ones and shift every label off its
        // point.
        xValuesBo.clear();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < boTrendBeanList.size(); i++) {

            Drawable drawable = getResources().getDrawable(R.drawable.radio);
            // Each record's getBloodOxygen string is parsed as the y value, and x is its index. A
            // null string throws NullPointerException and non-numeric text throws
            // NumberFormatException, either of which aborts the whole update. The drawable is
            // attached as an icon, but setDrawIcons(false) keeps it hidden.
            yVals1.add(new Entry(i, Float.parseFloat(boTrendBeanList.get(i).getBloodOxygen()), drawable));
        }

        LineDataSet set1;

        // create a dataset and give it a type
        set1 = new LineDataSet(yVals1, "体重");

        set1.setDrawIcons(false);

        // draw dashed line
        set1.enableDashedLine(0f, 0f, 0f);

        // black lines and points
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);

        // line thickness and point size
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);

        // draw points as solid circles
        set1.setDrawCircleHole(false);

        // customize legend entry
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(9f);

        // text size of values
        set1.setValueTextSize(9f);

        // draw selection line as dashed
        set1.enableDashedHighlightLine(0f, 0f, 0f);

        // set the filled area
        set1.setDrawFilled(false);
        // The fill is off, so this formatter only matters if setDrawFilled becomes true. It fills
        // down to the left axis minimum, which is 60 with the range set in initChart.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartBo.getAxisLeft().getAxisMinimum();
            }
        });

        // set color of filled area
        if (Utils.getSDKInt() < 18) {
            set1.setFillColor(Color.BLACK);
        }


        // Record times are collected in the same order as the entries, so each label lines up with
        // its point.
        List<String> reportTimeList = new ArrayList<>();

        for (int i = 0; i < boTrendBeanList.size(); i++) {
            reportTimeList.add(boTrendBeanList.get(i).getRecordTime());
        }

        Map<String, Integer> map = new HashMap();

        for (int i = 0; i < reportTimeList.size(); i++) {
            String createTime = reportTimeList.get(i);
            // Only the text before the first space is kept as the day. A time with no space keeps
            // the whole string.
            String[] times = createTime.split(" ");
            String createDay = times[0];

            // Drops the first five characters of the day. A day shorter than five characters
            // throws StringIndexOutOfBoundsException.
            createDay = createDay.substring(5, createDay.length());
            // map counts how many records each day has had so far, so repeated days get numbered
            // labels. Three records on one day D give "D 第1次", "D 第2次" and "D 第3次" (1st, 2nd and
            // 3rd time), and the count restarts for each different day.
            if (!map.containsKey(createDay)) {
                map.put(createDay, 0);
            }
            int count = map.get(createDay);
            xValuesBo.add(createDay + " 第" + (count + 1) + "次");
            map.put(createDay, (count + 1));
        }

        // Installs a new formatter over the refilled list.
        xAxisBo.setValueFormatter(new StringAxisValueFormatter(xValuesBo));


        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        chartBo.setData(data);

        // Redraws the chart with the new data.
        chartBo.invalidate();
    }


}
