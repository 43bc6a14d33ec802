/*
 * Lists a member's family relationships in a pull-to-refresh list that pages by page number.
 * initViews reads memberNo from the intent and builds the list and the presenter. initData and
 * each pull call refrsh, which resets page to 1; loadMore requests the current page. Both send the
 * stored token together with page, limit and memberNo. Replies arrive in
 * getCustomerFamilyListSuccess, which replaces the list while page is 1, appends otherwise, and
 * moves page forward after each non-empty reply; failures arrive in getCustomerFamilyListFiled.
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

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.RequestCodeConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterCustomerFamily;
import com.talvalix.health.doctor.ui.patients.bean.CustomerFamliyBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetCustomerFamilyView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
* 家庭成员
*/
public class FamliyActivity extends BaseActivity implements View.OnClickListener, IGetCustomerFamilyView {


    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<CustomerFamliyBean> dataList = new ArrayList<>();
    AdapterCustomerFamily adapter;
    private String memberNo;
    private View noDataView;
    private PatientsPresenter presenter;
    private Integer limit = 10;
    /**
     * The next page number to request. It starts at 1, and only a non-empty reply moves it
     * forward.
     */
    Integer page = 1;
    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_customer_famliy);
    }

    @Override
    protected void initViews() {
        /*    1.intent 参数 */
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }
        noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
        initSmartRefreshLayout();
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
    /**
     * 加载更多数据
     */
    private void loadMore() {
        // The token is read again on each request and falls back to an empty string when none is
        // stored.
        String   token = (String) SPUtils.get(this, "token", "");
        presenter.memberFamilyRelationship(this,token,page+"",limit+"",memberNo);
    }

    /**
     * 刷新数据
     */
    private void refrsh() {
        // Resetting page first makes the success callback treat the reply as a first page.
        page = 1;
        String   token = (String) SPUtils.get(this, "token", "");
        presenter.memberFamilyRelationship(this,token,page+"",limit+"",memberNo);
    }

    private void initAdapter() {
        adapter = new AdapterCustomerFamily(R.layout.adapter_item_customer_family, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 whenever a result comes back under REQUEST_CODE_DIET_EVALUATE,
        // whatever resultCode it carries.
        if (RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE.equals(requestCode)){
            refrsh();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        refrsh();
    }
    /**
     * Uses the same size test as the other list screen: with limit 10, a reply of 10 calls
     * loadMoreComplete, and anything shorter calls loadMoreEnd(isRefresh).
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
        // The back view closes the screen.
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    @Override
    public void getCustomerFamilyListSuccess(List<CustomerFamliyBean> bean) {
        if (bean!=null){
            // page is compared as text with "1". A load-more sent while page is still 1, after an
            // empty first reply, also lands in this branch, so both indicators are finished here.
            if ((page + "").equals("1")) {
                setData(true, bean);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (bean .size()> 0) {
                    // Example: a first reply of 10 items moves page to 2, so the next loadMore
                    // asks for page 2 and its reply is appended.
                    page=page+1;
                } else {
                    // An empty first page keeps page at 1 and shows noDataView.
                    adapter.setEmptyView(noDataView);
                }
            } else {
                setData(false, bean);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
                // An empty later page leaves page unchanged, so the next load-more asks for the
                // same page number again.
                if (bean .size()> 0) {
                    page=page+1;
                }
            }
        }

    }

    @Override
    public void getCustomerFamilyListFiled(String message) {
        // Any failure finishes both the refresh and load-more indicators. A toast appears only when the message
        // has text.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
