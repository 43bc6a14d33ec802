/*
 * Shows a read-only summary of one medication order together with the patient's baseline body
 * data. Setup binds four recycler lists to adapters that share lists owned by this activity, then
 * creates the presenter. The data step reads the token from shared preferences and sends two
 * requests: one keyed by memberNo for standard calorie and weight data, and one keyed by uniqueNo
 * for the order details. The presenter answers through the view-interface callbacks, which fill
 * text views and append to the shared lists before notifying the adapters. A loading overlay
 * appears when the requests go out, and only the order-details callbacks hide it.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterCheck;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterDiseaseSuggest;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterDoctorMedical;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterMySport;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;
import com.talvalix.health.doctor.ui.patients.bean.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadItemBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.SlowDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;
import com.talvalix.health.doctor.ui.patients.bean.StandardDataBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IGetMedicationOrderDetailsView;
import com.talvalix.health.doctor.ui.patients.view.IGetStandarDataView;
import com.talvalix.health.doctor.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 核查用药医嘱
 */
public class CheckMedicationOrderActivity extends BaseActivity implements View.OnClickListener, IGetMedicationOrderDetailsView, IGetStandarDataView {
    @BindView(R.id.rvSuggest)
    RecyclerView rvSuggest;
    @BindView(R.id.tvSuggestDetails)
    TextView tvSuggestDetails;
    @BindView(R.id.tvStatusGXY)
    TextView tvStatusGXY;
    @BindView(R.id.tvStatusXXGB)
    TextView tvStatusXXGB;
    @BindView(R.id.tvStatusTNB)
    TextView tvStatusTNB;
    @BindView(R.id.tvStatusNXGB)
    TextView tvStatusNXGB;
    @BindView(R.id.rvMedicationSuggest)
    RecyclerView rvMedicationSuggest;
    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.tvWorkType)
    TextView tvWorkType;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvStandarWeight)
    TextView tvStandarWeight;
    @BindView(R.id.tvCalorie)
    TextView tvCalorie;
    @BindView(R.id.tvSuggestWeight)
    TextView tvSuggestWeight;
    @BindView(R.id.tvSuggestCalorie)
    TextView tvSuggestCalorie;
    @BindView(R.id.tvFood)
    TextView tvFood;
    @BindView(R.id.tvMeat)
    TextView tvMeat;
    @BindView(R.id.tvVegetables)
    TextView tvVegetables;
    @BindView(R.id.tvFish)
    TextView tvFish;
    @BindView(R.id.tvMilk)
    TextView tvMilk;
    @BindView(R.id.tvEgg)
    TextView tvEgg;
    @BindView(R.id.rvSportSuggest)
    RecyclerView rvSportSuggest;
    @BindView(R.id.rvCheckSuggest)
    RecyclerView rvCheckSuggest;
    @BindView(R.id.tvFZ)
    TextView tvFZ;
    @BindView(R.id.tvTJ)
    TextView tvTJ;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * Order key read from the launch extras and sent with the order-details request; it stays null
     * when the activity starts without extras, and null is passed on as is.
     */
    private String uniqueNo;
    PatientsPresenter presenter;
    AdapterDiseaseSuggest adapterDiseaseSuggest;
    /**
     * Passed by reference to adapterDiseaseSuggest, so the adapter shows whatever is added here
     * once notified. The medical, sport and equipment lists below work the same way.
     */
    List<DiseaseSuggestUploadBean> diseaseSuggestList = new ArrayList<>();
    /**
     * Each screening entry's disease code is compared against these four codes; an entry that
     * matches none of them is not shown anywhere.
     */
    private final String SLOWDISEASE_GXY_CODE = "11000";//高血压疾病代码
    private final String SLOWDISEASE_TNB_CODE = "12000";//糖尿病疾病代码
    private final String SLOWDISEASE_XXGB_CODE = "13000";
    private final String SLOWDISEASE_NXGB_CODE = "21000";
    /**
     * Member key from the launch extras, sent with the standard-calorie-and-weight request.
     */
    private String memberNo;
    List<MedicalBeanInfo> medicalBeanInfos = new ArrayList<>();
    private ArrayList<SportBean> listMySport = new ArrayList<>();
    private AdapterMySport adapterMySport;
    AdapterDoctorMedical adapterDoctorMedical;
    private AdapterCheck adapterCheck;
    private ArrayList<AdviceEquipmentBean> adviceEquipmentBeans = new ArrayList<>();

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_check_medication_order);
    }

    @Override
    protected void initViews() {
        // initData uses uniqueNo, memberNo and presenter, so it depends on this method having set
        // them first.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uniqueNo = bundle.getString("uniqueNo");
            memberNo = bundle.getString("memberNo");
        }
        initDiseaseSuggest();
        initMedicationSuggest();
        initSpotSuggest();
        initCheckSuggest();
        // Created after the adapters. initData calls methods on it, so it must exist before that
        // step runs.
        presenter = new PatientsPresenter(this);
    }

    private void initCheckSuggest() {
        adapterCheck = new AdapterCheck(R.layout.adapter_item_check, adviceEquipmentBeans,0);
        rvCheckSuggest.setLayoutManager(new LinearLayoutManager(this));
        rvCheckSuggest.setAdapter(adapterCheck);

    }

    private void initSpotSuggest() {
        adapterMySport = new AdapterMySport(R.layout.adapter_item_mysport, listMySport,0);
        rvSportSuggest.setLayoutManager(new LinearLayoutManager(this));
        rvSportSuggest.setAdapter(adapterMySport);
    }

    private void initMedicationSuggest() {// 药物建议初始化
        adapterDoctorMedical = new AdapterDoctorMedical(R.layout.adapter_item_doctor_medical, medicalBeanInfos,0);
        rvMedicationSuggest.setLayoutManager(new LinearLayoutManager(this));
        rvMedicationSuggest.setAdapter(adapterDoctorMedical);
    }

    private void initDiseaseSuggest() {// 疾病建议初始化
        adapterDiseaseSuggest = new AdapterDiseaseSuggest(R.layout.adapter_item_disease_suggest, diseaseSuggestList,0);
        rvSuggest.setLayoutManager(new LinearLayoutManager(this));
        rvSuggest.setAdapter(adapterDiseaseSuggest);

        // Tapping a disease suggestion opens the detail dialog activity only when the item has
        // children. Items with a null or empty child list do nothing.
        adapterDiseaseSuggest.setOnClickListener(new AdapterDiseaseSuggest.onClickListener() {
            @Override
            public void onClick(DiseaseSuggestUploadBean item) {// 查看疾病建议详情
                // The cast is needed because putParcelableArrayList takes an ArrayList. It throws
                // ClassCastException if getChildren returns any other List type.
                ArrayList<DiseaseSuggestUploadItemBean> children = (ArrayList<DiseaseSuggestUploadItemBean>) item.getChildren();
                if (children != null && children.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", children);
                    bundle.putString("title", item.getDictionaryName());
                    jumpActivityForResult(CheckMedicationOrderActivity.this, MedicationSuggestDetailsDialogActivity.class, bundle);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The token defaults to an empty string when none is stored, and is sent unchanged.
        String token = (String) SPUtils.get(this, "token", "");
        presenter.getStandardCalorieAndWeight(this, token, memberNo);
        presenter.getMedicationOrderDetails(this, token, uniqueNo);
        // Only the order-details callbacks clear this overlay. The standard-data callbacks leave
        // it alone, so it tracks the order request alone.
        reLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Wired to the back icon through the binding class, which debounces taps. Any other view id
     * falls to default and does nothing.
     */
    @OnClick({R.id.iv_back_common})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getMedicationOrderDetailsSuccess(MedicationOrderDetailsBean bean) {
        // Hidden before the null check, so the overlay goes away even when bean is null.
        reLoading.setVisibility(View.GONE);
        if (bean != null) {
            //疾病建议
            List<DiseaseSuggestUploadBean> suggestList = bean.getAdviceContentList();
            if (suggestList != null && suggestList.size() > 0) {
                // Appends to the existing list instead of replacing it, so a second success call
                // would show both batches. The medication, sport and equipment blocks below behave
                // the same way.
                diseaseSuggestList.addAll(suggestList);
                adapterDiseaseSuggest.notifyDataSetChanged();
            }
            //疾病建议详情
            String adviceContentText = bean.getAdviceContentText();
            // Null or empty text leaves the view with its layout default.
            if (!TextUtils.isEmpty(adviceContentText)) {
                tvSuggestDetails.setText(adviceContentText);
            }
            //筛查出的疾病类型及状态
            List<SlowDiseaseBean> slowDisease = bean.getSlowDiseaseScreening();
            // Each screening entry is sent to one of four status views by its disease code.
            // getDiseaseCode must not be null, because equals is called on it. If two entries
            // share a code, the later one overwrites the text and color of the earlier one.
            if (slowDisease != null && slowDisease.size() > 0) {
                for (int i = 0; i < slowDisease.size(); i++) {
                    SlowDiseaseBean slowDiseaseBean = slowDisease.get(i);
                    String diseaseStateName = slowDiseaseBean.getDiseaseStateName();
                    if (slowDiseaseBean.getDiseaseCode().equals(SLOWDISEASE_GXY_CODE)) {// 高血压疾病状态
                        tvStatusGXY.setText(diseaseStateName);
                        setTextColor(tvStatusGXY, slowDiseaseBean);

                    }else if (slowDiseaseBean.getDiseaseCode().equals(SLOWDISEASE_TNB_CODE)) {// 糖尿病状态
                        tvStatusTNB.setText(diseaseStateName);
                        setTextColor(tvStatusTNB, slowDiseaseBean);
                    } else if (slowDiseaseBean.getDiseaseCode().equals(SLOWDISEASE_XXGB_CODE)) {
                        tvStatusXXGB.setText(diseaseStateName);
                        setTextColor(tvStatusXXGB, slowDiseaseBean);
                    } else if (slowDiseaseBean.getDiseaseCode().equals(SLOWDISEASE_NXGB_CODE)) {
                        tvStatusNXGB.setText(diseaseStateName);
                        setTextColor(tvStatusNXGB, slowDiseaseBean);
                    }
                }
            }
            //药品医嘱
            List<MedicalBeanInfo> medicalBeanInfos = bean.getAdviceMedicationList();
            if (medicalBeanInfos != null && medicalBeanInfos.size() > 0) {
                this.medicalBeanInfos.addAll(medicalBeanInfos);
                adapterDoctorMedical.notifyDataSetChanged();
            }
            //饮食建议 建议卡路里
            String suggestCalorie = bean.getDietCalories();
            // For example, a value of "1800" is shown as "1800 卡路里"; null or empty leaves the view
            // unchanged.
            if (!TextUtils.isEmpty(suggestCalorie)) {
                tvSuggestCalorie.setText(suggestCalorie + " 卡路里");
            }
            //饮食建议  建议体重
            String suggestWeight = bean.getAdviceWeight();
            if (!TextUtils.isEmpty(suggestWeight)) {
                tvSuggestWeight.setText(suggestWeight + " kg");
            }
            //饮食明细
            DietBean dietBean = bean.getAdviceDietList();
            if (dietBean != null) {
                // Each diet field shows its name, or "--" when the name is null or empty; for
                // example, a blank meat name shows "--". A null dietBean leaves all six views at
                // their defaults.
                tvFood.setText(!TextUtils.isEmpty(dietBean.getFoodName()) ? dietBean.getFoodName() : "--");
                tvMeat.setText(!TextUtils.isEmpty(dietBean.getMeatName()) ? dietBean.getMeatName() : "--");
                tvVegetables.setText(!TextUtils.isEmpty(dietBean.getVegName()) ? dietBean.getVegName() : "--");
                tvFish.setText(!TextUtils.isEmpty(dietBean.getFishName()) ? dietBean.getFishName() : "--");
                tvMilk.setText(!TextUtils.isEmpty(dietBean.getMilkName()) ? dietBean.getMilkName() : "--");
                tvEgg.setText(!TextUtils.isEmpty(dietBean.getEggName()) ? dietBean.getEggName() : "--");
            }
            //运动建议
            List<SportBean> sportBeans = bean.getAdviceSportList();
            if (sportBeans != null && sportBeans.size() > 0) {
                listMySport.addAll(sportBeans);
                adapterMySport.notifyDataSetChanged();
            }
            //检测设备建议
            List<AdviceEquipmentBean> adviceEquipmentList = bean.getAdviceEquipmentList();
            if(adviceEquipmentList != null && adviceEquipmentList.size() > 0){
                adviceEquipmentBeans.addAll(adviceEquipmentList);
                adapterCheck.notifyDataSetChanged();
            }
            //下次复诊时间
            String nextDiagnoseTime = bean.getNextDiagnoseTime();
            if (!TextUtils.isEmpty(nextDiagnoseTime)) {
                tvFZ.setText(nextDiagnoseTime);
            }
            //下次检验时间
            String nextExamTime = bean.getNextExamTime();
            if (!TextUtils.isEmpty(nextExamTime)) {
                tvTJ.setText(nextExamTime);
            }
        }
    }

    /**
     * Picks the text color from the state code: "1" gives red_end, "2" gives yellow, "3" gives
     * green247d61. The constant-first equals handles a null code, and any other code, including
     * null, keeps the view's current color.
     */
    private void setTextColor(TextView tv, SlowDiseaseBean slowDiseaseBean) {
        String code = slowDiseaseBean.getDiseaseStateCode();
        if ("1".equals(code)) {
            tv.setTextColor(getResources().getColor(R.color.red_end));
        } else if ("2".equals(code)) {
            tv.setTextColor(getResources().getColor(R.color.yellow));
        } else if ("3".equals(code)) {
            tv.setTextColor(getResources().getColor(R.color.green247d61));
        }
    }


    @Override
    public void getMedicationOrderDetailsFiled(String msg) {
        // The message is not shown. Only the overlay is cleared, so every section keeps its layout
        // defaults.
        reLoading.setVisibility(View.GONE);
    }

    /**
     * Fills the baseline body-data views. Each value is shown and turned green only when it is
     * non-empty, so missing values keep their layout defaults.
     */
    @Override
    public void getStandarDataSuccess(StandardDataBean bean) {
        if (bean != null) {
            String calorieBegin = bean.getCalorieBegin();//开始卡路里
            String calorieEnd = bean.getCalorieEnd();//结束卡路里
            String height = bean.getHeight();//身高
            String weight = bean.getWeight();//体重
            String standarWeight = bean.getStandardWeight();//标准体重
            bean.getWorkTypeCode();
            String workTypaName = bean.getWorkTypeName();//工作类型
            // The range form needs both ends, e.g. "1500" and "1800" give "1500~1800cal". If only
            // one end is present it is shown alone, e.g. "1500cal". If neither is present, the
            // view is unchanged.
            if (!TextUtils.isEmpty(calorieBegin) && !TextUtils.isEmpty(calorieEnd)) {
                tvCalorie.setText(calorieBegin + "~" + calorieEnd + "cal");
                tvCalorie.setTextColor(getResources().getColor(R.color.green247d61));
            } else if (!TextUtils.isEmpty(calorieBegin)) {
                tvCalorie.setText(calorieBegin + "cal");
                tvCalorie.setTextColor(getResources().getColor(R.color.green247d61));
            } else if (!TextUtils.isEmpty(calorieEnd)) {
                tvCalorie.setText(calorieEnd + "cal");
                tvCalorie.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if (!TextUtils.isEmpty(height)) {
                tvHeight.setText(height + "cm");
                tvHeight.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if (!TextUtils.isEmpty(weight)) {
                tvWeight.setText(weight + "kg");
                tvWeight.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if (!TextUtils.isEmpty(standarWeight)) {
                tvStandarWeight.setText(standarWeight + "kg");
                tvStandarWeight.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if (!TextUtils.isEmpty(workTypaName)) {
                tvWorkType.setText(workTypaName);
                tvWorkType.setTextColor(getResources().getColor(R.color.green247d61));
            }
        }

    }

    /**
     * A failure leaves the body-data views exactly as the layout set them.
     */
    @Override
    public void getStandarDataFiled(String msg) {

    }

}
