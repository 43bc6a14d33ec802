/*
 * Shows the user's browse history in pages, with pull-to-refresh and load-more. refresh and
 * loadMore ask EduPresenter for a page of limit rows after offset. onObtainEduHistorySuccess
 * replaces or appends rows depending on whether offset is "", then moves offset to the last row's
 * browse date. loadingMore keeps a refresh from starting while a load-more request is pending.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEduHistoryList;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResult;
import com.talvalix.health.doctor.ui.education.presenter.EduPresenter;
import com.talvalix.health.doctor.ui.education.view.IEduHistoryView;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章-历史记录页面
 */
public class EduHistoryActivity extends BaseActivity implements View.OnClickListener, IEduHistoryView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sfl)
    SwipeRefreshLayout swipeRefreshLayout;
    AdapterEduHistoryList adapter;
    private List<EduHistoryResult> datalist = new ArrayList<>();
    /**
     * Page size, sent as text. A page shorter than this ends load-more.
     */
    private Integer limit = 10;
    /**
     * "" marks a refresh. Otherwise it holds the browse date of the last loaded row and serves as
     * the cursor for the next page.
     */
    private String offset = "";
    /**
     * True while a load-more request is pending. It blocks refresh and tells the failure handler
     * to call loadMoreFail.
     */
    private boolean loadingMore = false;
    private View noDataView;
    EduPresenter presenter;


    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_online_education_history);
        addActivity(this);
    }

    @Override
    protected void initViews() {
        addActivity(this);
        // Inflated once and reused as the adapter's empty view.
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        initAdapter();
        presenter = new EduPresenter(this);
        // This runs after the presenter is created because refresh uses it.
        refresh();
    }

    @Override
    public void onObtainEduHistorySuccess(List<EduHistoryResult> results) {
        loadingMore = false;
        // Whether rows replace or extend the list depends on offset still being "", which only
        // refresh sets. Either way, offset then moves to the last row's browse date.
        if (results != null && results.size() > 0) {
            if ("".equalsIgnoreCase(offset)) {//刷新
                setData(true, results);
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (results.size() > 0) {
                    offset = results.get(results.size() - 1).getBrowseDate();
                } else {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                setData(false, results);
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (results.size() > 0) {
                    offset = results.get(results.size() - 1).getBrowseDate();
                }
            }
        } else {
            // An empty reply on a refresh shows the empty view; an empty reply on load-more ends
            // paging.
            if ("".equals(offset)) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.setEmptyView(noDataView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onObtainEduHistoryFailed(String em) {
        // The spinner always stops. A pending load-more is marked failed so the adapter can offer
        // to retry.
        swipeRefreshLayout.setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            adapter.loadMoreFail();
        }
        // An empty error message leaves the empty view unset.
        if (!TextUtils.isEmpty(em)) {
            adapter.setEmptyView(noDataView);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }


    private void initAdapter() {
        adapter = new AdapterEduHistoryList(R.layout.adapter_online_history, datalist);
        adapter.openLoadAnimation(3);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        initRefreshLayout();
        // Scrolling to the end calls loadMore with the current offset.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // A refresh is dropped while load-more is pending, and the spinner is cleared.
        if (loadingMore) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Resetting offset to "" makes the reply count as a refresh.
        offset = "";
        swipeRefreshLayout.setRefreshing(true);
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getEduHistoryList(this, token, "" + offset, "" + limit);
    }

    private void loadMore() {
        loadingMore = true;
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getEduHistoryList(this, token, "" + offset, "" + limit);
    }

    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_common) {
            finish();
        }
    }

    /**
     * With 10 rows loadMoreComplete allows another page; with 7 rows, fewer than limit,
     * loadMoreEnd receives isRefresh. An empty page adds nothing but still ends paging.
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
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
