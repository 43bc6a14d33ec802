/*
 * Shows one member's daily records in a pull-to-refresh list that pages by cursor: the last record
 * id of each reply becomes the offset sent with the next load-more request. initViews reads
 * memberNo and position from the intent, then builds the list and the presenter. initData starts
 * the first refresh, and the presenter answers through getDailyListSuccess or getDailyListFiled.
 * The loadingMore flag decides whether a reply replaces the list or extends it; loadMore sets it,
 * and refrsh or a reply clears it. Tapping a record opens its details for a result, and coming
 * back under that request code reloads the list from the first page.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.api.constant.RequestCodeConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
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

public class ExtramuralActivity extends BaseActivity implements IGetDailyListView, View.OnClickListener {


    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter starts with this list; replies reach the adapter through setData, not through
     * this field.
     */
    private List<DailyListBean> dataList = new ArrayList<>();
    AdapterForExtramuralList adapter;
    private String memberNo;
    /**
     * An empty string means no record has been loaded yet. Otherwise it
     * holds the id of the last record shown.
     */
    private String offset = "";
    /** True while a load-more request is pending; its reply is appended to the list. */
    private boolean loadingMore;
    private View noDataView;
    private View view;
    private PatientsPresenter presenter;
    /**
     * Page size, sent to the server as the text "10". setData compares each reply's size against
     * it to decide whether more pages may follow.
     */
    private Integer limit = 10;
    /**
     * Taken from the intent and passed on unchanged under the key "positon" in the NOTIFY_ITEM
     * broadcast.
     */
    private String position;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_extramural);
    }

    @Override
    protected void initViews() {
       /*    1.intent参数 */
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            position = bundle.getString("position");
            // This runs only when a stored member-number list exists: the member is removed from
            // that list and the broadcast carrying position is sent. Since it sits in initViews,
            // it happens once each time the screen opens.
            if (MessagePreferences.getMemberNoList() !=null){
                MessagePreferences.delMemberNoFromShare(memberNo);
                Intent intent = new Intent(BroadcastConstant.NOTIFY_ITEM);
                intent.putExtra("positon",position);
                sendBroadcast(intent);
            }
        }
        // Inflated with a null parent; the adapter shows it as its empty view when the first page
        // holds no records.
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        initSmartRefreshLayout();
        initAdapter();
        // The presenter must exist before refrsh runs from initData or from a pull gesture,
        // because both call it directly.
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
    /**
     * 加载更多数据
     */
    private void loadMore() {
        // The flag is set before the request so the reply is appended; the current offset tells
        // the server where the previous page ended.
        loadingMore = true;
        presenter.getMemberDailyData(this, memberNo, offset, "" + limit);
    }

    /**
     * 刷新数据
     */
    private void refrsh() {
        // The cursor is cleared before the request, and getDailyListSuccess treats the
        // reply as a first page.
        offset="";
        loadingMore = false;
        presenter.getMemberDailyData(this,memberNo,"",""+limit);
    }

    private void initAdapter() {
        adapter = new AdapterForExtramuralList(R.layout.adapter_item_extramural, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        refrsh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code triggers a reload, and resultCode is ignored, so the list is
        // fetched again from the first page after the details screen returns.
        if (RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE.equals(requestCode)){
            refrsh();
        }
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from the adapter's current data, so the tapped position still
                // matches the screen after refreshes or appended pages.
                DailyListBean dailyListBean = (DailyListBean) adapter.getData().get(position);
                dailyListBean.getDailyEvaluateVo();
                Bundle bundle = new Bundle();
                bundle.putString("memberNo",memberNo);
                //传递时间
                bundle.putString("createTime",dailyListBean.getCreateTime());
                // memberNo and the record's createTime are the only values handed to
                // ExtramuralDetailsActivity; its result returns through onActivityResult.
                jumpActivityForResult(ExtramuralActivity.this, ExtramuralDetailsActivity.class, bundle, RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE);
            }
        });
    }

    @Override
    public void getDailyListSuccess(String code, List<DailyListBean> data) {
        if (data != null) {
            // The branch depends on which call sent the request.
            if (!loadingMore) {
                // First page: the list is replaced. For example, 10 records whose last id is X set
                // offset to X, while 0 records leave offset empty and show noDataView.
                setData(true, data);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                if (data.size()> 0) {
                    offset= data.get(data.size()- 1).getId();
                } else {
                    adapter.setEmptyView(noDataView);
                }
            } else {
                // The flag is cleared here so that a later refresh reply is not appended by
                // mistake.
                loadingMore = false;
                setData(false, data);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
                if (data.size()> 0) {
                    // An empty page keeps the old offset, so the next load-more asks from the same
                    // point again.
                    offset= data.get(data.size()- 1).getId();
                }
            }
        }
    }

    @Override
    public void getDailyListFiled(String message, String message1) {
        // The flag picks which indicator stops in a failed state; the toast shows the second
        // argument, message1.
        if (loadingMore) {
            loadingMore = false;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
        Toast.makeText(this, message1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces or appends the reply, then tells the adapter whether more pages may follow. With
     * limit 10, a reply of 7 calls loadMoreEnd(isRefresh) because a short page counts as the last;
     * a reply of exactly 10 calls loadMoreComplete, so scrolling may load again. An empty append
     * leaves the list as it is.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 :data.size();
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

    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        // Only the back view is bound to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }
}
