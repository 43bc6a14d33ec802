/*
 * Shows live lessons in a two-column grid with pull-to-refresh and cursor-based paging, and
 * fetches lesson details when an item is tapped. Refresh and load-more both call
 * presenter.getLiveList with the stored token, offset and a page size of limit. The presenter
 * answers through getLiveListSuccess or getLiveListFiled. Those callbacks check whether offset is
 * empty to decide if the reply is a first page or a further page. Tapping an item requests its
 * details and shows a loading overlay until getLiveLessionDetailsSuccess or
 * getLiveLessionDetailsFiled hides it.
 */
package com.talvalix.health.doctor.ui.education.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.education.activity.LiveConsultationActivity;
import com.talvalix.health.doctor.ui.education.adapter.EduLiveAdapter;
import com.talvalix.health.doctor.ui.education.bean.live.LiveLessionDetailsBean;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListBean;
import com.talvalix.health.doctor.ui.education.presenter.LivePresenter;
import com.talvalix.health.doctor.ui.education.view.live.IGetLiveLessionDetailsView;
import com.talvalix.health.doctor.ui.education.view.live.IGetLiveListView;
import com.talvalix.health.doctor.userbehavior.BehaviorPresenter;
import com.talvalix.health.doctor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 直播列表的Fragment
 */
public class EducationFragment_live extends BaseFragment implements
        IGetLiveListView, View.OnClickListener, IGetLiveLessionDetailsView{
    View                              view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvLive)
    RecyclerView       rvLive;

    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    EduLiveAdapter        adapter;
    LivePresenter         presenter;
    private View          noDataView;
    private List<LiveListBean> datalist;
    /**
     * Paging cursor: when empty, the next reply is treated as a first page; otherwise it holds the
     * id of the last item received and is sent to fetch the items after it.
     */
    String offset = "";
    Integer limit = 10;
    /**
     * Set while a load-more request is in flight, so a pull-to-refresh does not start a competing
     * first-page request.
     */
    private boolean loadingMore = false;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.edu_live_fragment, null);
        return view;
    }

    @Override
    protected void initViews() {
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        initAdapter();
        initRefreshLoadMore();
        // refresh and the item click handler both call presenter, so it must be assigned before
        // either of them runs.
        presenter = new LivePresenter(this);
    }

    private void initRefreshLoadMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void initAdapter() {
        adapter = new EduLiveAdapter(R.layout.edu_live_item, datalist);
        rvLive.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rvLive.setAdapter(adapter);

        //设置上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvLive);

        adapter.setOnClickItemListener2(new EduLiveAdapter.onClickItemListener() {
            @Override
            public void onClickItem(String id) {
                // The token is read through SPUtils, with an empty string as the default.
                String token = (String) SPUtils.get(getActivity(), "token", "");
                presenter.getLiveLessionDetails(getActivity(),token,id);
                reLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    private void refresh() {
        // A refresh that arrives during load-more is dropped and its spinner is stopped at once.
        if (loadingMore) {
            refreshLayout.finishRefresh();
            return;
        }
        // Resetting offset makes the reply replace the list instead of appending to it.
        offset = "";
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.getLiveList(getActivity(), token,offset,limit+"");
    }

    private void loadMore() {
            // offset is left unchanged, so the request continues after the last loaded item.
            loadingMore = true;
            String token = (String) SPUtils.get(getActivity(), "token", "");
            presenter.getLiveList(getActivity(), token,offset,limit+"");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    public void getLiveListFiled(String msg) {
        loadingMore = false;
        refreshLayout.finishRefresh();
        // Only a failed further page marks the adapter's load-more footer as failed; a failed
        // first page just stops the spinner.
        if (!"".equalsIgnoreCase(offset)) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void getLiveListSuccess(List<LiveListBean> result) {
        loadingMore = false;
        // A null result leaves the loadingMore flag cleared but does not stop the spinner or
        // change the footer.
        if (result != null) {
            if ("".equalsIgnoreCase(offset)) {
                setData(true, result);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishRefresh();
                if (result.size() > 0) {
                    // The last item's id becomes the cursor; for example, a page ending with id
                    // "57" makes the next load-more send offset "57".
                    offset = result.get(result.size() - 1).getId();

                } else {
                    // An empty first page keeps offset empty, so the reply to the next load-more
                    // is again handled as a first page.
                    adapter.setEmptyView(noDataView);
                }
            } else {
                setData(false, result);
                adapter.setEnableLoadMore(true);
                refreshLayout.finishLoadMore();
                if(result.size() > 0){
                    offset = result.get(result.size() - 1).getId();
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // With limit 10, a page of 7 items ends paging, while a page of 10 marks the load complete
        // so more can be requested. Passing isRefresh as the flag hides the end footer when the
        // first page is already short.
        if (size < limit) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.reLiveConsultation})
    @Override
    public void onClick(View v) {
        // Only the live consultation entry is handled here; it opens LiveConsultationActivity.
        switch (v.getId()) {
            case R.id.reLiveConsultation:
                jumpActivity(mActivity, LiveConsultationActivity.class);
                break;
        }
    }

    @Override
    public void getLiveLessionDetailsSuccess(LiveLessionDetailsBean liveLessionDetailsBean) {
        reLoading.setVisibility(View.GONE);
        // A null detail bean only hides the overlay. Otherwise an enter-live event is uploaded
        // with the stored user number, and the pull stream URL is shown in a toast.
        if(liveLessionDetailsBean != null){
            BehaviorPresenter behaviorPresenter = new BehaviorPresenter();
            behaviorPresenter.uploadEnterLiveEvent(getActivity(), (String) SPUtils.get(getActivity(),"userNo",""));
            Toast.makeText(mActivity, liveLessionDetailsBean.getRtmpPullUrl(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLiveLessionDetailsFiled(String msg) {
        reLoading.setVisibility(View.GONE);
        // Empty failure messages are not shown.
        if(!TextUtils.isEmpty(msg)){
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
