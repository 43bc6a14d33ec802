/*
 * Shows a patient's past medical history in eleven sections and lets a doctor review, add to, trim
 * and save it. initViews reads the member number from the host activity's extras, builds an empty
 * adapter and placeholder for each section, and creates the presenter that initData then uses to
 * fetch the stored history, so initViews must run first. getPastHistorySuccess replaces the
 * section lists with the server's data and rebuilds every adapter with a delete listener. Section
 * clicks open editor screens whose results onActivityResult puts at the head of the matching list.
 * save sends all eleven lists back through the presenter, and getCommStringSuccess or
 * getCommStringFiled reports the outcome.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.content.Intent;
import android.os.Bundle;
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

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.AddHospotailActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.AddMedicalActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddBloodTransfusionActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddDiseaseActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddDrugAllergyActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddFamilyActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddFamilyBedActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddGeneticActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddNonImmunizationScaleVaccinationActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddSurgeryActivity;
import com.talvalix.health.doctor.ui.patients.activity.pastHistory.PastHistoryAddTraumaActivity;
import com.talvalix.health.doctor.ui.patients.adapter.BloodTransfusionAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.DiseaseAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.DrugAllergyAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.FamilyAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.FamilyBedAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.GeneticAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.HospitalizationAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.MedialAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.NonImmunizationScaleVaccinationAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.SurgeryAdapter;
import com.talvalix.health.doctor.ui.patients.adapter.TraumaAdapter;
import com.talvalix.health.doctor.ui.patients.bean.BloodTransfusHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugAllergyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyBedHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.GeneticHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HospitalUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.HospitalizationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.IntentListBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicaluploadBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicaluploadTimeBean;
import com.talvalix.health.doctor.ui.patients.bean.NonImmunizatinoScaleVaccinationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.PastHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.PharmacyTimeBean;
import com.talvalix.health.doctor.ui.patients.bean.SurgeryHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.TraumaHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.pastHistory.DiseaseUploadBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IGetPastHistoryView;
import com.talvalix.health.doctor.utils.SPUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for both presenter callbacks: IGetPastHistoryView receives the
 * loaded history and ICommStringView receives the save result. ButterKnife binds the views and
 * routes the section and record clicks to onClick.
 */
public class DoctorPastHistoryFragment extends BaseFragment implements IGetPastHistoryView, View.OnClickListener, ICommStringView {
    /**
     * The eleven RecyclerViews and eleven placeholder views form pairs, one pair per history
     * section. Each RecyclerView shows one section's list, and its paired placeholder is shown
     * when that list is empty.
     */
    @BindView(R.id.rvDisease)
    RecyclerView rvDisease;
    @BindView(R.id.rvFamily)
    RecyclerView rvFamily;
    @BindView(R.id.rvGenetic)
    RecyclerView rvGenetic;
    @BindView(R.id.rvDrugAllergy)
    RecyclerView rvDrugAllergy;
    @BindView(R.id.emptyFamily)
    View emptyFamily;
    @BindView(R.id.rvNonImmunizationScaleVaccination)
    RecyclerView rvNonImmunizationScaleVaccination;
    @BindView(R.id.rvBloodTransfusion)
    RecyclerView rvBloodTransfusion;
    @BindView(R.id.rvTrauma)
    RecyclerView rvTrauma;
    @BindView(R.id.rvSurgery)
    RecyclerView rvSurgery;
    @BindView(R.id.rvMainMedication)
    RecyclerView rvMainMedication;
    @BindView(R.id.rvFamilyBed)
    RecyclerView rvFamilyBed;
    @BindView(R.id.rvHospitalization)
    RecyclerView rvHospitalization;
    @BindView(R.id.emptyHospitalization)
    View emptyHospitalization;
    @BindView(R.id.emptyFamilyBed)
    View emptyFamilyBed;
    @BindView(R.id.emptyGenetic)
    View emptyGenetic;
    @BindView(R.id.emptySurgery)
    View emptySurgery;
    @BindView(R.id.emptyTrauma)
    View emptyTrauma;
    @BindView(R.id.emptyBloodTransfusion)
    View emptyBloodTransfusion;
    @BindView(R.id.emptyNonImmunizationScaleVaccination)
    View emptyNonImmunizationScaleVaccination;
    /**
     * A loading overlay. initData and save show it while a request runs, and every presenter
     * callback hides it again, whether the request succeeded or failed.
     */
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    @BindView(R.id.emptyDisease)
    View emptyDisease;
    @BindView(R.id.emptyDrugAllergy)
    View emptyDrugAllergy;
    @BindView(R.id.emptyMainMedication)
    View emptyMainMedication;
    /**
     * Holds the inflated root returned from getResLayout. Nothing else in this class reads it.
     */
    private View view;

