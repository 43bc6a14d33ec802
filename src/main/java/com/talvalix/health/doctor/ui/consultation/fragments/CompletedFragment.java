/*
 * Shows a paged list of finished consultations with pull-to-refresh and load-more. Both gestures
 * call the presenter's getMeetingAlreadyDone with the current page number. The result comes back
 * through getConsultationUndoneListSuccess or getConsultationUndoneListFiled, which stop the
 * spinner and hand the rows to setData. The page counter and the loadingMore flag are shared by
 * these paths: a refresh resets page to 1, each non-empty response moves it forward, and a refresh
 * does nothing while a load-more is in flight. Row actions open a remark dialog, dial a number
 * once CALL_PHONE is granted, or open PdfReportActivity with the row's string.
 */
package com.talvalix.health.doctor.ui.consultation.fragments;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.consultation.adapter.ConsultationAdapter;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationUndoneBean;
import com.talvalix.health.doctor.ui.consultation.presenter.ConsultationPresenter;
import com.talvalix.health.doctor.ui.consultation.view.IConsultationUndoneListView;
import com.talvalix.health.doctor.ui.patients.activity.PdfReportActivity;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.dialog.DialogRemark;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title:咨询-历史咨询Fragment
 * @Package com.talvalix.health.doctor.ui.consultation.fragments
 */
public class CompletedFragment extends BaseFragment implements IConsultationUndoneListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    View view;
    private View noDataView;
    ConsultationAdapter adapter;
    ConsultationPresenter presenter;

    /**
     * Next page to request, starting at 1 and sent to the presenter as a decimal string. It only
     * advances after a non-empty response, so a page that failed or came back empty is requested
     * again on the next load-more.
     */
    Integer page = 1;
    Integer size = 10;
    /**
     * Set from the start of a load-more request until its success or failure callback. While it is
     * set, refresh only stops the spinner, so page is not reset under a pending load-more.
     */
    private boolean loadingMore = false;

    /**
     * Backing list given to the adapter when it is created; later rows reach the adapter through
     * setNewData and addData.
     */
    private List<ConsultationUndoneBean> dataList = new ArrayList<>();

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_consultation_completed, null);
        return view;
    }

    @Override
    protected void initViews() {
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        //适配RV
        initAdapter();
        //初始化下拉刷新
        initRefreshLoadMore();
        // The presenter must exist before refresh runs, because refresh calls into it; refresh
        // here is the first load.
        presenter = new ConsultationPresenter(this);
        refresh();
    }

    private void initRefreshLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A pull-down takes the same path as the first load, so it restarts at page 1
                // unless a load-more is pending.
                refresh();
            }
        });
    }

    private void initAdapter() {
        adapter = new ConsultationAdapter(R.layout.adapter_item_consultation, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        // Tying the listener to rvList lets the adapter fire it when the list scrolls to its end;
        // each successful response re-enables it through setEnableLoadMore.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
        // One handler serves every row; each callback gets the row's string value from the
        // adapter.
        adapter.setOnOrderClickListener(new ConsultationAdapter.onOrderClickListener() {
            @Override
            public void remark(String remark) {
                DialogRemark.Build build = new DialogRemark.Build(getActivity());
                build.setMessage(remark);
                build.setCanceledOnTouchOutside(true);
                build.setOnCancelListener(new DialogRemark.yyOnClickCancelListener() {
                    @Override
                    public void cancel() {

                    }
                });
                build.build().show();
            }

            @Override
            public void contactCharge(String phone) {
                // Permission is requested on every call attempt; for a single permission
                // requestEach emits one result, and the number is dialled only when it is granted,
                // so a refusal places no call and shows nothing.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    //同意
                                    CommonUtils.callPhone(getActivity(), phone);
                                } else {
                                    boolean b = permission.shouldShowRequestPermissionRationale;
                                }
                            }
                        });
            }

            @Override
            public void contactMember(String phone) {
                // Same permission flow as contactCharge, applied to the member's number.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    //同意
                                    CommonUtils.callPhone(getActivity(), phone);
                                } else {
                                    boolean b = permission.shouldShowRequestPermissionRationale;
                                }
                            }
                        });
            }

            @Override
            public void joinRoom(String pdfUrl) {
                // The string given to joinRoom is forwarded to PdfReportActivity under the
                // "pdfUrl" key.
                Bundle bundle = new Bundle();
                bundle.putString("pdfUrl",pdfUrl);

                jumpActivity(getActivity(), PdfReportActivity.class,bundle);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Starts over from page 1. If a load-more is pending, it only stops the spinner and leaves
     * page unchanged, so the pending response is still appended as a load-more page.
     */
    private void refresh() {
        if (loadingMore) {
            refreshLayout.finishRefresh();
            return;
        }
        page = 1;
        presenter.getMeetingAlreadyDone(getActivity(), page + "");
    }


    /**
     * Requests the current value of page without changing it; the success callback advances it.
     * For example, a refresh that returns 10 rows sets page to 2, this call asks for "2", and 10
     * more rows set it to 3.
     */
    private void loadMore() {
        loadingMore = true;
        presenter.getMeetingAlreadyDone(getActivity(), page + "");
    }

    @Override
    public void getConsultationUndoneListSuccess(List<ConsultationUndoneBean> beans) {
        Logger.d(beans);
        loadingMore = false;
        refreshLayout.finishRefresh();
        // page is still 1 after a refresh, or while no rows have arrived yet, so this branch
        // replaces the list. A refresh with 10 rows shows them and sets page to 2; an empty one
        // sets an empty view and keeps page at 1.
        if (page <= 1) {//刷新
            setData(true, beans);
            adapter.setEnableLoadMore(true);
            if (beans.size() > 0) {
                page++;
            } else {
                // A new empty view is inflated each time, so it never already has a parent.
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
                adapter.setEmptyView(inflate);
            }
        } else {//加载更多
            // Append branch; an empty page still reaches setData so that load-more can be ended.
            setData(false, beans);
            adapter.setEnableLoadMore(true);
            // Advances only when this response brought rows.
            if (beans.size() > 0) {
                page++;
            }
        }

    }

    /**
     * Clears the load-more flag and stops the spinner. refresh sets page to 1 before it requests,
     * so page above 1 means a load-more failed, and only then is the adapter told. page is
     * unchanged, so that page is retried.
     */
    @Override
    public void getConsultationUndoneListFiled(String message) {
        loadingMore = false;
        refreshLayout.finishRefresh();
        if (page > 1) {
            adapter.loadMoreFail();
        }
        Logger.d(message);
    }

    /**
     * Applies rows 100 ms later through a Handler bound to the calling thread's Looper, then
     * settles the adapter's load-more state. A refresh replaces the data. An append adds the rows,
     * or ends load-more when none came.
     */
    private void setData(final boolean isRefresh, final List beans) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // A null list counts as zero rows.
                int size = beans == null ? 0 : beans.size();
                if (isRefresh) {
                    adapter.setNewData(beans);
                } else {
                    if (size > 0) {

                        adapter.addData(beans);
                    } else {
                        adapter.loadMoreEnd(false);
                        adapter.loadMoreComplete();

                    }
                }

                // Fewer than 10 rows, including none, ends load-more with loadMoreEnd(true). For
                // example, 7 rows stop paging, while 10 rows only call loadMoreComplete and leave
                // load-more open.
                if (size < 10) {
                    adapter.loadMoreEnd(true);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreComplete();
                }
            }

        }, 100);


    }
}
