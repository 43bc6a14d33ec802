/*
 * Shows one member's blood-pressure trend as a two-line chart and opens a detail screen when the
 * row is tapped. initViews reads memberNo from the fragment arguments, sets up the chart and its
 * axes, and creates the presenter. initData then asks the presenter for the trend, passing the
 * stored token. The presenter answers through getBpTrendSuccess, which either builds systolic and
 * diastolic datasets with per-day sample labels or clears the chart, and in both cases writes the
 * time range into the description. xAxisBp is shared between chart setup and data loading, so the
 * chart must be set up before any data arrives.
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
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BpDetailsActivity;
import com.talvalix.health.doctor.ui.patients.bean.BpTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IBpTrendView;
import com.talvalix.health.doctor.utils.MyValueFormatter2;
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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for the presenter's trend callbacks and as the click handler for the llBp
 * row, which is bound by annotation.
 */
public class FragmentBp extends BaseFragment implements OnChartValueSelectedListener,IBpTrendView,View.OnClickListener{
    @BindView(R.id.chartIndexBp)
    LineChart chartBp;
    /**
     * Set by initBpChart and read by setBpData, which installs the label formatter on it.
     */
    private XAxis xAxisBp;
    View view;
    private PatientsPresenter presenter;
    /**
     * Rebuilt on every data load; entry i is the x-axis label for the reading at index i.
     */
    List<String> xValuesBp = new ArrayList<>();
    /**
     * Taken from the "memberNo" argument and stays null when the fragment has no arguments; it is
     * forwarded to both the trend request and the detail screen.
     */
    private String memberNo;
    /**
     * A failure leaves the chart as it was, so the previous trend or the no-data text stays
     * visible.
     */
    @Override
    public void getBpTrendFiled(String msg) {

    }

    @Override
    public void getBpTrendSuccess(String startTime, String endTime, List<BpTrendBean> list) {
        // The binding sets chartBp to null on unbind, so a response that arrives after the view is
        // gone is dropped here.
        if (chartBp == null) {
            return;
        }
        if(list!=null&&list.size()>0){
            setBpData(list);
            chartBp.getDescription().setText("时间范围:"+startTime+" ~ "+endTime);
        }else{
            // An empty LineData replaces any earlier datasets, so a range with no readings clears
            // the old lines instead of leaving them on screen.
            LineData data = new LineData(new ArrayList());
            chartBp.setData(data);
            chartBp.invalidate();
            chartBp.getDescription().setText("时间范围:"+startTime+" ~ "+endTime);
        }
    }

    private void setBpData(List<BpTrendBean> list) {
        List<String> arrBp = new ArrayList<>();
        List<String> arrPulse = new ArrayList<>();
        List<String> arrDate = new ArrayList<>();//所测量的时间集合

        // Collects the raw strings in list order; only arrDate is read later, to build the axis
        // labels.
        for (int i=0 ; i<list.size() ;i++){
            BpTrendBean bean = list.get(i);
            arrBp.add(bean.getSystolicPressure());
            arrPulse.add(bean.getDiastolicPressure());
            arrDate.add(bean.getRecordTime());

        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();

        // Each point's x value is its list index, so both lines share x positions and the labels
        // built below line up one per reading. Every value string must parse as a float; otherwise
        // parseFloat throws and nothing is drawn.
        for (int i = 0; i < list.size(); i++) {
            float val1 = i;
            yVals1.add(new Entry(val1, Float.parseFloat(list.get(i).getSystolicPressure()), getActivity().getResources().getDrawable(R.drawable.radio)));
            yVals2.add(new Entry(val1, Float.parseFloat(list.get(i).getDiastolicPressure()), getActivity().getResources().getDrawable(R.drawable.radio)));
            }
        LineDataSet set1;
        LineDataSet set2;
        set1 = new LineDataSet(yVals1, "高压");
        set2 = new LineDataSet(yVals2, "低压");
        set1.setValueFormatter(new MyValueFormatter2());
        set2.setValueFormatter(new MyValueFormatter2());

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

        // Counts readings per day so that repeated days get numbered labels.
        Map<String,Integer> mapCount = new HashMap<>();
        // Cleared first because the list is a field reused across loads; without this, labels from
        // an earlier range would shift every index.
        xValuesBp.clear();

        for (int i = 0 ; i<arrDate.size() ;i++){
            String data = arrDate.get(i);
            // Keeps the part before the first space and drops its first five characters, so a
            // "yyyy-MM-dd HH:mm" value becomes "MM-dd". A date part shorter than five characters
            // makes substring throw.
            data = ((String) data).split(" ")[0];
            data = data.substring(5,data.length());
            if(!mapCount.containsKey(data)){
                mapCount.put(data,0);
            }
            // For example, two readings on the same day yield "MM-dd 第1次" and then "MM-dd 第2次",
            // because the stored count is read, pre-incremented for the label and written back.
            int count = mapCount.get(data);
            xValuesBp.add(data + " 第"+(++count)+"次   ");
            mapCount.put(data,count);
        }
        // Installed on every load because the label list is rebuilt from the new dates.
        xAxisBp.setValueFormatter(new StringAxisValueFormatter(xValuesBp));
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        LineData data = new LineData(dataSets);
        chartBp.setData(data);
        chartBp.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // against the container.
        view = inflater.inflate(R.layout.fragment_bp,null);
        return view;
    }

    @Override
    protected void initData() {
        // The request depends on presenter and memberNo, both of which are set in initViews, so
        // initViews must run before initData.
        String token = (String) SPUtils.get(getActivity(),"token","");
        presenter.memberBloodPressureTendency(getActivity(),token,memberNo,"");
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            memberNo = bundle.getString("memberNo");
            Logger.d(memberNo);
        }
        // Sets up the chart before the presenter exists, so xAxisBp is already assigned by the
        // time any trend callback can reach setBpData.
        initBpChart();
        presenter = new PatientsPresenter(this);
    }

