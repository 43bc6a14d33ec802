/*
 * Shows a member's daily records as a paged list with pull-to-refresh and load-more, fetched
 * through the presenter with an id cursor. The member number comes from the host activity's intent
 * extras. refrsh clears the offset cursor, and each successful response moves it to the id of the
 * last record received, so an empty offset tells a first page from a later one. Tapping a record
 * opens its details for result, and coming back with the matching request code reloads from the
 * first page.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.RequestCodeConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.activity.ExtramuralDetailsActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForExtramuralList;
import com.talvalix.health.doctor.ui.patients.bean.DailyListBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetDailyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExtramuralFragment extends BaseFragment implements IGetDailyListView {

    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Backs the adapter: a refresh replaces its contents and each load-more page is appended.
     */
    private List<DailyListBean> dataList = new ArrayList<>();
    private View view;
    private String memberNo;
    private PatientsPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Paging cursor: empty means the first page, otherwise it holds the id of the last record
     * already loaded.
     */
    private String offset = "";
    /**
     * Page size sent with each request and compared against each response to decide whether more
     * pages may exist.
     */
    private Integer limit = 5;
    private View noDataView;
    AdapterForExtramuralList adapter;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_patientdetails_extramural, null);
        return view;
    }

    @Override
    protected void initViews() {
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
        }
        // Inflated once with no parent and reused as the adapter's empty view whenever a first
        // page comes back empty.
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        initSmartRefreshLayout();
        // The adapter built here must exist before initListener attaches its item click handler.
        initAdapter();
        presenter = new PatientsPresenter(this);
    }

    private void initSmartRefreshLayout() {
        refreshLayout.setEnableLoadMore(true);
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
        // Sends the current cursor, so the next page starts after the last loaded record.
        presenter.getMemberDailyData(getActivity(), memberNo, offset, "" + limit);
    }

    private void refrsh() {
        // Clearing the cursor fetches the first page and makes getDailyListSuccess replace the
        // list rather than append to it.
        offset = "";
        presenter.getMemberDailyData(getActivity(), memberNo, offset, "" + limit);
    }

    private void initAdapter() {
        adapter = new AdapterForExtramuralList(R.layout.adapter_item_extramural, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for the request code used to open the details screen triggers a reload.
        if (RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE.equals(requestCode)) {
            refrsh();
        }
    }

    @Override
    protected void initData() {
        refrsh();
    }

    @Override
    protected void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data so the position matches the row shown on
                // screen.
                DailyListBean mData = (DailyListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                // The details screen receives the record's creation time together with the member
                // number.
                bundle.putString("createTime", mData.getCreateTime());
                jumpActivityForResult(getActivity(), ExtramuralDetailsActivity.class, bundle, RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE);
            }
        });

    }

    @Override
    public void getDailyListSuccess(String code, List<DailyListBean> data) {
        if (data != null) {
            // An empty offset separates a refresh response from a load-more response, so this
            // check must run before offset is advanced below. A load-more sent while no record is
            // shown also asks for the first page, so its indicator is finished here too.
            if ("".equalsIgnoreCase(offset)) {
                setData(true, data);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data.size() > 0) {
                    // The last record's id becomes the cursor, so the next load-more continues
                    // after it.
                    offset = data.get(data.size() - 1).getId();
                } else {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                setData(false, data);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
                if (data.size() > 0) {
                    offset = data.get(data.size() - 1).getId();
                }
            }
        }
    }

    @Override
    public void getDailyListFiled(String message, String data) {
        Log.d("ss", String.valueOf(data));
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // The toast shows the data argument, not the message.
        Toast.makeText(refreshLayout.getContext(), data, Toast.LENGTH_SHORT).show();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero records.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A page shorter than limit means no more data: with limit 5, a response of 3 records ends
        // loading, while exactly 5 marks load-more complete so another page can be requested.
        // isRefresh is passed to loadMoreEnd, so a short first page and a short later page are
        // ended differently.
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
