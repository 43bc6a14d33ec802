/*
 * Shows a member's present-disease records in a list that pages by cursor instead of by number.
 * Each request sends offset, the id of the last record received, and an empty offset asks for the
 * first page. Replies arrive in getGetPresentDiseaseListSuccess or getGetPresentDiseaseListFiled,
 * which use offset to choose between replacing and appending and then advance it. A separate
 * request loads the upload dates into dateList, which is handed to the add screen. A refreshCode
 * result from a child screen reloads both the dates and the list.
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
import com.talvalix.health.doctor.ui.patients.adapter.AdapterPresentDisease;
import com.talvalix.health.doctor.ui.patients.bean.PresentDiseaseBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringListView;
import com.talvalix.health.doctor.ui.patients.view.IGetPresentDiseaseListView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PresentDiseaseActivity extends BaseActivity implements View.OnClickListener, IGetPresentDiseaseListView, ICommStringListView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    List<PresentDiseaseBean> dataLists = new ArrayList<>();
    AdapterPresentDisease adapter;
    /**
     * The cursor for the next request: empty before a first page has loaded, then the id of the
     * last row received.
     */
    String offset = "";
    /**
     * Rows per request, and also the threshold in setData below which load-more ends.
     */
    Integer limit = 10;
    private String memberNo;

    PatientsPresenter presenter;

    private View noDataView;
    /**
     * Replaced wholesale by each getCommStringListSuccess reply and passed unchanged to the edit
     * screen.
     */
    private ArrayList<String> dateList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_present_disease);
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
        }
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        initAdapter();
        initRefreshAndLoadMore();

        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        refresh();
        getUploadDate();
    }

    /**
     * The reply comes back through getCommStringListSuccess, not through the list callbacks.
     */
    private void getUploadDate() {
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getMemberPresentDiseaseHistoryUploadDate(this, token, memberNo);
    }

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
        offset = "";
        // autoRefresh() calls the refresh listener, which comes back here to send the one request
        // (a second one would be taken for the next page when its reply comes last).
        if (refreshLayout.autoRefresh()) {
            return;
        }
        String token = (String) SPUtils.get(this, "token", "");
        presenter.memberPresentDiseaseHistory(this, token, offset, "" + limit, memberNo);
    }

    /**
     * Sends the current offset unchanged. It moves only when a page arrives, so a retry after a
     * failure repeats the same cursor.
     */
    private void loadMore() {
        String token = (String) SPUtils.get(this, "token", "");
        presenter.memberPresentDiseaseHistory(this, token, offset, "" + limit, memberNo);
    }

    private void initAdapter() {
        adapter = new AdapterPresentDisease(R.layout.adapter_item_present_disease_list, dataLists);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked record's uniqueNo, date and content, plus memberNo, go to the view
                // screen, which is started for a result.
                PresentDiseaseBean bean = (PresentDiseaseBean) adapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("uniqueNo", bean.getUniqueNo());
                bundle.putString("memberNo", memberNo);
                bundle.putString("date", bean.getDiseaseDate());
                bundle.putString("content", bean.getDiseaseContent());
                jumpActivityForResult(PresentDiseaseActivity.this, PresentDiseaseLookActivity.class, bundle);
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
                // If the dates have not arrived yet, the edit screen receives the initial empty
                // list.
                bundle.putStringArrayList("dateList", dateList);
                jumpActivityForResult(this, PresentDiseaseEditActivity.class, bundle);
                break;
            default:
        }
    }

    /**
     * Example with limit 10: a first page of 10 rows calls loadMoreComplete. A later page of 3
     * rows is appended, and loadMoreEnd(false) stops further load-more requests.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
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
        // Only the result code is checked. The dates are reloaded first, then refresh clears
        // offset and reloads the first page.
        if (CommConstant.refreshCode == resultCode) {
            getUploadDate();
            refresh();
        }
    }


    @Override
    public void getGetPresentDiseaseListSuccess(List<PresentDiseaseBean> bean) {
        refreshLayout.finishRefresh();
        if (bean != null) {
            // An empty offset marks a first-page reply, because refresh clears offset and any
            // received row sets it.
            if ("".equalsIgnoreCase(offset)) {
                setData(true, bean);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                if (bean.size() > 0) {
                    // Example: a first page of 10 rows sets offset to the 10th row's id, which the
                    // next load-more sends.
                    offset = bean.get(bean.size() - 1).getId();
                } else {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                setData(false, bean);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
                // An empty later page leaves offset where it was.
                if (bean.size() > 0) {
                    offset = bean.get(bean.size() - 1).getId();
                }
            }
        }
    }

    @Override
    public void getGetPresentDiseaseListFiled(String error) {
        refreshLayout.finishRefresh();
        // A non-empty offset means the failed request was a load-more, so the footer is marked
        // failed; a failed first page only ends the refresh.
        if (!"".equalsIgnoreCase(offset)) {
            adapter.loadMoreFail();
        }
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCommStringListSuccess(String keyName, ArrayList<String> list) {
        // The list is taken as given, even if it is null, and keyName is not checked.
        dateList = list;
    }

    @Override
    public void getCommStringListFiled(String message) {

    }
}
