/*
 * Shows one member's trend of four readings per record date, both as a line chart and as a list,
 * and lets the user switch between the two or open a details screen. initViews reads memberNo from
 * the arguments, wires the list adapter, styles the chart and creates the presenter with this
 * fragment as its IBsTrendView; initData then requests the trend with the stored token.
 * getBsTrendSuccess receives the rows, refreshes the list and keeps only rows with at least one
 * reading. It hands those to setBsData, which builds up to four series and fills xValuesBs so each
 * label sits at the x position of its row.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BsDetailsActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterBsTrend;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IBsTrendView;
import com.talvalix.health.doctor.utils.MyValueFormatter;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 血糖
 *
 */
public class FragmentBs extends BaseFragment implements OnChartValueSelectedListener, IBsTrendView, View.OnClickListener {

    /**
     * Filled by FragmentBs_ViewBinding and set back to null on unbind, which is why
     * getBsTrendSuccess checks it before use.
     */
    @BindView(R.id.rvList)
    RecyclerView rvListBs;
    /**
     * llBsChart and llBsTable are the two containers that the llSwitch branch of onClick shows and
     * hides in turn.
     */
    @BindView(R.id.llBsChart)
    LinearLayout llBsChart;
    @BindView(R.id.llBsTable)
    LinearLayout llBsTable;
    @BindView(R.id.chartIndexBs)
    LineChart chartIndexBs;

    /**
     * Replaced by a new instance on every non-empty result rather than updated in place.
     */
    private AdapterBsTrend adapterBsTrend;
    private PatientsPresenter presenter;

    /**
     * Null when the fragment has no arguments; it is passed unchanged to the presenter and to
     * BsDetailsActivity.
     */
    private String memberNo;

    /**
     * Starts empty so the first adapter has a list to show, and is later swapped by reference for
     * the latest non-empty result.
     */
    private List<BsTrendBean> dataList = new ArrayList<>();
    /**
     * Kept from initBsChat so setBsData can attach a new label formatter; setBsData therefore
     * depends on initBsChat having run first.
     */
    private XAxis xAxisBs;

    /**
     * Root view kept so getBsTrendSuccess can look up the list again if the bound field is null.
     */
    View view;