    private void initBpChart() {
        chartBp.setBackgroundColor(Color.WHITE);
        Description description = chartBp.getDescription();
        description.setText("");
        description.setTextSize(12);
        // With touch turned off, the drag, scale and tap-to-highlight settings below do not
        // respond to gestures. The marker and the selection listener only matter if touch is
        // enabled again.
        chartBp.setTouchEnabled(false);//禁用触摸
        //图表上点击
        chartBp.setOnChartValueSelectedListener(this);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chartBp); // For bounds control
        chartBp.setMarker(mv); // Set the marker to the chart


        //启用 拖拽图表
        chartBp.setDragEnabled(true);

        //启用 缩放图表
        chartBp.setScaleEnabled(true);

        // 如果禁用,扩展可以在x轴和y轴分别完成
        chartBp.setScaleXEnabled(true);
        chartBp.setScaleYEnabled(true);

        chartBp.setNoDataTextColor(Color.BLACK);

        //X轴设置显示位置在底部
        xAxisBp = chartBp.getXAxis();
        xAxisBp.enableGridDashedLine(0, 0, 0);
        xAxisBp.setPosition(XAxis.XAxisPosition.BOTTOM);

        // A step of 1 matches the integer index x values, giving at most one label per reading.
        xAxisBp.setGranularity(1f);
        xAxisBp.setDrawGridLines(true);
        xAxisBp.setCenterAxisLabels(false);//标签不居中显示
        xAxisBp.setLabelRotationAngle(15);//设置标签以一定角度倾斜,设置标签的倾斜度由所提供的角度(在0〜360度)
        //获取左边的轴线
        YAxis leftAxis = chartBp.getAxisLeft();
        //获取右边的轴线
        YAxis rightAxis = chartBp.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(0, 0, 0);
        // 轴范围
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(40f);

        LimitLine yLimitLine = new LimitLine(9f, "Index 10");
        yLimitLine.setLineWidth(4f);
        yLimitLine.enableDashedLine(10f, 10f, 0f);
        yLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        yLimitLine.setTextSize(10f);

        LimitLine yLimitLine1 = new LimitLine(80f, "男人");
        yLimitLine1.setLineWidth(2f);
        yLimitLine1.enableDashedLine(10f, 10f, 0f);
        yLimitLine1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        yLimitLine1.setTextSize(10f);

        LimitLine yLimitLine2 = new LimitLine(45f, "女人");
        yLimitLine2.setLineWidth(2f);
        yLimitLine2.enableDashedLine(10f, 10f, 0f);
        yLimitLine2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        yLimitLine2.setTextSize(10f);

        // draw limit lines behind data instead of on top
        leftAxis.setDrawLimitLinesBehindData(true);
        xAxisBp.setDrawLimitLinesBehindData(true);

        Legend mLegend = chartBp.getLegend();
        mLegend.setTextColor(Color.BLACK);
        mLegend.setTextSize(13f);//显示字体的大小
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//图例的方向
        mLegend.setWordWrapEnabled(true);
        mLegend.setForm(Legend.LegendForm.CIRCLE);//形状
        mLegend.setEnabled(false);

        chartBp.animateX(200);
    }

    @Override
    protected void initListener() {
    }
    @OnClick({R.id.llBp})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the same memberNo to BpDetailsActivity so the detail screen shows the same
            // member.
            case R.id.llBp://血压

                Bundle bundle = new Bundle();
                bundle.putString("memberNo",memberNo);
                jumpActivity(getActivity(),BpDetailsActivity.class,bundle);
                break;
        }
    }
}
