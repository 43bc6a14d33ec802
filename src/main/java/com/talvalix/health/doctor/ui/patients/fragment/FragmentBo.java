/*
 * Draws a line chart of the values from each record's getBloodOxygen for one member, and opens a
 * details screen when the llBo row is tapped. initViews reads the member number from the fragment
 * arguments and configures the chart once. initData asks the presenter for the trend using the
 * stored token, and getBoTrendSuccess feeds the returned records into the chart. Each point's x
 * value is its list index, and xValuesBo holds the label for each index, which the axis formatter
 * reads.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BoDetailsActivity;
import com.talvalix.health.doctor.ui.patients.bean.BoTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IBoTrendView;
import com.talvalix.health.doctor.utils.MyValueFormatter2;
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

public class FragmentBo extends BaseFragment implements OnChartValueSelectedListener, IBoTrendView, View.OnClickListener {
    @BindView(R.id.chartIndexBO)
    LineChart chartBo;
    private PatientsPresenter presenter;

    private XAxis xAxisBo;
    List<String> xValuesBo = new ArrayList<>();

    private String memberNo;
    View view;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_bo, null);
        return view;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            Logger.d(memberNo);
        }
        initBoChart();
        presenter = new PatientsPresenter(this);
    }

    private void initBoChart() {
        chartBo.setBackgroundColor(Color.WHITE);
        // The description is enabled but blank until a response fills in the time range.
        chartBo.getDescription().setEnabled(true);
        chartBo.getDescription().setText("");
        chartBo.getDescription().setTextSize(12f);
        // touch gestures are disabled
        chartBo.setTouchEnabled(false);

        chartBo.setOnChartValueSelectedListener(this);
        chartBo.setDrawGridBackground(false);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chartBo); // For bounds control
        chartBo.setMarker(mv); // Set the marker to the chart

        // enable scaling and dragging
        chartBo.setDragEnabled(true);
        chartBo.setScaleEnabled(true);

        // force pinch zoom along both axis
        chartBo.setScaleXEnabled(true);
        chartBo.setScaleYEnabled(true);

        // The chart shows this text while no data has been set.
        chartBo.setNoDataText("暂无趋势");
        chartBo.setNoDataTextColor(Color.BLACK);

        xAxisBo = chartBo.getXAxis();
        xAxisBo.setValueFormatter(new StringAxisValueFormatter(xValuesBo));
        xAxisBo.enableGridDashedLine(0, 0, 0);
        // vertical grid lines
        xAxisBo.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indices, one per point, which matches the
        // integer x values.
        xAxisBo.setGranularity(1f);
        xAxisBo.setDrawGridLines(true);

        xAxisBo.setCenterAxisLabels(false);
        xAxisBo.setLabelRotationAngle(15f);

        YAxis leftAxis = chartBo.getAxisLeft();

        YAxis rightAxis = chartBo.getAxisRight();
        // With the right axis disabled, the left axis is the only value scale.
        rightAxis.setEnabled(false);

        // horizontal grid lines
        leftAxis.enableGridDashedLine(0, 0, 0);
        // axis range
        leftAxis.setAxisMaximum(100f);
        // The left axis has a fixed range of 60 to 100 instead of scaling to the data.
        leftAxis.setAxisMinimum(60f);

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

        leftAxis.setDrawLimitLinesBehindData(true);
        xAxisBo.setDrawLimitLinesBehindData(true);

        Legend l = chartBo.getLegend();
        l.setTextColor(Color.BLACK);
        l.setTextSize(13f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(Legend.LegendForm.CIRCLE);
        // The legend is styled above but then hidden.
        l.setEnabled(false);
        chartBo.animateX(200);
    }

    @Override
    protected void initData() {
        // Reads the token saved under "token" in preferences, or an empty string when none is
        // stored, and passes it with the member number. The last argument is left empty.
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.memberBOTendency(getActivity(), token, memberNo, "");

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void getBoTrendSuccess(String startTime, String endTime, List<BoTrendBean> data) {
        Logger.d(data);
        // The views can be released before the response arrives, which leaves chartBo null;
        // returning here avoids touching a chart that no longer exists.
        if (chartBo == null) {
            return;
        }
        if (data != null && data.size() > 0) {
            setBoData(data);
            chartBo.getDescription().setText("时间范围:" + startTime + " ~ " + endTime);
        } else {
            // With no records an empty LineData is set, so any earlier line is cleared while the
            // description still shows the requested time range.
            LineData lineData = new LineData(new ArrayList());
            chartBo.setData(lineData);
            chartBo.invalidate();
            chartBo.getDescription().setText("时间范围:" + startTime + " ~ " + endTime);
        }

    }


    private void setBoData(List<BoTrendBean> data) {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // Each reading is parsed as a float, so a null or non-numeric value throws here. The x
            // value is the index i.
            values.add(new Entry(i, Float.parseFloat(data.get(i).getBloodOxygen()), getResources().getDrawable(R.drawable.radio)));
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "体重");
        set1.setValueFormatter(new MyValueFormatter2());
        set1.setDrawIcons(false);

        set1.enableDashedLine(0f, 0f, 0f);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(9f);
        set1.setValueTextSize(9f);
        set1.enableDashedHighlightLine(0f, 0f, 0f);
        set1.setDrawFilled(false);
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartBo.getAxisLeft().getAxisMinimum();
            }
        });

        if (Utils.getSDKInt() < 18) {
            set1.setFillColor(Color.BLACK);
        }

        List<String> newdata = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            newdata.add(data.get(i).getRecordTime());
        }

        // label each point with its date and a per-day running count
        xValuesBo.clear();
        // Counts readings per key. The key is the part of recordTime before the first space with
        // its first five characters removed, and counting starts at 1, so the third record with
        // the same key gets 3 in its label.
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < newdata.size(); i++) {
            // If this part is shorter than five characters, the substring call below throws.
            String item = newdata.get(i).split(" ")[0];
            String real = item.substring(5, item.length());
            if (!map.containsKey(real)) {
                map.put(real, 0);
            }
            Integer integer = map.get(real);
            xValuesBo.add(real + " 第" + (++integer) + "次");
            map.put(real, integer);
        }

        // A new formatter is installed over the rebuilt label list.
        xAxisBo.setValueFormatter(new StringAxisValueFormatter(xValuesBo));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData lineData = new LineData(dataSets);
        // set data
        chartBo.setData(lineData);
        // invalidate redraws the chart with the new data set.
        chartBo.invalidate();


    }

    @Override
    public void getBoTrendFiled(String msg) {

    }

    @OnClick(R.id.llBo)
    @Override
    public void onClick(View v) {
        // The binding routes the llBo row's clicks here, and the id check limits the action to
        // that view.
        if (v.getId() == R.id.llBo) {
            Bundle bundle = new Bundle();
            bundle.putString("memberNo", memberNo);
            jumpActivity(getActivity(), BoDetailsActivity.class, bundle);
        }
    }
}