    /**
     * Taken from the host activity's intent extras under "memberNo", and sent with both the fetch
     * and the save. It stays null when the activity has no extras or no such key, and that null is
     * passed to the presenter as is.
     */
    private String memberNo;

    /**
     * Set once the stored history has been loaded; save() only sends the lists after that.
     */
    private boolean pastHistoryLoaded;

    /**
     * The section lists that save sends and the editor screens receive. getPastHistorySuccess may
     * reassign them to the server's lists, so code that holds a list reference across a load can
     * end up with a stale object.
     */
    public List<DiseaseHistoryBean> diseaseList = new ArrayList<>();
    public List<FamilyHistoryBean> familyList = new ArrayList<>();
    public List<DrugAllergyHistoryBean> drugAllergyList = new ArrayList<>();
    public List<GeneticHistoryBean> geneticList = new ArrayList<>();
    public List<SurgeryHistoryBean> surgeryList = new ArrayList<>();
    public List<TraumaHistoryBean> traumaList = new ArrayList<>();
    public List<BloodTransfusHistoryBean> bloodTransfusionList = new ArrayList<>();
    public List<NonImmunizatinoScaleVaccinationHistoryBean> nonImmunizationScaleVaccinationList = new ArrayList<>();
    public List<HospitalizationHistoryBean> hospitalizationList = new ArrayList<>();
    public List<FamilyBedHistoryBean> familyBedList = new ArrayList<>();
    /**
     * Backs the current-medication section. Unlike the other lists it is package-private, and it
     * is never handed to its editor screen.
     */
    List<DrugHistoryBean> drugUseList = new ArrayList<>();

    /**
     * One adapter per section. getPastHistorySuccess replaces each of them, so any reference taken
     * before the load points to an adapter that is no longer attached.
     */
    DiseaseAdapter diseaseAdapter;
    FamilyAdapter familyAdapter;
    DrugAllergyAdapter drugAllergyAdapter;
    GeneticAdapter geneticAdapter;
    SurgeryAdapter surgeryAdapter;
    TraumaAdapter traumaAdapter;
    BloodTransfusionAdapter bloodTransfusionAdapter;
    NonImmunizationScaleVaccinationAdapter nonImmunizationScaleVaccinationAdapter;
    HospitalizationAdapter hospitalizationAdapter;
    FamilyBedAdapter familyBedAdapter;
    MedialAdapter medialAdapter;

