/*
 * Shows the list of ongoing consultations and lets the doctor enter a video room from a row. The
 * first load and each pull-down call the presenter's getMeetingUnDone, with no paging. Each
 * successful response builds a new adapter and attaches the row handlers to it. Joining stores the
 * row's uniqueNo, shows the reLoading overlay and requests room details. onRoomDetailsInfoSuccess
 * then hides the overlay, collects the members' client ids, starts an outgoing team call through
 * AVChatKit and reports the enter-meeting event with the stored uniqueNo. Other row actions open a
 * remark dialog or dial a number once CALL_PHONE is granted.
 */
package com.talvalix.health.doctor.ui.consultation.fragments;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.consultation.adapter.ConsultationAdapter;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationRoomBean;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationRoomMember;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationUndoneBean;
import com.talvalix.health.doctor.ui.consultation.presenter.ConsultationPresenter;
import com.talvalix.health.doctor.ui.consultation.view.IConsultationRoomInfoView;
import com.talvalix.health.doctor.ui.consultation.view.IConsultationUndoneListView;
import com.talvalix.health.doctor.userbehavior.BehaviorPresenter;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.dialog.DialogRemark;
import com.netease.nim.avchatkit.AVChatKit;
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
 * @Title:咨询-进行中咨询
 * @Package com.talvalix.health.doctor.ui.consultation.fragments
 */
public class InCompletedFragment extends BaseFragment implements IConsultationUndoneListView, IConsultationRoomInfoView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    View view;
    private View noDataView;
    ConsultationAdapter adapter;
    ConsultationPresenter presenter;
    String offset = "";
    Integer limit = 10;
    /**
     * Empty list bound to the first adapter; responses swap in a new adapter instead of changing
     * this list.
     */
    private List<ConsultationUndoneBean> dataList = new ArrayList<>();
    /**
     * Client ids of the members of the room being entered; refilled on each entry and passed to
     * AVChatKit.
     */
    ArrayList<String> accounts = new ArrayList<>();

    /**
     * uniqueNo of the row last joined, kept so the behaviour report sent after the room details
     * arrive names that consultation.
     */
    public String uniqueNo;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_consultation_incompleted, null);
        return view;
    }

    @Override
    protected void initViews() {

        // Inflated once and reused as the empty view of each empty response.
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        //适配RV
        initAdapter();
        //初始化下拉刷新
        initRefreshLoadMore();
        // The presenter must exist before refresh, which calls into it for the first load.
        presenter = new ConsultationPresenter(this);
        refresh();
    }

    private void initRefreshLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Fetches the whole list in one request; this screen has no page number and no load-more.
     */
    private void refresh() {
        presenter.getMeetingUnDone(getActivity());
    }

    private void initAdapter() {
        // This first adapter has no click handlers; they are attached only to adapters built in
        // getConsultationUndoneListSuccess.
        adapter = new ConsultationAdapter(R.layout.adapter_item_consultation, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getConsultationUndoneListSuccess(List<ConsultationUndoneBean> beans) {
        Logger.d(beans);
        refreshLayout.finishRefresh();
        // Each non-empty result gets a new adapter bound to the list; an empty or null result
        // gets a new adapter with no rows and sets its empty view.
        if (beans != null && beans.size() > 0) {
            adapter = new ConsultationAdapter(R.layout.adapter_item_consultation, beans);
            rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvList.setAdapter(adapter);
        } else {
            adapter = new ConsultationAdapter(R.layout.adapter_item_consultation, new ArrayList<ConsultationUndoneBean>());
            rvList.setAdapter(adapter);
            // A View can have only one parent, and noDataView is reused across responses, so it is
            // detached from the previous adapter's layout before it is attached again.
            if (noDataView.getParent() != null) {
                ((ViewGroup) noDataView.getParent()).removeView(noDataView);
            }
            adapter.setEmptyView(noDataView);
        }

        // Handlers go on whichever adapter was just built, so every successful response, empty or
        // not, gets them.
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
            public void joinRoom(String uniqueNo) {
                // Stored before the request so gotoRoom reports the same id. The overlay covers
                // the list until one of the room-details callbacks hides it.
                InCompletedFragment.this.uniqueNo = uniqueNo;
                presenter.getDetailRoom(getActivity(), uniqueNo);
                reLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only stops the spinner; the current adapter and its rows stay on screen.
     */
    @Override
    public void getConsultationUndoneListFiled(String message) {
        refreshLayout.finishRefresh();
        Logger.d(message);
    }


    @Override
    public void onRoomDetailsInfoSuccess(ConsultationRoomBean bean) {
        reLoading.setVisibility(View.GONE);
        Logger.d(bean);
        gotoRoom(bean);
    }

    /**
     * Copies each member's clientId in list order, so a room with three members gives three
     * accounts. A null or empty member list gives an empty list. The ids go with the room code
     * into an outgoing team call, and the behaviour event is sent after the call starts.
     */
    private void gotoRoom(ConsultationRoomBean bean) {
        String meetingCode = bean.getVideoRoomCode();

        // accounts is reused across room entries, so it is cleared first to drop ids from a
        // previous room.
        accounts.clear();
        if (bean != null && bean.getVideoRoomUserList() != null) {
            List<ConsultationRoomMember> list = bean.getVideoRoomUserList();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String clientId = list.get(i).getClientId();
                    accounts.add(clientId);
                }
            }
        }

        AVChatKit.outgoingTeamCall(getActivity(), false, "", meetingCode, accounts, "");
        //上报用户行为
        new BehaviorPresenter().uploadEnterMeetingEvent(getActivity(),uniqueNo);
    }


    /**
     * Hides the overlay and shows the message as a short toast unless it is null or empty.
     */
    @Override
    public void onRoomDetailsInfoFiled(String message) {
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
