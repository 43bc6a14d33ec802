/*
 * Plots a patient's weight over time as a line chart, loading points through PatientsPresenter for
 * the member number from the launching intent. getResLayout creates the presenter, initViews reads
 * memberNo and styles the chart, and initData asks for the default period. The radio group asks
 * again for one week or one, three or six months. Each request shows the loading overlay, and
 * getWeightTrendSuccess or getWeightTrendFiled hides it. setWeightData turns a non-empty reply
 * into chart entries plus the x-axis labels kept in xValuesWeight.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.WeightTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IWeightTrendView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.StringAxisValueFormatter;
import com.talvalix.health.doctor.views.MyMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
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
import java.util.List;

public class WeightDetailsActivity extends BaseActivity implements OnChartValueSelectedListener, IWeightTrendView, View.OnClickListener {
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.chartWeight)
    LineChart chartWight;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    private XAxis xAxisWeight;
    /**
     * Holds one label per plotted point. setWeightData clears and refills it in the same order as
     * the entries, so label i belongs to the point at x = i.
     */
    List<String> xValuesWeight = new ArrayList<>();
    private PatientsPresenter presenter;
    private String memberNo;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_weight_details);
        // The presenter is created together with the layout, not in initViews, so anything that
        // runs after getResLayout finds it set.
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }
        initChart();
    }

    /**
     * 设置体重图表
     */
    private void initChart() {
        chartWight.setBackgroundColor(Color.WHITE);
        Description description = chartWight.getDescription();
        // The description is enabled with empty text so that getWeightTrendSuccess can fill it
        // with the reply's time range.
        description.setEnabled(true);
        description.setText("");
        description.setTextSize(12f);
        chartWight.setTouchEnabled(true);
        // The activity receives selection events, but its onValueSelected and onNothingSelected
        // handlers do nothing.
        chartWight.setOnChartValueSelectedListener(this);
        chartWight.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(chartWight);
        chartWight.setMarker(mv); // 设置MarkerView
        chartWight.setDragEnabled(true);
        chartWight.setScaleEnabled(true);
        chartWight.setScaleXEnabled(true);
        chartWight.setScaleYEnabled(true);
        chartWight.setNoDataText("暂无趋势");
        chartWight.setNoDataTextColor(Color.BLACK);
        chartWight.setEnabled(true);
        xAxisWeight = chartWight.getXAxis();//获取x轴
        // Labels come from xValuesWeight, which is still empty at this point.
        xAxisWeight.setValueFormatter(new StringAxisValueFormatter(xValuesWeight));
        xAxisWeight.enableGridDashedLine(0, 0, 0);
        xAxisWeight.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps axis steps on whole numbers, which matches the integer x values
        // that setWeightData assigns.
        xAxisWeight.setGranularity(1f);
        xAxisWeight.setDrawGridLines(true);//垂直网格线
        xAxisWeight.setCenterAxisLabels(false);
        // Labels are tilted 15 degrees so that neighbouring labels overlap less.
        xAxisWeight.setLabelRotationAngle(15f);
        //左侧Y轴
        YAxis leftAxis = chartWight.getAxisLeft();
        //右侧Y轴
        YAxis rightAxis = chartWight.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(0, 0, 0);
        // The left axis has a fixed range of 40 to 150 with three labels, so the scale does not
        // follow the data. The right axis is hidden.
        leftAxis.setAxisMaximum(150f);//最大值
        leftAxis.setAxisMinimum(40f);//最小值
        leftAxis.setLabelCount(3);
        LimitLine line_anomaly = new LimitLine(9f, "Index 10");//异常线
        line_anomaly.setLineWidth(4f);
        line_anomaly.enableDashedLine(10f, 10f, 0f);
        line_anomaly.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line_anomaly.setTextSize(10f);
        LimitLine line_man = new LimitLine(80f, "男人");//异常线
        line_man.setLineWidth(2f);
        line_man.enableDashedLine(10f, 10f, 0f);
        line_man.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        line_man.setTextSize(10f);

        LimitLine line_woman = new LimitLine(45f, "女人");//异常线
        line_woman.setLineWidth(2f);
        line_woman.enableDashedLine(10f, 10f, 0f);
        line_woman.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        line_woman.setTextSize(10f);
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxisWeight.setDrawLimitLinesBehindData(true);
        Legend legendWeight = chartWight.getLegend();
        legendWeight.setTextColor(Color.BLACK);
        legendWeight.setTextSize(13f);
        legendWeight.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legendWeight.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legendWeight.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legendWeight.setWordWrapEnabled(true);
        legendWeight.setForm(Legend.LegendForm.CIRCLE);
        legendWeight.setEnabled(false);
        // Animates the chart along the x direction over 200 ms.
        chartWight.animateX(200);
    }

    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String token = (String) SPUtils.get(WeightDetailsActivity.this, "token", "");
                // Any checked id other than the four listed buttons sends no request and leaves
                // the overlay unchanged.
                switch (checkedId) {
                    case R.id.raWeek:
                        presenter.memberWeightTendency(WeightDetailsActivity.this, token, memberNo, "1week");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra1Month:
                        presenter.memberWeightTendency(WeightDetailsActivity.this, token, memberNo, "1month");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra3Month:
                        presenter.memberWeightTendency(WeightDetailsActivity.this, token, memberNo, "3month");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra6Month:
                        presenter.memberWeightTendency(WeightDetailsActivity.this, token, memberNo, "6month");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        String token = (String) SPUtils.get(this, "token", "");
        // The first load sends an empty period string, unlike the explicit periods that the radio
        // buttons send.
        presenter.memberWeightTendency(this, token, memberNo, "");
        reLoading.setVisibility(View.VISIBLE);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation is compared as text. "2" equals Configuration.ORIENTATION_LANDSCAPE and
        // hides llEmpty, and "1" equals ORIENTATION_PORTRAIT and shows it; any other value leaves
        // llEmpty unchanged. Android calls this only when the activity handles configuration
        // changes itself.
        if ("2".equals("" + newConfig.orientation)) {//横屏
            llEmpty.setVisibility(View.GONE);
        } else if ("1".equals("" + newConfig.orientation)) {//竖屏
            llEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Required by the listener registered in initChart; a selected point has no further effect.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void getWeightTrendSuccess(String from, String to, List<WeightTrendBean> data) {
        Logger.d(data);
        reLoading.setVisibility(View.GONE);
        // A null list and an empty list are handled the same way, and both branches still write
        // the time range.
        if (data != null && data.size() > 0) {
            setWeightData(data);
            // from and to are joined as received, so a null value shows up as the text null.
            chartWight.getDescription().setText("时间范围:" + from + " ~ " + to);
        } else {
            // A LineData with no data sets removes any earlier line, and invalidate asks for a
            // redraw.
            LineData lineData = new LineData(new ArrayList<ILineDataSet>());
            chartWight.setData(lineData);
            chartWight.invalidate();
            chartWight.getDescription().setText("时间范围:" + from + " ~ " + to);
        }

    }

    @Override
    public void getWeightTrendFiled(String msg) {
        // Only hides the overlay. The message is ignored, and the chart keeps its previous data.
        reLoading.setVisibility(View.GONE);
    }


    /**
     * Builds a single black line data set with one point per item at x equal to its index, and
     * fills xValuesWeight with one label per item. Callers pass only a non-null, non-empty list.
     */
    private void setWeightData(List<WeightTrendBean> data) {
        // The list is cleared first so that labels from an earlier period do not stay ahead of the
        // new ones.
        xValuesWeight.clear();
        ArrayList<Entry> weight = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // getWeight is parsed with Float.parseFloat, which throws NumberFormatException on
            // non-numeric text and NullPointerException on null, ending the update. Three items
            // give points at x 0, 1 and 2. The attached drawable is not drawn, because
            // setDrawIcons(false) follows.
            weight.add(new Entry(i, Float.parseFloat(data.get(i).getWeight()), getResources().getDrawable(R.drawable.radio)));
        }
        LineDataSet set1;
        set1 = new LineDataSet(weight, "体重");
        set1.setDrawIcons(false);
        // 绘制虚线
        set1.enableDashedLine(0, 0, 0);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);// 不去绘制圆环
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(9f);
        set1.setValueTextSize(9f);
        set1.enableDashedHighlightLine(0, 0, 0);// 绘制十字线
        set1.setDrawFilled(false);
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // Would fill down to the left axis minimum, which initChart sets to 40, but
                // filling is switched off just above.
                return chartWight.getAxisLeft().getAxisMinimum();
            }
        });
        if (Utils.getSDKInt() >= 18) {//底部颜色
        } else {
            set1.setFillColor(Color.BLACK);
        }
        xAxisWeight.setValueFormatter(new StringAxisValueFormatter(xValuesWeight));
        for (int i = 0; i < data.size(); i++) {
            String date = (data.get(i).getCreateDate());
            // Keeps everything from the sixth character on, so a ten-character value keeps its
            // last five characters. A value shorter than five characters throws
            // StringIndexOutOfBoundsException, and null throws NullPointerException.
            String x = date.substring(5, date.length());
            xValuesWeight.add(x);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        // create a data object with the datasets
        LineData data1 = new LineData(dataSets);
        // set data
        chartWight.setData(data1);
        // Redraws so that the new data set and labels appear.
        chartWight.invalidate();
    }

    @OnClick(R.id.iv_back_common)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }
}
