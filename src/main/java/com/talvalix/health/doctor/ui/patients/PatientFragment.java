/*
 * Shows the doctor's members as a paged list, with the totals and the unhandled count in a header.
 * initViews builds the list and wires the taps, refresh, load-more, the warning-level radio group,
 * search and a broadcast receiver; initData then asks the presenter for the statistics, the
 * unhandled count and the first page. Replies come back through the four view interfaces. The list
 * reply replaces or appends rows depending on page, then moves page on. Follow and unfollow share
 * concernItem, which allows one request at a time. The receiver is registered in initViews and
 * unregistered in onDestroyView.
 */
package com.talvalix.health.doctor.ui.patients;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.BroadcastConstant;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.nim.session.SessionHelper;
import com.talvalix.health.doctor.ui.patients.Listener.UnReadMsgListener;
import com.talvalix.health.doctor.ui.patients.activity.CustomerInfoActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterForIndexPatientList;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberStatisticsBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetDonotHandleNumberView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberListView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberStatisticeView;
import com.talvalix.health.doctor.ui.patients.view.IMemberAttentionView;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：患者信息 (home tab): the doctor's patients, searched by name, filtered by warning level
 * and paged; the statistics and the unhandled count; follow/unfollow; chat; a row opens the
 * patient's information.
 */
