/*
 * Shows a patient's paged list of Chinese medicine plan records and opens their detail and add
 * screens. The patient's memberNo comes from the intent extras. Pull-to-refresh and the adapter's
 * load-more both ask ChineseMedicinePresenter for up to limit rows, sending the saved token and
 * the offset cursor. The presenter replies through getChineseMedicineListSuccess or
 * getChineseMedicineListFiled, which use offset to tell a first page from a later one and then
 * move it to the last row's id.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.ResultCode;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineMedicineList;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;
import com.talvalix.health.doctor.ui.patients.presenter.ChineseMedicinePresenter;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineListView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者中医药方案-记录列表
 */
public class ChineseMedicineListActivity extends BaseActivity implements View.OnClickListener, IGetChineseMedicineListView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private View noDataView;
    List<ChineMedicineListBean> dataLists = new ArrayList<>();
    AdapterChineMedicineList adapter;


    ChineseMedicinePresenter presenter;
    private String memberNo; //患者memberNo
    /**
     * Paging cursor: empty means the next request is for the first page; otherwise it holds the id
     * of the last row loaded, so the server continues after that row.
     */
    String offset = "";
    /**
     * Page size sent with every request; setData also treats any page shorter than this as the
     * last one.
     */
    Integer limit = 10;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_chinese_medicine);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }
        // Inflated without a parent so it can be handed to the adapter as its empty view when a
        // first page comes back with no rows.
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        // The adapter must exist before initRefreshAndLoadMore, which registers the load-more
        // listener on it.
        initAdapter();
        initRefreshAndLoadMore();
        presenter = new ChineseMedicinePresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        refresh();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshAndLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
    }

    private void refresh() {
        // Clearing offset both asks for the first page and tells the success and failure callbacks
        // that this reply answers a refresh rather than a load-more.
        offset = "";
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getChineseMedicineList(this, token, memberNo, offset, "" + limit);
    }

    private void loadMore() {
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getChineseMedicineList(this, token, memberNo, offset, "" + limit);
    }

    private void initAdapter() {
        adapter = new AdapterChineMedicineList(R.layout.adapter_item_chine_medicine, dataLists);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        //列表item点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Reads the tapped row from the adapter's current data, which setData replaces or
                // extends, and passes its uniqueNo and isMyDiagnose plus memberNo on to the detail
                // screen.
                ChineMedicineListBean rowsBean = (ChineMedicineListBean) adapter.getData().get(i);
                if (null != rowsBean) {
                    String uniqueNo = rowsBean.getUniqueNo();
                    String isMyDiagnose = rowsBean.getIsMyDiagnose();
                    Bundle bundle = new Bundle();
                    bundle.putString("uniqueNo", uniqueNo);
                    bundle.putString("isMyDiagnose", isMyDiagnose);
                    bundle.putString("memberNo", memberNo);
                    jumpActivity(ChineseMedicineListActivity.this, ChineMedicineDetailsActivity.class, bundle);
                }
            }
        });
    }


    @OnClick({R.id.iv_back_common, R.id.tvAddRecord})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvAddRecord:
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                // Opened for a result so that onActivityResult can reload the list after a record
                // is added.
                jumpActivityForResult(ChineseMedicineListActivity.this, ChineMedicineEditActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getChineseMedicineListSuccess(List<ChineMedicineListBean> datas) {
        refreshLayout.finishRefresh();
        if (null != datas) {
            // offset is still empty only when this answers a refresh; a null list skips both
            // branches and leaves the load-more footer unchanged.
            if ("".equalsIgnoreCase(offset)) {
                //刷新
                setData(true, datas);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                if (null == datas || datas.size() < 1) {
                    //无数据
                    adapter.setEmptyView(noDataView);
                } else {
                    // For example, ten rows whose last id is "57" make the next loadMore request
                    // send offset "57".
                    offset = datas.get(datas.size() - 1).getId();
                }
            } else {
                setData(false, datas);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
                //记录下一页的分页偏移量
                if (null == datas || datas.size() < 1) {
                } else {
                    offset = datas.get(datas.size() - 1).getId();
                }
            }
        }

    }

    @Override
    public void getChineseMedicineListFiled(String msg) {
        refreshLayout.finishRefresh();
        // Only a failed load-more marks the footer as failed so the user can retry; a failed
        // refresh just stops the pull indicator.
        if (!"".equalsIgnoreCase(offset)) {
            adapter.loadMoreFail();
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows, so it is treated as the last page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // For example, a refresh returning 4 rows calls loadMoreEnd(true), while a load-more
        // returning 10 rows calls loadMoreComplete so the next page can still be requested.
        if (size < limit) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either result code means the records changed, so the list restarts from the first page.
        if (ResultCode.RESULT_CODE_ADD_SUCCESS == resultCode || ResultCode.RESULT_CODE_UPDATE_LIST == resultCode) {
            refresh();
        }
    }
}
