/*
 * Shows one patient's weight trend as a line chart. initViews reads memberNo from the fragment
 * arguments, styles the chart and creates the presenter; initData then asks that presenter for the
 * trend, but only when memberNo is non-empty. The presenter answers through getWeightTrendSuccess,
 * which either plots the list through setWeightData or clears the chart, and in both cases writes
 * the date range into the chart description. setWeightData rescales the left Y axis around the
 * data and appends date labels to xValuesWeight, the list the X-axis formatter reads. Tapping the
 * llWeight row opens WeightDetailsActivity for the same member.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.WeightDetailsActivity;
import com.talvalix.health.doctor.ui.patients.bean.WeightTrendBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IWeightTrendView;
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
import java.util.Collections;
import java.util.List;

public class FragmentWeight extends BaseFragment implements OnChartValueSelectedListener,IWeightTrendView,View.OnClickListener
{
    @BindView(R.id.chartIndexWeight)
    LineChart chartWight;
    /**
     * Left axis, kept in a field so setWeightData can change its range and label count for each
     * data set.
     */
    private YAxis yAxis;
    private PatientsPresenter presenter;

    /**
     * Kept so setWeightData can install a new label formatter over xValuesWeight.
     */
    private XAxis xAxisWeight;
    View  view;
    //体重数据的X轴标签
    List<String> xValuesWeight = new ArrayList<>();
    /**
     * Stays null when the arguments are missing or lack the "memberNo" key, and then initData
     * sends no request.
     */
    private String memberNo;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_weight, null);
        return view;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            memberNo = arguments.getString("memberNo");
            Logger.d(memberNo);
        }
        initWeightChart();
        // initData calls this presenter and reads memberNo, so both must be set here before
        // initData runs.
        presenter = new PatientsPresenter(this);
    }

    private void initWeightChart(){
        chartWight.setBackgroundColor(Color.WHITE);
        chartWight.getDescription().setEnabled(true);
        chartWight.getDescription().setText("");
        chartWight.getDescription().setTextSize(12f);
        // With touch, drag and scaling all off, taps cannot highlight a point, so the chart is
        // display-only.
        chartWight.setTouchEnabled(false);
        chartWight.setOnChartValueSelectedListener(this);
        chartWight.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView (getActivity() , R.layout.custom_marker_view);
        mv.setChartView(chartWight);// 设置自定义的markerview
        chartWight.setMarker(mv);//点击弹出框
        chartWight.setDragEnabled(false);
        chartWight.setScaleEnabled(false);
        chartWight.setScaleXEnabled(false);
        chartWight.setScaleYEnabled(false);
        chartWight.setNoDataText("暂无趋势");
        chartWight.setNoDataTextColor(Color.BLACK);
        chartWight.setEnabled(false);
        xAxisWeight = chartWight.getXAxis();
        // The formatter is built over xValuesWeight itself, the same list that setWeightData later
        // fills with date labels.
        xAxisWeight.setValueFormatter(new StringAxisValueFormatter(xValuesWeight));
        //显示纵向的虚线
        xAxisWeight.enableGridDashedLine(0f, 0f, 0f);
        xAxisWeight.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的数值在底部显示
        xAxisWeight.setGranularity(1f);//设置x轴最小间隔
        xAxisWeight.setDrawGridLines(true);//是否绘制竖线
        xAxisWeight.setCenterAxisLabels(false);//标签不居中
        xAxisWeight.setLabelRotationAngle(15);//标签旋转

        yAxis = chartWight.getAxisLeft();
        YAxis rightAxis = chartWight.getAxisRight();
        rightAxis.setEnabled(false);
        //显示横向的虚线
        yAxis.enableGridDashedLine(0f, 0f, 0f);
        // Starting range of 40 to 150 for an empty chart; setWeightData replaces it with bounds
        // taken from the data.
        yAxis.setAxisMaximum(150f);
        yAxis.setAxisMinimum(40f);

        yAxis.setLabelCount(3);

        LimitLine limitLine = new LimitLine(9f, "Index 10");
        limitLine.setLineWidth(4f);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.setTextSize(10f);

        LimitLine male = new LimitLine(80f,"男人");
        male.setLineWidth(2f);
        male.enableDashedLine(10f,10f,0f);
        male.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        male.setTextSize(10f);

        LimitLine female = new LimitLine(45f,"女人");
        female.setLineWidth(2f);
        female.enableDashedLine(10f,10f,0f);
        female.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        female.setTextSize(10f);

        //  limit lines are drawn behind data (and not on top)
        yAxis.setDrawLimitLinesBehindData(true);
        xAxisWeight.setDrawLimitLinesBehindData(true);

        Legend legend = chartWight.getLegend();
        legend.setTextColor(Color.BLACK);
        legend.setTextSize(13);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setEnabled(false);


        // Animates the X direction over 200 milliseconds when the view is first set up.
        chartWight.animateX(200);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The stored login token, or an empty string when none has been saved.
        String token = (String) SPUtils.get(getActivity(), "token", "");
        if (!TextUtils.isEmpty(memberNo)){
            presenter.memberWeightTendency(getActivity(),token,memberNo,"");
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void getWeightTrendSuccess(String startDate, String endDate, List<WeightTrendBean> weightList) {
        Logger.d(weightList);
        // The binding's unbind sets chartWight to null, so a response that arrives after the view
        // is gone stops here.
        if (chartWight == null) {
            return;
        }
        if (weightList != null && weightList.size() > 0){
            setWeightData(weightList);
            chartWight.getDescription().setText("时间范围:"+startDate+" ~ "+endDate);
        }else {
            // A null or empty list replaces any earlier data with a LineData that has no data
            // sets, so old points are not left on screen.
            LineData lineData = new LineData(new ArrayList<ILineDataSet>());
            chartWight.setData(lineData);
            chartWight.invalidate();
            chartWight.getDescription().setText("时间范围:"+startDate+" ~ "+endDate);
        }

    }
    /**
     * Builds one black line with one point per bean, fits the left axis to the weights, adds a
     * date label per bean and hands the result to the chart. The caller only passes a non-empty
     * list.
     */
    private void setWeightData(List<WeightTrendBean> list) {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            // X is the list index, so point i pairs with the i-th label appended below. A weight
            // string that is not a number throws NumberFormatException. The icon is attached but
            // not drawn, because setDrawIcons(false) follows.
            values.add(new Entry(i, Float.parseFloat(list.get(i).getWeight()), getResources().getDrawable(R.drawable.radio)));
        }

        // Both picks use the beans' own ordering. They would throw on an empty list, which the
        // caller rules out.
        WeightTrendBean bean1 = Collections.max(list);
        WeightTrendBean bean2 = Collections.min(list);
        LineDataSet set1;
        set1 = new LineDataSet(values, "体重");

        set1.setDrawIcons(false);
        //画虚线
        set1.enableDashedLine(0.0f, 0.0f, 0f);
        //线的颜色
        set1.setColor(Color.BLACK);
        //圆点的颜色
        set1.setCircleColor(Color.BLACK);
        //设置线的宽度
        set1.setLineWidth(1f);
        //设置圆的半径
        set1.setCircleRadius(3f);
        //圆点中间不画空心
        set1.setDrawCircleHole(false);
        //图例线的宽度
        set1.setFormLineWidth(1f);
        //图例线的虚线样式
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        //图例的大小
        set1.setFormSize(9.f);
        //点上文字大小
        set1.setValueTextSize(9f);
        //高亮线的虚线
        set1.enableDashedHighlightLine(0f, 0f, 0f);
        //是否填充
        set1.setDrawFilled(false);
        //填充区域的底线位置
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                //返回值如果大于yAxis 中Maximum值，则填充在顶部.如果返回的值小于yAxis的最小值，则用底部的填充
                return chartWight.getAxisLeft().getAxisMinimum();
            }
        });
        if (Utils.getSDKInt() < 18) {
            // 设置填充背景
            set1.setFillColor(Color.BLACK);
        }
        // Despite their names, small comes from the max bean and big from the min bean. For
        // weights 72.4 and 65.1, the ceilings are 73 and 66, so the axis runs from 64 to 75.
        float small = Float.parseFloat(bean1.getWeight());
        float big = Float.parseFloat(bean2.getWeight());
        double round = Math.ceil(small);
        double round1 = Math.ceil(big);
        yAxis.setAxisMaximum((float)(round + 2));//左侧Y轴Maximum值
        yAxis.setAxisMinimum((float)(round1-2));//左侧Y轴Minimum值

        Double round_ = round;
        Double round_1 = round1;

        // The label count is the whole-number gap between the two ceilings. In the example above
        // it is 73 minus 66, which is 7.
        int i = round_.intValue();
        int i1 = round_1.intValue();
        //左侧Y轴设置显示数据个数
        yAxis.setLabelCount(i-i1);



        xAxisWeight.setValueFormatter(new StringAxisValueFormatter(xValuesWeight));
        for (int k = 0; k < list.size(); k++) {
            String createDate = list.get(k).getCreateDate();
            // Drops the first five characters, so a value in "yyyy-MM-dd" form keeps only "MM-dd".
            // A string shorter than five characters throws. Labels are appended after any already
            // in the list.
            String substring = createDate.substring(5, createDate.length());
            xValuesWeight.add(substring);

        }

        // The single data set replaces whatever the chart held, and invalidate redraws it.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        chartWight.setData(data);
        chartWight.invalidate();
    }


    @Override
    public void getWeightTrendFiled(String errorText) {

    }

    /**
     * The only bound click target is llWeight, which passes memberNo on to the detail screen.
     */
    @OnClick({R.id.llWeight})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llWeight:
                Bundle bundle = new Bundle();
                bundle.putString("memberNo",memberNo);
                jumpActivity(getActivity(),WeightDetailsActivity.class,bundle);
            break;
        }
    }
}
