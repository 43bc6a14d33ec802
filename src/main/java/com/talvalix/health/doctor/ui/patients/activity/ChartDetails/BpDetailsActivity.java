/*
 * Shows a patient's blood pressure trend as a two-line chart of systolic and diastolic readings
 * over a chosen time range. The member number comes from the intent extras. initData and each
 * radio choice ask PatientsPresenter for that member's trend and show the loading overlay until
 * getBpTrendSuccess or getBpTrendFiled hides it. A successful reply is cached in bpBeans and drawn
 * by setBpData. The two checkboxes also call setBpData, to redraw the cached readings with a line
 * hidden or shown. showBpH and showBpL carry the checkbox state between redraws, so a new range
 * keeps the current line visibility.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.bean.BpTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IBpTrendView;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//血压详情
public class BpDetailsActivity extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener, IBpTrendView {
    @BindView(R.id.chartBp)
    LineChart chartBp;
    /**
     * Kept from initChart so setBpData can install a new label formatter on the same axis at every
     * redraw.
     */
    private XAxis xAxisBp;
    @BindView(R.id.checkbox_h)
    CheckBox checkbox_h;
    @BindView(R.id.checkbox_l)
    CheckBox checkbox_l;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    /**
     * Labels for the x axis, rebuilt by setBpData; position i labels the reading drawn at x index
     * i.
     */
    List<String> xValuesBp = new ArrayList<>();
    /**
     * Read once from the intent extras; it stays null when the activity starts without extras and
     * is then sent as is with every trend request.
     */
    private String memberNo;
    private PatientsPresenter presenter;
    /**
     * Visibility flags for the systolic and diastolic lines; only the checkbox listeners change
     * them, and every redraw reads them.
     */
    boolean showBpH = true;
    boolean showBpL = true;
    /**
     * Latest readings from the presenter. The list starts empty, so a checkbox toggle before the
     * first reply redraws an empty chart instead of failing on null.
     */
    private List<BpTrendBean> bpBeans = new ArrayList<>();

    /**
     * Reached through the binding's debounced listener on the back view; any other id falls
     * through and does nothing.
     */
    @Override
    @OnClick(R.id.iv_back_common)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_bp_details);
        // The presenter reports back through IBpTrendView, so results arrive in getBpTrendSuccess
        // and getBpTrendFiled on this activity.
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initViews() {
        // memberNo has to be set before initData or any radio choice sends a request, because both
        // pass it to the presenter.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
        }
        initChart();
        initCheckBox();
    }

    /**
     * Configures the chart once: touch, drag and pinch zoom on both axes, x labels at the bottom
     * one index apart, a single left y axis and no legend. The data is set later, by setBpData or
     * by the empty branch of getBpTrendSuccess.
     */
    private void initChart() {
        chartBp.setBackgroundColor(Color.WHITE);
        chartBp.getDescription().setText("");
        chartBp.getDescription().setTextSize(12f);
        chartBp.setTouchEnabled(true);
        chartBp.setOnChartValueSelectedListener(this);
        chartBp.setDragEnabled(true);
        chartBp.setScaleEnabled(true);
        chartBp.setScaleXEnabled(true);
        chartBp.setScaleYEnabled(true);
        chartBp.setNoDataTextColor(Color.BLACK);

        xAxisBp = chartBp.getXAxis();
        xAxisBp.enableGridDashedLine(0, 0, 0);//设置虚线
        xAxisBp.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole indexes, which matches the integer x value
        // setBpData gives each reading.
        xAxisBp.setGranularity(1f);
        xAxisBp.setDrawGridLines(true);
        xAxisBp.setCenterAxisLabels(false);
        xAxisBp.setLabelRotationAngle(15);

        YAxis axisLeft = chartBp.getAxisLeft();
        YAxis axisRight = chartBp.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.enableGridDashedLine(0, 0, 0);//设置虚线
        // The y range is fixed instead of fitted to the data, so every time range is drawn on the
        // same 40 to 200 scale.
        axisLeft.setAxisMaximum(200f);
        axisLeft.setAxisMinimum(40f);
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
        axisLeft.setDrawLimitLinesBehindData(true);
        xAxisBp.setDrawLimitLinesBehindData(true);
        Legend l = chartBp.getLegend();
        l.setTextColor(Color.BLACK);
        l.setTextSize(13f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setEnabled(false);
        chartBp.animateX(200);
    }

    /**
     * Puts a 30 by 30 pixel drawable at the left of each checkbox. setCompoundDrawables draws with
     * the bounds already set on the drawable, so setBounds must come first.
     */
    private void initCheckBox() {
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_checked_h);
        drawable.setBounds(0, 0, 30, 30);
        checkbox_h.setCompoundDrawables(drawable, null, null, null);
        Drawable drawable1 = getResources().getDrawable(R.drawable.checkbox_checked_l);
        drawable1.setBounds(0, 0, 30, 30);
        checkbox_l.setCompoundDrawables(drawable1, null, null, null);
    }

    @Override
    protected void initListener() {
        // Each range choice sends a new request with the stored token (an empty string when none
        // is saved) and the matching range key. It then shows the loading overlay until a callback
        // hides it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String token = (String) SPUtils.get(BpDetailsActivity.this, "token", "");
                switch (checkedId) {
                    case R.id.raWeek:
                        presenter.memberBloodPressureTendency(BpDetailsActivity.this, token, memberNo, "1week");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra1Month:
                        presenter.memberBloodPressureTendency(BpDetailsActivity.this, token, memberNo, "1month");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra3Month:
                        presenter.memberBloodPressureTendency(BpDetailsActivity.this, token, memberNo, "3month");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra6Month:
                        presenter.memberBloodPressureTendency(BpDetailsActivity.this, token, memberNo, "6month");
                        reLoading.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Toggling the systolic box updates showBpH, recolours the box's text and redraws from the
        // cached bpBeans without a new request. The diastolic box below does the same for showBpL.
        checkbox_h.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    checkbox_h.setTextColor(getResources().getColor(R.color.red_end));
                    showBpH = true;
                    setBpData(bpBeans, showBpH, showBpL);
                } else {
                    checkbox_h.setTextColor(getResources().getColor(R.color.gray));
                    showBpH = false;
                    setBpData(bpBeans, showBpH, showBpL);
                }
            }
        });
        checkbox_l.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    checkbox_l.setTextColor(getResources().getColor(R.color.red_end));
                    showBpL = true;
                    setBpData(bpBeans, showBpH, showBpL);
                } else {
                    checkbox_l.setTextColor(getResources().getColor(R.color.gray));
                    showBpL = false;
                    setBpData(bpBeans, showBpH, showBpL);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load asks for the 1week range and does not read the radio group.
        String token = (String) SPUtils.get(BpDetailsActivity.this, "token", "");
        presenter.memberBloodPressureTendency(BpDetailsActivity.this, token, memberNo, "1week");
        reLoading.setVisibility(View.VISIBLE);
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
        // Configuration uses 2 for landscape and 1 for portrait, so llEmpty is hidden in landscape
        // and shown again in portrait; any other value leaves it unchanged.
        if ("2".equals("" + newConfig.orientation))
            llEmpty.setVisibility(View.GONE);
        else if ("1".equals("" + newConfig.orientation))
            llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void getBpTrendSuccess(String startDate, String endDate, List<BpTrendBean> bpBeans) {
        reLoading.setVisibility(View.GONE);
        // bpBeans is replaced even when the reply is empty. Later checkbox toggles then redraw the
        // new, empty result instead of the old readings.
        this.bpBeans = bpBeans != null ? bpBeans : new ArrayList<BpTrendBean>();
        if (bpBeans != null && bpBeans.size() > 0) {
            setBpData(bpBeans, showBpH, showBpL);
            chartBp.getDescription().setText("时间范围:" + startDate + " ~ " + endDate);
        } else {
            // An empty LineData clears any previous lines, and the description still shows the
            // requested date range.
            LineData lineData = new LineData(new ArrayList<ILineDataSet>());
            chartBp.setData(lineData);
            chartBp.invalidate();
            chartBp.getDescription().setText("时间范围:" + startDate + " ~ " + endDate);
        }
    }

    @Override
    public void getBpTrendFiled(String msg) {
        // On failure only the overlay is hidden; the chart and the cached readings keep their
        // previous contents.
        reLoading.setVisibility(View.GONE);
    }

    /**
     * Rebuilds both lines from listData. Reading i becomes an entry at x = i holding its systolic
     * or its diastolic value, and its x label is the date part of its record time plus a per-day
     * counter. A set is added only when it has entries and its flag is on, so with both flags off,
     * or with an empty list, the chart gets data with no lines.
     */
    private void setBpData(List<BpTrendBean> listData, boolean showBpHFlag, boolean showBpLFlag) {
        // Clearing first is needed; without it the new labels would be appended and the formatter
        // would still show the old labels at index 0 onward.
        xValuesBp.clear();
        List<String> bpH = new ArrayList<>();
        List<String> bpL = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            BpTrendBean bpBean = listData.get(i);
            bpH.add(bpBean.getSystolicPressure());
            bpL.add(bpBean.getDiastolicPressure());
            dates.add(bpBean.getRecordTime());
        }

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            int xIndex = i;
            // Values are parsed from strings, so a null or non-numeric reading makes
            // Float.parseFloat throw and the redraw stops.
            values1.add(new Entry(xIndex, Float.parseFloat(listData.get(i).getSystolicPressure()), getResources().getDrawable(R.drawable.radio)));
            values2.add(new Entry(xIndex, Float.parseFloat(listData.get(i).getDiastolicPressure()), getResources().getDrawable(R.drawable.radio)));
        }

        LineDataSet set1, set2;

        set1 = new LineDataSet(values1, "高压");
        set2 = new LineDataSet(values2, "低压");
        set1.setDrawIcons(false);
        set2.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        set2.enableDashedLine(0f, 0f, 0f);
        set1.setColor(getResources().getColor(R.color.red_end));
        set2.setColor(getResources().getColor(R.color.theme_green_1));
        set1.setCircleColor(getResources().getColor(R.color.red_end));
        set2.setCircleColor(getResources().getColor(R.color.theme_green_1));
        set1.setLineWidth(1f);
        set2.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set2.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set2.setDrawCircleHole(false);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(9f);
        set2.setFormLineWidth(1f);
        set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set2.setFormSize(9f);
        set1.setValueTextSize(9f);
        set2.setValueTextSize(9f);
        set1.setDrawFilled(false);
        set2.setDrawFilled(false);
        int j;
        Map<String, Integer> numberMap = new HashMap<>();
        // Labels count readings per day. The text before the first space loses its first five
        // characters, and repeats of the same text get 第1次, 第2次 and so on in list order. For
        // example, three readings that shorten to A and then one that shortens to B are labelled A
        // 第1次, A 第2次, A 第3次, B 第1次. Text shorter than five characters makes substring throw.
        for (j = 0; j < dates.size(); j++) {
            String[] xValue = dates.get(j).split(" ");
            String abbreviate = xValue[0].substring(5, xValue[0].length());
            if (!numberMap.containsKey(abbreviate)) {
                numberMap.put(abbreviate, 0);
            }
            int numberOfTimes = numberMap.get(abbreviate);
            xValuesBp.add(abbreviate + " 第" + (++numberOfTimes) + "次   ");
            numberMap.put(abbreviate, numberOfTimes);
        }
        // A new formatter is installed each time so the labels follow the current readings list.
        xAxisBp.setValueFormatter(new StringAxisValueFormatter(xValuesBp));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // set1 and set2 always hold one entry per reading, so the size checks skip them only when
        // listData is empty.
        List<Entry> ValuesH = set1.getValues();
        if (ValuesH != null && ValuesH.size() > 0 && showBpHFlag) {
            dataSets.add(set1);
        }
        List<Entry> ValuesL = set2.getValues();
        if (ValuesL != null && ValuesL.size() > 0 && showBpLFlag) {
            dataSets.add(set2);
        }
        LineData data = new LineData(dataSets);
        chartBp.setData(data);
        chartBp.invalidate();
    }
}
