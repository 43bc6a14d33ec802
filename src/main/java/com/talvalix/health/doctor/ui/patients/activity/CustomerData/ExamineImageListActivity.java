/*
 * Lists a member's examination image records with pull-to-refresh and paged loading, and opens a
 * record's details or the add screen. refresh and loadMore both call
 * PatientsPresenter.memberExamineImage with the shared offset and limit. The response arrives in
 * getGetExamineImageListSuccess, which takes an empty offset to mean a first page and then moves
 * offset to the last record's date. Child screens started for a result trigger a refresh when they
 * return refreshCode.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterExamineImage;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetExamineImageListView;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamineImageListActivity extends BaseActivity implements View.OnClickListener, IGetExamineImageListView {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    PatientsPresenter presenter;
    AdapterExamineImage adapter;
    /**
     * Initial backing list handed to the adapter; later pages go through the adapter's setNewData
     * and addData.
     */
    List<ExamineImageBean> dataLists = new ArrayList<>();
    /**
     * Empty means the next response is handled as a first page; otherwise it holds the record date
     * the next page starts from.
     */
    String offset = "";
    /**
     * Page size, sent as the string "10"; a page shorter than this ends paging.
     */
    Integer limit = 10;
    private View noDataView;

    private String memberNo;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_examine_image);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }

        // Inflated once with no parent and used as the adapter's empty view when the first page
        // has no records.
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);

        initAdapter();
        initRefreshAndLoadMore();
        presenter = new PatientsPresenter(this);

    }

    @Override
    protected void initData() {
        refresh();
    }

    private void initRefreshAndLoadMore() {

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                refresh();
            }
        });

        // The adapter calls loadMore when the list scrolls near its end while loading more is
        // enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
    }

    private void refresh() {

        // Resetting offset makes the success callback replace the list instead of appending to it.
        offset = "";
        String token = (String) SPUtils.get(this, "token", "");
        presenter.memberExamineImage(this, token, offset, limit + "", memberNo);

    }

    private void loadMore() {

        String token = (String) SPUtils.get(this, "token", "");
        // Sends offset unchanged; the previous success set it to its last record date.
        presenter.memberExamineImage(this, token, offset, limit + "", memberNo);

    }

    private void initAdapter() {
        adapter = new AdapterExamineImage(R.layout.adapter_item_examine_image_list, dataLists);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the list the adapter currently shows, so position matches what was tapped
                // after refreshes and appends.
                List<ExamineImageBean> list = adapter.getData();
                ExamineImageBean entity = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                bundle.putString("recordDate", entity.getRecordDate());
                jumpActivityForResult(ExamineImageListActivity.this, ExamineImageDetailsActivity.class, bundle);
            }
        });
    }


    @OnClick({R.id.iv_back_common, R.id.tvAddRecord,R.id.tvAddRecordHot})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvAddRecord:
            case R.id.tvAddRecordHot:
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivityForResult(ExamineImageListActivity.this, AddExamineImageActivity.class, bundle);
                break;
            default:
        }
    }

    /**
     * Replaces the list on refresh and appends otherwise, then decides whether more pages may
     * exist. With limit 10, a page of 7 calls loadMoreEnd and a page of 10 calls loadMoreComplete
     * so that another page can be requested. On a refresh, loadMoreEnd receives true, which hides
     * the end footer.
     */
    private void setData(boolean isRefresh, List data) {
        // Null counts as zero items.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    // 返回刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (CommConstant.refreshCode == resultCode) {
            refresh();
        }

    }

    @Override
    public void getGetExamineImageListSuccess(List<ExamineImageBean> dataList) {
        // An offset that is still empty marks this as a first-page response.
        if ("".equalsIgnoreCase(offset)) {

            if (null != dataList && dataList.size() > 0) {
                setData(true, dataList);
                adapter.setEnableLoadMore(true);
                refreshLayout.setRefreshing(false);

            } else {
                // A null or empty first page clears the list, shows noDataView, and returns before
                // offset is touched, so offset stays empty.
                adapter.setNewData(new ArrayList<ExamineImageBean>());
                adapter.setEmptyView(noDataView);
                refreshLayout.setRefreshing(false);
                return;
            }
        } else {
            // A null or empty later page adds nothing and, being shorter than limit, ends paging.
            setData(false, dataList);
            adapter.setEnableLoadMore(true);
        }
        // 下一页从本页最后一条的日期开始
        if (null != dataList && dataList.size() > 0) {
            offset = dataList.get(dataList.size() - 1).getRecordDate();
        }

    }

    @Override
    public void getGetExamineImageListFiled(String msg) {
        refreshLayout.setRefreshing(false);
        // loadMoreFail is sent only when offset is non-empty, that is after a page has loaded, so
        // a failed first load just stops the refresh spinner.
        if (!"".equalsIgnoreCase(offset)) {
            adapter.loadMoreFail();
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

}
