/*
 * Shows one member's communication records as a paged list, with the member taken from the
 * "memberNo" extra. A refresh comes from initData, a pull-down or a
 * BROADCAST_COMMUNICATION_REFRESH broadcast. It clears the offset cursor and asks
 * PatientsPresenter for the first page. Load-more asks for the page after the id of the last
 * record received. The presenter's success callback replaces or appends adapter data, stores the
 * new cursor and closes the refresh and load-more indicators. The receiver registered in initViews
 * is released in onDestroy.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.base.BaseActivity;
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

public class CommunicationActivity extends BaseActivity implements IGetCommunicationListView,View.OnClickListener {
    /**
     * Sent with every presenter request; stays null when the activity was started without extras.
     */
    private String memberNo;
    /**
     * Backing list handed to the adapter in initAdapter.
     */
    private List<CommunicationBean> dataList = new ArrayList<>();
    AdapterForCommunicationList adapter;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private PatientsPresenter presenter;
    /**
     * Paging cursor: the empty string means the next response is a first page, otherwise it holds
     * the id of the last record received.
     */
    private String offset = "";
    /**
     * Page size, sent to the presenter as a string and compared in setData with the size of each
     * page to detect the last one.
     */
    private Integer limit = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Inflated once without a parent and set as the adapter's empty view when a first page comes
     * back with no records.
     */
    private View noDataView;

    private MyReceiver myReceiver;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_communication);
    }

    @Override
    protected void initViews() {

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
            Logger.d(memberNo);
        }
        // Registered here so a refresh broadcast reaches this screen for as long as it lives;
        // onDestroy unregisters it.
        registerReceiver();
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        initSmartRefreshLayout();
        initAdapter();
        presenter = new PatientsPresenter(this);

    }

    private void registerReceiver() {
        myReceiver = new MyReceiver();
        // Only the communication-refresh action is delivered to the receiver.
        IntentFilter filter = new IntentFilter(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH);
        registerReceiver(myReceiver, filter);
    }

    private void initAdapter() {
        // The adapter starts with dataList, so later setNewData and addData calls go through the
        // adapter rather than this field.
        adapter = new AdapterForCommunicationList(R.layout.adapter_item_communication, dataList, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {


    }

    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The constant is the receiver of equalsIgnoreCase, so an intent with a null action is
            // ignored instead of throwing.
            if (BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH.equalsIgnoreCase(action)) {
                refrsh();
            }
        }
    }

    @Override
    protected void initData() {
        refrsh();
    }

    private void initSmartRefreshLayout() {
        refreshLayout.setEnableLoadMore(true);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refrsh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    private void loadMore() {
        // Uses the current cursor; while offset is still empty this asks for the first page.
        presenter.memberCommunication(this, memberNo, offset, limit + "");
    }

    private void refrsh() {
        // Cleared first so that getCommunicationListSuccess treats the answer as a first page and
        // replaces the list rather than appending.
        offset = "";
        // autoRefresh shows the header and calls onRefresh, which comes back here; asking on both
        // ways would bring the first page twice, the second one appended as a next page.
        if (!refreshLayout.autoRefresh()) {
            presenter.memberCommunication(this, memberNo, offset, limit + "");
        }
    }

    @Override
    public void getCommunicationListSuccess(String Message, List<CommunicationBean> list) {
        Logger.d(list);
        // The view binding sets this field to null on unbind, so it is looked up again before use.
        if (refreshLayout == null) {
            refreshLayout = findViewById(R.id.refreshLayout);
        }
        refreshLayout.finishRefresh();
        if (list != null) {
            // An empty cursor means this response answers a refresh, so the list is replaced.
            if ("".equalsIgnoreCase(offset)) {
                setData(true, list);
                adapter.setEnableLoadMore(true);
                // A load-more sent while no record is shown also asks for the first page.
                refreshLayout.finishLoadMore();
                if (list.size() > 0) {
                    // The next cursor is the id of the last record: a page whose last record has
                    // id "c" makes the next load-more ask for records after "c".
                    offset = list.get(list.size() - 1).getId();
                } else {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                setData(false, list);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
                if (list.size() > 0) {
                    // An empty page leaves the cursor unchanged, so a later load-more repeats the
                    // same request.
                    offset = list.get(list.size() - 1).getId();
                }
            }

        }
    }

    @Override
    public void getCommunicationListFiled(String Message, String errorCode) {
        if (refreshLayout == null) {
            refreshLayout = findViewById(R.id.refreshLayout);
        }
        refreshLayout.finishRefresh();
        // Reports the load-more as failed; offset is untouched, so the next attempt asks for the
        // same page again.
        refreshLayout.finishLoadMore(false);
        Logger.d(Message);
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so nothing is appended and the list is treated as ended.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);

        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page shorter than limit is the last one: with limit 10, a page of 7 records ends
        // load-more and a page of 10 leaves it open. isRefresh is passed through to loadMoreEnd.
        if (size < limit) {

            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.iv_back_common})
    public void onClick(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against unregistering a receiver that was never created.
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }

}