    /**
     * Axis labels that StringAxisValueFormatter reads by x index. Entries are only ever set
     * here, in setBsData, which replaces them for each result.
     */
    List<String> xValuesBs = new ArrayList<>();
    /**
     * Changed only in onClick; a value other than "0" or "1" would make the switch button do
     * nothing.
     */
    private String BS_SHOW_TYPE = "0";  //0折线  1表格

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null parent means the layout's root layout parameters are not applied.
        view = inflater.inflate(R.layout.fragment_bs, null);
        return view;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            Logger.d(memberNo);
        }

        //初始化血糖趋势图表
        initBsAdapter();
        initBsChat();
        presenter = new PatientsPresenter(this);
    }

    /**
     * Attaches an adapter over the initially empty dataList so the list has an adapter before any
     * result arrives.
     */
    private void initBsAdapter() {
        adapterBsTrend = new AdapterBsTrend(R.layout.adapter_item_index_bs_trend, dataList);
        rvListBs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListBs.setAdapter(adapterBsTrend);
    }

    //绘制血糖趋势图表
    private void initBsChat() {
        chartIndexBs.setBackgroundColor(Color.WHITE);
        chartIndexBs.getDescription().setText("");
        chartIndexBs.getDescription().setTextSize(12f);
        // With touch disabled the chart takes no gestures, so the drag, scale, marker and
        // selection settings below only matter if touch is turned back on.
        chartIndexBs.setTouchEnabled(false);
        chartIndexBs.setOnChartValueSelectedListener(this);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chartIndexBs); // For bounds control
        chartIndexBs.setMarker(mv); // Set the marker to the chart
        // enable dragging
        chartIndexBs.setDragEnabled(true);
        //scale
        chartIndexBs.setScaleEnabled(true);
        chartIndexBs.setScaleXEnabled(true);
        chartIndexBs.setScaleYEnabled(true);
        chartIndexBs.setNoDataTextColor(Color.BLACK);

        xAxisBs = chartIndexBs.getXAxis();
        xAxisBs.enableGridDashedLine(0, 0, 0);
        xAxisBs.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBs.setGranularity(1f); // only intervals of 1 day
        xAxisBs.setDrawGridLines(true);

        xAxisBs.setCenterAxisLabels(false);
        xAxisBs.setLabelRotationAngle(15f);
        YAxis leftAxis = chartIndexBs.getAxisLeft();
        YAxis rightAxis = chartIndexBs.getAxisRight();

        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(0, 0, 0);
        // The left axis is fixed to 3–20 whatever the data holds; with the right axis off, this is
        // the only y scale.
        leftAxis.setAxisMaximum(20f);
        leftAxis.setAxisMinimum(3f);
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
        xAxisBs.setDrawLimitLinesBehindData(true);

        // legend (hidden)
        Legend l = chartIndexBs.getLegend();
        l.setTextColor(Color.BLACK);
        l.setTextSize(13f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(Legend.LegendForm.CIRCLE);
        // The legend is off, so the series labels and form styles set in setBsData never appear on
        // screen.
        l.setEnabled(false);

        // draw points over time
        chartIndexBs.animateX(200);
    }

    @Override
    protected void initData() {
        // The stored token is read with "" as the default and cast to String before it goes to the
        // presenter.
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.memberBloodSugarTendency(getActivity(), token, memberNo, "");
    }


    @Override
    public void getBsTrendSuccess(List<BsTrendBean> dataList) {
        // A null or empty result leaves the list and its adapter exactly as they were.
        if (dataList != null && dataList.size() > 0) {
            this.dataList = dataList;
            adapterBsTrend = new AdapterBsTrend(R.layout.adapter_item_index_bs_trend, dataList);
            // Falls back to looking the list up in the kept root view when the bound field is
            // null.
            if (rvListBs == null) {
                rvListBs = view.findViewById(R.id.rvList);
                rvListBs.setAdapter(adapterBsTrend);
                adapterBsTrend.notifyDataSetChanged();
            } else {
                rvListBs.setAdapter(adapterBsTrend);
                adapterBsTrend.notifyDataSetChanged();
            }
        }

        // The chart is unbound after unbind; a response that arrives then stops here, after the
        // list step has already run.
        if (chartIndexBs == null) {
            return;
        }
        if (dataList != null && dataList.size() > 0) {
            // The range runs from the first row's date to the date at index min(6, size − 1): with
            // 3 rows that is index 2, and with 10 rows it is index 6.
            String time1 = dataList.get(0).getRecordDate();
            String time2 = dataList.get(Math.min(6, dataList.size() - 1)).getRecordDate();
            List<BsTrendBean> newBsData = new ArrayList<>();
            // Keeps a row if any of its four readings is non-empty. A row with all four empty is
            // dropped, so it takes no x position.
            for (int q = 0; q < dataList.size(); q++) {
                BsTrendBean bsTrendBean = dataList.get(q);
                String bloodSugarValue = bsTrendBean.getBloodSugarValue();
                String breakfastBloodSugarValue = bsTrendBean.getBreakfastBloodSugarValue();
                String lunchBloodSugarValue = bsTrendBean.getLunchBloodSugarValue();
                String dinnerBloodSugarValue = bsTrendBean.getDinnerBloodSugarValue();
                if (!TextUtils.isEmpty(bloodSugarValue) || !TextUtils.isEmpty(breakfastBloodSugarValue) || !TextUtils.isEmpty(lunchBloodSugarValue)
                        || !TextUtils.isEmpty(dinnerBloodSugarValue)) {
                    newBsData.add(bsTrendBean);
                }
            }
            // If every row was dropped, newBsData is empty and setBsData leaves the chart with no
            // series.
            setBsData(newBsData);
            chartIndexBs.getDescription().setText("时间范围:" + time1 + " ~ " + time2);
        } else {
            // Replaces any earlier lines with an empty data object so old data is not left on the
            // chart.
            LineData emptyData = new LineData(new ArrayList<ILineDataSet>());
            chartIndexBs.setData(emptyData);
            chartIndexBs.invalidate();
            String time1 = "";
            String time2 = "";
            chartIndexBs.getDescription().setText("时间范围:" + time1 + " ~ " + time2);
        }
    }

    @Override
    public void getBsTrendFiled(String msg) {

    }

    private void setBsData(List<BsTrendBean> newBsData) {
        List<String> xBloodSugarValue = new ArrayList<>();
        List<String> xBreakfastBloodSugarValue = new ArrayList<>();
        List<String> xLunchBloodSugarValue = new ArrayList<>();
        List<String> xDinnerBloodSugarValue = new ArrayList<>();
        // xRecordDate follows the order of newBsData, so its index i matches the x value of every
        // entry built for that row.
        List<String> xRecordDate = new ArrayList<>();

        //添加折线坐标数
        for (int i = 0; i < newBsData.size(); i++) {
            BsTrendBean bs = newBsData.get(i);
            //空腹
            xBloodSugarValue.add(bs.getBloodSugarValue());
            //早餐后
            xBreakfastBloodSugarValue.add(bs.getBreakfastBloodSugarValue());
            //午餐后
            xLunchBloodSugarValue.add(bs.getLunchBloodSugarValue());
            //晚餐后
            xDinnerBloodSugarValue.add(bs.getDinnerBloodSugarValue());
            //x坐标值日期
            xRecordDate.add(bs.getRecordDate());
        }

        ArrayList<Entry> values01 = new ArrayList<>();
        ArrayList<Entry> values02 = new ArrayList<>();
        ArrayList<Entry> values03 = new ArrayList<>();
        ArrayList<Entry> values04 = new ArrayList<>();

        //将y坐标值加入进行转换进行折线
        for (int i = 0; i < newBsData.size(); i++) {
            BsTrendBean bs = newBsData.get(i);
            if (bs != null) {
                if (!TextUtils.isEmpty(bs.getBloodSugarValue())) {
                    // A non-numeric reading makes Float.parseFloat throw NumberFormatException,
                    // which ends this call.
                    values01.add(new Entry(i, Float.parseFloat(bs.getBloodSugarValue()), getResources().getDrawable(R.drawable.radio)));
                }
            }
            if (bs != null) {
                if (!TextUtils.isEmpty(bs.getBreakfastBloodSugarValue())) {
                    values02.add(new Entry(i, Float.parseFloat(bs.getBreakfastBloodSugarValue()), getResources().getDrawable(R.drawable.radio)));
                }
            }
            if (bs != null) {
                if (!TextUtils.isEmpty(bs.getLunchBloodSugarValue())) {
                    values03.add(new Entry(i, Float.parseFloat(bs.getLunchBloodSugarValue()), getResources().getDrawable(R.drawable.radio)));
                }
            }
            if (bs != null) {
                if (!TextUtils.isEmpty(bs.getDinnerBloodSugarValue())) {
                    values04.add(new Entry(i, Float.parseFloat(bs.getDinnerBloodSugarValue()), getResources().getDrawable(R.drawable.radio)));
                }
            }
        }

        LineDataSet set1 = new LineDataSet(values01, "空腹");
        LineDataSet set2 = new LineDataSet(values02, "早餐后");
        LineDataSet set3 = new LineDataSet(values03, "午餐后");
        LineDataSet set4 = new LineDataSet(values04, "晚餐后");

        // Icons are off, so the drawable attached to each entry is never drawn.
        set1.setDrawIcons(false);
        set2.setDrawIcons(false);
        set3.setDrawIcons(false);
        set4.setDrawIcons(false);

        //取消虚线
        set1.enableDashedLine(0, 0, 0);
        set2.enableDashedLine(0, 0, 0);
        set3.enableDashedLine(0, 0, 0);
        set4.enableDashedLine(0, 0, 0);

        set1.setColor(getResources().getColor(R.color.bs_f));
        set2.setColor(getResources().getColor(R.color.bs_b));
        set3.setColor(getResources().getColor(R.color.bs_l));
        set4.setColor(getResources().getColor(R.color.bs_d));
        set1.setCircleColor(getResources().getColor(R.color.bs_f));
        set2.setCircleColor(getResources().getColor(R.color.bs_b));
        set3.setCircleColor(getResources().getColor(R.color.bs_l));
        set4.setCircleColor(getResources().getColor(R.color.bs_d));

        set1.setLineWidth(1f);
        set2.setLineWidth(1f);
        set3.setLineWidth(1f);
        set4.setLineWidth(1f);

        set1.setCircleRadius(3f);
        set2.setCircleRadius(3f);
        set3.setCircleRadius(3f);
        set4.setCircleRadius(3f);

        set1.setDrawCircleHole(false);
        set2.setDrawCircleHole(false);
        set3.setDrawCircleHole(false);
        set4.setDrawCircleHole(false);

        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(9f);

        set2.setFormLineWidth(1f);
        set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set2.setFormSize(9f);

        set3.setFormLineWidth(1f);
        set3.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set3.setFormSize(9f);

        set4.setFormLineWidth(1f);
        set4.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set4.setFormSize(9f);

        set1.setValueTextSize(9f);
        set2.setValueTextSize(9f);
        set3.setValueTextSize(9f);
        set4.setValueTextSize(9f);

        set1.setDrawFilled(false);
        set2.setDrawFilled(false);
        set3.setDrawFilled(false);
        set4.setDrawFilled(false);

        set1.setValueFormatter(new MyValueFormatter());
        set2.setValueFormatter(new MyValueFormatter());
        set3.setValueFormatter(new MyValueFormatter());
        set4.setValueFormatter(new MyValueFormatter());

        String dateStr = "";
        Map<String, String> dateRelMap = new HashMap<>();
        // x labels: the date without its first five characters (the year part)
        xValuesBs.clear();
        // Label q belongs to row q, so StringAxisValueFormatter can map x = q straight to its
        // label.
        for (int q = 0; q < xRecordDate.size(); q++) {
            String showDateStr = "";
            dateStr = xRecordDate.get(q);
            // Drops the first five characters: a 10-character date string keeps its last 5. A
            // string shorter than 5 characters throws StringIndexOutOfBoundsException, and a null
            // date throws NullPointerException.
            showDateStr = dateStr.substring(5, dateStr.length());
            xValuesBs.add(showDateStr);
        }

        // A new formatter is made on each call, but it always wraps the same xValuesBs list that
        // was just refilled.
        xAxisBs.setValueFormatter(new StringAxisValueFormatter(xValuesBs));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Only series that have at least one entry are added, always in the order set1 to set4, so
        // empty series take no room on the chart.
        List<Entry> set1Y = set1.getValues();
        if (set1Y != null && set1Y.size() > 0) {
            dataSets.add(set1); // add the datasets
        }

        List<Entry> set2Y = set2.getValues();
        if (set2Y != null && set2Y.size() > 0) {
            dataSets.add(set2); // add the datasets
        }
        List<Entry> set3Y = set3.getValues();
        if (set3Y != null && set3Y.size() > 0) {
            dataSets.add(set3); // add the datasets
        }
        List<Entry> set4Y = set4.getValues();
        if (set4Y != null && set4Y.size() > 0) {
            dataSets.add(set4); // add the datasets
        }
        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // setData replaces the chart's whole data set, and invalidate redraws it.
        chartIndexBs.setData(data);
        chartIndexBs.invalidate();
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

    @OnClick({R.id.llSwitch, R.id.llBs})
    @Override
    public void onClick(View v) {
        // Both ids are bound in FragmentBs_ViewBinding; any other view that reaches this method
        // falls through without effect.
        switch (v.getId()) {
            case R.id.llBs:
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), BsDetailsActivity.class, bundle);
                break;
            case R.id.llSwitch:
                // Toggles between the chart ("0") and the table ("1") and records the new mode, so
                // each press flips the view shown.
                if ("0".equals(BS_SHOW_TYPE)) {
                    llBsTable.setVisibility(View.VISIBLE);
                    llBsChart.setVisibility(View.GONE);
                    BS_SHOW_TYPE = "1";
                } else if ("1".equals(BS_SHOW_TYPE)) {
                    llBsTable.setVisibility(View.GONE);
                    llBsChart.setVisibility(View.VISIBLE);
                    BS_SHOW_TYPE = "0";
                }

                break;
        }
    }
}
