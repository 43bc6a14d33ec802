/*
 * Screen where the user picks an organ and then a disease, loading each list through
 * ChineseMedicinePresenter, and returns the choice to the caller. initViews reads systemType and
 * the already-added diseaseCodes from the intent and shows a disabled disease spinner with
 * placeholders, and initData then requests the organs for systemType. Picking an organ resets the
 * selection and requests that organ's diseases. Picking a disease records it and calls
 * getCalcDiagnoseDisease, while prescription results arriving in getPrescriptionSuccess go into
 * the same currentbean. Tapping add validates currentbean and hands it back with a result code
 * chosen by systemType.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.api.constant.ResultCode;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.Listener.OnSpinnerSelectedListener;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Disease;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Organ;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PrescriptionBean;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;
import com.talvalix.health.doctor.ui.patients.presenter.ChineseMedicinePresenter;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineDiseaseListView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineOrganListView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetPrescriptionView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.ViewUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加问诊疾病
 */
public class AddChineseDiseaseActivity extends BaseActivity implements View.OnClickListener,
        IGetChineseMedicineOrganListView, IGetChineseMedicineDiseaseListView, IGetPrescriptionView {
    @BindView(R.id.SpinnerOrgan)
    Spinner SpinnerOrgan;
    @BindView(R.id.SpinnerDisease)
    Spinner SpinnerDisease;

    @BindView(R.id.tvRemarks)
    TextView tvRemarks;
    @BindView(R.id.llPrescription)
    LinearLayout llPrescription;
    @BindView(R.id.tvPrescriptionName)
    TextView tvPrescriptionName;
    @BindView(R.id.tvPrescriptionContent)
    TextView tvPrescriptionContent;

    /**
     * Selection being built: organ fields are set on an organ pick, disease fields on a disease
     * pick, and prescription fields by getPrescriptionSuccess. It is replaced by a fresh bean on
     * each organ pick and returned whole by tvAdd.
     */
    private BaseXiBean currentbean = new BaseXiBean();
    /**
     * Decides which organ list is requested and which result code tvAdd sets; when null or empty,
     * no organs are loaded.
     */
    private String systemType;
    /**
     * Codes the caller already holds; tvAdd refuses a disease whose code is in here. Without
     * extras it stays this empty list.
     */
    private List<String> diseaseCodes = new ArrayList<>();
    private ChineseMedicinePresenter presenter;
    /**
     * Replaced by the delivered list in getOrganListSuccess; organ spinner positions index into
     * it.
     */
    private List<Organ> organBeans = new ArrayList<>();
    private List<Disease> diseases = new ArrayList<>();
    private ArrayList<String> organCodes = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_chinese_disease);
    }

    @Override
    protected void initViews() {
        // Without extras, systemType stays null and diseaseCodes keeps its empty list, so initData
        // requests nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            systemType = bundle.getString("systemType");

            diseaseCodes = bundle.getStringArrayList("diseaseCodes");
        }
        // Must exist before initData runs, because initData uses it to request the organs.
        presenter = new ChineseMedicinePresenter(this);

        // Until an organ is chosen, the disease spinner shows only the two placeholder entries and
        // is disabled, so no disease can be picked.
        List<String> list = new ArrayList<>();
        list.add("请先选择器官");
        list.add("请先选择器官");

        ViewUtils.setSpinner(AddChineseDiseaseActivity.this, SpinnerDisease, R.layout.spinner_item2, R.id.tvItemSpinner2,
                list, null);
        SpinnerDisease.setEnabled(false);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // The token is read from SPUtils with an empty-string default.
        if (!TextUtils.isEmpty(systemType)) {
            String token = (String) SPUtils.get(this, "token", "");
            presenter.getOrganList(this, token, systemType);

        }
    }

    @OnClick({R.id.ivfinish, R.id.tvAdd})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivfinish:
                finish();
                break;
            // Checks run in order: organ first, then disease, then duplicate. Any failure shows a
            // toast and keeps the screen open.
            case R.id.tvAdd:
                // 添加疾病
                String diseaseCode = currentbean.getDiseaseCode();

                if (TextUtils.isEmpty(currentbean.getOrganCode())) {
                    Toast.makeText(this, "请选择器官", Toast.LENGTH_SHORT).show();
                    return;

                }
                if (TextUtils.isEmpty(diseaseCode)) {
                    Toast.makeText(this, "请选择病症", Toast.LENGTH_SHORT).show();
                    return;

                }
                // Duplicate check against the codes passed in: with diseaseCodes [A], choosing A
                // only shows a toast, while choosing B proceeds.
                if (diseaseCodes.contains(diseaseCode)) {
                    Toast.makeText(this, "此病症已经添加，无需重复添加", Toast.LENGTH_SHORT).show();


                } else {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("disease", currentbean);

                    // S001, S002 and S003 each map to their own result code, so the code carries
                    // the system type. Any other systemType sets no result, yet the screen still
                    // finishes.
                    if (CommConstant.S001.equals(systemType)) {
                        setResult(ResultCode.RESULT_CODE_BJX, mIntent);
                    } else if (CommConstant.S002.equals(systemType)) {
                        setResult(ResultCode.RESULT_CODE_ZBX, mIntent);
                    } else if (CommConstant.S003.equals(systemType)) {
                        setResult(ResultCode.RESULT_CODE_LBX, mIntent);
                    }
                    finish();
                }
                break;
        }

    }

    private void setDialog(memberVisitDiseaseBean member) {


    }


    /**
     * Builds the spinner labels: organ names in list order with null entries skipped, plus a
     * trailing "请选择" entry only when the list is non-empty. For example, organs A and B give [A,
     * B, 请选择], while a null or empty list gives [].
     */
    private List<String> toStringList(List<Organ> bean) {
        List<String> List = new ArrayList<>();
        if (bean != null && bean.size() > 0) {
            for (int i = 0; i < bean.size(); i++) {
                Organ bean1 = bean.get(i);
                if (bean1 != null) {
                    List.add((bean1.getOrganName()));
                }
            }

            List.add("请选择");
        }
        return List;
    }

    /**
     * Same as toStringList but for Disease names, so three diseases yield four labels, the last
     * being "请选择".
     */
    private List<String> toStringList2(List<Disease> bean) {
        List<String> List = new ArrayList<>();
        if (bean != null && bean.size() > 0) {
            for (int i = 0; i < bean.size(); i++) {
                Disease bean1 = bean.get(i);
                if (bean1 != null) {
                    List.add((bean1.getDiseaseName()));
                }
            }

            List.add("请选择");
        }
        return List;
    }


    /**
     * Fills the organ spinner. Each pick hides any shown prescription, resets currentbean and
     * returns the disease spinner to its disabled placeholders, then stores the organ and requests
     * its diseases.
     */
    @Override
    public void getOrganListSuccess(final List<Organ> organs) {

        Logger.d(organs);
        organBeans.clear();
        // The field now refers to the delivered list itself, so later selections index into
        // organs.
        organBeans = organs;
        ViewUtils.setSpinner(this, SpinnerOrgan, R.layout.spinner_item2, R.id.tvItemSpinner2, toStringList(organs), new
                OnSpinnerSelectedListener() {
                    @Override
                    public void spinnerItemSelected(int position) {
                        tvRemarks.setVisibility(View.VISIBLE);
                        llPrescription.setVisibility(View.GONE);
                        tvPrescriptionName.setText("");
                        tvPrescriptionContent.setText("");
                        // A fresh bean drops the previous organ's disease and prescription, so
                        // they cannot be returned with the new organ.
                        currentbean = new BaseXiBean();
                        List<String> placeholder = new ArrayList<>();
                        placeholder.add("请先选择器官");
                        placeholder.add("请先选择器官");
                        // Dropped first, so that setting the placeholders picks nothing from the old list.
                        SpinnerDisease.setOnItemSelectedListener(null);
                        ViewUtils.setSpinner(AddChineseDiseaseActivity.this, SpinnerDisease, R.layout.spinner_item2,
                                R.id.tvItemSpinner2, placeholder, null);
                        SpinnerDisease.setEnabled(false);
                        currentbean.setOrganName(organBeans.get(position).getOrganName());
                        currentbean.setOrganCode(organBeans.get(position).getOrganCode());

                        // Diseases are requested only for a non-empty organ code; otherwise the
                        // disease spinner stays disabled.
                        if (!TextUtils.isEmpty(currentbean.getOrganCode())) {
                            String organCode = currentbean.getOrganCode();
                            String token = (String) SPUtils.get(AddChineseDiseaseActivity.this, "token", "");
                            presenter.getDiseaseList(AddChineseDiseaseActivity.this, token, organCode);
                        }

                    }
                });


    }

    @Override
    public void getOrganListFiled(String message) {

    }

    /**
     * Fills and enables the disease spinner; a null or empty list leaves it disabled with its
     * placeholders.
     */
    @Override
    public void getDiseaseListSuccess(final List<Disease> diseaseList) {
        Logger.d(diseaseList);
        if (diseaseList != null && diseaseList.size() > 0) {
            SpinnerDisease.setEnabled(true);
            ViewUtils.setSpinner(this, SpinnerDisease, R.layout.spinner_item2, R.id.tvItemSpinner2, toStringList2
                    (diseaseList), new OnSpinnerSelectedListener() {
                @Override
                public void spinnerItemSelected(int position) {
                    // Skips positions past the data, such as the trailing "请选择" label. With three
                    // diseases, position 3 returns here and leaves currentbean unchanged.
                    if (diseaseList.size() <= position) {
                        return;
                    }
                    currentbean.setDiseaseName(diseaseList.get(position).getDiseaseName());
                    currentbean.setDiseaseCode(diseaseList.get(position).getDiseaseCode());
                    // Only a non-empty code triggers the prescription lookup for that disease.
                    if (!TextUtils.isEmpty(currentbean.getDiseaseCode())) {
                        String token = (String) SPUtils.get(AddChineseDiseaseActivity.this, "token", "");
                        presenter.getCalcDiagnoseDisease(AddChineseDiseaseActivity.this, token, currentbean.getDiseaseCode());
                    }
                }
            });

        }
    }

    @Override
    public void getDiseaseListFiled(String message) {

    }

    /**
     * Shows and stores the prescription when it has a name or a description. Otherwise it shows
     * the remarks and clears the prescription fields, so an earlier disease's prescription is not
     * returned. A null bean changes nothing.
     */
    @Override
    public void getPrescriptionSuccess(PrescriptionBean bean) {
        Logger.d(bean);
        if (bean != null) {
            String prescriptionCode = bean.getPrescriptionCode();
            String prescriptionName = bean.getPrescriptionName();
            String prescriptionDesc = bean.getPrescriptionDesc();
            if (!TextUtils.isEmpty(prescriptionDesc) || !TextUtils.isEmpty(prescriptionName)) {
                tvRemarks.setVisibility(View.GONE);
                llPrescription.setVisibility(View.VISIBLE);
                tvPrescriptionName.setText(prescriptionName);
                tvPrescriptionContent.setText(prescriptionDesc);
                currentbean.setPrescriptionCode(prescriptionCode);
                currentbean.setPrescriptionName(prescriptionName);
                currentbean.setPrescriptionDesc(prescriptionDesc);
            } else {
                tvRemarks.setVisibility(View.VISIBLE);
                llPrescription.setVisibility(View.GONE);
                currentbean.setPrescriptionCode(null);
                currentbean.setPrescriptionName(null);
                currentbean.setPrescriptionDesc(null);
            }


        }
        Logger.d(currentbean);

        Logger.d(currentbean);
    }

    @Override
    public void getPrescriptionFiled(String msg) {
        // A message is shown only when it is non-empty.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
