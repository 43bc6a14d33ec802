/*
 * Lets the user look up members by name for the Chinese-medicine module and hands the chosen
 * member back to the screen that opened it. Each non-empty edit of the search box asks
 * ChineseMedicinePresenter for matches using the stored token, and the presenter answers through
 * getChineseMedicineMemberListSuccess or getChineseMedicineMemberListFiled. On success the list
 * adapter is rebuilt around the returned rows. Tapping a row then finishes the activity with
 * RESULT_CODE_SEARCH_MEMBER and the member in the "member" extra. The text listener uses the
 * presenter created in initViews, so initViews has to run before the first edit.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.ResultCode;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterChineseMedicineMember;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;
import com.talvalix.health.doctor.ui.patients.presenter.ChineseMedicinePresenter;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineMemberView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 中医--搜索成员
 */
public class ChineMedicineSearchActivity extends BaseActivity implements View.OnClickListener, IGetChineseMedicineMemberView {


    /**
     * Created in initViews, with this activity as the view that receives the member-list
     * callbacks.
     */
    ChineseMedicinePresenter presenter;
    @BindView(R.id.meSearch)
    MEditText meSearch;
    @BindView(R.id.rvMember)
    RecyclerView rvMember;
    AdapterChineseMedicineMember adapter;

    /**
     * Backs the first adapter. getChineseMedicineMemberListSuccess reassigns it to the returned
     * rows, so the clear handler then empties the list that is on screen.
     */
    private List<ChineseMedicineMemberBean> dataList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_chinese_search);
    }

    @Override
    protected void initViews() {
        presenter = new ChineseMedicinePresenter(this);
        initAdapter();
    }

    private void initAdapter() {
        // Empty adapter shown before any search; the success callback replaces it outright.
        adapter = new AdapterChineseMedicineMember(R.layout.adapter_item_chinese_medicine_member, dataList);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(adapter);
        // This listener is active only until the first results arrive, because the success
        // callback installs a new adapter with its own listener.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(ChineMedicineSearchActivity.this, position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        meSearch.setTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends no request, so clearing the box never queries and leaves
                // emptying the list to the delete handler.
                if (!TextUtils.isEmpty(s.toString())) {
                    // Session token from shared preferences, with "" as the fallback when none is
                    // stored.
                    String token = (String) SPUtils.get(ChineMedicineSearchActivity.this, "token", "");
                    presenter.getChineseMedicineMemberList(ChineMedicineSearchActivity.this, token, meSearch.getText(), "");
                }
            }
        });
        meSearch.setActionSearch();
        // The delete icon inside MEditText clears the text and the results together. Empty text
        // starts no query, so the list has to be emptied here by hand.
        meSearch.findViewById(R.id.medit_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meSearch.setText("");
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_common) {
            finish();
        }
    }

    @Override
    public void getChineseMedicineMemberListSuccess(List<ChineseMedicineMemberBean> rows) {
        Logger.d(rows);
        // Keeps dataList pointing at the same list the new adapter shows, so clear() followed by
        // notifyDataSetChanged empties the visible rows.
        dataList = rows;

        // Each result replaces the adapter and layout manager instead of updating the data in
        // place.
        adapter = new AdapterChineseMedicineMember(R.layout.adapter_item_chinese_medicine_member, rows);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter passed in, which is the one holding these rows.
                ChineseMedicineMemberBean bean = (ChineseMedicineMemberBean) adapter.getData().get(position);
                if (null != bean) {
                    Intent intent = new Intent();
                    intent.putExtra("member", bean);
                    // The bean goes into the "member" extra, so ChineseMedicineMemberBean must be
                    // Parcelable or Serializable for putExtra to accept it.
                    ChineMedicineSearchActivity.this.setResult(ResultCode.RESULT_CODE_SEARCH_MEMBER, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void getChineseMedicineMemberListFiled(String s) {
        Logger.d(s);
        // The failure is always logged, but only a non-empty message is shown to the user.
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        }
    }

}
