/*
 * Shows a patient's past history in three horizontal lists: diseases, hospitalizations and
 * medications. memberNo comes from the host activity's intent. initAdapter wires each list to its
 * field, then requests the history with the stored token. getHistoryBeanSuccess appends the
 * returned records to those same fields and rebuilds the adapters. Records returned by other
 * screens through onActivityResult are inserted at the top. The save callbacks hide the re_loading
 * overlay and show a toast.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.adapter.DiseaseAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.HospitalizationAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.MedialAdapter;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HospitalUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.HospitalizationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicaluploadBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicaluploadTimeBean;
import com.talvalix.health.doctor.ui.patients.bean.PharmacyTimeBean;
import com.talvalix.health.doctor.ui.patients.bean.pastHistory.DiseaseUploadBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetHistoryView;
import com.talvalix.health.doctor.ui.patients.view.ISaveMemberPastHistoryView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives both history-loading and save callbacks from the same presenter.
 */
public class PersonalPastHistoryFragment extends BaseFragment implements IGetHistoryView, ISaveMemberPastHistoryView {


    @BindView(R.id.ll_medical)
    LinearLayout ll_medical;
    @BindView(R.id.tvRecord)
    TextView tvRecord;
    @BindView(R.id.rvmedicine)
    RecyclerView rvmedicine;
    @BindView(R.id.emptyMainMedication)
    View emptyMainMedication;
    @BindView(R.id.ll_disease)
    LinearLayout ll_disease;
    @BindView(R.id.rvDisease)
    RecyclerView rvDisease;
    @BindView(R.id.emptyDisease)
    View emptyDisease;
    @BindView(R.id.ll_Hospitalization)
    LinearLayout ll_Hospitalization;
    @BindView(R.id.rvHospitalization)
    RecyclerView rvHospitalization;
    @BindView(R.id.emptyHospitalization)
    View emptyHospitalization;
    private View view;
    private String memberNo;

    DiseaseAdapter diseaseAdapter;
    /**
     * These three lists back their adapters. Every add, remove and append works on these fields,
     * followed by a notify or an adapter rebuild.
     */
    public List<DiseaseHistoryBean> diseaseList = new ArrayList<>();
    HospitalizationAdapter hospitalizationAdapter;
    List<HospitalizationHistoryBean> hospitalizationList = new ArrayList<>();
    MedialAdapter medialAdapter;
    List<DrugHistoryBean> drugUseList = new ArrayList<>();

    @BindView(R.id.re_loading)
    RelativeLayout re_loading;

