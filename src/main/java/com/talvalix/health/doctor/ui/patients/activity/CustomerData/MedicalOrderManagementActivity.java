/*
 * Shows a paged list of medication orders for the member whose number arrives in the memberNo
 * extra, and lets the user open an order or add a new one. Pages are requested through
 * PatientsPresenter with page and pageSize sent as strings. The replies come back through
 * getMedicationOrderListSuccess or getMedicationOrderListFiled, which use page to decide whether
 * to replace or append. A second presenter call fetches today's order count; its reply in
 * getCommStringSuccess sets CanPublish, which gates the add button. When a child screen returns
 * CommConstant.refreshCode, both requests are sent again.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterMedicationOrderList;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderListBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IGetMedicationOrderListView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MedicalOrderManagementActivity extends BaseActivity implements View.OnClickListener, IGetMedicationOrderListView, ICommStringView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Initial list the adapter is built on; later pages reach the adapter through setNewData and
     * addData.
     */
    List<MedicationOrderListBean> dataLists = new ArrayList<>();
    AdapterMedicationOrderList adapter;
    /**
     * One-based number of the page last requested: refresh resets it to 1 and loadMore raises it
     * before sending. A failed load-more lowers it again, so a retry asks for the same page.
     */
    Integer page = 1;
    /**
     * Sent with every request and used as the threshold in setData: a reply shorter than this ends
     * load-more.
     */
    Integer pageSize = 10;
    private String memberNo;
    /**
     * True unless the last today-count reply was "1"; it is checked when the add button is tapped.
     */
    private boolean CanPublish = true;

    PatientsPresenter presenter;

    private View noDataView;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_medical_order_management);
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
        }
        // Inflated once without a parent, and shown as the adapter's empty view when the first
        // page comes back empty.
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        initAdapter();
        initRefreshAndLoadMore();

        // initData, refresh and loadMore all call into the presenter, so it must exist before any
        // of them runs.
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Loads page 1 of the list, then separately asks for today's order count, whose reply sets
        // CanPublish.
        refresh();
        // The token is read through SPUtils under the key "token" on every request, defaulting to
        // an empty string.
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getTadayMedicationOrderNumber(this, token, memberNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRefreshAndLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // The adapter calls this when rvList is scrolled to its end, which requests the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
    }

    private void refresh() {
        // Resetting to 1 makes getMedicationOrderListSuccess treat the reply as a first page and
        // replace the rows.
        page = 1;
        refreshLayout.autoRefresh();
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getMedicationOrderList(this, token, "" + page, "" + pageSize, memberNo);
    }

    private void loadMore() {
        // The page is raised before sending so that the reply handler sees page > 1 and appends;
        // getMedicationOrderListFiled undoes this on failure.
        page = page + 1;
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getMedicationOrderList(this, token, "" + page, "" + pageSize, memberNo);
    }

    private void initAdapter() {
        adapter = new AdapterMedicationOrderList(R.layout.adapter_item_medication_order_list, dataLists);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field. The clicked order's uniqueNo and the
                // current memberNo go to the view screen, which is started for a result so that a
                // returned refresh code reloads this list.
                MedicationOrderListBean bean = (MedicationOrderListBean) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("uniqueNo", bean.getUniqueNo());
                bundle.putString("memberNo", memberNo);
                jumpActivityForResult(MedicalOrderManagementActivity.this, CheckMedicationOrderActivity.class, bundle);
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
                // Adding is refused while CanPublish is false, which getCommStringSuccess sets
                // when today's count is "1".
                if (!CanPublish) {
                    Toast.makeText(this, "今天已添加，不可添加", Toast.LENGTH_SHORT).show();
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivityForResult(this, AddMedicalOrderActivity.class, bundle);
                break;
            default:
        }
    }

    /**
     * Replaces the rows on a refresh and appends them otherwise, then sets the load-more footer
     * from the reply size. Example with pageSize 10: a page-2 reply of 10 rows calls
     * loadMoreComplete, so more can be requested. A reply of 4 rows is appended and calls
     * loadMoreEnd(false), which ends load-more with its end footer shown.
     */
    private void setData(boolean isRefresh, List data) {
        // A null reply counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child screen returning CommConstant.refreshCode
        // reloads page 1 and re-reads today's count, which can switch CanPublish.
        if (CommConstant.refreshCode == resultCode) {
            refresh();
            String token = (String) SPUtils.get(this, "token", "");
            presenter.getTadayMedicationOrderNumber(this, token, memberNo);
        }
    }

    @Override
    public void getMedicationOrderListSuccess(List<MedicationOrderListBean> bean) {
        // A null list only ends the refresh animation and leaves the adapter unchanged.
        refreshLayout.finishRefresh();
        if (bean != null) {
            // page still holds the value set by refresh or loadMore when the request went out, so
            // 1 means a first-page reply.
            if (1 == page) {
                setData(true, bean);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                // An empty first page shows noDataView in place of the rows.
                if (bean.size() <= 0) {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                setData(false, bean);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void getMedicationOrderListFiled(String error) {
        refreshLayout.finishRefresh();
        // Only a failed load-more rolls page back and marks the footer failed. For example, a
        // failed page-3 request leaves page at 2, so the next load-more asks for page 3 again. A
        // failed first page keeps page at 1.
        if (page > 1) {
            page = page - 1;
            adapter.loadMoreFail();
        }
        // Null or empty messages are not shown.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void getCommStringSuccess(String keyName, String value) {
        // Replies for other keys are ignored. For this key only the exact string "1" blocks
        // adding; any other value, null included, allows it.
        if ("medication_order_today_number".equals(keyName)) {
            if ("1".equals(value)) {
                CanPublish = false;
            } else {
                CanPublish = true;
            }
        }
    }

    @Override
    public void getCommStringFiled(String message) {
    }
}
