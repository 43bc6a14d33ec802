/*
 * Shows a paged list of illness records for one member, fetched through PatientsPresenter and
 * returned through the IIllnessView callbacks. initViews reads the member number, registers a
 * refresh broadcast receiver, builds the adapter and starts the first load. The offset field is
 * the paging state that requests and callbacks share. An empty string means the next response is a
 * first page; otherwise it holds the id of the last record received. Pull-to-refresh, the
 * broadcast and the initial load all go through refresh, which resets offset, while load-more
 * reuses it.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterIllnessList;
import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IIllnessView;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 三方体检报告
 */
public class ThirdExaminationReportFragment extends BaseFragment implements IIllnessView {

    View view;
    /**
     * This list is handed to the adapter at construction and serves as its first backing data.
     */
    private List<IllnessBean> datalist = new ArrayList<>();
    /**
     * Stays null when the host activity's intent carries no extras; it is passed to the presenter
     * as is.
     */
    private String memberNo;
    private MyReceiver receiver;
    @BindView(R.id.rv_case)
    RecyclerView rvCase;
    @BindView(R.id.sfl)
    SwipeRefreshLayout sfl;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    AdapterIllnessList adapter;
    private View noDataView;
    /**
     * Sent with every request as the page size. A returned page shorter than this marks the end of
     * the list.
     */
    private final int PAGE_SIZE = 10;
    private PatientsPresenter presenter;
    private String offset = "";

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, so the layout is not attached here.
        view = inflater.inflate(R.layout.fragment_third_examination_report, null);

        return view;
    }
    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initViews() {
        // The member number comes from the host activity's intent, not from fragment arguments.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null){
            memberNo= bundle.getString("memberNo");
        }
        receiver = new MyReceiver();
        // Registered on the activity, so onDestroy must unregister it through the same activity.
        getActivity().registerReceiver(receiver, new IntentFilter(CommConstant.BROADCAST_REFRESH));
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        // The adapter and refresh layout are set up before refresh runs, because the success and
        // failure callbacks use adapter and sfl.
        initAdapter();
        presenter = new PatientsPresenter(this);
        refresh();


    }

    @Override
    public void onObtainIllnessListSuccess(List<IllnessBean> data) {
        // offset is only advanced at the end of this method. While it is still empty, this
        // response answers a refresh, not a load-more.
        if ("".equals(offset)) {
            // An empty first page clears any earlier rows and shows the no-data view in their
            // place.
            if (data == null || data.size() <= 0) {
                adapter.setNewData(new ArrayList<IllnessBean>());
                adapter.setEmptyView(noDataView);
                sfl.setRefreshing(false);
            } else {
                setData(true, data);
                adapter.setEnableLoadMore(true);
                sfl.setRefreshing(false);
            }
        } else {
            // A later page is appended; setData ends load-more when the page is short.
            setData(false, data);
            adapter.setEnableLoadMore(true);
        }
        // Moves the cursor to the last record's id, so the next load-more starts after it. For
        // example, a page whose last record has id "r10" sets offset to "r10". An empty or null
        // page leaves offset unchanged.
        if (data != null && data.size() > 0) {
            offset = data.get(data.size() - 1).getId();
        }
    }

    @Override
    public void onObtainIllnessListFailed(String e) {
        sfl.setRefreshing(false);
        // Only a load-more request is marked as failed. offset is untouched, so retrying asks for
        // the same page again.
        if (!"".equals(offset)) {
            adapter.loadMoreFail();
        }
        if (!TextUtils.isEmpty(e)) {
            Toast.makeText(mActivity,e,Toast.LENGTH_SHORT).show();
        }
    }

    private void initAdapter() {
        adapter = new AdapterIllnessList(datalist, new AdapterIllnessList.onDelIllnessListener() {
            @Override
            public void ondel(String id) {
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        rvCase.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCase.setAdapter(adapter);
        initRefreshLayout();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }


    private void initRefreshLayout() {
        sfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }


    /**
     * 下拉刷新
     */
    private void refresh() {
        // Clearing the cursor makes the request fetch the first page, and makes the callback
        // replace the list instead of appending to it.
        offset = "";
        // Reads the stored access token under the key "token", falling back to an empty string
        // when none is stored.
        String access_token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.getIllnessList(getActivity(), access_token, offset + "", PAGE_SIZE + "", memberNo);
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        String access_token = (String) SPUtils.get(getActivity(), "token", "");
        // Uses the current cursor, which is the id of the last record from the previous successful
        // page.
        presenter.getIllnessList(getActivity(), access_token, offset + "", PAGE_SIZE + "", memberNo);
    }

    @Override
    public void onDestroy() {
        // Guards against destruction happening before initViews created the receiver.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    //广播接收刷新操作
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String user_action = intent.getAction();
            // The action is compared ignoring case, and any matching broadcast reloads from the
            // first page.
            if (CommConstant.BROADCAST_REFRESH.equalsIgnoreCase(user_action)) {
                refresh();
            }
        }
    }

    /**
     * 设置数据处理
     *
     * @param isRefresh
     * @param data
     */
    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0, so it adds nothing and ends load-more.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // With PAGE_SIZE 10, a page of 10 records allows another load-more, while a page of 7 ends
        // it. isRefresh is forwarded as loadMoreEnd's argument.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }
}
