package com.talvalix.health.doctor.ui.patients.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForCommunicationList;
import com.talvalix.health.doctor.ui.patients.bean.CommunicationBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetCommunicationListView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日一诊: the tab of the patient details that lists the member's messages (text, pictures,
 * voice) with the doctors' replies, paged by the id of the last message shown. A row's reply
 * button opens DoctorReplyActivity; the list reloads from the first page on
 * BROADCAST_COMMUNICATION_REFRESH (a reply sent, a tab clicked, a push received).
 */
public class CommunicationFragment extends BaseFragment implements IGetCommunicationListView {

    private View view;
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private AdapterForCommunicationList adapter;
    private View noDataView;
    private PatientsPresenter presenter;
    private String memberNo;
    /**
     * "" while the first page is asked for; otherwise the id of the last message shown.
     */
    private String offset = "";
    private Integer limit = 10;
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            load("");
        }
    };

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_patientdetails_communication, container, false);
        return view;
    }

    @Override
    protected void initViews() {
        // Like the other tabs, the member comes from the host activity's intent.
        memberNo = getActivity().getIntent().getStringExtra("memberNo");
        rvList = view.findViewById(R.id.rvList);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        adapter = new AdapterForCommunicationList(R.layout.adapter_item_communication, new ArrayList<CommunicationBean>(), rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        presenter = new PatientsPresenter(this);
        getActivity().registerReceiver(refreshReceiver, new IntentFilter(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH));
    }

    @Override
    protected void initData() {
        load("");
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load("");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(offset);
            }
        });
    }

    private void load(String from) {
        offset = from;
        presenter.memberCommunication(getActivity(), memberNo, from, "" + limit);
    }

    @Override
    public void getCommunicationListSuccess(String code, List<CommunicationBean> list) {
        boolean firstPage = "".equals(offset);
        if (firstPage) {
            refreshLayout.finishRefresh();
        }
        // Always ended: a pull-up while no message is shown also asks for the first page.
        refreshLayout.finishLoadMore();
        if (list == null) {
            return;
        }
        if (firstPage) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // A page shorter than limit is the last one.
        if (list.size() < limit) {
            adapter.loadMoreEnd(firstPage);
        } else {
            adapter.loadMoreComplete();
        }
        if (list.size() > 0) {
            offset = list.get(list.size() - 1).getId();
        } else if (firstPage) {
            adapter.setEmptyView(noDataView);
        }
    }

    @Override
    public void getCommunicationListFiled(String code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        Logger.d(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
    }
}
