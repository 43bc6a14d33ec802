/*
 * Lists live consultations in a two-column grid with pull-to-refresh. initViews builds the
 * adapter, the refresh listener and LivePresenter, and initData then asks for the list with the
 * stored token, so initViews must run first. The presenter's callbacks end the refresh animation.
 * A non-empty result replaces the adapter, while an empty one clears it and shows a no-data view.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.education.adapter.EduLiveConsultationAdapter;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListConsultationBean;
import com.talvalix.health.doctor.ui.education.presenter.LivePresenter;
import com.talvalix.health.doctor.ui.education.view.live.IGetLiveConsultationListView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class LiveConsultationActivity extends BaseActivity implements IGetLiveConsultationListView, View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvLive)
    RecyclerView rvLive;

    /**
     * Replaced on each non-empty result. The empty branch clears whichever adapter is current.
     */
    EduLiveConsultationAdapter adapter;
    private List<LiveListConsultationBean> datalist;
    private View noDataView;


    LivePresenter presenter;
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_live_consultation);

    }
    protected void initViews() {
        // Inflated once with no parent and reused as the empty view on every empty result.
        noDataView = LayoutInflater.from(this).inflate( R.layout.layout_not_data_view, null);
        initAdapter();
        initRefreshLoadMore();
        presenter=new LivePresenter(this);

    }
    private void initRefreshLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 下拉刷新 重新拉取数据
             */
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    private void initAdapter() {
        // datalist is still null here, so the first adapter starts with no items and a different
        // item layout from the one used after loading.
        adapter =new EduLiveConsultationAdapter(R.layout.edu_live_item,datalist);
        rvLive.setLayoutManager(new GridLayoutManager(this,2));
        rvLive.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Pull-to-refresh and the first load both use this; the token comes from shared preferences on
     * every call.
     */
    private void refresh() {
        String token = (String) SPUtils.get(LiveConsultationActivity.this,"token","");
        presenter.getLiveConsultationList(LiveConsultationActivity.this,token);
    }


    @Override
    protected void initData() {
        refresh();
    }

    @OnClick(R.id.iv_back_common)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back_common:
                finish();
                break;

        }
    }

    @Override
    public void getLiveConsultationListSuccess(List<LiveListConsultationBean> beanList) {
        refreshLayout.finishRefresh();
        datalist = beanList;
        if (datalist != null && datalist.size() > 0){
            // A new adapter and layout manager are set on every non-empty load instead of updating
            // the old items.
            adapter =new EduLiveConsultationAdapter(R.layout.edu_live_consultation_item,datalist);
            rvLive.setLayoutManager(new GridLayoutManager(this,2));
            rvLive.setAdapter(adapter);
        }else {
            // Empty or null data keeps the old adapter, clears its items and shows the no-data view.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noDataView);
        }
    }

    @Override
    public void getLiveConsultationListFiled(String msg) {
        // A failed load only stops the refresh animation and keeps whatever items were shown.
        refreshLayout.finishRefresh();
    }
}
