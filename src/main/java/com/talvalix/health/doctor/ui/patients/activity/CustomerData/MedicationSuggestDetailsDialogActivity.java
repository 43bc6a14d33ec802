/*
 * Shows a title and a list of DiseaseSuggestUploadItemBean entries passed in the extras under
 * "title" and "list", with a close control that finishes the activity. initViews builds the
 * adapter around itemList and initData fills that list, so initViews must run first.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterSuggestDialog;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadItemBean;

import java.util.ArrayList;
import java.util.List;

public class MedicationSuggestDetailsDialogActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    AdapterSuggestDialog adapter;
    private String title;
    /**
     * This is the list the adapter is built with, so adding to it and notifying the adapter makes
     * the rows appear.
     */
    private List<DiseaseSuggestUploadItemBean> itemList = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_medical_order_suggest_dialog);

    }

    @Override
    protected void initViews() {
        adapter = new AdapterSuggestDialog(R.layout.adapter_item_suggest_dialog, itemList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The entries come in as a parcelable array list, so the bean type must be Parcelable
            // for the sender to put them in the Bundle.
            ArrayList<DiseaseSuggestUploadItemBean> parcelableArrayList = extras.getParcelableArrayList("list");
            title = extras.getString("title");
            // A missing title leaves tvTitle showing whatever text the layout sets.
            if (title != null) {
                tvTitle.setText(title);
            }
            // A missing or empty list leaves the dialog with no rows, and the adapter is not
            // notified.
            if (parcelableArrayList!=null&&parcelableArrayList.size()>0){
                itemList.addAll(parcelableArrayList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tvClose})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                finish();
                break;
            default:
        }
    }

}
