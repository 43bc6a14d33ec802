/*
 * Shows a patient's ECG statistics as a vertical list, loading them through PatientsPresenter for
 * the member number carried in the launching intent. initViews reads memberNo and creates the
 * presenter, initData asks for the default period, and the radio group asks again for one week or
 * one, three or six months. Each request shows the loading overlay, and the presenter answers
 * through getECGTrendSuccess or getECGTrendFiled, both of which hide it. On each successful reply
 * the list's adapter is replaced rather than updated in place.
 */
package com.talvalix.health.doctor.ui.patients.activity.ChartDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterECGDetatilsTrend;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IECGTrendView;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 详细ECG
 */
public class ECGDetaislActivity extends BaseActivity implements IECGTrendView, View.OnClickListener {


    @BindView(R.id.ecgRv)
    RecyclerView ecgRv;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.re_loading)
    RelativeLayout reloading;
    AdapterECGDetatilsTrend adapterECGTrend;
    private PatientsPresenter presenter;
    /**
     * Starts empty so that the adapter built in initECG gets a non-null list. A successful reply
     * later replaces it by reference with the list the presenter returned.
     */
    private List<EcgStatisticVo> ecgDataList = new ArrayList<>();//ECG的数据
    /**
     * Stays null when the intent has no extras, and is then passed as null to every presenter
     * request.
     */
    private String memberNo;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_ecg_details);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }
        // The presenter is created here, so initListener's handler and initData can use it only
        // after initViews has run.
        presenter = new PatientsPresenter(this);
        initECG();
    }


    private void initECG() {
        adapterECGTrend = new AdapterECGDetatilsTrend(R.layout.adapter_item_index_ecg_details_trend, ecgDataList);
        ecgRv.setLayoutManager(new LinearLayoutManager(this));
        ecgRv.setAdapter(adapterECGTrend);
    }


    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The token is read from preferences on every change rather than once, and is an
                // empty string when none is stored.
                String token = (String) SPUtils.get(ECGDetaislActivity.this, "token", "");

                // Any checked id other than the four listed buttons sends no request and leaves
                // the overlay as it is.
                switch (checkedId) {
                    case R.id.raWeek://1周
                        presenter.memberECGTendency(ECGDetaislActivity.this, token, memberNo, "1week");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra1Month://1月
                        presenter.memberECGTendency(ECGDetaislActivity.this, token, memberNo, "1month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra3Month://3月
                        presenter.memberECGTendency(ECGDetaislActivity.this, token, memberNo, "3month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra6Month://6月
                        presenter.memberECGTendency(ECGDetaislActivity.this, token, memberNo, "6month");
                        reloading.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        String token = (String) SPUtils.get(this, "token", "");
        // The first load sends an empty period string, unlike the explicit period strings that the
        // radio buttons send.
        presenter.memberECGTendency(this, token, memberNo, "");
        reloading.setVisibility(View.VISIBLE);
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

    @Override
    public void getECGTrendSuccess(List<EcgStatisticVo> list) {
        // The overlay is hidden before either branch runs, so it never stays up after a reply.
        reloading.setVisibility(View.GONE);
        // A null list and an empty list are handled the same way.
        if (list != null && list.size() > 0) {
            ecgDataList = list;
            // A new adapter is built each time instead of swapping data on the old one, so the
            // adapter made in initECG is dropped.
            adapterECGTrend = new AdapterECGDetatilsTrend(R.layout.adapter_item_index_ecg_details_trend, list);
            ecgRv.setLayoutManager(new LinearLayoutManager(this));
            ecgRv.setAdapter(adapterECGTrend);
        } else {
            //无数据时显示空白（自定义缺省页面）
            View view = LayoutInflater.from(this).inflate(R.layout.layout_not_data_text_view, null);
            ecgDataList = new ArrayList<>();
            adapterECGTrend = new AdapterECGDetatilsTrend(R.layout.adapter_item_index_ecg_details_trend, ecgDataList);
            ecgRv.setAdapter(adapterECGTrend);
            adapterECGTrend.setEmptyView(view);
        }
    }

    @Override
    public void getECGTrendFiled(String msg) {
        // Only hides the overlay. The message is ignored, and the list keeps whatever it showed
        // before.
        reloading.setVisibility(View.GONE);

    }
}
