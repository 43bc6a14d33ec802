/*
 * Shows a paged list of diagnosis records for the member number passed in the launching intent,
 * and opens screens that add or edit a record. initViews reads memberNo, builds the adapter and
 * the refresh and load-more hooks, then creates the presenter, which refresh needs, so initViews
 * must run before initData requests page 1. Refresh and load-more both call
 * presenter.getDiagnosisList with the stored token and the shared page counter, and the presenter
 * answers through getDiagnosisListSuccess or getDiagnosisListFiled. A separate upload-date list is
 * fetched on each resume and after a child screen returns refreshCode, and is handed to the add
 * screen.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterDiagnosis;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisListBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringListView;
import com.talvalix.health.doctor.ui.patients.view.IGetDiagnosisListView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisManagementActivity
  extends BaseActivity
  implements View.OnClickListener, IGetDiagnosisListView, ICommStringListView
{
  AdapterDiagnosis adapter;
  /**
   * Backing list given to the adapter at construction; later pages reach it through setNewData and
   * addData.
   */
  List<DiagnosisListBean> dataLists = new ArrayList();
  /**
   * Filled by getCommStringListSuccess and forwarded unchanged to AddDiagnosisActivity.
   */
  private ArrayList<String> dateList = new ArrayList();
  private String memberNo;
  private View noDataView;
  /**
   * One-based page index shared by refresh, loadMore and the failure callback;
   * getDiagnosisListSuccess treats 1 as a full reload and anything higher as an appended page.
   */
  Integer page = 1;
  Integer pageSize = 10;
  PatientsPresenter presenter;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rvList)
  RecyclerView rvList;
  
  private void getUploadDate()
  {
    // The token is read with an empty-string default and passed with memberNo to the date-list
    // request, whose answer arrives in getCommStringListSuccess.
    String str = (String)SPUtils.get(this, "token", "");
    this.presenter.getDiagnosisUploadDateList(this, str, this.memberNo);
  }
  
  private void initAdapter()
  {
    this.adapter = new AdapterDiagnosis(R.layout.adapter_item_diagnosis_list, this.dataLists);
    this.rvList.setLayoutManager(new LinearLayoutManager(this));
    this.rvList.setAdapter(this.adapter);
    this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
    {
      public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position)
      {
        DiagnosisListBean bean = (DiagnosisListBean)quickAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("uniqueNo", bean.getUniqueNo());
        // Opened for a result so that onActivityResult can reload the list when the edit screen
        // returns refreshCode.
        DiagnosisManagementActivity.this.jumpActivityForResult(DiagnosisManagementActivity.this, EditDiagnosisActivity.class, bundle);
      }
    });
  }
  
  private void initRefreshAndLoadMore()
  {
    this.refreshLayout.setOnRefreshListener(new OnRefreshListener()
    {
      public void onRefresh(RefreshLayout layout)
      {
        DiagnosisManagementActivity.this.refresh();
      }
    });
    this.adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener()
    {
      public void onLoadMoreRequested()
      {
        DiagnosisManagementActivity.this.loadMore();
      }
    }, this.rvList);
  }
  
  private void loadMore()
  {
    // The page is advanced before the request, so a failure must undo it: with page 2 loaded, a
    // failing load-more asks for 3, getDiagnosisListFiled steps back to 2, and the next attempt
    // asks for 3 again.
    this.page = this.page + 1;
    String str = (String)SPUtils.get(this, "token", "");
    this.presenter.getDiagnosisList(this, str, "" + this.page, "" + this.pageSize, this.memberNo);
  }
  
  private void refresh()
  {
    // Resetting to 1 makes the success callback replace the whole list instead of appending.
    this.page = 1;
    this.refreshLayout.autoRefresh();
    String str = (String)SPUtils.get(this, "token", "");
    this.presenter.getDiagnosisList(this, str, "" + this.page, "" + this.pageSize, this.memberNo);
  }
  
  /**
   * Replaces the data on refresh and appends otherwise, treating a null list as zero items; a page
   * shorter than pageSize ends load-more. With pageSize 10, a page of 7 calls loadMoreEnd, while a
   * page of 10 calls loadMoreComplete so another page can be requested.
   */
  private void setData(boolean isRefresh, List list)
  {
    int i;
    if (list == null) {
      i = 0;
    } else {
      i = list.size();
    }
    if (isRefresh) {
      this.adapter.setNewData(list);
    } else if (i > 0) {
      this.adapter.addData(list);
    }
    if (i < this.pageSize) {
      this.adapter.loadMoreEnd(isRefresh);
    } else {
      this.adapter.loadMoreComplete();
    }
  }
  
  protected void getResLayout()
  {
    setContentView(R.layout.activity_diagnosis_management);
  }
  
  protected void initData()
  {
    refresh();
  }
  
  protected void initListener() {}
  
  protected void initViews()
  {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      this.memberNo = extras.getString("memberNo");
    }
    // Inflated once without a parent and shown as the adapter's empty view when the first page
    // returns no items.
    this.noDataView = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
    initAdapter();
    initRefreshAndLoadMore();
    this.presenter = new PatientsPresenter(this);
  }
  
  @OnClick({2131296892, 2131297754})
  public void onClick(View view)
  {
    // The back button finishes the screen; the add button passes memberNo and the latest dateList
    // to the add screen, opened for a result.
    int i = view.getId();
    if (i != R.id.iv_back_common)
    {
      if (i == R.id.tvAddRecord)
      {
        Bundle bundle = new Bundle();
        bundle.putString("memberNo", this.memberNo);
        bundle.putStringArrayList("dateList", this.dateList);
        jumpActivityForResult(this, AddDiagnosisActivity.class, bundle);
      }
    }
    else {
      finish();
    }
  }
  
  public void getCommStringListFiled(String message) {}
  
  public void getCommStringListSuccess(String message, ArrayList<String> dateList)
  {
    // Replaces the list by reference, so the next add screen receives whatever the latest request
    // returned.
    this.dateList = dateList;
  }
  
  public void getDiagnosisListFiled(String message)
  {
    // Stops the spinner on any failure; only a load-more failure (page above 1) rolls the counter
    // back and marks the adapter's load-more as failed, and the message is shown only when it is
    // non-empty.
    this.refreshLayout.finishRefresh();
    if (this.page > 1)
    {
      this.page = this.page - 1;
      this.adapter.loadMoreFail();
    }
    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
  }
  
  public void getDiagnosisListSuccess(List<DiagnosisListBean> list)
  {
    this.refreshLayout.finishRefresh();
    // A null list stops the spinner but leaves the adapter and the page counter unchanged.
    if (list != null) {
      if (1 == this.page)
      {
        setData(true, list);
        this.adapter.setEnableLoadMore(true);
        this.refreshLayout.finishRefresh();
        if (list.size() <= 0) {
          this.adapter.setEmptyView(this.noDataView);
        }
      }
      else
      {
        setData(false, list);
        this.adapter.setEnableLoadMore(true);
        this.refreshLayout.finishLoadMore();
      }
    }
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Only resultCode is compared, so any child screen that returns refreshCode reloads both the
    // date list and page 1, whatever the request code.
    if (CommConstant.refreshCode == resultCode)
    {
      getUploadDate();
      refresh();
    }
  }
  
  protected void onResume()
  {
    super.onResume();
    // Refetched on every resume, so the date list follows changes made while the screen was
    // hidden.
    getUploadDate();
  }
}