    /**
     * onActivityResult compares these values with the result code an editor returns, not with the
     * request code. Each boxed Integer is unboxed against the int parameter, so the comparison is
     * numeric. All eleven values differ, so one result matches at most one branch.
     */
    private Integer DISEASE_ADD_CODE = 900;
    private Integer HOSPOTAL_ADD_CODE = 901;
    private Integer DRUG_ADD_CODE = 902;
    private Integer FAMILY_ADD_CODE = 903;
    private Integer DRUG_ALLERGY_ADD_CODE = 904;
    private Integer GENETIC_ADD_CODE = 905;
    private Integer SURGERY_ADD_CODE = 906;
    private Integer TRAUMA_ADD_CODE = 907;
    private Integer BOOLD_TRANSFUSION_ADD_CODE = 908;
    private Integer VACCINATION_TRANSFUSION_ADD_CODE = 909;
    private Integer FAMILY_BED_ADD_CODE = 910;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null parent returns the layout's own root without attaching it; the
        // base class decides what happens to the returned view.
        view = inflater.inflate(R.layout.fragment_doctor_past_history,
                null);
        return view;
    }

    PatientsPresenter presenter;

    @Override
    protected void initViews() {
        // The member number comes from the host activity's intent, not from fragment arguments, so
        // any activity that hosts this fragment must pass "memberNo" in its own extras.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            memberNo = extras.getString("memberNo");
        }

        //初始化Adapter
        initAdapter();

        // The presenter is created after the adapters. initData calls it, so initData only works
        // once this method has run.
        presenter = new PatientsPresenter(this);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        //疾病
        diseaseAdapter = new DiseaseAdapter(R.layout.adapter_item_disease, diseaseList,true);
        // A GridLayoutManager with span 1 and HORIZONTAL orientation lays the section's items out
        // in one row that scrolls sideways. The same layout is used for all eleven sections.
        rvDisease.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvDisease.setAdapter(diseaseAdapter);
        // Each placeholder starts visible and is hidden only when the server returns a non-empty
        // list for that section.
        emptyDisease.setVisibility(View.VISIBLE);
        //家族
        familyAdapter = new FamilyAdapter(R.layout.adapter_item_family, familyList,true);
        rvFamily.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvFamily.setAdapter(familyAdapter);
        emptyFamily.setVisibility(View.VISIBLE);
        //药物过敏
        drugAllergyAdapter = new DrugAllergyAdapter(R.layout.adapter_item_drugallergy, drugAllergyList,true);
        rvDrugAllergy.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvDrugAllergy.setAdapter(drugAllergyAdapter);
        emptyDrugAllergy.setVisibility(View.VISIBLE);
        //家族遗传
        geneticAdapter = new GeneticAdapter(R.layout.adapter_item_genetic, geneticList,true);
        rvGenetic.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvGenetic.setAdapter(geneticAdapter);
        emptyGenetic.setVisibility(View.VISIBLE);
        //手术
        surgeryAdapter = new SurgeryAdapter(R.layout.adapter_item_surgery, surgeryList,true);
        rvSurgery.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvSurgery.setAdapter(surgeryAdapter);
        emptySurgery.setVisibility(View.VISIBLE);
        //外伤
        traumaAdapter = new TraumaAdapter(R.layout.adapter_item_trauma, traumaList,true);
        rvTrauma.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvTrauma.setAdapter(traumaAdapter);
        emptyTrauma.setVisibility(View.VISIBLE);
        //输血
        bloodTransfusionAdapter = new BloodTransfusionAdapter(R.layout.adapter_item_bloodtrans, bloodTransfusionList,true);
        rvBloodTransfusion.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvBloodTransfusion.setAdapter(bloodTransfusionAdapter);
        emptyBloodTransfusion.setVisibility(View.VISIBLE);
        //非计免疫程序
        nonImmunizationScaleVaccinationAdapter = new NonImmunizationScaleVaccinationAdapter(R.layout.adapter_item_nonimmunization, nonImmunizationScaleVaccinationList,true);
        rvNonImmunizationScaleVaccination.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvNonImmunizationScaleVaccination.setAdapter(nonImmunizationScaleVaccinationAdapter);
        emptyNonImmunizationScaleVaccination.setVisibility(View.VISIBLE);
        //住院
        hospitalizationAdapter = new HospitalizationAdapter(R.layout.adapter_item_hospitalization, hospitalizationList,true);
        rvHospitalization.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvHospitalization.setAdapter(hospitalizationAdapter);
        emptyHospitalization.setVisibility(View.VISIBLE);
        //家族病床
        familyBedAdapter = new FamilyBedAdapter(R.layout.adapter_item_familybed, familyBedList,true);
        rvFamilyBed.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvFamilyBed.setAdapter(familyBedAdapter);
        emptyFamilyBed.setVisibility(View.VISIBLE);
        //当前用药
        medialAdapter = new MedialAdapter(R.layout.adapter_item_medical, drugUseList,true);
        rvMainMedication.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        rvMainMedication.setAdapter(medialAdapter);
        emptyMainMedication.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The token is read from shared preferences with an empty-string default, so a missing
        // token is still sent rather than stopping the request.
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.getPastHistoryByDoctor
                (getActivity(), token, memberNo);
        // The overlay is shown after the request is issued. getPastHistorySuccess or
        // getPastHistoryFiled hides it.
        reLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Listeners come from the ButterKnife OnClick binding and the delete callbacks set in
     * getPastHistorySuccess, so this hook has nothing to do.
     */
    @Override
    protected void initListener() {

    }

    /**
     * 有数据之后的操作
     * @param bean
     */
    @Override
    public void getPastHistorySuccess(PastHistoryBean bean) {
        // The overlay is hidden before the null check, so a null bean still clears the loading
        // state. In that case pastHistoryLoaded stays false and the section lists are left
        // unchanged.
        reLoading.setVisibility(View.GONE);
        Logger.d(bean);
        if (bean != null) {
            // The flag is set as soon as any bean arrives, even if every list in it is null. A
            // later save then sends the lists as they are, empty or not.
            pastHistoryLoaded = true;
            // A non-null list replaces the section and hides the placeholder only when it holds
            // items. A null list keeps the previous list and placeholder state.
            if (bean.getDiseaseList()!=null){
                // The field is reassigned to the server's list object rather than copied into the
                // existing one. For example, a bean with two diseases makes diseaseList that
                // two-item list and hides emptyDisease, while an empty list shows emptyDisease
                // again.
                diseaseList = bean.getDiseaseList();
                emptyDisease.setVisibility(diseaseList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getBloodTransfusionList()!=null){
                bloodTransfusionList = bean.getBloodTransfusionList();
                emptyBloodTransfusion.setVisibility(bloodTransfusionList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            if (bean.getDrugAllergyList()!=null){
                drugAllergyList = bean.getDrugAllergyList();
                emptyDrugAllergy.setVisibility(drugAllergyList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getDrugUseList()!=null){
                drugUseList = bean.getDrugUseList();
                emptyMainMedication.setVisibility(drugUseList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getFamilyList()!=null){
                familyList = bean.getFamilyList();
                emptyFamily.setVisibility(familyList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getFamilySickbedList()!=null){
                familyBedList = bean.getFamilySickbedList();
                emptyFamilyBed.setVisibility(familyBedList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getHospitalizationList()!=null){
                hospitalizationList = bean.getHospitalizationList();
                emptyHospitalization.setVisibility(hospitalizationList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getInheritedDiseaseList()!=null){
                geneticList = bean.getInheritedDiseaseList();
                emptyGenetic.setVisibility(geneticList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getOperationList()!=null){
                surgeryList = bean.getOperationList();
                emptySurgery.setVisibility(surgeryList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getTraumaList()!=null){
                traumaList = bean.getTraumaList();
                emptyTrauma.setVisibility(traumaList.isEmpty() ? View.VISIBLE : View.GONE);
            }if (bean.getVaccinationList()!=null){
                nonImmunizationScaleVaccinationList = bean.getVaccinationList();
                emptyNonImmunizationScaleVaccination.setVisibility(nonImmunizationScaleVaccinationList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            //疾病
            diseaseAdapter = new DiseaseAdapter(R.layout.adapter_item_disease, diseaseList,true);
            // Every adapter is rebuilt here because the fields above may now point to new list
            // objects, and the adapters from initAdapter were built over the old ones. Adapters
            // for sections whose list was null are rebuilt too, over the list they already had.
            // Only these rebuilt adapters get delete listeners, so items can't be deleted before a
            // load succeeds.
            rvDisease.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvDisease.setAdapter(diseaseAdapter);
            diseaseAdapter.setonDelListener(new DiseaseAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    // The adapter removes the item at the tapped position and the whole list is
                    // redrawn. The placeholder is then chosen from the field list's size: after
                    // the last of one item is removed, the size 0 shows emptyDisease.
                    diseaseAdapter.remove(position);
                    diseaseAdapter.notifyDataSetChanged();
                    if (diseaseList.size()>0){
                        emptyDisease.setVisibility(View.GONE);
                    }else {
                        emptyDisease.setVisibility(View.VISIBLE);
                    }
                }
            });
            //家族
            familyAdapter = new FamilyAdapter(R.layout.adapter_item_family, familyList,true);
            rvFamily.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvFamily.setAdapter(familyAdapter);
            familyAdapter.setonDelListener(new FamilyAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    familyAdapter.remove(position);
                    familyAdapter.notifyDataSetChanged();
                    if (familyList.size()>0){
                        emptyFamily.setVisibility(View.GONE);
                    }else {
                        emptyFamily.setVisibility(View.VISIBLE);
                    }
                }
            });
            //药物过敏
            drugAllergyAdapter = new DrugAllergyAdapter(R.layout.adapter_item_drugallergy, drugAllergyList,true);
            rvDrugAllergy.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvDrugAllergy.setAdapter(drugAllergyAdapter);
            drugAllergyAdapter.setonDelListener(new DrugAllergyAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    drugAllergyAdapter.remove(position);
                    drugAllergyAdapter.notifyDataSetChanged();
                    if (drugAllergyList.size()>0){
                        emptyDrugAllergy.setVisibility(View.GONE);
                    }else {
                        emptyDrugAllergy.setVisibility(View.VISIBLE);
                    }
                }
            });
            //家族遗传
            geneticAdapter = new GeneticAdapter(R.layout.adapter_item_genetic, geneticList,true);
            rvGenetic.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvGenetic.setAdapter(geneticAdapter);
            geneticAdapter.setonDelListener(new GeneticAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    geneticAdapter.remove(position);
                    geneticAdapter.notifyDataSetChanged();
                    if (geneticList.size()>0){
                        emptyGenetic.setVisibility(View.GONE);
                    }else {
                        emptyGenetic.setVisibility(View.VISIBLE);
                    }
                }
            });
            //手术
            surgeryAdapter = new SurgeryAdapter(R.layout.adapter_item_surgery, surgeryList,true);
            rvSurgery.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvSurgery.setAdapter(surgeryAdapter);
            surgeryAdapter.setonDelListener(new SurgeryAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    surgeryAdapter.remove(position);
                    surgeryAdapter.notifyDataSetChanged();
                    if (surgeryList.size()>0){
                        emptySurgery.setVisibility(View.GONE);
                    }else {
                        emptySurgery.setVisibility(View.VISIBLE);
                    }
                }
            });
            //外伤
            traumaAdapter = new TraumaAdapter(R.layout.adapter_item_trauma, traumaList,true);
            rvTrauma.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvTrauma.setAdapter(traumaAdapter);
            traumaAdapter.setonDelListener(new TraumaAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    traumaAdapter.remove(position);
                    traumaAdapter.notifyDataSetChanged();
                    if (traumaList.size()>0){
                        emptyTrauma.setVisibility(View.GONE);
                    }else {
                        emptyTrauma.setVisibility(View.VISIBLE);
                    }
                }
            });
            //输血
            bloodTransfusionAdapter = new BloodTransfusionAdapter(R.layout.adapter_item_bloodtrans, bloodTransfusionList,true);
            rvBloodTransfusion.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvBloodTransfusion.setAdapter(bloodTransfusionAdapter);
            bloodTransfusionAdapter.setonDelListener(new BloodTransfusionAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    bloodTransfusionAdapter.remove(position);
                    bloodTransfusionAdapter.notifyDataSetChanged();
                    if (bloodTransfusionList.size()>0){
                        emptyBloodTransfusion.setVisibility(View.GONE);
                    }else {
                        emptyBloodTransfusion.setVisibility(View.VISIBLE);
                    }
                }
            });
            //非计免疫程序
            nonImmunizationScaleVaccinationAdapter = new NonImmunizationScaleVaccinationAdapter(R.layout.adapter_item_nonimmunization, nonImmunizationScaleVaccinationList,true);
            rvNonImmunizationScaleVaccination.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvNonImmunizationScaleVaccination.setAdapter(nonImmunizationScaleVaccinationAdapter);
            nonImmunizationScaleVaccinationAdapter.setonDelListener(new NonImmunizationScaleVaccinationAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    nonImmunizationScaleVaccinationAdapter.remove(position);
                    nonImmunizationScaleVaccinationAdapter.notifyDataSetChanged();
                    if (nonImmunizationScaleVaccinationList.size()>0){
                        emptyNonImmunizationScaleVaccination.setVisibility(View.GONE);
                    }else {
                        emptyNonImmunizationScaleVaccination.setVisibility(View.VISIBLE);
                    }
                }
            });
            //住院
            hospitalizationAdapter = new HospitalizationAdapter(R.layout.adapter_item_hospitalization, hospitalizationList,true);
            rvHospitalization.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvHospitalization.setAdapter(hospitalizationAdapter);
            hospitalizationAdapter.setonDelListener(new HospitalizationAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    hospitalizationAdapter.remove(position);
                    hospitalizationAdapter.notifyDataSetChanged();
                    if (hospitalizationList.size()>0){
                        emptyHospitalization.setVisibility(View.GONE);
                    }else {
                        emptyHospitalization.setVisibility(View.VISIBLE);
                    }
                }
            });
            //家族病床
            familyBedAdapter = new FamilyBedAdapter(R.layout.adapter_item_familybed, familyBedList,true);
            rvFamilyBed.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvFamilyBed.setAdapter(familyBedAdapter);
            familyBedAdapter.setonDelListener(new FamilyBedAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    familyBedAdapter.remove(position);
                    familyBedAdapter.notifyDataSetChanged();
                    if (familyBedList.size()>0){
                        emptyFamilyBed.setVisibility(View.GONE);
                    }else {
                        emptyFamilyBed.setVisibility(View.VISIBLE);
                    }
                }
            });
            //当前用药
            medialAdapter = new MedialAdapter(R.layout.adapter_item_medical, drugUseList,true);
            rvMainMedication.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            rvMainMedication.setAdapter(medialAdapter);
            medialAdapter.setonDelListener(new MedialAdapter.onDelListener() {
                @Override
                public void ondelItem(View view, int position) {
                    medialAdapter.remove(position);
                    medialAdapter.notifyDataSetChanged();
                    if (drugUseList.size()>0){
                        emptyMainMedication.setVisibility(View.GONE);
                    }else {
                        emptyMainMedication.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * On failure only the overlay is hidden and the message is logged. No toast is shown and
     * pastHistoryLoaded stays false, so save will refuse to run.
     */
    @Override
    public void getPastHistoryFiled(String message) {
        reLoading.setVisibility(View.GONE);
        Logger.d(message);
    }

    /**
     * The twelve ids are the eleven section headers plus tvRecord, which triggers the save. Any
     * other id falls through the switch without action.
     */
    @OnClick({R.id.ll_disease, R.id.ll_hospitalization, R.id.ll_family, R.id.ll_drugallergy, R.id.ll_nonimmunization, R.id.ll_bloodtrans, R.id.ll_genetic, R.id.ll_surgery, R.id.ll_trauma, R.id.ll_familybed,R.id.tvRecord,R.id.ll_medical})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRecord:
                save();
                break;
            case R.id.ll_disease:
                // Each section editor gets its current list wrapped in an IntentListBean under the
                // key "intentList". The wrapper is needed because a Bundle takes a single
                // Serializable, not a typed List. The editor is opened through the base-class
                // helper so that its result comes back to onActivityResult.
                Bundle bundle = new Bundle();
                IntentListBean bean = new IntentListBean();//实例化实现Serializable接口的包装类
                bean.setBeans(diseaseList);
                bundle.putSerializable("intentList", bean);
                jumpActivityForResult(getActivity(), PastHistoryAddDiseaseActivity.class, bundle);
                break;
            case R.id.ll_drugallergy:
                Bundle bundle_1 = new Bundle();
                IntentListBean bean_1 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_1.setBeans(drugAllergyList);
                bundle_1.putSerializable("intentList", bean_1);
                jumpActivityForResult(getActivity(), PastHistoryAddDrugAllergyActivity.class, bundle_1);
                break;
            case R.id.ll_family:
                Bundle bundle_2 = new Bundle();
                IntentListBean bean_2 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_2.setBeans(familyList);
                bundle_2.putSerializable("intentList", bean_2);
                jumpActivityForResult(getActivity(), PastHistoryAddFamilyActivity.class, bundle_2);
                break;
            case R.id.ll_surgery:
                Bundle bundle_3 = new Bundle();
                IntentListBean bean_3 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_3.setBeans(surgeryList);
                bundle_3.putSerializable("intentList", bean_3);
                jumpActivityForResult(getActivity(), PastHistoryAddSurgeryActivity.class, bundle_3);
                break;
            case R.id.ll_genetic:
                Bundle bundle_4 = new Bundle();
                IntentListBean bean_4 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_4.setBeans(geneticList);
                bundle_4.putSerializable("intentList", bean_4);
                jumpActivityForResult(getActivity(), PastHistoryAddGeneticActivity.class, bundle_4);
                break;
            case R.id.ll_trauma:
                Bundle bundle_5 = new Bundle();
                IntentListBean bean_5 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_5.setBeans(traumaList);
                bundle_5.putSerializable("intentList", bean_5);
                jumpActivityForResult(getActivity(), PastHistoryAddTraumaActivity.class, bundle_5);
                break;
            case R.id.ll_bloodtrans:
                Bundle bundle_6 = new Bundle();
                IntentListBean bean_6 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_6.setBeans(bloodTransfusionList);
                bundle_6.putSerializable("intentList", bean_6);
                jumpActivityForResult(getActivity(), PastHistoryAddBloodTransfusionActivity.class, bundle_6);
                break;
            case R.id.ll_nonimmunization:
                Bundle bundle_7 = new Bundle();
                IntentListBean bean_7 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_7.setBeans(nonImmunizationScaleVaccinationList);
                bundle_7.putSerializable("intentList", bean_7);
                jumpActivityForResult(getActivity(), PastHistoryAddNonImmunizationScaleVaccinationActivity.class, bundle_7);
                break;
            case R.id.ll_hospitalization:
                Bundle bundle_8 = new Bundle();
                IntentListBean bean_8 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_8.setBeans(hospitalizationList);
                bundle_8.putSerializable("intentList", bean_8);
                jumpActivityForResult(getActivity(), AddHospotailActivity.class, bundle_8);
                break;
            case R.id.ll_familybed:
                Bundle bundle_9 = new Bundle();
                IntentListBean bean_9 = new IntentListBean();//实例化实现Serializable接口的包装类
                bean_9.setBeans(familyBedList);
                bundle_9.putSerializable("intentList", bean_9);
                jumpActivityForResult(getActivity(), PastHistoryAddFamilyBedActivity.class, bundle_9);
                break;
            case R.id.ll_medical:
                // The medication editor is opened with an empty Bundle, so it gets no copy of
                // drugUseList, unlike the other ten editors.
                Bundle bundle_10 = new Bundle();
                jumpActivityForResult(getActivity(), AddMedicalActivity.class, bundle_10);
                break;
        }
    }

    /**
     * Sends the whole history in one call. All eleven lists go with the token and member number in
     * a fixed order, and that order must match the presenter's parameter order.
     */
    private void save() {
        // Saving is refused until a load has succeeded. This keeps the still-empty initial lists
        // from being sent as the patient's full history. The toast tells the user the history has
        // not loaded.
        if (!pastHistoryLoaded) {
            Toast.makeText(mActivity, "病史未加载，无法保存", Toast.LENGTH_SHORT).show();
            return;
        }
        // As in initData, a missing token is read as an empty string and still sent.
        String token = (String) SPUtils.get(getActivity(), "token", "");
        presenter.savePastHistory(getActivity(), token,
                memberNo,
                diseaseList,
                hospitalizationList,
                drugUseList,
                bloodTransfusionList,
                drugAllergyList,
                familyList,
                familyBedList,
                geneticList,
                surgeryList,
                traumaList,
                nonImmunizationScaleVaccinationList);
        // The overlay stays up until getCommStringSuccess or getCommStringFiled hides it.
        reLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Each editor's result is routed by its result code. The returned item goes at the head of the
     * matching list, and that list's placeholder is hidden. Every branch reads an extra from data
     * without checking data for null, so it relies on an editor that returns one of these codes
     * always supplying an Intent. A result whose extra is null changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (DISEASE_ADD_CODE == resultCode) {
            // The disease editor returns a DiseaseUploadBean, not a list entry. Its code, name and
            // confirmation time are copied into a new DiseaseHistoryBean so that the list holds
            // only DiseaseHistoryBean items.
            DiseaseUploadBean bean_ = (DiseaseUploadBean) data.getSerializableExtra("uploadDisease");
            Logger.d(bean_);
            if (bean_ != null) {
                DiseaseHistoryBean diseaseHistoryBean = new DiseaseHistoryBean(bean_.getIllnessCode(), bean_.getIllnessName(), (bean_.getDefiniteIllnessTime()));
                // Inserting at index 0 puts the newest entry first; the section's placeholder goes.
                diseaseList.add(0, diseaseHistoryBean);
                diseaseAdapter.notifyDataSetChanged();
                emptyDisease.setVisibility(View.GONE);
            }
        }
        // Family, genetic, surgery, trauma, blood transfusion, vaccination and family-bed editors
        // return beans of the list's own type. Those are inserted directly, without conversion.
        if (FAMILY_ADD_CODE == resultCode) {
            FamilyHistoryBean bean_ = (FamilyHistoryBean) data.getSerializableExtra("uploadFamilyList");
            Logger.d(bean_);
            if (bean_ != null) {
                familyList.add(0, bean_);
                familyAdapter.notifyDataSetChanged();
                emptyFamily.setVisibility(View.GONE);
            }
        }
        if (DRUG_ALLERGY_ADD_CODE == resultCode) {
            DrugAllergyHistoryBean bean_ = (DrugAllergyHistoryBean) data.getSerializableExtra("uploadDrugAllergyList");
            Logger.d(bean_);
            if (bean_ != null) {
                // Only the allergy code and name are copied into a fresh DrugAllergyHistoryBean.
                // Any other field on the returned bean is not carried into the list.
                DrugAllergyHistoryBean historyBean = new DrugAllergyHistoryBean(bean_.getDrugAllergyCode(), bean_.getDrugAllergyName());
                drugAllergyList.add(0, historyBean);
                drugAllergyAdapter.notifyDataSetChanged();
                emptyDrugAllergy.setVisibility(View.GONE);
            }
        }
        if (GENETIC_ADD_CODE == resultCode) {
            GeneticHistoryBean bean_ = (GeneticHistoryBean) data.getSerializableExtra("uploadGeneticList");
            Logger.d(bean_);
            if (bean_ != null) {
                geneticList.add(0, bean_);
                geneticAdapter.notifyDataSetChanged();
                emptyGenetic.setVisibility(View.GONE);
            }
        }
        if (SURGERY_ADD_CODE == resultCode) {
            SurgeryHistoryBean bean_ = (SurgeryHistoryBean) data.getSerializableExtra("uploadSurgery");
            Logger.d(bean_);
            if (bean_ != null) {
                surgeryList.add(0, bean_);
                surgeryAdapter.notifyDataSetChanged();
                emptySurgery.setVisibility(View.GONE);
            }
        }
        if (TRAUMA_ADD_CODE == resultCode) {
            TraumaHistoryBean bean_ = (TraumaHistoryBean) data.getSerializableExtra("uploadTrauma");
            Logger.d(bean_);
            if (bean_ != null) {
                traumaList.add(0, bean_);
                traumaAdapter.notifyDataSetChanged();
                emptyTrauma.setVisibility(View.GONE);
            }
        }
        if (BOOLD_TRANSFUSION_ADD_CODE == resultCode) {
            BloodTransfusHistoryBean bean_ = (BloodTransfusHistoryBean) data.getSerializableExtra("uploadBlood");
            Logger.d(bean_);
            if (bean_ != null) {
                bloodTransfusionList.add(0, bean_);
                bloodTransfusionAdapter.notifyDataSetChanged();
                emptyBloodTransfusion.setVisibility(View.GONE);
            }
        }
        if (VACCINATION_TRANSFUSION_ADD_CODE == resultCode) {
            NonImmunizatinoScaleVaccinationHistoryBean bean_ = (NonImmunizatinoScaleVaccinationHistoryBean) data.getSerializableExtra("uploadVaccination");
            Logger.d(bean_);
            if (bean_ != null) {
                nonImmunizationScaleVaccinationList.add(0, bean_);
                nonImmunizationScaleVaccinationAdapter.notifyDataSetChanged();
                emptyNonImmunizationScaleVaccination.setVisibility(View.GONE);
            }
        }
        if (HOSPOTAL_ADD_CODE == resultCode) {
            HospitalUploadBean bean_ = (HospitalUploadBean) data.getSerializableExtra("uploadHospital");
            Logger.d(bean_);
            if (bean_ != null) {
                // Admission date, discharge date, reason, hospital name and record number are
                // copied from the HospitalUploadBean into a HospitalizationHistoryBean, in that
                // constructor order.
                HospitalizationHistoryBean bean = new HospitalizationHistoryBean(bean_.getAdmissionDate(),
                        bean_.getDischargeDate(), bean_.getAdmissionReason(), bean_.getHospitalName(), bean_.getMedicalRecordNum());
                hospitalizationList.add(0, bean);
                hospitalizationAdapter.notifyDataSetChanged();
                emptyHospitalization.setVisibility(View.GONE);
            }
        }
        if (FAMILY_BED_ADD_CODE == resultCode) {
            FamilyBedHistoryBean bean_ = (FamilyBedHistoryBean) data.getSerializableExtra("uploadFamilyBed");
            Logger.d(bean_);
            if (bean_ != null) {
                familyBedList.add(0, bean_);
                familyBedAdapter.notifyDataSetChanged();
                emptyFamilyBed.setVisibility(View.GONE);
            }
        }
        // This branch matches DRUG_ADD_CODE, 902. It converts the medication upload, including its
        // dose times, into a DrugHistoryBean for drugUseList.
        if (DRUG_ADD_CODE == resultCode) {
            MedicaluploadBean bean_ = (MedicaluploadBean) data.getSerializableExtra("uploadMedical");
            Logger.d(bean_);
            if (bean_ != null) {
                // The dose-time list is converted by getList. That call throws if
                // getPharmacyTimeList returns null, because getList reads the list's size.
                DrugHistoryBean bean = new DrugHistoryBean(bean_.getPharmacyName(),
                        bean_.getUsage(),bean_.getDosage(),bean_.getPharmacyComplianceCode(),
                        bean_.getPharmacyComplianceName(),bean_.getPharmacyStartTime(),
                        bean_.getPharmacyEndTime(),getList(bean_.getPharmacyTimeList()));
                drugUseList.add(0, bean);
                medialAdapter.notifyDataSetChanged();
                emptyMainMedication.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps each upload time entry to a PharmacyTimeBean with the same code and name, keeping the
     * order. For example, two entries in give two entries out, in the same order, and an empty
     * list gives an empty list.
     */
    private List<PharmacyTimeBean> getList(List<MedicaluploadTimeBean> beanList) {
        List<PharmacyTimeBean> timeList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            MedicaluploadTimeBean bean=beanList.get(i);
            PharmacyTimeBean timeBean=new PharmacyTimeBean(bean.getPharmacyTimeCode(),bean.getPharmacyTimeName());
            timeList.add(timeBean);
        }
        return timeList;
    }

    /**
     * 保存之后回调
     * @param type
     * @param code
     */
    @Override
    public void getCommStringSuccess(String type, String code) {
        // Hides the overlay for every result, including types or codes that are not handled below.
        reLoading.setVisibility(View.GONE);
        // Only a past-history result is checked. Other result types only hide the overlay.
        if (CommConstant.PAST_HISTORY.equals(type)) {
            // A success toast is shown only for the code "200". Any other code gives the user no
            // message.
            if ("200".equals(code)) {
                Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Save failures end here: the overlay is hidden and the message, if any, is shown.
     */
    @Override
    public void getCommStringFiled(String message) {
        reLoading.setVisibility(View.GONE);
        // A null or empty message shows no toast, so the overlay closing is the only sign of the
        // failure.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
