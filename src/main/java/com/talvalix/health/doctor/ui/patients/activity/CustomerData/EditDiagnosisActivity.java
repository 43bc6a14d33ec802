/*
 * Runs the screen for editing or deleting one diagnosis record, identified by the "uniqueNo"
 * extra. On load it fetches the record's details and fills the remark, the date and a disease list
 * that the RecyclerView adapter shares by reference. Diseases are added through a separate add
 * page and removed through the adapter's delete callback, and they change only that shared list.
 * Save sends the remark and the list, and delete sends only the record number. Both report back
 * through the string-callback view interface, which returns the refresh code and closes the
 * screen.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterAddDiseaseDiagnosis;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisAddDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IGetDiagnosisDetailsView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class EditDiagnosisActivity extends BaseActivity implements View.OnClickListener, ICommStringView, IGetDiagnosisDetailsView {

    @BindView(R.id.editRemark)
    EditText editRemark;
    @BindView(R.id.rvDisease)
    RecyclerView rvDisease;
    @BindView(R.id.re_loading)
    RelativeLayout loading;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;

    /**
     * Built in initData around diseaseList itself, so a notifyDataSetChanged call is enough to
     * show any change made to that list.
     */
    AdapterAddDiseaseDiagnosis adapterAddDiseaseDiagnosis;
    /**
     * Single source of the diseases shown, edited and sent on save. It is filled from the server,
     * added to at the top, and removed from by position.
     */
    List<DiagnosisAddDiseaseBean> diseaseList = new ArrayList<>();
    PatientsPresenter presenter;
    private String memberNo;

    private String uniqueNo;
    /**
     * Dates handed to the date picker as "times". It stays an empty list when the intent has no
     * extras.
     */
    ArrayList<String> recordList = new ArrayList<>();
    private static final int REQUEST_CODE = 0xA4;//时间range 详细选择
    /**
     * Matched against resultCode, not requestCode, in onActivityResult.
     */
    private static final int DISEASE_ADD_CODE = 900;//添加诊断疾病返回

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_edit_diagnose);
    }

    @Override
    protected void initViews() {
        // memberNo and uniqueNo stay null when there are no extras. uniqueNo is then passed as is
        // to every presenter call.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            String date = bundle.getString("date");
            uniqueNo = bundle.getString("uniqueNo");
            recordList = bundle.getStringArrayList("dateList");
        }
        // The presenter is created here, so initData's details request depends on initViews having
        // run first.
        presenter = new PatientsPresenter(this);
    }

    @Override
    protected void initData() {
        adapterAddDiseaseDiagnosis = new AdapterAddDiseaseDiagnosis(R.layout.adapter_item_diagnosis_add_disease, diseaseList);
        rvDisease.setLayoutManager(new LinearLayoutManager(this));
        rvDisease.setAdapter(adapterAddDiseaseDiagnosis);
        adapterAddDiseaseDiagnosis.setOnDelListener(new AdapterAddDiseaseDiagnosis.onDelListener() {
            @Override
            public void onDel(DiagnosisAddDiseaseBean item, int pos) {
                // Removes by adapter position, so pos must index diseaseList directly. This holds
                // because the adapter was built on this same list.
                diseaseList.remove(pos);
                adapterAddDiseaseDiagnosis.notifyDataSetChanged();

            }
        });
        String token = (String) SPUtils.get(this, "token","");
         // The token is read from SharedPreferences with "" as the default. The loading overlay
         // shown below is hidden again by either details callback.
         presenter.getDiagnosisDetails(EditDiagnosisActivity.this, token, uniqueNo);
        loading.setVisibility(View.VISIBLE);

    }

    @Override
    @OnClick({R.id.tvDel, R.id.tvSave, R.id.iv_back_common, R.id.tvAdd, R.id.tvSelectDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvAdd:
                //去疾病诊断添加页面
                Bundle bundle = new Bundle();
                IntentListBean intentDiseaseBean = new IntentListBean();
                // Sends the current list so the add page can see diseases that are already chosen.
                intentDiseaseBean.setBeans(diseaseList);
                bundle.putSerializable("intentList", intentDiseaseBean);
                jumpActivityForResult(EditDiagnosisActivity.this, DiagnosisAddDiseaseActivity.class, bundle);
                break;
            case R.id.tvSave:
                String remark = editRemark.getText().toString().trim();//备注

                // Saving is blocked while the list is empty, and the user is asked to add a
                // disease instead.
                if (diseaseList != null && diseaseList.size() > 0) {
                    String token = (String) SPUtils.get(this, "token","");
                    presenter.editDiagnosis(EditDiagnosisActivity.this, token, uniqueNo, remark, diseaseList);
                    loading.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "请添加诊断疾病！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvDel:
                String token = (String) SPUtils.get(this, "token","");
                // Deletion needs only the record number and no confirmation step. Success arrives
                // as type "diagnosis_del".
                presenter.delDiagnosis(EditDiagnosisActivity.this, token, uniqueNo);
                loading.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSelectDate:
                Bundle bundle1 = new Bundle();
                bundle1.putStringArrayList("times", recordList);
                bundle1.putString("times_type", CommConstant.DateGray);
                // The picker gets the recorded dates with the DateGray display type and tag "0".
                // Its result comes back under REQUEST_CODE as "endTime".
                bundle1.putString("times_tag", "0");
                Intent intent = new Intent(this, CustomActivity.class);
                intent.putExtra("bundle_time", bundle1);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date result is matched on requestCode, while the disease result is matched on
        // resultCode. A single callback can therefore take either branch on its own.
        if (requestCode == REQUEST_CODE && data != null) {
            String endTime = data.getStringExtra("endTime");
            if (endTime != null && !TextUtils.isEmpty(endTime)) {
                tvSelectDate.setText(endTime);
            }
        }
        if (resultCode == DISEASE_ADD_CODE) {
            DiagnosisAddDiseaseBean uploadDisease = (DiagnosisAddDiseaseBean) data.getSerializableExtra("uploadDisease");
            Logger.d(uploadDisease);
            if (uploadDisease != null) {
                // Copies only code, name and diagnose into a new bean. Inserting it at index 0
                // shows the newest disease first.
                DiagnosisAddDiseaseBean bean = new DiagnosisAddDiseaseBean(uploadDisease.getDiseaseCode(), uploadDisease.getDiseaseName(), uploadDisease.getDiseaseDiagnose());
                diseaseList.add(0, bean);
                adapterAddDiseaseDiagnosis.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getCommStringSuccess(String type, String data) {
        loading.setVisibility(View.GONE);
        // Edit and delete both set CommConstant.refreshCode and finish, so the caller can reload.
        // Any other type only hides the loading overlay.
        if ("diagnosis_edit".equals(type)) {
            Toast.makeText(this, "编辑成功", Toast.LENGTH_SHORT).show();
            setResult(CommConstant.refreshCode);
            finish();
        } else if ("diagnosis_del".equals(type)) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            setResult(CommConstant.refreshCode);
            finish();
        }
    }

    @Override
    public void getCommStringFiled(String reason) {
        loading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(reason)) {
            Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getDiagnosisDetailsSuccess(DiagnosisDetailsBean data) {
        loading.setVisibility(View.GONE);
        if (data != null) {
            String diagnoseDate = data.getDiagnoseDate().toString().trim();
            String remark = data.getRemark();
            memberNo = data.getMemberNo();
            List<DiagnosisAddDiseaseBean> diseaseList1 = data.getDiseaseList();
            if (diseaseList1 != null && diseaseList1.size() > 0) {
                // Appends to whatever diseaseList already holds rather than replacing it.
                diseaseList.addAll(diseaseList1);
                adapterAddDiseaseDiagnosis.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(diagnoseDate)) {
                // Keeps the text before the first space, so a value of a date, a space and a time
                // shows only the date. Once the server supplies a date, the picker is disabled and
                // greyed out.
                tvSelectDate.setText(diagnoseDate.split(" ")[0]);
                tvSelectDate.setEnabled(false);
                tvSelectDate.setTextColor(getResources().getColor(R.color.gray999));
            }
            if (!TextUtils.isEmpty(remark)) {
                editRemark.setText(remark);
            }

        }
    }

    @Override
    public void getDiagnosisDetailsFiled(String reason) {
        // A failed load leaves the list empty, and Save then refuses until a disease is added.
        loading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(reason)) {
            Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
        }


    }
}
