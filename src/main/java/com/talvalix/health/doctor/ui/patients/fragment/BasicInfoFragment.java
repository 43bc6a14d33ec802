/*
 * Shows one patient's detail page: profile fields, latest weight, height and temperature,
 * diagnosed diseases, and trend views for weight, blood pressure, blood sugar, blood oxygen and
 * ECG. initViews reads the patient number and unread count from the host activity's intent and
 * creates the presenter. initData then fires one request per section, and each answer comes back
 * through one of the view-interface callbacks, which fills its own widgets. Chart callbacks
 * configure the chart, rebuild its entries and x-axis labels, and redraw. The static mClientId
 * links the loaded profile to the unread-message listener and to the chat button, and taps on the
 * section rows open detail screens keyed by the same patient number.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.nim.session.SessionHelper;
import com.talvalix.health.doctor.ui.patients.Listener.UnReadMsgListener;
import com.talvalix.health.doctor.ui.patients.PatientFragment;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BoDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BpDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.BsDetailsActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.ECGDetaislActivity;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.WeightDetailsActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterBsTrend;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterECGTrend;
import com.talvalix.health.doctor.ui.patients.bean.BoTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.BodyStatusBean;
import com.talvalix.health.doctor.ui.patients.bean.BpTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;
import com.talvalix.health.doctor.ui.patients.bean.PatientBean;
import com.talvalix.health.doctor.ui.patients.bean.WeightTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.HealthManagerBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IBoTrendView;
import com.talvalix.health.doctor.ui.patients.view.IBpTrendView;
import com.talvalix.health.doctor.ui.patients.view.IBsTrendView;
import com.talvalix.health.doctor.ui.patients.view.IECGTrendView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberBasicInfoView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberDiagnosedDiseaseView;
import com.talvalix.health.doctor.ui.patients.view.IWeightTrendView;
import com.talvalix.health.doctor.userbehavior.BehaviorPresenter;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.MyValueFormatter;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.StringAxisValueFormatter;
import com.talvalix.health.doctor.views.MyMarkerView;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment;
import com.github.mikephil.charting.components.Legend.LegendOrientation;
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment;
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
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicInfoFragment extends BaseFragment implements View.OnClickListener, IGetMemberBasicInfoView, IGetMemberDiagnosedDiseaseView, OnChartValueSelectedListener, IWeightTrendView, IBpTrendView, IBsTrendView, IBoTrendView, IECGTrendView {
    @BindView(R.id.ivItemPatientClass)
    ImageView ivItemPatientClass;
    @BindView(R.id.tvItemPatientName)
    TextView tvItemPatientName;
    @BindView(R.id.tvItemPatientGender)
    TextView tvItemPatientGender;
    @BindView(R.id.tvItemPatientAge)
    TextView tvItemPatientAge;
    @BindView(R.id.tvItemPatientEducation)
    TextView tvItemPatientEducation;
    @BindView(R.id.tvItemPatientMarital)
    TextView tvItemPatientMarital;
    @BindView(R.id.tvItemPatientWorkType)
    TextView tvItemPatientWorkType;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.labview)
    LabelsView labview;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvTemperatureTime)
    TextView tvTemperatureTime;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvWeightHeightTime)
    TextView tvWeightHeightTime;
    @BindView(R.id.chartIndexWeight)
    LineChart chartWight;
    @BindView(R.id.chartIndexBp)
    LineChart chartBp;
    @BindView(R.id.chartIndexBs)
    LineChart chartIndexBs;
    @BindView(R.id.chartIndexBO)
    LineChart chartBo;
    @BindView(R.id.rvList)
    RecyclerView rvListBs;
    @BindView(R.id.tvItemPatientManagerTime)
    TextView tvItemPatientManagerTime;
    @BindView(R.id.tvHealthManager)
    TextView tvHealthManager;
    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.tvManagerMsg)
    TextView tvManagerMsg;
    @BindView(R.id.llWeight)
    LinearLayout llWeight;
    @BindView(R.id.llBsTable)
    LinearLayout llBsTable;
    @BindView(R.id.llBsChart)
    LinearLayout llBsChart;
    @BindView(R.id.ecgRv)
    RecyclerView ecgRv;
    /**
     * Created in initViews and used by initData, so initViews has to run before any request is
     * sent.
     */
    private PatientsPresenter presenter;
    /**
     * Patient number read from the activity intent under the key "memberNo". It is sent with every
     * request and passed on to every details screen, so a null value is forwarded unchanged to
     * both.
     */
    private String memberNo;
    /**
     * Static, so every instance and the anonymous listener share it. It is cleared when the view is
     * set up and then holds the client id of whichever patient's basic info loaded last. When it is
     * null or empty, chat is refused in the ivChart case.
     */
    public static String mClientId;
    /**
     * Kept as a field so setWeightData can replace the label formatter after initWeightChart has
     * configured the axis.
     */
    private XAxis xAxisWeight;
    private XAxis xAxisBp;
    /**
     * Raw phone number from the last basic-info load. The ivPhone case reads it instead of the
     * TextView, whose text may be the placeholder resource.
     */
    private String mobileNum;
    /**
     * Holds the root returned by getResLayout.
     */
    private View view;
    private XAxis xAxisBs;
    /**
     * Labels for the weight x axis, one per entry index. The same list object goes into a
     * StringAxisValueFormatter in initWeightChart and again in setWeightData. setWeightData clears
     * and refills it on each non-empty result.
     */
    List<String> xValuesWeight = new ArrayList<>();
    List<String> xValuesBp = new ArrayList<>();
    /**
     * Starts as an empty list for the adapter built in initBsAdapter. getBsTrendSuccess then
     * points it at the presenter's list.
     */
    private List<BsTrendBean> dataList = new ArrayList<>();
    private AdapterBsTrend adapterBsTrend;
    List<String> xValuesBs = new ArrayList<>();
    /**
     * Toggle state for the blood sugar section, as a string. "0" means the chart was last made
     * visible by llSwitch and "1" means the table was. Only these two values change anything in
     * onClick.
     */
    private String BS_SHOW_TYPE = "0";
    private XAxis xAxisBo;
    List<String> xValuesBo = new ArrayList<>();
    /**
     * Unread-message count as text from the intent. It is parsed once in initViews.
     */
    private String unReadCount;
    /**
     * Backing list for the ECG adapter. getECGTrendSuccess replaces it with the presenter's list.
     */
    private List<EcgStatisticVo> ecgDataList = new ArrayList<>();
    AdapterECGTrend adapterECGTrend;

    /**
     * The layout is inflated with a null parent. The base class is expected to use the returned
     * root as this fragment's view.
     */
    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_patientdetails_basicinfo, null);
        return view;
    }

    /**
     * Runs once the view is set up. It resets the shared client id, shows the unread badge from
     * the intent, hooks into PatientFragment for later unread updates and creates the presenter.
     */
    @Override
    protected void initViews() {
        // Cleared first so the chat button refuses to open a session until this patient's basic
        // info has loaded. Without it, a previous fragment's patient would remain reachable
        // through the static field.
        mClientId = null;
        if (getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            memberNo = intent.getStringExtra("memberNo");
            unReadCount = intent.getStringExtra("unReadCount");
            // With no extra, the badge keeps its layout visibility. Integer.parseInt throws
            // NumberFormatException if the extra is not a decimal integer, for example an empty
            // string.
            if (unReadCount != null) {
                int unCount = Integer.parseInt(unReadCount);
                // Only a positive count shows the badge, and the number is written as text (3
                // becomes "3"). Zero or a negative number hides it.
                if (unCount > 0) {
                    tvManagerMsg.setVisibility(View.VISIBLE);
                    tvManagerMsg.setText(unCount + "");
                } else {
                    tvManagerMsg.setVisibility(View.GONE);
                }
            }
        }
        // PatientFragment holds one static listener, so registering here replaces any earlier one.
        // onDestroyView sets it back to null.
        PatientFragment.setUnReadMsgListener(new UnReadMsgListener() {
            @Override
            public void getUnReadListener(String clientId, int unReadCount) {
                // The branches are not symmetric. A positive count is shown only when it belongs
                // to the patient in mClientId, while a zero count hides the badge whatever
                // clientId it came with.
                if (unReadCount > 0) {
                    // isEmpty guards the equals call when mClientId is still null before the
                    // profile has loaded. The null check on tvManagerMsg covers a callback that
                    // arrives while the bound view field is unset.
                    if (!TextUtils.isEmpty(mClientId) && mClientId.equals(clientId) && tvManagerMsg != null) {
                        tvManagerMsg.setVisibility(View.VISIBLE);
                        tvManagerMsg.setText(unReadCount + "");
                    }
                } else {
                    if (tvManagerMsg != null) {
                        tvManagerMsg.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Passing this registers the fragment as the view for every presenter callback handled
        // below.
        presenter = new PatientsPresenter(this);

    }

    /**
     * Builds the ECG list with a vertical LinearLayoutManager over ecgDataList. It runs only from
     * getECGTrendSuccess with non-empty data.
     */
    private void initECG() {
        adapterECGTrend = new AdapterECGTrend(R.layout.adapter_item_index_ecg_trend, ecgDataList);
        ecgRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        ecgRv.setAdapter(adapterECGTrend);
    }

    /**
     * Sets the weight chart's style: white background, touch, drag and scaling off, bottom x axis,
     * left axis only with a fixed range, and a hidden legend. getWeightTrendSuccess calls it each
     * time non-empty data arrives, just before setWeightData, so each call also attaches a new
     * marker view.
     */
    private void initWeightChart() {
        // 背景
        chartWight.setBackgroundColor(Color.WHITE);
        // The description is turned on but left blank here. getWeightTrendSuccess later writes the
        // date range into it.
        chartWight.getDescription().setEnabled(true);
        chartWight.getDescription().setText("");
        chartWight.getDescription().setTextSize(12);
        // 交互
        chartWight.setTouchEnabled(false); // 点击
        chartWight.setOnChartValueSelectedListener(this);
        chartWight.setDrawGridBackground(false);
        // 气泡
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chartWight); // For bounds control
        chartWight.setMarker(mv); // Set the marker to the chart
        // 拖动
        chartWight.setDragEnabled(false);
        // 缩放
        chartWight.setScaleEnabled(false);
        chartWight.setScaleXEnabled(false);
        chartWight.setScaleYEnabled(false);
        chartWight.setNoDataText("暂无趋势");
        chartWight.setNoDataTextColor(Color.BLACK);
        chartBo.setEnabled(true);
        // Stored in xAxisWeight so setWeightData can attach the label formatter after the data is
        // built.
        xAxisWeight = chartWight.getXAxis();
        xAxisWeight.setValueFormatter(new StringAxisValueFormatter(xValuesWeight));
        xAxisWeight.enableGridDashedLine(0, 0, 0);
        xAxisWeight.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values. Those match the entry indices 0, 1, 2…
        // that setWeightData assigns, so each label lines up with one measurement.
        xAxisWeight.setGranularity(1f);
        xAxisWeight.setDrawGridLines(true);
        xAxisWeight.setCenterAxisLabels(false);
        // Labels are tilted 15 degrees, which helps the longer date strings fit along the axis.
        xAxisWeight.setLabelRotationAngle(15F);

        YAxis axisLeft = chartWight.getAxisLeft();
        YAxis axisRight = chartWight.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.enableGridDashedLine(0, 0, 0);
        // The y axis is fixed at 40 to 150 instead of fitting the data, so every weight chart uses
        // the same scale. The three labels requested on the next line fall inside this range.
        axisLeft.setAxisMaximum(150f);
        axisLeft.setAxisMinimum(40f);
        axisLeft.setLabelCount(3);

        LimitLine llA = new LimitLine(9f, "Index 10");
        llA.setLineWidth(4f);
        llA.enableDashedLine(10f, 10f, 0f);
        llA.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llA.setTextSize(10f);
        LimitLine llM = new LimitLine(80f, "男人");
        llM.setLineWidth(2f);
        llM.enableDashedLine(10f, 10f, 0f);
        llM.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llM.setTextSize(10f);
        LimitLine llF = new LimitLine(45f, "女人");
        llF.setLineWidth(2f);
        llF.enableDashedLine(10f, 10f, 0f);
        llF.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llF.setTextSize(10f);

        // Limit lines are drawn behind the data on both axes. The three LimitLine objects above
        // are configured but not added to either axis here.
        axisLeft.setDrawLimitLinesBehindData(true);
        xAxisWeight.setDrawLimitLinesBehindData(true);

        Legend l = chartWight.getLegend();
        l.setTextColor(Color.BLACK);
        //文字
        l.setTextSize(13f);
        //位置
        l.setVerticalAlignment(LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(LegendHorizontalAlignment.RIGHT);
        l.setOrientation(LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(LegendForm.CIRCLE);
        // The legend is styled and then disabled, so the dataset labels do not show on the chart.
        l.setEnabled(false);
        // Animates the x direction over 200 ms whenever the chart is set up again for new data.
        chartWight.animateX(200);
    }

    /**
     * Same style as the weight chart, but with a y range of 40 to 200, no no-data text, and no
     * label formatter. setBpData attaches the formatter after it builds xValuesBp.
     */
    private void initBpChart() {
        // 背景
        chartBp.setBackgroundColor(Color.WHITE);
        chartBp.getDescription().setText("");
        chartBp.getDescription().setTextSize(12);
        // 交互
        chartBp.setTouchEnabled(false); // 点击
        chartBp.setOnChartValueSelectedListener(this);
        // 气泡
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chartBp); // For bounds control
        chartBp.setMarker(mv); // Set the marker to the chart
        // 拖动
        chartBp.setDragEnabled(false);
        // 缩放
        chartBp.setScaleEnabled(false);
        chartBp.setScaleXEnabled(false);
        chartBp.setScaleYEnabled(false);
        chartBp.setNoDataTextColor(Color.BLACK);
        xAxisBp = chartBp.getXAxis();
        xAxisBp.enableGridDashedLine(0, 0, 0);
        xAxisBp.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBp.setGranularity(1f);
        xAxisBp.setDrawGridLines(true);
        xAxisBp.setCenterAxisLabels(false);
        xAxisBp.setLabelRotationAngle(15F);

        YAxis axisLeft = chartBp.getAxisLeft();
        YAxis axisRight = chartBp.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.enableGridDashedLine(0, 0, 0);
        // Both the systolic and the diastolic series share this one fixed 40 to 200 left axis.
        axisLeft.setAxisMaximum(200);
        axisLeft.setAxisMinimum(40);

        LimitLine llA = new LimitLine(9f, "Index 10");
        llA.setLineWidth(4f);
        llA.enableDashedLine(10f, 10f, 0f);
        llA.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llA.setTextSize(10f);
        LimitLine llM = new LimitLine(80f, "男人");
        llM.setLineWidth(2f);
        llM.enableDashedLine(10f, 10f, 0f);
        llM.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llM.setTextSize(10f);
        LimitLine llF = new LimitLine(45f, "女人");
        llF.setLineWidth(2f);
        llF.enableDashedLine(10f, 10f, 0f);
        llF.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llF.setTextSize(10f);

        axisLeft.setDrawLimitLinesBehindData(true);
        xAxisBp.setDrawLimitLinesBehindData(true);

        Legend l = chartBp.getLegend();
        l.setTextColor(Color.BLACK);
        l.setTextSize(13f);
        l.setVerticalAlignment(LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(LegendHorizontalAlignment.RIGHT);
        l.setOrientation(LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(LegendForm.CIRCLE);
        l.setEnabled(false);
        chartBp.animateX(200);
    }

    /**
     * Attaches an AdapterBsTrend over the current dataList with a vertical layout.
     * getBsTrendSuccess replaces that adapter right afterwards with one built on the new data.
     */
    private void initBsAdapter() {
        adapterBsTrend = new AdapterBsTrend(R.layout.adapter_item_index_bs_trend, dataList);
        rvListBs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListBs.setAdapter(adapterBsTrend);
    }

    /**
     * Sets the blood sugar chart's style with a fixed y range of 3 to 20. As with blood pressure,
     * the x-axis formatter is attached later by setBsData.
     */
    private void initBsChat() {
        // 背景
        chartIndexBs.setBackgroundColor(Color.WHITE);
        chartIndexBs.getDescription().setText("");
        chartIndexBs.getDescription().setTextSize(12);
        // 交互
        chartIndexBs.setTouchEnabled(false); // 点击
        chartIndexBs.setOnChartValueSelectedListener(this);
        // 气泡
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chartIndexBs); // For bounds control
        chartIndexBs.setMarker(mv); // Set the marker to the chart
        // 拖动
        chartIndexBs.setDragEnabled(false);
        // 缩放
        chartIndexBs.setScaleEnabled(false);
        chartIndexBs.setScaleXEnabled(false);
        chartIndexBs.setScaleYEnabled(false);
        chartIndexBs.setNoDataTextColor(Color.BLACK);
        xAxisBs = chartIndexBs.getXAxis();
        xAxisBs.enableGridDashedLine(0, 0, 0);
        xAxisBs.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBs.setGranularity(1f);
        xAxisBs.setDrawGridLines(true);
        xAxisBs.setCenterAxisLabels(false);
        xAxisBs.setLabelRotationAngle(15F);

        YAxis axisLeft = chartIndexBs.getAxisLeft();
        YAxis axisRight = chartIndexBs.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.enableGridDashedLine(0, 0, 0);
        axisLeft.setAxisMaximum(20);
        axisLeft.setAxisMinimum(3);

        LimitLine llA = new LimitLine(9f, "Index 10");
        llA.setLineWidth(4f);
        llA.enableDashedLine(10f, 10f, 0f);
        llA.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llA.setTextSize(10f);
        LimitLine llM = new LimitLine(80f, "男人");
        llM.setLineWidth(2f);
        llM.enableDashedLine(10f, 10f, 0f);
        llM.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llM.setTextSize(10f);
        LimitLine llF = new LimitLine(45f, "女人");
        llF.setLineWidth(2f);
        llF.enableDashedLine(10f, 10f, 0f);
        llF.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llF.setTextSize(10f);

        axisLeft.setDrawLimitLinesBehindData(true);
        xAxisBs.setDrawLimitLinesBehindData(true);

        Legend l = chartIndexBs.getLegend();
        l.setTextColor(Color.BLACK);
        l.setTextSize(13f);
        l.setVerticalAlignment(LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(LegendHorizontalAlignment.RIGHT);
        l.setOrientation(LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(LegendForm.CIRCLE);
        l.setEnabled(false);
        chartIndexBs.animateX(200);
    }

    /**
     * Blood oxygen chart setup. It matches the weight chart apart from a fixed y range of 60 to
     * 100, and the formatter is bound to xValuesBo, which setBoData refills.
     */
    private void initBoChart() {
        // 背景
        chartBo.setBackgroundColor(Color.WHITE);
        chartBo.getDescription().setEnabled(true);
        chartBo.getDescription().setText("");
        chartBo.getDescription().setTextSize(12);
        // 交互
        chartBo.setTouchEnabled(false); // 点击
        chartBo.setOnChartValueSelectedListener(this);
        chartBo.setDrawGridBackground(false);
        // 气泡
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(chartBo); // For bounds control
        chartBo.setMarker(mv); // Set the marker to the chart
        // 拖动
        chartBo.setDragEnabled(false);
        // 缩放
        chartBo.setScaleEnabled(false);
        chartBo.setScaleXEnabled(false);
        chartBo.setScaleYEnabled(false);
        chartBo.setNoDataText("暂无趋势");
        chartBo.setNoDataTextColor(Color.BLACK);
        xAxisBo = chartBo.getXAxis();
        xAxisBo.setValueFormatter(new StringAxisValueFormatter(xValuesBo));
        xAxisBo.enableGridDashedLine(0, 0, 0);
        xAxisBo.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBo.setGranularity(1f);
        xAxisBo.setDrawGridLines(true);
        xAxisBo.setCenterAxisLabels(false);
        xAxisBo.setLabelRotationAngle(15F);

        YAxis axisLeft = chartBo.getAxisLeft();
        YAxis axisRight = chartBo.getAxisRight();
        axisRight.setEnabled(false);
        axisLeft.enableGridDashedLine(0, 0, 0);


        // The range is fixed at 60 to 100 regardless of the readings received.
        axisLeft.setAxisMaximum(100);
        axisLeft.setAxisMinimum(60);


        LimitLine llA = new LimitLine(9f, "Index 10");
        llA.setLineWidth(4f);
        llA.enableDashedLine(10f, 10f, 0f);
        llA.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llA.setTextSize(10f);
        LimitLine llM = new LimitLine(80f, "男人");
        llM.setLineWidth(2f);
        llM.enableDashedLine(10f, 10f, 0f);
        llM.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llM.setTextSize(10f);
        LimitLine llF = new LimitLine(45f, "女人");
        llF.setLineWidth(2f);
        llF.enableDashedLine(10f, 10f, 0f);
        llF.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llF.setTextSize(10f);

        axisLeft.setDrawLimitLinesBehindData(true);
        xAxisBo.setDrawLimitLinesBehindData(true);
        Legend l = chartBo.getLegend();
        l.setTextColor(Color.BLACK);
        //文字
        l.setTextSize(13f);
        //位置
        l.setVerticalAlignment(LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(LegendHorizontalAlignment.RIGHT);
        l.setOrientation(LegendOrientation.HORIZONTAL);
        l.setWordWrapEnabled(true);
        l.setForm(LegendForm.CIRCLE);
        l.setEnabled(false);
        chartBo.animateX(200);
    }

    /**
     * Sends all section requests for memberNo one after another. The five trend calls also pass
     * the stored "token" preference, which is an empty string if none was saved, and an empty last
     * argument. Each answer arrives through its own callback, so the sections fill independently.
     */
    @Override
    protected void initData() {
        presenter.getPatientsBasicInfo(getActivity(), memberNo);
        presenter.getMemberWeightHeightTemperature(getActivity(), memberNo);
        presenter.getMemberDiagnosedDisease(getActivity(), memberNo);
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.memberWeightTendency(getActivity(), token, memberNo, "");
        presenter.memberBloodPressureTendency(getActivity(), token, memberNo, "");
        presenter.memberBloodSugarTendency(getActivity(), token, memberNo, "");
        presenter.memberBOTendency(getActivity(), token, memberNo, "");
        presenter.memberECGTendency(getActivity(), token, memberNo, "");
    }

    @Override
    protected void initListener() {

    }

    /**
     * Removing the static listener before the view is torn down stops PatientFragment from holding
     * the anonymous listener. That listener references this fragment and its badge view.
     */
    @Override
    public void onDestroyView() {
        PatientFragment.setUnReadMsgListener(null);
        super.onDestroyView();
    }

    /**
     * A null bean is logged and ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void getMemberBasicInfoSuccess(String code, PatientBean data) {
        Logger.d(data);
        if (data != null) {
            setPatientBasicInfo(data);
        }
    }

    /**
     * Copies the profile bean into the header views. Each text field falls back to the centerline
     * string resource when empty or null. It also updates the shared mClientId and the mobileNum
     * field that the chat and call buttons use.
     */
    private void setPatientBasicInfo(PatientBean data) {
        // Stored before any views are touched and even when null. A null or empty id makes the
        // chat button show the "not enabled" toast.
        mClientId = data.getClientId();
        String personName = data.getPersonName();
        if (!TextUtils.isEmpty(personName)) {
            tvItemPatientName.setText(personName);
        } else {
            tvItemPatientName.setText(R.string.centerline);
        }
        String age = data.getAge();
        if (!TextUtils.isEmpty(age)) {
            tvItemPatientAge.setText(age);
        } else {
            tvItemPatientAge.setText(R.string.centerline);
        }
        String genderName = data.getGenderName();
        if (!TextUtils.isEmpty(genderName)) {
            tvItemPatientGender.setText(genderName);
        } else {
            tvItemPatientGender.setText(R.string.centerline);
        }
        //mobileNum
        mobileNum = data.getMobileNum();
        if (!TextUtils.isEmpty(mobileNum)) {
            tvPhone.setText(mobileNum);
        } else {
            tvPhone.setText(R.string.centerline);
        }
        String educationalLevelName = data.getEducationalLevelName();
        if (!TextUtils.isEmpty(educationalLevelName)) {
            tvItemPatientEducation.setText(educationalLevelName);
        } else {
            tvItemPatientEducation.setText(R.string.centerline);
        }
        String maritalTypeName = data.getMaritalTypeName();
        if (!TextUtils.isEmpty(maritalTypeName)) {
            tvItemPatientMarital.setText(maritalTypeName);
        } else {
            tvItemPatientMarital.setText(R.string.centerline);
        }
        String workTypeName = data.getWorkTypeName();
        if (!TextUtils.isEmpty(workTypeName)) {
            tvItemPatientWorkType.setText(workTypeName);
        } else {
            tvItemPatientWorkType.setText(R.string.centerline);
        }
        //contractStartTime contractEndTime
        String contractStartTime = data.getContractStartTime();
        String contractEndTime = data.getContractEndTime();
        // The period is shown only when both ends are present. Splitting on a space keeps the date
        // part, so "YYYY-MM-DD hh:mm:ss" and a second such value become "YYYY-MM-DD-YYYY-MM-DD".
        if (!TextUtils.isEmpty(contractStartTime) && !TextUtils.isEmpty(contractEndTime)) {
            contractStartTime = contractStartTime.split(" ")[0];
            contractEndTime = contractEndTime.split(" ")[0];
            String manageTime = contractStartTime + "-" + contractEndTime;
            tvItemPatientManagerTime.setText(manageTime);
        } else {
            // A literal dash string is used here, not the centerline resource used by the other
            // fields.
            tvItemPatientManagerTime.setText("——");
        }
        HealthManagerBean healthManagerVo = data.getHealthManagerVo();
        // There is no else branch, so with no manager bean the manager TextView keeps its layout
        // or previous text.
        if (healthManagerVo != null) {
            tvHealthManager.setText(healthManagerVo.getPersonName());
        }
        String memberType = data.getMemberTypeCode();
        // Calling equalsIgnoreCase on the literal copes with a null memberType. Code "9" shows the
        // badge image and "1" hides it, while any other code leaves its visibility unchanged.
        if ("9".equalsIgnoreCase(memberType)) {
            ivItemPatientClass.setVisibility(View.VISIBLE);
            ivItemPatientClass.setImageResource(R.mipmap.vvip);
        } else if ("1".equalsIgnoreCase(memberType)) {
            ivItemPatientClass.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMemberBasicInfoFiled(String code, String msg) {
        Logger.d(code);
    }

    /**
     * Fills the vitals row, appending a unit to each value: "36.5" becomes "36.5℃", weight gets
     * "kg" and height "cm". Missing values fall back to the centerline resource, and a null bean
     * leaves every view as it was.
     */
    @Override
    public void getMemberWeightHeightTemperatureSuccess(String code, PatientBean data) {
        if (data != null) {
            String weight = data.getWeight();
            String weightCreateDateString = data.getWeightCreateDateString();
            String height = data.getHeight();
            String temperature = data.getTemperature();
            String temperatureCreateString = data.getTemperatureCreateString();


            if (!TextUtils.isEmpty(temperature)) {
                tvTemperature.setText(temperature + "℃");
            } else {
                tvTemperature.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(temperatureCreateString)) {
                tvTemperatureTime.setText(temperatureCreateString);
            } else {
                tvTemperatureTime.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(weight)) {
                tvWeight.setText(weight + "kg");
            } else {
                tvWeight.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(height)) {
                tvHeight.setText(height + "cm");
            } else {
                tvHeight.setText(R.string.centerline);
            }
            if (!TextUtils.isEmpty(weightCreateDateString)) {
                tvWeightHeightTime.setText(weightCreateDateString);
            } else {
                tvWeightHeightTime.setText(R.string.centerline);
            }
        }
    }

    @Override
    public void getMemberWeightHeightTemperatureFiled(String code, String msg) {

    }

    /**
     * A non-empty list shows every disease name as a label and hides the no-data text. An empty
     * list does the reverse, and a null list changes nothing. Names are added as returned,
     * including any null entries.
     */
    @Override
    public void getMemberDiagnosedDiseaseSuccess(String code, List<BodyStatusBean> data) {
        if (data != null && data.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String diseaseName = data.get(i).getDiseaseName();
                strings.add(diseaseName);
            }
            labview.setLabels(strings);
            labview.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
        } else if (data != null && data.size() == 0) {
            labview.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getMemberDiagnosedDiseaseFiled(String code, String msg) {

    }

    /**
     * ButterKnife binds this one method to all listed ids, and the switch picks the action. Any
     * bound id without a case falls to default and does nothing.
     */
    @Override
    @OnClick({2131297955, R.id.llSwitch, R.id.ivPhone, R.id.ivChart, R.id.llWeight, R.id.llBp, R.id.llBs, R.id.llBo, R.id.llECG, R.id.ecgRv})
    public void onClick(View v) {
        switch (v.getId()) {
            // The details screens all get the patient number under the key "memberNo", the same
            // key initViews reads from its own intent.
            case R.id.llBp:
                Bundle bpBundle = new Bundle();
                bpBundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), BpDetailsActivity.class, bpBundle);
                break;
            case R.id.llBo:
                Bundle boBundle = new Bundle();
                boBundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), BoDetailsActivity.class, boBundle);
                break;
            case R.id.llBs:
                Bundle bsBundle = new Bundle();
                bsBundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), BsDetailsActivity.class, bsBundle);
                break;
            // A call is attempted only when a number is stored. callPhone then asks for the
            // CALL_PHONE permission before dialing.
            case R.id.ivPhone:
                // The number is taken from mobileNum, not from the displayed text, so it is the
                // value setPatientBasicInfo last stored and never the placeholder.
                String phone = mobileNum;
                if (!TextUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.llWeight:
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), WeightDetailsActivity.class, bundle);
                break;
            // There are three outcomes: a chat opens, a login-failure toast appears, or a "not
            // enabled" toast appears when no client id has loaded. The check reads the static
            // mClientId, which holds the most recently loaded patient.
            case R.id.ivChart:
                if (!TextUtils.isEmpty(mClientId)) {
                    // When a login already succeeded, the session starts at once. Otherwise the
                    // stored "clientId" and "clientToken" preferences are used to log in first,
                    // and a login is not attempted if either is empty.
                    if (SessionHelper.isNimLoginSuccess()) {
                        SessionHelper.startP2PSession(getActivity(), mClientId);
                    } else {
                        String nimAccount = (String) SPUtils.get(getActivity(), "clientId", "");
                        String nimPwd = (String) SPUtils.get(getActivity(), "clientToken", "");
                        if (!TextUtils.isEmpty(nimAccount) && !TextUtils.isEmpty(nimPwd)) {
                            SessionHelper.nimLogin(nimAccount, nimPwd, getActivity(), new SessionHelper.nimLoginListener() {
                                @Override
                                public void nimLoginSuccess() {
                                    // mClientId is read when the login callback runs, not when the
                                    // button was tapped. A profile loaded in the meantime
                                    // therefore changes which session opens.
                                    SessionHelper.startP2PSession(getActivity(), mClientId);
                                }

                                @Override
                                public void nimLoginFiled() {
                                    Toast.makeText(mActivity, "通信登录失败！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(mActivity, "通信登录失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "对方暂未开通该权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.llSwitch:
                // The first tap moves from "0" to "1", showing the table and hiding the chart, and
                // the next tap moves back. The field does not set the views' starting visibility,
                // which comes from the layout.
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
            // Taps on the ECG row and on its list both open the same ECG details screen.
            case R.id.llECG:
            case R.id.ecgRv:
                Bundle ecgBundle = new Bundle();
                ecgBundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), ECGDetaislActivity.class, ecgBundle);
                break;
            default:
                break;
        }
    }

    /**
     * 拨打电话
     * @param phoneNumber
     */
    private void callPhone(final CharSequence phoneNumber){
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            if (null != phoneNumber) {
                                CommonUtils.callPhone(getActivity(), phoneNumber.toString());
                                new BehaviorPresenter().uploadCallEvent(getActivity(),phoneNumber.toString());
                            }
                        } else if (permission.shouldShowRequestPermissionRationale){
                            // Denied permission without ask never again
                        } else {
                            // Denied permission with ask never again
                        }
                    }
                });
    }

    /**
     * Registered on all four charts, but the body is empty and the charts have touch turned off.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Non-empty data resets the chart style, plots the new entries and then writes "时间范围:" (time
     * range) with the two dates supplied by the presenter. Empty or null data replaces the chart
     * content with a LineData that has no datasets, but the range text is still written.
     */
    @Override
    public void getWeightTrendSuccess(String lastDate, String nextDate, List<WeightTrendBean> data) {
        Logger.d(data);
        if (data != null && data.size() > 0) {
            initWeightChart();
            setWeightData(data);
            // The description is set after setData and invalidate. The text is shown on the next
            // redraw of the chart.
            chartWight.getDescription().setText("时间范围:" + lastDate + " ~ " + nextDate);
        } else {
            LineData lineData = new LineData(new ArrayList<ILineDataSet>());
            chartWight.setData(lineData);
            chartWight.invalidate();
            chartWight.getDescription().setText("时间范围:" + lastDate + " ~ " + nextDate);
        }
    }

    @Override
    public void getWeightTrendFiled(String msg) {
        Logger.d(msg);
    }

    /**
     * 体重带入数据
     *
     * @param data
     */
    private void setWeightData(List<WeightTrendBean> data) {
        ArrayList<Entry> weightValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            weightValues.add(new Entry(i, Float.parseFloat(data.get(i).getWeight()), getResources().getDrawable(R.drawable.radio)));
        }
        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(weightValues, "体重");
        set2.setDrawIcons(false);
        set2.enableDashedLine(0, 0, 0);
        set2.setColor(Color.BLACK);
        set2.setCircleColor(Color.BLACK);
        set2.setLineWidth(1f);
        set2.setCircleRadius(3f);
        set2.setDrawCircleHole(false);
        set2.setFormLineWidth(1f);
        set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set2.setFormSize(9f);
        set2.setValueTextSize(9f);
        set2.enableDashedHighlightLine(0, 0, 0);
        set2.setDrawFilled(false);
        // Filling is switched off above, so this formatter, which would anchor a fill at the left
        // axis minimum, does not change what is drawn.
        set2.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartWight.getAxisLeft().getAxisMinimum();
            }
        });

        // The fill colour is set only below API 18. With filling off it has no visible effect.
        if (Utils.getSDKInt() < 18) {
            // may limitation to a few series
            set2.setFillColor(Color.BLACK);
        }
        // The formatter is given the same list that the loop below clears and refills. The labels
        // it shows are the ones present when the chart draws.
        xAxisWeight.setValueFormatter(new StringAxisValueFormatter(xValuesWeight));
        xValuesWeight.clear();
        for (int i = 0; i < data.size(); i++) {
            String trendBean = data.get(i).getCreateDate();
            // Dropping the first five characters removes the year and its separator, so
            // "YYYY-MM-DD hh:mm" becomes "MM-DD hh:mm". A date shorter than five characters throws
            // StringIndexOutOfBoundsException.
            String time = trendBean.substring(5, trendBean.length());
            xValuesWeight.add(time);
        }
        // create a date object and give it a type
        ArrayList<ILineDataSet> weightDataSets = new ArrayList<>();
        weightDataSets.add(set2); // add the datasets
        // create a data object with the datasets
        LineData weightData = new LineData(weightDataSets);
        // set data
        chartWight.setData(weightData);
        chartWight.invalidate();
    }

    /**
     * Works like getWeightTrendSuccess. Non-empty data resets and fills the blood pressure chart,
     * empty data clears it, and the range text is written in both cases.
     */
    @Override
    public void getBpTrendSuccess(String lastDate, String nextDate, List<BpTrendBean> data) {
        if (data != null && data.size() > 0) {
            initBpChart();
            setBpData(data);
            chartBp.getDescription().setText("时间范围:" + lastDate + " ~ " + nextDate);
        } else {
            LineData lineData = new LineData(new ArrayList<ILineDataSet>());
            chartBp.setData(lineData);
            chartBp.invalidate();
            chartBp.getDescription().setText("时间范围:" + lastDate + " ~ " + nextDate);
        }
    }

    @Override
    public void getBpTrendFiled(String msg) {

    }

    /**
     * Plots two lines that share x indices: systolic in red_end and diastolic in theme_green_1.
     * The x-axis labels count the readings per day. Each reading's values are parsed with
     * Float.parseFloat, so a missing or non-numeric pressure throws and leaves the chart
     * unchanged.
     */
    private void setBpData(List<BpTrendBean> data) {
        List<String> gao = new ArrayList<>();
        List<String> di = new ArrayList<>();
        List<String> dataDateList = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            BpTrendBean bpBean = data.get(i);
            gao.add(bpBean.getSystolicPressure());
            di.add(bpBean.getDiastolicPressure());
            dataDateList.add(bpBean.getRecordTime());
        }
        ArrayList<Entry> gaoValues = new ArrayList<>();
        ArrayList<Entry> diValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            gaoValues.add(new Entry(i, Float.parseFloat(data.get(i).getSystolicPressure()), getActivity().getResources().getDrawable(R.drawable.radio)));
            diValues.add(new Entry(i, Float.parseFloat(data.get(i).getDiastolicPressure()), getActivity().getResources().getDrawable(R.drawable.radio)));
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(gaoValues, "高压");
        LineDataSet set2 = new LineDataSet(diValues, "低压");

        set1.setDrawIcons(false);
        set2.setDrawIcons(false);
        set1.enableDashedLine(0, 0, 0);
        set2.enableDashedLine(0, 0, 0);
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
        // counts the measurements per day to label each x value
        Map<String, Integer> nbr = new HashMap<String, Integer>();
        xValuesBp.clear();
        // Each record time is cut to its date, then to the date without the year. Three readings
        // on one day therefore get labels ending 第1次, 第2次, 第3次, and the count restarts for each
        // new day.
        for (int i = 0; i < dataDateList.size(); i++) {
            String string = dataDateList.get(i);
            String[] split = string.split(" ");
            String s2 = split[0];
            s2 = s2.substring(5, s2.length());
            if (!nbr.containsKey(s2)) {
                nbr.put(s2, 0);
            }
            int numberOfTimes = nbr.get(s2);
            // Each label ends with three spaces, which the blood oxygen labels do not have.
            xValuesBp.add(s2 + " " + "第" + (++numberOfTimes) + "次" + "   ");
            nbr.put(s2, numberOfTimes);
        }
        // The formatter is attached after xValuesBp is refilled. The label at index i belongs to
        // reading i.
        xAxisBp.setValueFormatter(new StringAxisValueFormatter(xValuesBp));

        // create a date object and give it a type
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2); // add the datasets
        // create a data object with the datasets
        LineData lineData = new LineData(dataSets);
        // set data
        chartBp.setData(lineData);
        chartBp.invalidate();
    }

    /**
     * Non-empty data sets up the chart and the table, then fills both. The first branch puts the
     * full list into the table adapter. The second draws only the rows that hold at least one
     * reading and writes the range text. Null or empty data leaves the table as it was and clears
     * the chart.
     */
    @Override
    public void getBsTrendSuccess(List<BsTrendBean> data) {
        Logger.d(Thread.currentThread().getName());
        if (data != null && data.size() > 0) {
            initBsChat();
            initBsAdapter();
            // dataList now refers to the presenter's list. The adapter that initBsAdapter built a
            // moment earlier is replaced by one bound to it.
            dataList = data;
            adapterBsTrend = new AdapterBsTrend(R.layout.adapter_item_index_bs_trend, dataList);
            rvListBs.setAdapter(adapterBsTrend);
            adapterBsTrend.notifyDataSetChanged();
        }
        // The range text takes the record dates of the first and seventh entries, or of the last
        // entry when there are fewer than seven.
        if (data != null && data.size() > 0) {
            String lastDate = data.get(0).getRecordDate();
            // Math.min keeps the index in range: with 4 entries it picks index 3, with 10 entries
            // index 6.
            String nextDate = data.get(Math.min(6, data.size() - 1)).getRecordDate();
            List<BsTrendBean> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                BsTrendBean bean = data.get(i);
                String startBsData = bean.getBloodSugarValue();
                String breakfastData = bean.getBreakfastBloodSugarValue();
                String lunchData = bean.getLunchBloodSugarValue();
                String dinnerData = bean.getDinnerBloodSugarValue();

                // Rows with no value in any of the four slots are dropped before plotting. That
                // compacts the x indices, so the chart can have fewer points than the table has
                // rows.
                if (!TextUtils.isEmpty(startBsData) || !TextUtils.isEmpty(breakfastData)
                        || !TextUtils.isEmpty(lunchData) || !TextUtils.isEmpty(dinnerData)) {
                    list.add(bean);
                }
            }
            setBsData(list);
            chartIndexBs.getDescription().setText("时间范围:" + lastDate + " ~ " + nextDate);
        } else {
            LineData lineData = new LineData(new ArrayList<ILineDataSet>());
            chartIndexBs.setData(lineData);
            chartIndexBs.invalidate();
            // With no data the range is written with empty start and end strings.
            chartIndexBs.getDescription().setText("时间范围:" + "" + " ~ " + "");
        }


    }

    /**
     * Builds up to four series from the filtered rows, one per reading slot, each with its own
     * colour and MyValueFormatter. A series skips rows where its own value is empty but keeps the
     * row index as x. A row with only a lunch value therefore appears at that index in the lunch
     * series alone.
     */
    private void setBsData(List<BsTrendBean> data) {
        List<String> kongfuList = new ArrayList<>();
        List<String> zaoList = new ArrayList<>();
        List<String> wuList = new ArrayList<>();
        List<String> wanList = new ArrayList<>();
        List<String> dataDateList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BsTrendBean bsBean = data.get(i);
            kongfuList.add(bsBean.getBloodSugarValue());
            zaoList.add(bsBean.getBreakfastBloodSugarValue());
            wuList.add(bsBean.getLunchBloodSugarValue());
            wanList.add(bsBean.getDinnerBloodSugarValue());
            dataDateList.add(bsBean.getRecordDate());
        }
        ArrayList<Entry> set_kongfuValues = new ArrayList<>();
        ArrayList<Entry> set_zaoValues = new ArrayList<>();
        ArrayList<Entry> set_wuValues = new ArrayList<>();
        ArrayList<Entry> set_wanValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BsTrendBean trendBean = data.get(i);
            Entry bloodSugarEntry = null;
            Entry breakfastBloodSugarEntry = null;
            Entry lunchBloodSugarEntry = null;
            Entry dinnerBloodSugarEntry = null;
            // Each slot is tested separately, so a blank value is left out of its series and is
            // not parsed. A non-blank value that is not numeric makes Float.parseFloat throw.
            if (trendBean != null && !TextUtils.isEmpty(trendBean.getBloodSugarValue())) {
                bloodSugarEntry = new Entry(i, Float.parseFloat(trendBean.getBloodSugarValue()), getResources().getDrawable(R.drawable.radio));
                set_kongfuValues.add(bloodSugarEntry);
            }
            if (trendBean != null && !TextUtils.isEmpty(trendBean.getBreakfastBloodSugarValue())) {
                breakfastBloodSugarEntry = new Entry(i, Float.parseFloat(trendBean.getBreakfastBloodSugarValue()), getResources().getDrawable(R.drawable.radio));
                set_zaoValues.add(breakfastBloodSugarEntry);
            }
            if (trendBean != null && !TextUtils.isEmpty(trendBean.getLunchBloodSugarValue())) {
                lunchBloodSugarEntry = new Entry(i, Float.parseFloat(trendBean.getLunchBloodSugarValue()), getResources().getDrawable(R.drawable.radio));
                set_wuValues.add(lunchBloodSugarEntry);
            }
            if (trendBean != null && !TextUtils.isEmpty(trendBean.getDinnerBloodSugarValue())) {
                dinnerBloodSugarEntry = new Entry(i, Float.parseFloat(trendBean.getDinnerBloodSugarValue()), getResources().getDrawable(R.drawable.radio));
                set_wanValues.add(dinnerBloodSugarEntry);
            }
        }
        // create a dataset and give it a type
        LineDataSet set_kongfu = new LineDataSet(set_kongfuValues, "空腹");
        LineDataSet set_zao = new LineDataSet(set_zaoValues, "早餐后");
        LineDataSet set_wu = new LineDataSet(set_wuValues, "午餐后");
        LineDataSet set_wan = new LineDataSet(set_wanValues, "晚餐后");

        set_kongfu.setDrawIcons(false);
        set_zao.setDrawIcons(false);
        set_wu.setDrawIcons(false);
        set_wan.setDrawIcons(false);
        set_kongfu.enableDashedLine(0, 0, 0);
        set_zao.enableDashedLine(0, 0, 0);
        set_wu.enableDashedLine(0, 0, 0);
        set_wan.enableDashedLine(0, 0, 0);
        set_kongfu.setColor(getResources().getColor(R.color.bs_f));
        set_zao.setColor(getResources().getColor(R.color.bs_b));
        set_wu.setColor(getResources().getColor(R.color.bs_l));
        set_wan.setColor(getResources().getColor(R.color.bs_d));
        set_kongfu.setCircleColor(getResources().getColor(R.color.bs_f));
        set_zao.setCircleColor(getResources().getColor(R.color.bs_b));
        set_wu.setCircleColor(getResources().getColor(R.color.bs_l));
        set_wan.setCircleColor(getResources().getColor(R.color.bs_d));
        set_kongfu.setLineWidth(1f);
        set_zao.setLineWidth(1f);
        set_wu.setLineWidth(1f);
        set_wan.setLineWidth(1f);
        set_kongfu.setCircleRadius(3f);
        set_zao.setCircleRadius(3f);
        set_wu.setCircleRadius(3f);
        set_wan.setCircleRadius(3f);
        set_kongfu.setDrawCircleHole(false);
        set_zao.setDrawCircleHole(false);
        set_wu.setDrawCircleHole(false);
        set_wan.setDrawCircleHole(false);
        set_kongfu.setFormLineWidth(1f);
        set_kongfu.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set_kongfu.setFormSize(9f);
        set_zao.setFormLineWidth(1f);
        set_zao.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set_zao.setFormSize(9f);
        set_wu.setFormLineWidth(1f);
        set_wu.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set_wu.setFormSize(9f);
        set_wan.setFormLineWidth(1f);
        set_wan.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set_wan.setFormSize(9f);
        set_kongfu.setValueTextSize(9f);
        set_zao.setValueTextSize(9f);
        set_wu.setValueTextSize(9f);
        set_wan.setValueTextSize(9f);
        set_kongfu.setDrawFilled(false);
        set_zao.setDrawFilled(false);
        set_wu.setDrawFilled(false);
        set_wan.setDrawFilled(false);

        set_kongfu.setValueFormatter(new MyValueFormatter());
        set_zao.setValueFormatter(new MyValueFormatter());
        set_wu.setValueFormatter(new MyValueFormatter());
        set_wan.setValueFormatter(new MyValueFormatter());

        Map<String, Integer> nbr = new HashMap<String, Integer>();
        xValuesBs.clear();
        // Labels are the record date minus its first five characters, for example "YYYY-MM-DD"
        // becomes "MM-DD". Unlike the blood pressure and oxygen labels there is no per-day count,
        // so two rows with the same date get the same label.
        for (int i = 0; i < dataDateList.size(); i++) {
            String string = dataDateList.get(i);

            String s2 = string;
            s2 = s2.substring(5, s2.length());
            xValuesBs.add(s2);
        }
        xAxisBs.setValueFormatter(new StringAxisValueFormatter(xValuesBs));
        // create a date object and give it a type
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Only series with at least one entry are added. When every value is blank, the chart
        // receives a LineData with no datasets.
        if (set_kongfu.getValues() != null && set_kongfu.getValues().size() > 0) {
            dataSets.add(set_kongfu);
        }
        if (set_zao.getValues() != null && set_zao.getValues().size() > 0) {
            dataSets.add(set_zao);

        }
        if (set_wu.getValues() != null && set_wu.getValues().size() > 0) {
            dataSets.add(set_wu);

        }
        if (set_wan.getValues() != null && set_wan.getValues().size() > 0) {
            dataSets.add(set_wan);
        }
        // create a data object with the datasets
        LineData lineData = new LineData(dataSets);
        // set data
        chartIndexBs.setData(lineData);
        chartIndexBs.invalidate();
    }

    @Override
    public void getBsTrendFiled(String msg) {

    }

    /**
     * Same pattern as the weight and blood pressure callbacks. Non-empty data resets and fills the
     * oxygen chart, empty data clears it, and the range text is set in both cases.
     */
    @Override
    public void getBoTrendSuccess(String lastDate, String nextDate, List<BoTrendBean> data) {
        Logger.d(data);
        if (data != null && data.size() > 0) {
            initBoChart();
            setBoData(data);
            chartBo.getDescription().setText("时间范围:" + lastDate + " ~ " + nextDate);
        } else {
            LineData lineData = new LineData(new ArrayList<ILineDataSet>());
            chartBo.setData(lineData);
            chartBo.invalidate();
            chartBo.getDescription().setText("时间范围:" + lastDate + " ~ " + nextDate);
        }
    }

    @Override
    public void getBoTrendFiled(String msg) {

    }

    /**
     * Plots one black line with x = list index and y = the parsed blood oxygen value. Labels are
     * built from each reading's record time with the same per-day counting as setBpData. A missing
     * or non-numeric oxygen value makes parseFloat throw before the chart is updated.
     */
    private void setBoData(List<BoTrendBean> data) {
        ArrayList<Entry> weightValues = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            weightValues.add(new Entry(i, Float.parseFloat(data.get(i).getBloodOxygen()), getResources().getDrawable(R.drawable.radio)));
        }
        // create a dataset and give it a type
        LineDataSet set = new LineDataSet(weightValues, "体重");
        set.setDrawIcons(false);
        set.enableDashedLine(0, 0, 0);
        set.setColor(Color.BLACK);
        set.setCircleColor(Color.BLACK);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(9f);
        set.setValueTextSize(9f);
        set.enableDashedHighlightLine(0, 0, 0);
        set.setDrawFilled(false);
        set.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chartBo.getAxisLeft().getAxisMinimum();
            }
        });
        if (Utils.getSDKInt() < 18) {
            // may limitation to a few series
            set.setFillColor(Color.BLACK);
        }

        List<String> dataDateList = new ArrayList<String>();
        for (int i = 0; i < data.size(); i++) {
            dataDateList.add(data.get(i).getRecordTime());
        }

        // counts the measurements per day to label each x value
        Map<String, Integer> nbr = new HashMap<String, Integer>();
        xValuesBo.clear();
        for (int i = 0; i < dataDateList.size(); i++) {
            String string = dataDateList.get(i);
            // Only the text before the first space is kept, then the year is cut off. Two readings
            // on one day are labelled with the date and 第1次 and 第2次.
            String[] split = string.split(" ");
            String s2 = split[0];
            s2 = s2.substring(5, s2.length());
            if (!nbr.containsKey(s2)) {
                nbr.put(s2, 0);
            }
            int numberOfTimes = nbr.get(s2);
            xValuesBo.add(s2 + " " + "第" + (++numberOfTimes) + "次");
            nbr.put(s2, numberOfTimes);
        }

        // This replaces the formatter that initBoChart attached, using the same xValuesBo list
        // that was just refilled.
        xAxisBo.setValueFormatter(new StringAxisValueFormatter(xValuesBo));

        // create a date object and give it a type
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set); // add the datasets
        // create a data object with the datasets
        LineData lineData = new LineData(dataSets);
        // set data
        chartBo.setData(lineData);
        chartBo.invalidate();
    }

    /**
     * Non-empty data is shown in a new AdapterECGTrend over the presenter's list, replacing the
     * adapter that initECG set a line earlier. With null or empty data, the list on screen is not
     * touched.
     */
    @Override
    public void getECGTrendSuccess(List<EcgStatisticVo> data) {
        if (data != null && data.size() > 0) {
            initECG();
            ecgDataList = data;
            adapterECGTrend = new AdapterECGTrend(R.layout.adapter_item_index_ecg_trend, ecgDataList);
            ecgRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            ecgRv.setAdapter(adapterECGTrend);
        } else {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_text_view, null);
        }
    }

    /**
     * Failures of the ECG request only reach this empty method, so the section keeps its previous
     * content.
     */
    @Override
    public void getECGTrendFiled(String msg) {

    }

}
