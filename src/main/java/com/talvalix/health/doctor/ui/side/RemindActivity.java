/*
 * Lists the notice settings and lets the user switch each one on or off. initViews builds an
 * adapter over an empty list and creates the presenter, initListener hooks the adapter's toggle
 * callback, and initData asks the presenter for the settings. Results come back through
 * INoticeView for the list and ICommStringView for each open or close request. Every request shows
 * the shared loading overlay, every callback hides it, and each toggle result shows a short toast.
 */
package com.talvalix.health.doctor.ui.side;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.NoticeAdapter;
import com.talvalix.health.doctor.ui.patients.bean.NoticeBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.INoticeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class RemindActivity extends BaseActivity implements View.OnClickListener, INoticeView, ICommStringView {

    @BindView(R.id.rvRemind)
    RecyclerView rvRemind;
    @BindView(R.id.re_loading)
    RelativeLayout loading;
    NoticeAdapter adapter;

    /**
     * Starts empty so the first adapter has a list to show; getNoticeListSuccess then swaps in the
     * presenter's list, which may be null.
     */
    List<NoticeBean> noticeBeanList = new ArrayList<>();
    private PatientsPresenter presenter;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_remind);
    }

    @Override
    protected void initViews() {
        // The adapter is created here, and initListener uses it, so initViews has to run before
        // initListener.
        initAdapter();
        presenter = new PatientsPresenter(this);
    }


    private void initAdapter(){
        adapter = new NoticeAdapter(R.layout.activity_notice,noticeBeanList);
        rvRemind.setLayoutManager(new LinearLayoutManager(this));
        rvRemind.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setNoticeListener(new NoticeAdapter.NoticeListener() {
            @Override
            public void setNoticeStatus(String userNoticeId, boolean flag) {
                if(flag){
                    presenter.userNoticeOpen(RemindActivity.this,userNoticeId);
                    loading.setVisibility(View.VISIBLE);
                }else{
                    presenter.userNoticeClose(RemindActivity.this,userNoticeId);
                    loading.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter.userNoticeSetting(this);
        loading.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

    @Override
    public void getNoticeListSuccess(List<NoticeBean> list) {
        loading.setVisibility(View.GONE);
        // Logs the list that is about to be replaced, because the assignment comes after this
        // line.
        Logger.d(noticeBeanList);
        noticeBeanList = list;
        // A null or empty result keeps the current adapter and gives it the no-data layout as its
        // empty view. A non-empty result gets a new adapter and layout manager built over it.
        if (noticeBeanList != null && noticeBeanList.size() > 0) {
            adapter = new NoticeAdapter(R.layout.activity_notice, noticeBeanList);
            rvRemind.setLayoutManager(new LinearLayoutManager(this));
            rvRemind.setAdapter(adapter);
        }else{
            // Because the layout is inflated with a null parent, the layout parameters of its root
            // are not applied.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_not_data_view, null);
            adapter.setEmptyView(view);
        }
    }

    @Override
    public void getNoticeListFiled(String str) {
        // Failure only logs; the list on screen stays as it was.
        loading.setVisibility(View.GONE);
        Logger.d(str);
    }

    @Override
    public void getCommStringSuccess(String type, String s) {
        loading.setVisibility(View.GONE);
        // type tells which request finished, and a type that matches neither constant only hides
        // the overlay. The returned string s is not used.
        if(CommConstant.openNotice.equals(type)){
            Toast.makeText(RemindActivity.this,"开启成功",Toast.LENGTH_SHORT).show();
        }else if(CommConstant.closeNotice.equals(type)){
            Toast.makeText(RemindActivity.this,"关闭成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCommStringFiled(String str) {
        loading.setVisibility(View.GONE);
        // The failure text is shown exactly as the presenter gives it.
        Toast.makeText(RemindActivity.this,str,Toast.LENGTH_SHORT).show();
    }
}