    PatientsPresenter presenter;
    /**
     * Compared against resultCode, not requestCode, in onActivityResult. The Integer values unbox
     * to int for the == checks.
     */
    private Integer DISEASE_ADD_CODE = 900;
    private Integer HOSPOTAL_ADD_CODE = 901;
    private Integer DRUG_ADD_CODE = 902;
    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_personal_past_history, null);
        return view;
    }

    @Override
    protected void initViews() {
        // Reads memberNo from the host activity's intent rather than from fragment arguments. It
        // stays null when there are no extras.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null){
            memberNo = extras.getString("memberNo");
        }
        presenter = new PatientsPresenter(this);
        initAdapter();
    }

    /**
     * Attaches a one-row horizontal grid and an adapter to each list, then starts the history
     * request. The request comes last, so the success callback always finds adapters that are
     * already set.
     */
    private void initAdapter() {
        diseaseAdapter = new DiseaseAdapter(R.layout.adapter_item_disease, diseaseList);
        rvDisease.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
        rvDisease.setAdapter(diseaseAdapter);

        hospitalizationAdapter = new HospitalizationAdapter(R.layout.adapter_item_hospitalization, hospitalizationList);
        rvHospitalization.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
        rvHospitalization.setAdapter(hospitalizationAdapter);

        medialAdapter = new MedialAdapter(R.layout.adapter_item_medical, drugUseList);
        rvmedicine.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
        rvmedicine.setAdapter(medialAdapter);

        String token = (String) SPUtils.get(getActivity(), "token", "");
        // The token defaults to an empty string when none has been stored.
        presenter.memberPastHistory(getActivity(),token,memberNo);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void getHistoryBeanSuccess(String message, HistoryBean bean) {
        //刷新
        Logger.d(bean);
        if (bean != null){
            // These locals shadow the fields of the same name, which is why the appends below go
            // through this.
            List<DiseaseHistoryBean> diseaseList = bean.getDiseaseList();
            if (diseaseList != null && diseaseList.size() > 0){
                // Appends rather than replaces, so the new records join whatever the list already
                // holds.
                this.diseaseList.addAll(diseaseList);
            }
            List<DrugHistoryBean> drugUseList = bean.getDrugUseList();
            if (drugUseList != null && drugUseList.size() > 0){
                this.drugUseList.addAll(drugUseList);
            }
            List<HospitalizationHistoryBean> hospitalizationList = bean.getHospitalizationList();
            if (hospitalizationList != null && hospitalizationList.size() > 0){
                this.hospitalizationList.addAll(hospitalizationList);
            }


            // Each adapter is rebuilt over the same field list with an extra false argument. Then
            // its empty placeholder is shown only when that list has no items.
            diseaseAdapter = new DiseaseAdapter(R.layout.adapter_item_disease, this.diseaseList,false);
            rvDisease.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
            rvDisease.setAdapter(diseaseAdapter);
            if (this.diseaseList != null && this.diseaseList.size() > 0){
                emptyDisease.setVisibility(View.GONE);
            }else {
                emptyDisease.setVisibility(View.VISIBLE);
            }
            hospitalizationAdapter = new HospitalizationAdapter(R.layout.adapter_item_hospitalization, this.hospitalizationList,false);
            rvHospitalization.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
            rvHospitalization.setAdapter(hospitalizationAdapter);
            if (this.hospitalizationList != null && this.hospitalizationList.size() > 0){
                emptyHospitalization.setVisibility(View.GONE);
            }else {
                emptyHospitalization.setVisibility(View.VISIBLE);
            }

            medialAdapter = new MedialAdapter(R.layout.adapter_item_medical, this.drugUseList,false);
            rvmedicine.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
            rvmedicine.setAdapter(medialAdapter);
            if (this.drugUseList != null && this.drugUseList.size() > 0){
                emptyMainMedication.setVisibility(View.GONE);
            }else {
                emptyMainMedication.setVisibility(View.VISIBLE);
            }
        }

        // Delete listeners are attached after the if block. When bean is null, they go onto the
        // adapters created in initAdapter.
        diseaseAdapter.setonDelListener(new DiseaseAdapter.onDelListener() {
            @Override
            public void ondelItem(View view, int pos) {
                // Removes by adapter position from the backing list, then refreshes the whole
                // list. A position outside the list throws IndexOutOfBoundsException.
                PersonalPastHistoryFragment.this.diseaseList.remove(pos);
                PersonalPastHistoryFragment.this.diseaseAdapter.notifyDataSetChanged();
            }
        });
        hospitalizationAdapter.setonDelListener(new HospitalizationAdapter.onDelListener() {
            @Override
            public void ondelItem(View view, int pos) {
                PersonalPastHistoryFragment.this.hospitalizationList.remove(pos);
                PersonalPastHistoryFragment.this.hospitalizationAdapter.notifyDataSetChanged();
            }
        });
        medialAdapter.setonDelListener(new MedialAdapter.onDelListener() {
            @Override
            public void ondelItem(View view, int pos) {
                PersonalPastHistoryFragment.this.drugUseList.remove(pos);
                PersonalPastHistoryFragment.this.medialAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void getHistoryBeanFiled(String errorCode, String message) {
        // On failure the lists keep their current contents, and each placeholder reflects whether
        // its list is empty.
        emptyDisease.setVisibility(diseaseList.isEmpty() ? View.VISIBLE : View.GONE);
        emptyHospitalization.setVisibility(hospitalizationList.isEmpty() ? View.VISIBLE : View.GONE);
        emptyMainMedication.setVisibility(drugUseList.isEmpty() ? View.VISIBLE : View.GONE);
        // Shows the server message only when there is one.
        if (!TextUtils.isEmpty(message)){
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When resultCode matches, data must be non-null and carry the matching extra. A missing
        // bean returns early, and the later checks are skipped.
        if (DISEASE_ADD_CODE == resultCode){
            DiseaseUploadBean diseaseUploadBean = (DiseaseUploadBean)data.getSerializableExtra("uploadDisease");
            Logger.d(diseaseUploadBean);
            DiseaseHistoryBean diseaseHistoryBean = null;
            if (diseaseUploadBean != null){
                diseaseHistoryBean = new DiseaseHistoryBean(diseaseUploadBean.getIllnessCode(),diseaseUploadBean.getIllnessName(),diseaseUploadBean.getDefiniteIllnessTime());
            }else {
                return;
            }


            // Inserting at index 0 puts the newly entered record first in the list.
            diseaseList.add(0,diseaseHistoryBean);
            diseaseAdapter.notifyDataSetChanged();
        }
        if ( HOSPOTAL_ADD_CODE == resultCode){
            HospitalUploadBean hospitalUploadBean = (HospitalUploadBean)data.getSerializableExtra("uploadHospital");
            Logger.d(hospitalUploadBean);
            HospitalizationHistoryBean hospitalizationHistoryBean = null;
            if (hospitalUploadBean != null){
                hospitalizationHistoryBean = new HospitalizationHistoryBean(hospitalUploadBean.getAdmissionDate(),hospitalUploadBean.getDischargeDate(),hospitalUploadBean.getAdmissionReason(),hospitalUploadBean.getHospitalName(),hospitalUploadBean.getMedicalRecordNum());
            }else {
                return;
            }

            hospitalizationList.add(0,hospitalizationHistoryBean);
            hospitalizationAdapter.notifyDataSetChanged();
        }
        if (DRUG_ADD_CODE == resultCode){
            MedicaluploadBean medicaluploadBean = (MedicaluploadBean)data.getSerializableExtra("uploadMedical");
            Logger.d(medicaluploadBean);
            DrugHistoryBean drugHistoryBean = null;
            if (medicaluploadBean != null){
                // The time entries are converted through getList. A null time list throws there.
                drugHistoryBean = new DrugHistoryBean(medicaluploadBean.getPharmacyName(),medicaluploadBean.getUsage(),medicaluploadBean.getDosage(),medicaluploadBean.getPharmacyComplianceCode(),medicaluploadBean.getPharmacyComplianceName(),medicaluploadBean.getPharmacyStartTime(),medicaluploadBean.getPharmacyEndTime(),getList(medicaluploadBean.getPharmacyTimeList()));
            }else {
                return;
            }
            drugUseList.add(0,drugHistoryBean);
            medialAdapter.notifyDataSetChanged();
        }
    }


    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }


    /**
     * Copies each upload time entry's code and name into a PharmacyTimeBean, keeping their order.
     * An empty input gives an empty list.
     */
    private List<PharmacyTimeBean> getList(List<MedicaluploadTimeBean> list){
        List<PharmacyTimeBean> pharmacyTimeBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MedicaluploadTimeBean medicaluploadTimeBean = list.get(i);
            PharmacyTimeBean pharmacyTimeBean = new PharmacyTimeBean(medicaluploadTimeBean.getPharmacyTimeCode(),medicaluploadTimeBean.getPharmacyTimeName());
            pharmacyTimeBeanList.add(pharmacyTimeBean);
        }

        return pharmacyTimeBeanList;
    }

    @Override
    public void saveMemberPastHistorySuccess(String code, String message) {
        // The overlay is hidden on every response, but a toast appears only when the code is "200"
        // and the message is "true". Any other pair stays silent.
        re_loading.setVisibility(View.GONE);
        if ("200".equals(code)){
            if ("true".equals(message)){
                Toast.makeText(getActivity(), "录入成功", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void saveMemberPastHistoryFiled(String errorCode, String message) {
        // Hides the overlay, then shows the error text if it is not empty.
        re_loading.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)){
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
