/*
 * Lists one member's EcgStatisticVo records and opens ECGDetaislActivity from either the llECG
 * view or any row. initViews reads memberNo, attaches an adapter over an empty list and creates
 * the presenter with this fragment as its IECGTrendView. initData requests the records with the
 * stored token. getECGTrendSuccess then either installs a new adapter over the result or shows an
 * empty view on the current adapter. In both cases it attaches the row click handler.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.ECGDetaislActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterECGTrend;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IECGTrendView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 心电表格
 *
 */
public class FragmentEcg extends BaseFragment implements OnChartValueSelectedListener, IECGTrendView, View.OnClickListener {

    @BindView(R.id.ecgRv)
    RecyclerView ecgRv;

    /**
     * Starts empty so the first adapter has a list, and is replaced by reference with each
     * non-empty result.
     */
    private List<EcgStatisticVo> ecgDataList = new ArrayList<>();
    /**
     * Replaced on every non-empty result, so the row click handler must be set again after each
     * result, as getECGTrendSuccess does.
     */
    AdapterECGTrend adapterECGTrend;
    private PatientsPresenter presenter;
    private String memberNo;

    View view;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_ecg, null);
        return view;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            Logger.d(memberNo);
        }

        initECG();

        presenter = new PatientsPresenter(this);
    }

    private void initECG() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // This layout manager is later replaced by a plain one when data arrives.
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        adapterECGTrend = new AdapterECGTrend(R.layout.adapter_item_index_ecg_trend, ecgDataList);
        ecgRv.setLayoutManager(linearLayoutManager);
        ecgRv.setHasFixedSize(true);
        // With nested scrolling off, an enclosing scroll container handles the scrolling instead
        // of this list.
        ecgRv.setNestedScrollingEnabled(false);
        ecgRv.setAdapter(adapterECGTrend);
    }

    @Override
    protected void initData() {
        String token = (String) SPUtils.get(getActivity(), "token", "");
        // memberNo may be null when the fragment had no arguments, and it is passed as is.
        presenter.memberECGTendency(getActivity(), token, memberNo, "");
    }

    @Override
    public void getECGTrendSuccess(List<EcgStatisticVo> ecgDataList) {
        // ecgRv is null after unbind, so a response that arrives then is ignored.
        if (ecgRv == null) {
            return;
        }
        if (ecgDataList != null && ecgDataList.size() > 0) {
            this.ecgDataList = ecgDataList;
            // A new adapter and layout manager are created for each non-empty result instead of
            // updating the existing ones.
            adapterECGTrend = new AdapterECGTrend(R.layout.adapter_item_index_ecg_trend, ecgDataList);
            ecgRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            ecgRv.setAdapter(adapterECGTrend);
        }else {
            // Placed on the adapter that is already attached, whose list is still empty at that
            // point, so the empty view is shown.
            View textEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_text_view,null);
            adapterECGTrend.setEmptyView(textEmpty);
        }

        // The handler ignores position, so every row opens the same details screen with only
        // memberNo.
        adapterECGTrend.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), ECGDetaislActivity.class, bundle);
            }
        });
    }

    @Override
    public void getECGTrendFiled(String msg) {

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

    @OnClick({R.id.llECG})
    @Override
    public void onClick(View v) {
        // Only llECG is bound to this method; it opens the same screen as a row click.
        switch (v.getId()) {
            case R.id.llECG:
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivity(getActivity(), ECGDetaislActivity.class, bundle);
                break;
        }
    }
}
