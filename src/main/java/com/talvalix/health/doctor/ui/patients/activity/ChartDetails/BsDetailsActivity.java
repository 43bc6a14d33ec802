/*
 * Shows a patient's blood sugar history as a line chart or as a table, fetched for a chosen period
 * and redrawn when the reader switches reading types on or off. initViews reads memberNo from the
 * intent extras and sets up the list adapter, the chart axes and the checkbox icons; initData then
 * asks the presenter for the one-week trend while a loading overlay is shown. The presenter
 * answers through getBsTrendSuccess or getBsTrendFiled, and both hide the overlay. On success the
 * table rows are replaced, bsList keeps only the rows with at least one reading, and date labels
 * are built for the chart. Each checkbox flips a shared show flag and calls setBsData on the last
 * kept rows, so toggling never refetches, while BS_SHOW_TYPE and screenType together decide
 * whether llEmpty is visible.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterBsTrend;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IBsTrendView;
import com.talvalix.health.doctor.utils.MyValueFormatter;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.StringAxisValueFormatter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖详情
 */
public class BsDetailsActivity extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener, IBsTrendView {

    /**
     * Loading overlay, made visible right after each trend request is sent and hidden by both
     * presenter callbacks.
     */
    @BindView(R.id.re_loading)
    RelativeLayout reloading;
    /**
     * The code makes this view visible only in portrait while the chart view is active; landscape
     * or the table view hides it.
     */
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rvList)
    RecyclerView rvListBs;
    @BindView(R.id.chartBs)
    LineChart chartBs;
    /**
     * Period selector; each checked id maps to a period string passed to the presenter.
     */
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    /**
     * The four checkboxes switch the fasting, after-breakfast, after-lunch and after-dinner series
     * on and off without a new request.
     */
    @BindView(R.id.checkbox_fast)
    CheckBox checkbox_fast;
    @BindView(R.id.checkbox_breakfast)
    CheckBox checkbox_breakfast;
    @BindView(R.id.checkbox_lunch)
    CheckBox checkbox_lunch;
    @BindView(R.id.checkbox_dinner)
    CheckBox checkbox_dinner;
    /**
     * Only one of llBsTable and llBsChart is left visible by a switch click, chosen by
     * BS_SHOW_TYPE.
     */
    @BindView(R.id.llBsTable)
    LinearLayout llBsTable;
    @BindView(R.id.llBsChart)
    LinearLayout llBsChart;
    private AdapterBsTrend adapterBsTrend;
    /**
     * Backs the table and holds every row of the last successful fetch, including rows with no
     * readings; a result replaces the reference rather than editing the list.
     */
    private List<BsTrendBean> dataList = new ArrayList<>();
    /**
     * Kept as a field so getBsTrendSuccess can install a new label formatter after each fetch.
     */
    private XAxis xAxisBs;
    /**
     * The x-axis labels, cleared and refilled in place on each successful fetch, so the same list
     * object is reused.
     */
    List<String> xValuesBs = new ArrayList<>();
    /**
     * Stays null when the intent has no extras and is then passed to the presenter as null.
     */
    private String memberNo;
    private PatientsPresenter presenter;
    /**
     * "0" means chart view and "1" means table view; onClick toggles it and onConfigurationChanged
     * reads it.
     */
    private String BS_SHOW_TYPE = "0";//默认显示曲线图
    /**
     * Last Configuration.orientation seen, 1 for portrait and 2 for landscape; it stays 1 until a
     * configuration change arrives.
     */
    private int screenType = 1;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_bs_details);
        // initData and the period listener both call this presenter, so it must exist before
        // either one runs.
        presenter = new PatientsPresenter(this);
    }

    private void initCheckBox() {
        // setCompoundDrawables draws a drawable only within its bounds, so each icon gets a 30 by
        // 30 box first; without setBounds its bounds would be empty and the icon would not show.
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_checked_fast);
        drawable.setBounds(0, 0, 30, 30);
        checkbox_fast.setCompoundDrawables(drawable, null, null, null);
        Drawable drawableBreakfast = getResources().getDrawable(R.drawable.checkbox_checked_breakfast);
        drawableBreakfast.setBounds(0, 0, 30, 30);
        checkbox_breakfast.setCompoundDrawables(drawableBreakfast, null, null, null);
        Drawable drawableLunch = getResources().getDrawable(R.drawable.checkbox_checked_lunch);
        drawableLunch.setBounds(0, 0, 30, 30);
        checkbox_lunch.setCompoundDrawables(drawableLunch, null, null, null);
        Drawable drawableDinner = getResources().getDrawable(R.drawable.checkbox_checked_dinner);
        drawableDinner.setBounds(0, 0, 30, 30);
        checkbox_dinner.setCompoundDrawables(drawableDinner, null, null, null);
    }

    @Override
    protected void initViews() {
        // getExtras returns null when the intent carries no extras, and memberNo is then left
        // null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
        }

        // The adapter is bound to the still-empty dataList, so the table starts empty until a
        // result arrives.
        initBsAdapter();
        initChart();
        initCheckBox();
    }


    private void initBsAdapter() {
        // This first adapter is discarded; getBsTrendSuccess installs a new one on every result.
        adapterBsTrend = new AdapterBsTrend(R.layout.adapter_item_index_bs_trend, dataList);
        rvListBs.setLayoutManager(new LinearLayoutManager(this));
        rvListBs.setAdapter(adapterBsTrend);
    }


    private void initChart() {
        // background color
        chartBs.setBackgroundColor(Color.WHITE);
        // disable description text
        chartBs.getDescription().setText("");
        // The size applies to the time range text that getBsTrendSuccess later puts in the
        // description.
        chartBs.getDescription().setTextSize(12f);
// enable touch gestures
        chartBs.setTouchEnabled(true);
        // set listeners
        chartBs.setOnChartValueSelectedListener(this);
        chartBs.setDragEnabled(true);
        chartBs.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chartBs.setScaleXEnabled(true);
        chartBs.setScaleYEnabled(true);
        // Colours the text the chart shows while it has no data, as it does before the first
        // result.
        chartBs.setNoDataTextColor(Color.BLACK);
        xAxisBs = chartBs.getXAxis();
        //enable dashed gridlines
        xAxisBs.enableGridDashedLine(0f, 0f, 0f);
        xAxisBs.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴刻度显示位置
        // A step of 1 keeps labels one index apart, which is one kept row per step, since entries
        // use the row index as x.
        xAxisBs.setGranularity(1f); // only intervals of 1 day
        xAxisBs.setDrawGridLines(true);
        xAxisBs.setCenterAxisLabels(false);//是否居中
        // Dates are slightly tilted so that neighbouring labels are less likely to overlap.
        xAxisBs.setLabelRotationAngle(15f);//标签旋转角度
        YAxis leftAxis = chartBs.getAxisLeft();
        YAxis rightAxis = chartBs.getAxisRight();
        //隐藏右边Y轴线
        rightAxis.setEnabled(false);
        //enable dashed gridlines
        leftAxis.enableGridDashedLine(0f, 0f, 0f);
        /**设置范围**/
        leftAxis.setAxisMaximum(20f);//y轴最大值
        // The Y range is fixed at 3 to 20, so the scale does not follow the data, and readings
        // outside it fall outside the visible area.
        leftAxis.setAxisMinimum(3f);
        /**Line**/
        //限制线指标
        LimitLine ll = new LimitLine(9f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);

        LimitLine llXAxis = new LimitLine(80f, "男人");
        llXAxis.setLineWidth(2f);
        llXAxis.enableDashedLine(10f, 10f, 0f);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llXAxis.setTextSize(10f);

        LimitLine ll1 = new LimitLine(45f, "女人");
        ll1.setLineWidth(2f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll1.setTextSize(10f);

        // Limit lines on either axis are drawn beneath the series lines.
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxisBs.setDrawLimitLinesBehindData(true);

        // get the legend
        Legend legend = chartBs.getLegend();

        // modify the legend ...
        legend.setTextColor(Color.BLACK);
        legend.setTextSize(13f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);
        legend.setForm(Legend.LegendForm.CIRCLE);
        // With the legend off, the series labels given in setBsData are not drawn.
        legend.setEnabled(false);

        // draw points over time
        //动画
        chartBs.animateX(200);
    }

    /**
     * 初始化点击事件
     */
    @Override
    protected void initListener() {
        //点击时间类型
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //拿到保存在SharedPreferences的token
                String token = (String) SPUtils.get(BsDetailsActivity.this, "token", "");
                // Each period button sends one request; an unknown id sends nothing and leaves the
                // overlay unchanged.
                switch (checkedId) {
                    case R.id.raWeek:
                        presenter.memberBloodSugarTendency(BsDetailsActivity.this, token, memberNo, "1week");
                        // The overlay is shown after the request is handed off and stays until a
                        // callback hides it.
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra1Month:
                        presenter.memberBloodSugarTendency(BsDetailsActivity.this, token, memberNo, "1month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra3Month:
                        presenter.memberBloodSugarTendency(BsDetailsActivity.this, token, memberNo, "3month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra6Month:
                        presenter.memberBloodSugarTendency(BsDetailsActivity.this, token, memberNo, "6month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        //空腹曲线显示开关
        checkbox_fast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked text takes bs_f and unchecked text turns gray; the flag is updated
                // before redrawing from bsList.
                if (isChecked) {
                    checkbox_fast.setTextColor(getResources().getColor(R.color.bs_f));
                    showFastLine = true;
                    // The fields are passed in because setBsData's parameters of the same names
                    // shadow them; before any result bsList is empty and the chart gets no series.
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                } else {
                    checkbox_fast.setTextColor(getResources().getColor(R.color.gray));
                    showFastLine = false;
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                }
            }
        });
        //早餐后曲线显示开关
        checkbox_breakfast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the fasting box, for the after-breakfast series.
                if (isChecked) {
                    checkbox_breakfast.setTextColor(getResources().getColor(R.color.bs_f));
                    showBreakfastLine = true;
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                } else {
                    checkbox_breakfast.setTextColor(getResources().getColor(R.color.gray));
                    showBreakfastLine = false;
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                }
            }
        });
        //午餐后曲线显示开关
        checkbox_lunch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the fasting box, for the after-lunch series.
                if (isChecked) {
                    checkbox_lunch.setTextColor(getResources().getColor(R.color.bs_f));
                    showLunchLine = true;
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                } else {
                    checkbox_lunch.setTextColor(getResources().getColor(R.color.gray));
                    showLunchLine = false;
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                }
            }
        });
        //晚餐后曲线显示开关
        checkbox_dinner.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the fasting box, for the after-dinner series.
                if (isChecked) {
                    checkbox_dinner.setTextColor(getResources().getColor(R.color.bs_f));
                    showDinnerLine = true;
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                } else {
                    checkbox_dinner.setTextColor(getResources().getColor(R.color.gray));
                    showDinnerLine = false;
                    setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
                }
            }
        });
    }


    @Override
    protected void initData() {
        //拿到保存在SharedPreferences的token
        String token = (String) SPUtils.get(this, "token", "");
        // The first load always asks for one week, whichever period button the layout marks.
        presenter.memberBloodSugarTendency(this, token, memberNo, "1week");
        reloading.setVisibility(View.VISIBLE);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is compared as a string: 2 is landscape and 1 is portrait, and any other
        // value leaves screenType and llEmpty untouched. This callback runs only when the activity
        // handles orientation changes itself rather than being recreated.
        if ("2".equals("" + newConfig.orientation)) {
            llEmpty.setVisibility(View.GONE);//设置右侧view不可见
            screenType = newConfig.orientation;
        } else if ("1".equals("" + newConfig.orientation)) {
            screenType = newConfig.orientation;
            // In portrait, the table view hides llEmpty and the chart view shows it.
            if ("1".equals(BS_SHOW_TYPE)) {
                llEmpty.setVisibility(View.GONE);//设置右侧view不可见
            } else {
                llEmpty.setVisibility(View.VISIBLE);//设置右侧view可见
            }
        }
    }

    @OnClick({R.id.iv_back_common, R.id.llSwitch})
    @Override
    public void onClick(View v) {

        // @OnClick routes clicks on both ids here, so only these two cases are expected.
        switch (v.getId()) {

            case R.id.iv_back_common:
                finish();
                break;
            case R.id.llSwitch:
                //当切换到表格样式
                if ("0".equals(BS_SHOW_TYPE)) {
                    llBsTable.setVisibility(View.VISIBLE);
                    llBsChart.setVisibility(View.GONE);
                    BS_SHOW_TYPE = "1";
                    if ("1".equals("" + screenType)) {
                        llEmpty.setVisibility(View.GONE);//设置右侧view不可见
                    }
                } else if ("1".equals(BS_SHOW_TYPE)) {
                    llBsTable.setVisibility(View.GONE);
                    llBsChart.setVisibility(View.VISIBLE);
                    BS_SHOW_TYPE = "0";
                    if ("2".equals("" + screenType)) {
                        llEmpty.setVisibility(View.GONE);//设置右侧view不可见
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);//设置右侧view可见
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty by design of this screen: selecting a point triggers nothing beyond the chart's own
     * highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void getBsTrendSuccess(List<BsTrendBean> list) {
        // The overlay is hidden first, whatever the list holds.
        reloading.setVisibility(View.GONE);
        //列表数据
        if (list != null && list.size() > 0) {
            // A new adapter is built around the received list instead of updating the old one, so
            // the table always shows exactly this result.
            dataList = list;
            adapterBsTrend = new AdapterBsTrend(R.layout.adapter_item_index_bs_trend, list);
            rvListBs.setAdapter(adapterBsTrend);
            adapterBsTrend.notifyDataSetChanged();
        } else {
            // A null or empty result empties the table.
            dataList = new ArrayList<>();
            adapterBsTrend = new AdapterBsTrend(R.layout.adapter_item_index_bs_trend, dataList);
            rvListBs.setAdapter(adapterBsTrend);
        }
        //曲线数据
        if (list != null && list.size() > 0) {
            // The range comes from the first and last rows of the full list, even when those rows
            // have no readings, so it can be wider than the plotted points.
            String startTime = list.get(0).getRecordDate();
            String endTime = list.get(list.size() - 1).getRecordDate();
            bsList = new ArrayList<BsTrendBean>();
            List<String> dateList = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                BsTrendBean bsTrendBean = list.get(i);
                String bloodSugarValue = bsTrendBean.getBloodSugarValue();
                String breakfastBloodSugarValue = bsTrendBean.getBreakfastBloodSugarValue();
                String lunchBloodSugarValue = bsTrendBean.getLunchBloodSugarValue();
                String dinnerBloodSugarValue = bsTrendBean.getDinnerBloodSugarValue();
                String recordDate = bsTrendBean.getRecordDate();
                //判断数据是否为空(如果有一个不为空就显示)
                if (!TextUtils.isEmpty(bloodSugarValue) || !TextUtils.isEmpty(breakfastBloodSugarValue) || !TextUtils.isEmpty(lunchBloodSugarValue) || !TextUtils.isEmpty(dinnerBloodSugarValue)) {
                    bsList.add(bsTrendBean);
                    dateList.add(recordDate);
                }
            }

            // Labels are rebuilt from dateList, so their order matches the kept rows in bsList.
            xValuesBs.clear();
            for (int i = 0; i < dateList.size(); i++) {
                //string date-->xValues
                String date = dateList.get(i);
                // The first five characters are dropped, so a value shaped yyyy-MM-dd becomes
                // MM-dd; a date shorter than five characters throws
                // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
                String newDate = date.substring(5, date.length());
                xValuesBs.add(newDate);
            }
            // The labels in xValuesBs are indexed by position in bsList, the rows kept above.
            xAxisBs.setValueFormatter(new StringAxisValueFormatter(xValuesBs));
            //添加数据
            setBsData(bsList, showFastLine, showBreakfastLine, showLunchLine, showDinnerLine);
            //添加描述
            chartBs.getDescription().setText("时间范围:" + startTime + " ~ " + endTime);

        } else {
            // bsList is reset so later checkbox toggles draw nothing, and the chart gets data with
            // no sets.
            bsList = new ArrayList<BsTrendBean>();
            LineData mLineData = new LineData(new ArrayList<ILineDataSet>());
            chartBs.setData(mLineData);
            chartBs.invalidate();
            //添加描述
            chartBs.getDescription().setText("时间范围:" + "" + " ~ " + "");
        }
    }

    @Override
    public void getBsTrendFiled(String s) {
        // A failed request only hides the overlay; the table, chart and bsList keep the previous
        // result.
        reloading.setVisibility(View.GONE);
    }


    //各血糖曲线是否显示
    boolean showFastLine = true;
    /**
     * All four flags start true, so every series with data is drawn until a checkbox is unchecked;
     * they are not read from the checkboxes' initial state.
     */
    boolean showBreakfastLine = true;
    boolean showLunchLine = true;
    boolean showDinnerLine = true;

    /**
     * Only the rows with at least one reading; their indices are the chart's x positions, and
     * checkbox toggles redraw from this list.
     */
    private ArrayList<BsTrendBean> bsList = new ArrayList<BsTrendBean>();

    /**
     * 血糖图 *设置数据
     */
    private void setBsData(List<BsTrendBean> itemList, boolean showFastLine, boolean showBreakfastLine, boolean showLunchLine, boolean showDinnerLine) {

        // One entry list per reading type, filled in a single pass over the rows.
        ArrayList<Entry> fastValues = new ArrayList<Entry>();
        ArrayList<Entry> breakfastValues = new ArrayList<Entry>();
        ArrayList<Entry> lunchValues = new ArrayList<Entry>();
        ArrayList<Entry> dinnerValues = new ArrayList<Entry>();

        // Each entry's x is the row index i, shared by all series. For example, with fast readings
        // in rows 0 and 2 and a lunch reading only in row 1, fast gets x 0 and 2 and lunch gets x
        // 1; the fast line joins 0 straight to 2.
        for (int i = 0; i < itemList.size(); i++) {
            BsTrendBean tableListBean = itemList.get(i);
            if (tableListBean != null && !TextUtils.isEmpty(tableListBean.getBloodSugarValue())) {
                // A null row or an empty value is skipped; Float.parseFloat trims surrounding
                // whitespace and throws NumberFormatException on any other non-numeric text.
                float fastValue = Float.parseFloat(tableListBean.getBloodSugarValue());
                // The drawable attached to each entry is not shown, because setDrawIcons(false) is
                // applied to every set below.
                fastValues.add(new Entry(i, fastValue, getResources().getDrawable(R.drawable.radio)));
            }
            if (tableListBean != null && !TextUtils.isEmpty(tableListBean.getBreakfastBloodSugarValue())) {
                float breakfastValue = Float.parseFloat(tableListBean.getBreakfastBloodSugarValue());
                breakfastValues.add(new Entry(i, breakfastValue, getResources().getDrawable(R.drawable.radio)));
            }
            if (tableListBean != null && !TextUtils.isEmpty(tableListBean.getLunchBloodSugarValue())) {
                float lunchValue = Float.parseFloat(tableListBean.getLunchBloodSugarValue());
                lunchValues.add(new Entry(i, lunchValue, getResources().getDrawable(R.drawable.radio)));
            }
            if (tableListBean != null && !TextUtils.isEmpty(tableListBean.getDinnerBloodSugarValue())) {
                float dinnerValue = Float.parseFloat(tableListBean.getDinnerBloodSugarValue());
                dinnerValues.add(new Entry(i, dinnerValue, getResources().getDrawable(R.drawable.radio)));
            }
        }

        //折线图设置值
        LineDataSet fastSet, breakfastSet, lunchSet, dinnerSet;

        // Sets are built even when empty; the checks further down decide which sets reach the
        // chart.
        fastSet = new LineDataSet(fastValues, "空腹");
        breakfastSet = new LineDataSet(breakfastValues, "早餐后");
        lunchSet = new LineDataSet(lunchValues, "午餐后");
        dinnerSet = new LineDataSet(dinnerValues, "晚餐后");

        //隐藏圆点
        fastSet.setDrawIcons(false);
        breakfastSet.setDrawIcons(false);
        lunchSet.setDrawIcons(false);
        dinnerSet.setDrawIcons(false);

        fastSet.enableDashedLine(0f, 0f, 0f);//虚线
        breakfastSet.enableDashedLine(0f, 0f, 0f);//虚线
        lunchSet.enableDashedLine(0f, 0f, 0f);//虚线
        dinnerSet.enableDashedLine(0f, 0f, 0f);//虚线

        // Each series has its own colour, and its points reuse that colour below.
        fastSet.setColor(getResources().getColor(R.color.bs_f));
        breakfastSet.setColor(getResources().getColor(R.color.bs_b));
        lunchSet.setColor(getResources().getColor(R.color.bs_l));
        dinnerSet.setColor(getResources().getColor(R.color.bs_d));

        fastSet.setCircleColor(getResources().getColor(R.color.bs_f));
        breakfastSet.setCircleColor(getResources().getColor(R.color.bs_b));
        lunchSet.setCircleColor(getResources().getColor(R.color.bs_l));
        dinnerSet.setCircleColor(getResources().getColor(R.color.bs_d));

        //线宽
        fastSet.setLineWidth(1f);
        breakfastSet.setLineWidth(1f);
        lunchSet.setLineWidth(1f);
        dinnerSet.setLineWidth(1f);

        //圆点大小
        fastSet.setCircleRadius(3f);
        breakfastSet.setCircleRadius(3f);
        lunchSet.setCircleRadius(3f);
        dinnerSet.setCircleRadius(3f);

        //内圆
        fastSet.setDrawCircleHole(false);
        breakfastSet.setDrawCircleHole(false);
        lunchSet.setDrawCircleHole(false);
        dinnerSet.setDrawCircleHole(false);

        fastSet.setFormLineWidth(1f);
        // Form settings shape only the legend entry for each set: 10 drawn, 5 blank, with no phase
        // offset.
        fastSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        fastSet.setFormSize(9f);
        breakfastSet.setFormLineWidth(1f);
        breakfastSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        breakfastSet.setFormSize(9f);
        lunchSet.setFormLineWidth(1f);
        lunchSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        lunchSet.setFormSize(9f);
        dinnerSet.setFormLineWidth(1f);
        dinnerSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        dinnerSet.setFormSize(9f);

        // Size of point value labels, whose text comes from MyValueFormatter.
        fastSet.setValueTextSize(9f);
        breakfastSet.setValueTextSize(9f);
        lunchSet.setValueTextSize(9f);
        dinnerSet.setValueTextSize(9f);

        //线下面是否阴影
        fastSet.setDrawFilled(false);
        breakfastSet.setDrawFilled(false);
        lunchSet.setDrawFilled(false);
        dinnerSet.setDrawFilled(false);

        //数值显示格式
        fastSet.setValueFormatter(new MyValueFormatter());
        breakfastSet.setValueFormatter(new MyValueFormatter());
        lunchSet.setValueFormatter(new MyValueFormatter());
        dinnerSet.setValueFormatter(new MyValueFormatter());

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        // A set is added only if it has at least one entry and its flag is on; the order fast,
        // breakfast, lunch, dinner is also the drawing order.
        if (fastSet.getValues() != null && fastSet.getValues().size() > 0 && showFastLine) {
            dataSets.add(fastSet); // add the datasets
        }
        if (breakfastSet.getValues() != null && breakfastSet.getValues().size() > 0 && showBreakfastLine) {
            dataSets.add(breakfastSet); // add the datasets
        }
        if (lunchSet.getValues() != null && lunchSet.getValues().size() > 0 && showLunchLine) {
            dataSets.add(lunchSet); // add the datasets
        }
        if (dinnerSet.getValues() != null && dinnerSet.getValues().size() > 0 && showDinnerLine) {
            dataSets.add(dinnerSet); // add the datasets
        }

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        chartBs.setData(data);
        // Invalidate forces a redraw so the new data appears immediately, including on checkbox
        // toggles.
        chartBs.invalidate();
    }
}
