/*
 * Shows a paged list of Chinese-medicine records filtered by member name, with pull-to-refresh and
 * load-more, plus entry points to add a record or open one. refresh, loadMore, the search watcher
 * and the delete icon each call getChineseMedicineListMainEnter with the token, the name filter,
 * an offset cursor and limit. Replies come back to getChineseMedicineListSuccess or
 * getChineseMedicineListFiled. The offset field ties these together: an empty offset marks a
 * first-page request, and each non-empty page stores its last item's id as the cursor for the next
 * one. Returning from the edit screen with an add or update result reloads from the first page.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.ResultCode;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineMedicineListMain;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;
import com.talvalix.health.doctor.ui.patients.presenter.ChineseMedicinePresenter;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineListView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ChineseMedicineAddMainActivity extends BaseActivity implements View.OnClickListener, IGetChineseMedicineListView {


    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.meSearch)
    MEditText meSearch;
    AdapterChineMedicineListMain adapter;
    /**
     * Set as the adapter's empty view when a first page comes back with no items.
     */
    private View noDataView;
    List<ChineMedicineListBean> dataLists = new ArrayList<>();
    /**
     * Name filter sent with each request; refresh and loadMore read it again from the search box.
     */
    private String memberNameLike = "";
    /**
     * Paging cursor: "" means first page, otherwise it holds the id of the last item loaded.
     */
    String offset = "";
    /**
     * Page size. It is sent as a string and compared with each page's size to decide whether more
     * pages exist.
     */
    Integer limit = 10;

    ChineseMedicinePresenter presenter;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_chinese_add_main);
    }

    @Override
    protected void initViews() {
        // Inflated without a parent so it can later be handed to the adapter as its empty view.
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        initAdapter();
        // Must follow initAdapter, because it registers the load-more listener on adapter.
        initRefreshAndLoadMore();
        presenter = new ChineseMedicinePresenter(this);
    }

    @Override
    protected void initData() {
        // Requests the first page, which relies on the presenter created in initViews.
        refresh();
    }

    @Override
    protected void initListener() {
        meSearch.setTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    memberNameLike = s.toString();
                    // Resetting the cursor makes the success callback replace the list instead of
                    // appending to it.
                    offset = "";
                    String token = (String) SPUtils.get(ChineseMedicineAddMainActivity.this, "token", "");
                    presenter.getChineseMedicineListMainEnter(ChineseMedicineAddMainActivity.this, token, memberNameLike, offset, limit + "");
                }
            }
        });
        meSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning false leaves the editor action to its default handling.
                return false;
            }
        });
        meSearch.findViewById(R.id.medit_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text starts no query from the watcher, so the unfiltered first page is
                // requested here directly.
                meSearch.setText("");
                offset = "";
                memberNameLike = "";
                String token = (String) SPUtils.get(ChineseMedicineAddMainActivity.this, "token", "");
                presenter.getChineseMedicineListMainEnter(ChineseMedicineAddMainActivity.this, token, memberNameLike, offset, limit + "");
            }
        });
    }

    @OnClick({R.id.iv_back_common, R.id.tvAddRecord})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;

            case R.id.tvAddRecord:
                Bundle bundle = new Bundle();
                bundle.putString("entryType", "1");
                // Started for a result so that onActivityResult can reload the list after a save.
                jumpActivityForResult(this, ChineMedicineEditActivity.class, bundle);
                break;
        }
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
        // Clearing the cursor makes the reply be handled as a first page.
        offset = "";
        memberNameLike = meSearch.getText().toString().trim();
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getChineseMedicineListMainEnter(ChineseMedicineAddMainActivity.this, token, memberNameLike, offset, limit + "");
    }

    private void loadMore() {
        // Keeps the current offset, so the request continues after the last item loaded.
        memberNameLike = meSearch.getText().toString().trim();
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getChineseMedicineListMainEnter(ChineseMedicineAddMainActivity.this, token, memberNameLike, offset, limit + "");
    }

    private void initAdapter() {
        adapter = new AdapterChineMedicineListMain(R.layout.adapter_item_add_chinese_medicine_main, dataLists);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data, which after setNewData or addData matches the
                // visible rows.
                ChineMedicineListBean dataBean = (ChineMedicineListBean) adapter.getData().get(position);
                if (null != dataBean) {
                    String uniqueNo = dataBean.getUniqueNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("uniqueNo", uniqueNo);
                    bundle.putString("isMyDiagnose", "1");
                    bundle.putString("entryType", "1");
                    jumpActivity(ChineseMedicineAddMainActivity.this, ChineMedicineDetailsActivity.class, bundle);
                }
            }
        });

    }

    @Override
    public void getChineseMedicineListSuccess(List<ChineMedicineListBean> list) {
        this.refreshLayout.finishRefresh();
        if (list != null) {
            ChineseMedicineAddMainActivity self = ChineseMedicineAddMainActivity.this;
            // An empty offset means this reply answers a first-page request.
            if ("".equalsIgnoreCase(self.offset)) {
                self.setData(true, list);
                self.adapter.setEnableLoadMore(true);
                self.refreshLayout.finishRefresh();
                if (list.size() > 0) {
                    // For example, if the last item's id is 42, the next loadMore sends offset 42.
                    self.offset = list.get(list.size() - 1).getId();
                } else {
                    // With no items the offset stays empty and the no-data view is shown.
                    self.adapter.setEmptyView(this.noDataView);
                }
            } else {
                // Later pages are appended, and an empty page leaves offset unchanged.
                self.setData(false, list);
                self.adapter.setEnableLoadMore(true);
                self.refreshLayout.finishLoadMore();
                if (list.size() > 0) {
                    self.offset = list.get(list.size() - 1).getId();
                }
            }
        }
    }

    @Override
    public void getChineseMedicineListFiled(String s) {
        refreshLayout.finishRefresh();
        // A load-more failure is reported to the adapter only for a paging request, because an
        // empty offset means a first page was being fetched.
        if (!"".equalsIgnoreCase(offset)) {
            adapter.loadMoreFail();
        }
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(ChineseMedicineAddMainActivity.this, s, Toast.LENGTH_SHORT).show();
        }

    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else if (size > 0) {
            adapter.addData(data);
        }
        // With limit 10, a page of 7 ends paging through loadMoreEnd. A page of exactly 10 calls
        // loadMoreComplete so another request can follow, so when the total is a multiple of 10
        // the end is found only by a following empty page.
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An add or update result reloads from the first page; any other result code leaves the
        // list as it is.
        if (ResultCode.RESULT_CODE_ADD_MAIN_SUCCESS.intValue() == resultCode
                || ResultCode.RESULT_CODE_UPDATE_LIST == resultCode) {
            refresh();
        }
    }
}
