/*
 * Shows a paged list of a member's examination reports, opens the selected report, and lets the
 * user email a report. initViews reads memberNo from the host activity's intent, then builds the
 * adapter, the pull-to-refresh and load-more hooks, and the presenter; initData loads the first
 * page. The shared offset field drives paging: "" requests the first page, and after each
 * non-empty response it holds the id of the last item received. The presenter reports back through
 * the list and common-string callbacks at the bottom. Sending a report takes two dialogs, one for
 * the address and one to confirm it. Meanwhile the reLoading overlay stays visible until a
 * common-string callback hides it.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.api.constant.Reg;
import com.talvalix.health.doctor.api.constant.RequestCodeConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.activity.PhysicalReportActivity;
import com.talvalix.health.doctor.ui.patients.activity.ReportImgActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterExaminationReport;
import com.talvalix.health.doctor.ui.patients.bean.ExaminationReportBean;
import com.talvalix.health.doctor.ui.patients.bean.ExaminationReportInfo;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IGetExaminationReportView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.utils.dialog.DialogConfirmEmail;
import com.talvalix.health.doctor.utils.dialog.DialogInput;
import com.talvalix.health.doctor.views.MEditText;

import java.util.ArrayList;
import java.util.List;

public class ExaminationReportFragment extends BaseFragment
        implements View.OnClickListener, IGetExaminationReportView, ICommStringView {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    View view;
    AdapterExaminationReport adapter;
    private List<ExaminationReportBean> dataList = new ArrayList<>();
    private PatientsPresenter presenter;
    private String memberNo;
    private android.view.View noDataView;

    /**
     * Page size. It is sent to the server as a string and compared with each response's size to
     * decide whether more pages exist.
     */
    private Integer limit = 10;
    /**
     * "" means "first page" both when requesting and when handling the response; any other value
     * is the id of the last loaded report.
     */
    String offset = "";
    private DialogInput dialogInput;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so the root's layout params come from whatever container the
        // base class later adds it to.
        view = inflater.inflate(R.layout.fragment_examination_report, null);
        return view;
    }

    @Override
    protected void initViews() {
        // memberNo comes from the host activity's intent, not from fragment arguments. If the
        // extra is missing, it stays null and is passed to the presenter as null.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
        }
        // Inflated once and reused as the adapter's empty view whenever a first page comes back
        // empty.
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        initAdapter();
        initSmartRefreshLayout();
        // The fragment itself is the callback target; it implements both view interfaces whose
        // methods appear below.
        presenter = new PatientsPresenter(this);
    }

    private void initSmartRefreshLayout() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refrsh();
            }
        });

        // Passing rvList lets the adapter watch scrolling and call loadMore when the footer comes
        // into view.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvList);
    }

    // 加载更多
    private void loadMore() {
        // Sends the current offset unchanged, so the server continues after the last item already
        // shown. The token is read from preferences on each request, with "" as the default.
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.examinationReport(getActivity(), token, offset + "", limit + "", memberNo);
    }

    private void refrsh() {
        // Resetting offset before the request is what makes getExaminationReportListSuccess treat
        // the response as a first page and replace the list rather than append.
        offset = "";
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.examinationReport(getActivity(), token, offset + "", limit + "", memberNo);
    }

    private void initAdapter() {
        adapter = new AdapterExaminationReport(R.layout.adapter_item_examination_report, dataList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The report is read from the adapter's own data at the clicked position, which is
                // the same list as dataList.
                ExaminationReportBean bean = (ExaminationReportBean) adapter.getData().get(position);
                if (bean != null) {
                    String type = bean.getReportType();

                    // Report type "1" opens the PDF viewer and type "2" opens the image viewer;
                    // any other type, or a null bean, does nothing.
                    if ("1".equals(type)) {
                        List<ExaminationReportInfo> list = bean.getExaminationReportAttachmentList();
                        Bundle bundle = new Bundle();
                        // Only the first attachment's URL is passed. With no attachments, the PDF
                        // activity still opens, but with an empty URL.
                        bundle.putString("pdfUrl", list != null && list.size() > 0 ? list.get(0).getFileUrlTemp() : "");
                        jumpActivityForResult(getActivity(), PhysicalReportActivity.class, bundle);
                    } else if ("2".equals(type)) {
                        ArrayList<String> imgList = new ArrayList<String>();
                        List<ExaminationReportInfo> list = bean.getExaminationReportAttachmentList();
                        // A type "2" report with no attachments opens nothing, unlike the PDF
                        // branch.
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                imgList.add(list.get(i).getFileUrlTemp());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("imgList", imgList);
                            bundle.putString("title", bean.getExaminationReportName());
                            jumpActivityForResult(getActivity(), ReportImgActivity.class, bundle);
                        }
                    }

                }
            }
        });

        adapter.setOnSendPdfListener(new AdapterExaminationReport.onSendPdfListener() {
            @Override
            public void sendPdf(final ExaminationReportBean bean) {
                // Captured as final so the dialog callbacks below can use it after sendPdf
                // returns.
                final String uniqueNo = bean.getUniqueNo();

                // Pre-fills the dialog with the last address used. It is stored in a private
                // preferences file named CommConstant.EMAIL, under a key with the same name.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences(CommConstant.EMAIL, Context.MODE_PRIVATE);
                String email = sharedPreferences.getString(CommConstant.EMAIL, "");

                dialogInput = new DialogInput.Build(getActivity())
                        .setTitle("请输入您要发送到的邮箱地址")
                        .setCancelContent("确认")
                        .setConfirmContent("关闭")
                        .setContent(email)
                        .showTitle(true)
                        .setOnCancelListener(new DialogInput.yyOnClickCancelListener() {
                            @Override
                            public void cancel() {
                                // The cancel callback is the submit path here, and it reads the
                                // address from the dialog's own input field. If that field is not
                                // found, nothing happens and the dialog stays open.
                                MEditText meInput = (MEditText) dialogInput.findViewById(R.id.meInput);
                                if (meInput != null) {
                                    String email = meInput.getText();
                                    // An empty uniqueNo leads to the same "address empty" toast as
                                    // an empty address, and the dialog stays open.
                                    if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(uniqueNo)) {
                                        // A failed match against Reg.EmailReg shows a toast and
                                        // returns without dismissing, so the user can correct the
                                        // address.
                                        if (!email.matches(Reg.EmailReg)) {
                                            Toast.makeText(getActivity(), "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        // The confirmation dialog is created and shown first, and
                                        // then the input dialog is dismissed.
                                        confirmEmail(email, uniqueNo);
                                        dialogInput.dismiss();
                                    } else {
                                        Toast.makeText(mActivity, "邮箱地址不能为空", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }
                        })
                        .setOnConfirmListener(new DialogInput.yyOnClickConfirmListener() {
                            @Override
                            public void confirm() {

                            }
                        })
                        .build();
                dialogInput.show();
            }
        });
    }

    /**
     * Second step of sending: its cancel callback sends the request and remembers the address, and
     * its confirm callback does nothing.
     */
    private void confirmEmail(final String email, final String uniqueNo) {
        new DialogConfirmEmail.Build(getActivity())
                .setTitle("确认发送体检报告至")
                .setCancelContent("发送")
                .setConfirmContent("取消")
                .showTitle(true)
                .setEmailAddress(email)
                .setOnCancelListener(new DialogConfirmEmail.yyOnClickCancelListener() {
                    @Override
                    public void cancel() {
                        // The address is saved only on this path, so an address the user typed but
                        // never sent does not replace the stored one. commit writes synchronously.
                        presenter.sendEmail(getActivity(), email, uniqueNo);
                        // 保存新邮箱地址
                        SharedPreferences locallInfo = getActivity().getSharedPreferences(CommConstant.EMAIL, Context.MODE_PRIVATE);
                        locallInfo.edit().putString(CommConstant.EMAIL, email).commit();

                        // Shown after the request is issued. getCommStringSuccess or
                        // getCommStringFiled hides it again.
                        reLoading.setVisibility(View.VISIBLE);
                    }
                })
                .setOnConfirmListener(new DialogConfirmEmail.yyOnClickConfirmListener() {
                    @Override
                    public void confirm() {

                    }
                })
                .build()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for this request code reloads the list from the first page, whatever the
        // resultCode.
        if (RequestCodeConstant.REQUEST_CODE_DIET_EVALUATE.equals(requestCode)) {
            refrsh();
        }
    }

    @Override
    protected void initData() {
        refrsh();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * index true replaces the list and false appends to it. An empty later page appends nothing,
     * but it still ends loading.
     */
    private void setData(boolean index, List data) {
        int size = data == null ? 0 : data.size();
        if (index) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Fewer than limit items means the last page. For example, a first page of 7 items gives
        // loadMoreEnd(true), which hides the footer, while a later page of 3 gives
        // loadMoreEnd(false), which leaves the "no more" footer visible. A full page of 10 calls
        // loadMoreComplete, so scrolling can trigger another request.
        if (size < limit) {
            adapter.loadMoreEnd(index);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void getExaminationReportListSuccess(List<ExaminationReportBean> list) {
        // An empty first page clears the adapter's current data and sets the empty view.
        if ("".equals(offset)) {
            // This branch does not go through setData, so load-more is neither ended nor
            // re-enabled for an empty first page.
            if (list == null || list.size() <= 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(noDataView);
                refreshLayout.setRefreshing(false);
            } else {
                setData(true, list);
                adapter.setEnableLoadMore(true);

                refreshLayout.setRefreshing(false);
            }
        } else {
            // For a later page, the response is appended even when it is empty; setData then ends
            // load-more because 0 < limit.
            setData(false, list);
            adapter.setEnableLoadMore(true);
        }

        // Only a non-empty response advances offset. An empty response leaves it as it was, so a
        // refresh that returns nothing keeps offset at "".
        if (list != null && list.size() > 0) {
            offset = list.get(list.size() - 1).getId();
        }
    }

    @Override
    public void getExaminationReportListFiled(String msg) {
        refreshLayout.setRefreshing(false);
        // On a later page, loadMoreFail lets the adapter show its failure footer and retry on tap.
        // A failed first page only stops the refresh spinner.
        if (!"".equals(offset)) {
            adapter.loadMoreFail();
        }

        if (!TextUtils.isEmpty(msg))
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCommStringSuccess(String type, String msg) {
        // Hidden for every result type, because reLoading is the only progress indicator for the
        // email request.
        reLoading.setVisibility(View.GONE);
        // The success toast appears only for the email-send result, and only when the server
        // returned a non-empty message.
        if (CommConstant.SEND_EMAIL.equals(type)) {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(mActivity, "已提交申请，请稍后于邮箱查收", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void getCommStringFiled(String msg) {
        // A failure hides the overlay and shows the server's message when there is one.
        reLoading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