public class PatientFragment extends BaseFragment implements IGetMemberListView, IGetMemberStatisticeView,
        IGetDonotHandleNumberView, IMemberAttentionView {

    /**
     * Told the unread count of each member (by IM account) whenever the list is loaded.
     */
    private static UnReadMsgListener unReadMsgListener;

    /**
     * Kept from getResLayout so initViews can look up the child views.
     */
    private View view;
    private SmartRefreshLayout refreshLayout;
    private AdapterForIndexPatientList adapter;
    private List<MemberBean> dataList = new ArrayList<>();
    private TextView tvTotal, tvBodyAbnormal, tvTemperatureAbnormal, tvDonotHandle;
    private EditText etSearch;
    private View noDataView;
    private PatientsPresenter presenter;
    /**
     * The same instance must be passed to registerReceiver and unregisterReceiver, so it is kept
     * in a field.
     */
    private MyReceiver receiver;
    /**
     * 0,低；1,中；2，高；"" 全部
     */
    private String type = "";
    /**
     * The next page to request. refresh resets it to 1, and it moves on only after a non-empty
     * page arrives, so a load-more after an empty reply asks for the same page again.
     */
    private int page = 1;
    /**
     * The page size, sent with every request. A reply shorter than this is treated as the last
     * page.
     */
    private final int limit = 10;
    /**
     * The row whose follow or unfollow request is still pending. While it is non-null, further
     * taps are ignored, and each of the four attention callbacks clears it.
     */
    private MemberBean concernItem;

    /**
     * The field is static, so the listener set here is told the counts from whichever fragment
     * instance loads a page.
     */
    public static void setUnReadMsgListener(UnReadMsgListener listener) {
        unReadMsgListener = listener;
    }

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_main_patient, null);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new PatientsPresenter(this);
        tvTotal = view.findViewById(R.id.tvTotal);
        tvBodyAbnormal = view.findViewById(R.id.tvBodyAbnormal);
        tvTemperatureAbnormal = view.findViewById(R.id.tvTemperatureAbnormal);
        tvDonotHandle = view.findViewById(R.id.tvDonotHandle);
        etSearch = view.findViewById(R.id.etSearch);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Inflated once, and set as the adapter's empty view only when the first page comes back
        // empty.
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        RecyclerView rvList = view.findViewById(R.id.rvList);
        adapter = new AdapterForIndexPatientList(R.layout.adapter_item_index_patient, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setConcernMemberListener(new AdapterForIndexPatientList.ConcernMemberListener() {
            @Override
            public void setMemberConcern(MemberBean item, TextView tvItemPatientAttentionView) {
                // Example: if row A's follow is pending and row B is tapped, B is ignored until
                // A's reply clears concernItem.
                if (concernItem != null) {
                    return;
                }
                concernItem = item;
                // "1" means already followed, so the tap unfollows. Any other value, null
                // included, sends a follow.
                if ("1".equals(item.getIsConcernMember())) {
                    presenter.memberCancelAttention(getActivity(), item.getMemberNo());
                } else {
                    presenter.memberAttention(getActivity(), item.getMemberNo());
                }
            }
        });
        adapter.setOnChartListener(new AdapterForIndexPatientList.onChartListener() {
            @Override
            public void chart(MemberBean item, View chartView) {
                // The row's client id is passed on as the chat account.
                chat(item.getClientId());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberBean item = (MemberBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", item.getMemberNo());
                // An empty unread count is passed as "0" so the next screen always gets a number
                // as text.
                bundle.putString("unReadCount", TextUtils.isEmpty(item.getUnReadNum()) ? "0" : item.getUnReadNum());
                // The row index is passed as text.
                bundle.putString("position", position + "");
                jumpActivity(getActivity(), CustomerInfoActivity.class, bundle);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the current page with the current filter and whatever the search box
                // holds right now.
                presenter.getMemberList(getActivity(), type, etSearch.getText().toString().trim(), page + "", limit + "");
            }
        });
        ((RadioGroup) view.findViewById(R.id.rgType)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the level code: raHigh gives "2", raMiddle "1" and
                // raLow "0"; any other id gives "", which means all levels.
                type = checkedId == R.id.raHigh ? "2" : checkedId == R.id.raMiddle ? "1" : checkedId == R.id.raLow ? "0" : "";
                // A new filter always starts again from page 1.
                refresh();
            }
        });
        view.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        view.findViewById(R.id.ivMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side menu belongs to the host, so opening it is asked for by broadcast.
                getActivity().sendBroadcast(new Intent(BroadcastConstant.BROADCAST_OPEN_LEFT_MENU));
            }
        });
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter(BroadcastConstant.NOTIFY_ITEM);
        filter.addAction(BroadcastConstant.BROADCAST_JPUSH_RECEIVE_TODO_DAILY);
        filter.addAction(BroadcastConstant.BROADCAST_JPUSH_RECEIVE_UPLOAD_COMMUNICATION);
        filter.addAction(BroadcastConstant.BROADCAST_COMMUNICATION_REFRESH);
        // Registered on the activity, so it must be unregistered in onDestroyView. Otherwise each
        // new view would add another receiver.
        getActivity().registerReceiver(receiver, filter);
        // Sent every time the views are set up, as the other tabs do.
        getActivity().sendBroadcast(new Intent(CommConstant.BROADCAST_INDEX_GUIDE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initViews, which runs again each time the view is
        // rebuilt.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    protected void initData() {
        // The statistics are requested only here. The unhandled count is also requested again by
        // the receiver.
        presenter.getMemberStatistics(getActivity());
        presenter.getDonotHandleStatistics(getActivity());
        refresh();
    }

    @Override
    protected void initListener() {
    }

    private void refresh() {
        // Resetting page to 1 makes the reply replace the rows rather than append to them.
        page = 1;
        presenter.getMemberList(getActivity(), type, etSearch.getText().toString().trim(), page + "", limit + "");
    }

    /**
     * 与患者聊天: the same rules as the patient's basic information.
     */
    private void chat(final String clientId) {
        // Without a client id there is no chat account, so only a toast is shown.
        if (TextUtils.isEmpty(clientId)) {
            Toast.makeText(getActivity(), "对方暂未开通该权限", Toast.LENGTH_SHORT).show();
        } else if (SessionHelper.isNimLoginSuccess()) {
            SessionHelper.startP2PSession(getActivity(), clientId);
        } else {
            // Otherwise it logs in first with the account and token saved in SPUtils, and opens
            // the session only after the login succeeds.
            String nimAccount = (String) SPUtils.get(getActivity(), "clientId", "");
            String nimPwd = (String) SPUtils.get(getActivity(), "clientToken", "");
            // Either value empty means no login is tried.
            if (TextUtils.isEmpty(nimAccount) || TextUtils.isEmpty(nimPwd)) {
                Toast.makeText(getActivity(), "通信登录失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            SessionHelper.nimLogin(nimAccount, nimPwd, getActivity(), new SessionHelper.nimLoginListener() {
                @Override
                public void nimLoginSuccess() {
                    SessionHelper.startP2PSession(getActivity(), clientId);
                }

                @Override
                public void nimLoginFiled() {
                    Toast.makeText(getActivity(), "通信登录失败！", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void getMemberListSuccess(String message, List<MemberBean> list) {
        // One handler serves both pull-to-refresh and load-more, so both spinners are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: refresh sets page to 1 and 10 rows arrive, so setNewData runs and page becomes
        // 2. Load-more then asks for page 2 and 4 rows arrive, so addData runs, 4 < 10 ends
        // loading, and page becomes 3.
        if (page == 1) {
            adapter.setNewData(list);
            // The empty view is set only when the first page is empty; an empty later page leaves
            // the rows as they are.
            if (list.isEmpty()) {
                adapter.setEmptyView(noDataView);
            }
        } else {
            adapter.addData(list);
        }
        if (list.size() < limit) {
            // A short reply ends loading; the flag is true only when that short reply is the first
            // page.
            adapter.loadMoreEnd(page == 1);
        } else {
            adapter.loadMoreComplete();
        }
        if (!list.isEmpty()) {
            page++;
        }
        if (unReadMsgListener != null) {
            for (MemberBean bean : list) {
                // Each member's unread text becomes a number, with empty taken as 0. Text that is
                // not a number makes Integer.parseInt throw NumberFormatException.
                unReadMsgListener.getUnReadListener(bean.getClientId(), TextUtils.isEmpty(bean.getUnReadNum()) ? 0 : Integer.parseInt(bean.getUnReadNum()));
            }
        }
    }

    @Override
    public void getMemberListFiled(String message, String code) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The second argument is the text shown; when it is empty, no toast appears.
        if (!TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), code, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getMemberStatisticsSuccess(String message, MemberStatisticsBean bean) {
        tvTotal.setText("全部患者 " + bean.getTotalMemberCount());
        tvBodyAbnormal.setText("体征异常 " + bean.getBodyAbnormalMemberCount());
        tvTemperatureAbnormal.setText("体温异常 " + bean.getTemperatureAbnormalMemberCount());
    }

    /**
     * A failure is ignored, so the labels keep their earlier text.
     */
    @Override
    public void getMemberStatisticsFiled(String message, String code) {
    }

    @Override
    public void getDonotHandleNumberSuccess(String messageInfo, String number) {
        tvDonotHandle.setText("待处理 " + number);
    }

    @Override
    public void getDonotHandleNumberFiled(String code, String msg) {
    }

    @Override
    public void attentionSuccess(String patientId, String doctorId) {
        // Only the local flag changes; notifyDataSetChanged redraws every row so the button shows
        // the new state.
        concernItem.setIsConcernMember("1");
        concernItem = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void attentionFiled(String patientId, String doctorId) {
        concernItem = null;
        // The second argument is shown as the toast text. Clearing concernItem first lets the user
        // tap again.
        Toast.makeText(getActivity(), doctorId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancelAttentionSuccess(String patientId, String doctorId) {
        concernItem.setIsConcernMember("0");
        concernItem = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelAttentionFiled(String patientId, String doctorId) {
        concernItem = null;
        // The same as a failed follow: the guard is cleared and the second argument is toasted.
        Toast.makeText(getActivity(), doctorId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A patient's new-data mark was cleared (NOTIFY_ITEM, "positon" = the row), a push brought new
     * data or a mark was set or cleared elsewhere (BROADCAST_COMMUNICATION_REFRESH): the rows and the
     * unhandled count are shown again.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is spelled "positon", so the sender must use that spelling.
            String position = intent.getStringExtra("positon");
            if (BroadcastConstant.NOTIFY_ITEM.equals(intent.getAction()) && !TextUtils.isEmpty(position)) {
                // Only that row is redrawn; the text must be a row index or parseInt throws.
                adapter.notifyItemChanged(Integer.parseInt(position));
            } else {
                // Any other broadcast redraws all rows and requests the unhandled count again. The
                // list itself is not requested again.
                adapter.notifyDataSetChanged();
                presenter.getDonotHandleStatistics(getActivity());
            }
        }
    }
}
