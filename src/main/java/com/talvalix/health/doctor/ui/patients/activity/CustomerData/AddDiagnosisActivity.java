package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterAddDiseaseDiagnosis;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.CommonTitle;

/**
 * 新增诊断: a new diagnosis record of one member (extra "memberNo") on a day that has none yet
 * ("dateList" holds the days that already have one, greyed out in the calendar), with its diseases
 * and a remark. The edit screen (its layout and binder too) without a record to load: it picks the
 * day and the diseases the same way, and saves through addDiagnosis; the caller reloads on
 * refreshCode.
 */
public class AddDiagnosisActivity extends EditDiagnosisActivity {

    /** The edit screen's layout, titled for a new record and without its delete. */
    @Override
    protected void initData() {
        ((CommonTitle) findViewById(R.id.title)).setTitle("新增诊断");
        findViewById(R.id.tvDel).setVisibility(View.GONE);
        adapterAddDiseaseDiagnosis = new AdapterAddDiseaseDiagnosis(R.layout.adapter_item_diagnosis_add_disease, diseaseList);
        rvDisease.setLayoutManager(new LinearLayoutManager(this));
        rvDisease.setAdapter(adapterAddDiseaseDiagnosis);
        adapterAddDiseaseDiagnosis.setOnDelListener((item, pos) -> {
            diseaseList.remove(pos);
            adapterAddDiseaseDiagnosis.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.tvSave) {
            super.onClick(view);
            return;
        }
        // The day is the one the calendar handed back (shown in tvSelectDate).
        String diagnoseDate = tvSelectDate.getText().toString().trim();
        if (TextUtils.isEmpty(diagnoseDate)) {
            Toast.makeText(this, "请选择诊断日期", Toast.LENGTH_SHORT).show();
        } else if (diseaseList.size() <= 0) {
            Toast.makeText(this, "请添加诊断疾病！", Toast.LENGTH_SHORT).show();
        } else {
            String token = (String) SPUtils.get(this, "token", "");
            presenter.addDiagnosis(this, token, getIntent().getStringExtra("memberNo"), diagnoseDate,
                    editRemark.getText().toString().trim(), diseaseList);
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCommStringSuccess(String type, String data) {
        loading.setVisibility(View.GONE);
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        setResult(CommConstant.refreshCode);
        finish();
    }
}
