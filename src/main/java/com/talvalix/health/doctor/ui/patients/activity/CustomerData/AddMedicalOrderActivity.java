/*
 * Builds and sends a medical order for one member, given by the memberNo intent extra. initViews
 * creates the presenter, the two date pickers and three list adapters, and initData then uses that
 * presenter to fire its requests, so initData must run after initViews. Results come back through
 * the view-interface callbacks: the risk-level dictionary builds four single-choice popups, and
 * the standard data fills the reference labels. Editor screens started with jumpActivityForResult
 * return through onActivityResult, keyed by resultCode, and add to or replace the lists shared
 * with the adapters. Save checks the form, calls publishOrder and shows a loading overlay until
 * the publish result callback arrives.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.talvalix.health.doctor.ui.patients.adapter.AdapterCheck;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterDoctorMedical;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterMySport;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;
import com.talvalix.health.doctor.ui.patients.bean.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestItemBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadItemBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.SlowDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;
import com.talvalix.health.doctor.ui.patients.bean.StandardDataBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IGetCommDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IGetSlowDiseaseListView;
import com.talvalix.health.doctor.ui.patients.view.IGetStandarDataView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.PopupWindowCheckChoose;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jsc.kit.datetimepicker.widget.DateTimePicker;

public class AddMedicalOrderActivity extends BaseActivity implements View.OnClickListener,IGetCommDictionaryView,IGetStandarDataView,ICommStringView,IGetSlowDiseaseListView {

    /**
     * Free text returned from MedicalOrderDiseaseDetailsActivity under resultCode 200. It is
     * hidden when that text is empty and is sent trimmed as the disease suggestion on save.
     */
    @BindView(R.id.tvDiseaseSuggest)
    TextView tvDiseaseSuggest;
    /**
     * These four level labels are each opened from their ll row and written by the matching popup
     * listener in setDiseaseDangerous.
     */
    @BindView(R.id.tvGXY)
    TextView tvGXY;
    @BindView(R.id.tvXXGB)
    TextView tvXXGB;
    @BindView(R.id.tvTNB)
    TextView tvTNB;
    @BindView(R.id.tvNXGB)
    TextView tvNXGB;
    /**
     * Typed weight that is sent on save. The save check passes if either this field or
     * tvStandarWeight has text.
     */
    @BindView(R.id.editWeight)
    EditText editWeight;
    /**
     * Filled by getStandarDataSuccess as the value plus "kg". It is only checked for emptiness and
     * is never sent.
     */
    @BindView(R.id.tvStandarWeight)
    TextView tvStandarWeight;
    /**
     * Typed calorie value that is sent on save. It pairs with tvCalorie in the same either-or
     * check as the weight fields.
     */
    @BindView(R.id.editCalorie)
    EditText editCalorie;
    @BindView(R.id.tvCalorie)
    TextView tvCalorie;
    @BindView(R.id.rvMedication)
    RecyclerView rvMedication;
    /**
     * The six diet labels from tvFood to tvVegetables are written only by setDietName.
     */
    @BindView(R.id.tvFood)
    TextView tvFood;
    @BindView(R.id.tvMeat)
    TextView tvMeat;
    @BindView(R.id.tvFish)
    TextView tvFish;
    @BindView(R.id.tvEgg)
    TextView tvEgg;
    @BindView(R.id.tvMilk)
    TextView tvMilk;
    @BindView(R.id.tvVegetables)
    TextView tvVegetables;
    @BindView(R.id.rvSport)
    RecyclerView rvSport;
    @BindView(R.id.rvCheck)
    RecyclerView rvCheck;
    /**
     * Date labels written by the picker handlers. Save requires both to be non-empty and sends
     * their trimmed text.
     */
    @BindView(R.id.tvFZ)
    TextView tvFZ;
    @BindView(R.id.tvTJ)
    TextView tvTJ;
    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    /**
     * Overlay shown once publishOrder is called and hidden again only by getCommStringFiled.
     */
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;
    /**
     * Shows a comma-joined list of the checked suggestion names returned under resultCode 700.
     */
    @BindView(R.id.tvExpertAdvice)TextView tvExpertAdvice;
    @BindView(R.id.tvWorkType)TextView tvWorkType;
    private AdapterDoctorMedical adapterDoctorMedical;
    private AdapterMySport adapterMySport;
    private AdapterCheck adapterCheck;
    /**
     * All four popups stay null until the SLOW_DISEASE_LEVEL dictionary arrives, so a row tap
     * before then does nothing.
     */
    private PopupWindowCheckChoose mPopupDiseaseGXE;
    private PopupWindowCheckChoose mPopupDiseaseXXGB;
    private PopupWindowCheckChoose mPopupDiseaseTNB;
    private PopupWindowCheckChoose mPopupDiseaseNXGB;
    /**
     * Passed to DiseaseSuggestActivity and replaced wholesale on resultCode 700.
     * Bundle.getParcelableArrayList can return null there, and getDiseaseSuggestList accepts null.
     */
    private ArrayList<DiseaseExpandSuggestBean> suggestBeans = new ArrayList<>();
    /**
     * Request tag that getCommDictionarySuccess compares against to recognise the risk-level
     * dictionary response.
     */
    public final Integer DISEASE_RESULT=100;
    /**
     * Kept in the same order as the names shown in the popups, so a chosen index selects the entry
     * at the same position here.
     */
    private ArrayList<CommDictionaryData> medicalDangerousDictionary=new ArrayList<>();
    /**
     * These start as empty beans so getSlowDiseaseScreening can read them before any choice. Empty
     * code or name leaves the seeded defaults in place.
     */
    private CommDictionaryData currentDangerousGXY=new CommDictionaryData();
    private CommDictionaryData currentDangerousXXGB=new CommDictionaryData();
    private CommDictionaryData currentDangerousTNB=new CommDictionaryData();
    private CommDictionaryData currentDangerousNXGB=new CommDictionaryData();
    /**
     * Same list instance as the one held by adapterDoctorMedical. Adding or removing here followed
     * by notifyDataSetChanged updates the rows.
     */
    private ArrayList<MedicalBeanInfo> dataListResp = new ArrayList<>();//医嘱-下发用药
    /**
     * Sent to AddDietActivity and replaced by whatever it returns under resultCode 400, even null.
     */
    private DietBean dietBean = new DietBean();//膳食建议
    private ArrayList<SportBean> listMySport = new ArrayList<>();//我的运动
    private ArrayList<AdviceEquipmentBean> adviceEquipmentBeans=new ArrayList<>();//检查
    /**
     * Both pickers share one builder and the min/max range set in initDatePicker.
     */
    private   DateTimePicker dateTimePickerFZ;
    private DateTimePicker dateTimePickerTJ;
    /**
     * Display pattern for both date labels; it is assigned in initDatePicker.
     */
    SimpleDateFormat format ;
    /**
     * Stays null when the intent carries no extras. It is passed as-is to the standard-data and
     * publish requests.
     */
    private String memberNo;
    PatientsPresenter presenter;
    /**
     * Holds one default SlowDiseaseBean per key. getSlowDiseaseScreening edits these objects in
     * place, so earlier choices carry over to later saves.
     */
    private Map<String,SlowDiseaseBean> slowDiseaseBeanMap=new HashMap<>();


    /**
     * Seeds the four keys with beans that share the same third and fourth constructor arguments.
     * Because each key is put here, later lookups for these keys never return null.
     */
    public AddMedicalOrderActivity() {
        SlowDiseaseBean slowDiseaseBean1=new SlowDiseaseBean("11000","高血压","3","低危");//高血压
        SlowDiseaseBean slowDiseaseBean2=new SlowDiseaseBean("12000","糖尿病","3","低危");//糖尿病
        SlowDiseaseBean slowDiseaseBean3=new SlowDiseaseBean("13000","心血管病","3","低危");//心血管病
        SlowDiseaseBean slowDiseaseBean4=new SlowDiseaseBean("21000","脑血管病","3","低危");//脑血管病
        slowDiseaseBeanMap.put("GXY",slowDiseaseBean1);
        slowDiseaseBeanMap.put("TNB",slowDiseaseBean2);
        slowDiseaseBeanMap.put("XXGB",slowDiseaseBean3);
        slowDiseaseBeanMap.put("NXGB",slowDiseaseBean4);

    }

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_add_medical_order);
    }

    /**
     * memberNo must be read before initData uses it. The presenter created here is reused for
     * every request from this screen.
     */
    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
        }
        presenter=new PatientsPresenter(this);
        initDatePicker();
        initAdapter();
    }

    /**
     * 设置复诊和体检的时间选择器
     */
    private void initDatePicker() {

        // Calendar months are zero-based, so (1930, 0, 1) is 1 January 1930 and (2028, 8, 1) below
        // is 1 September 2028. Together they form the picker range.
        format = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.set(1930, 0, 1, 0, 0);
        Date min=calendar.getTime();
        calendar.set(2028, 8, 1, 0, 0);
        Date max = calendar.getTime();
        calendar.set(1970, 0, 1, 0, 0);
        calendar.getTime();
        // setKeepLastSelected(true) makes a reopened picker start from its last pick. One builder
        // configures both pickers.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(this)
                .setTitle("选择时间")
                .setCancelTextColor(Color.GRAY)
                .setOkTextColor(getResources().getColor(R.color.theme_green))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(getResources().getColor(R.color.theme_green))
                .setKeepLastSelected(true)
                .setShowYMDHMLabel(true).setShowType(DateTimePicker.ShowType.MINUTE);
        // A pick here also fills tvTJ if it is empty. For example, choosing a date with both
        // labels blank fills both, so the two date checks in save pass after a single pick.
        dateTimePickerFZ =  new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {

                tvFZ.setText(format.format(date));
                if (TextUtils.isEmpty(tvTJ.getText().toString())){
                    tvTJ.setText(format.format(date));
                }
            }
        }, min, max,builder);
         // Mirror of the handler above: a pick here fills tvFZ if it is still empty.
         dateTimePickerTJ =  new DateTimePicker(this, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                tvTJ.setText(format.format(date));
                if (TextUtils.isEmpty(tvFZ.getText().toString())){
                    tvFZ.setText(format.format(date));
                }
            }
        }, min, max,builder);
    }

    /**
     * Each adapter receives its backing list by reference, so onActivityResult only has to add to
     * the list and notify. Each delete callback removes from the same list.
     */
    private void initAdapter() {
        adapterDoctorMedical = new AdapterDoctorMedical(R.layout.adapter_item_doctor_medical, dataListResp,1);
        rvMedication.setLayoutManager(new LinearLayoutManager(this));
        rvMedication.setAdapter(adapterDoctorMedical);
        adapterDoctorMedical.setOnDelListener(new AdapterDoctorMedical.onDelListener() {
            @Override
            public void ondel(MedicalBeanInfo bean, Integer position) {
                // remove(Object) drops the first element equal to bean. The position argument is
                // not used.
                dataListResp.remove(bean);
                adapterDoctorMedical.notifyDataSetChanged();
            }
        });
        adapterMySport = new AdapterMySport(R.layout.adapter_item_mysport, listMySport,1);
        rvSport.setLayoutManager(new LinearLayoutManager(this));
        rvSport.setAdapter(adapterMySport);
        adapterMySport.setOnSportDelListener(new AdapterMySport.onSportDelListener() {
            @Override
            public void onSportDel(SportBean bean) {
                listMySport.remove(bean);
                adapterMySport.notifyDataSetChanged();
            }
        });
        adapterCheck=new AdapterCheck(R.layout.adapter_item_check,adviceEquipmentBeans,1);
        rvCheck.setLayoutManager(new LinearLayoutManager(this));
        rvCheck.setAdapter(adapterCheck);
        adapterCheck.setOnCheckDelListener(new AdapterCheck.onCheckDelListener() {
            @Override
            public void onCheckDel(AdviceEquipmentBean bean) {
                adviceEquipmentBeans.remove(bean);
                adapterCheck.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // The token defaults to an empty string when none is stored. The same lookup is repeated
        // on save.
        String token = (String) SPUtils.get(this, "token", "");
        // The response is routed through getCommDictionarySuccess with this tag, and that callback
        // then builds the four risk popups.
        presenter.getCommDictionaryTable(this,token,"SLOW_DISEASE_LEVEL",DISEASE_RESULT);
        // Fills the height, weight, standard weight, calorie and work-type labels through
        // getStandarDataSuccess.
        presenter.getStandardCalorieAndWeight(this,token,memberNo);
        // The result only reaches getSlowDiseaseListSuccess, which logs it.
        presenter.getSlowDisease(this,token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    @OnClick({R.id.iv_back_common, R.id.tvEditSuggest, R.id.tvAddMedical, R.id.tvAddDiet, R.id.tvAddSport, R.id.tvAddCheck, R.id.tvFZ, R.id.tvTJ, R.id.tvSave,R.id.tvAddSuggest,R.id.llGXY,R.id.llNXGB,R.id.llXXGB,R.id.llTNB})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.tvEditSuggest://编辑疾病建议
                // Sends the current suggestion text under "suggest". The edited text comes back
                // with resultCode 200.
                Bundle bundleSuggest = new Bundle();
                bundleSuggest.putString("suggest", tvDiseaseSuggest.getText().toString().trim());
                jumpActivityForResult(this, MedicalOrderDiseaseDetailsActivity.class, bundleSuggest);
                break;
            case R.id.llGXY://高血压
                // Guard needed because this popup exists only after the dictionary response has
                // arrived.
                if (mPopupDiseaseGXE != null) {
                    mPopupDiseaseGXE.showPop(tvGXY);
                }
                break;
            case R.id.llXXGB://心血管病
                if (mPopupDiseaseXXGB!= null) {
                    mPopupDiseaseXXGB.showPop(tvXXGB);
                }
                break;
            case R.id.llTNB://糖尿病
                if (mPopupDiseaseTNB!= null) {
                    mPopupDiseaseTNB.showPop(tvTNB);
                }
                break;
            case R.id.llNXGB://脑血管病
                if (mPopupDiseaseNXGB!= null) {
                    mPopupDiseaseNXGB.showPop(tvNXGB);
                }
                break;
            case R.id.tvAddSuggest:
                // The editor receives the current selection and returns the whole updated list
                // with resultCode 700.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("diseaseSuggest",suggestBeans);
                jumpActivityForResult(this, DiseaseSuggestActivity.class, bundle);
                break;
            case R.id.tvAddMedical: //下发用药
                // Sends the current medications under "res". A single new MedicalBeanInfo comes
                // back under resultCode 300 and is appended to the list.
                Bundle medicationMedical=new Bundle();
                medicationMedical.putParcelableArrayList("res",dataListResp);
                jumpActivityForResult(this,AddMedicalActivity.class,medicationMedical);
                break;
            case R.id.tvAddDiet:   //添加膳食建议
                // The diet bean is passed as a Serializable under "diet" and returned the same way
                // with resultCode 400.
                Bundle bundleDiet = new Bundle();
                bundleDiet.putSerializable("diet", dietBean);
                jumpActivityForResult(this, AddDietActivity.class,bundleDiet);
                break;
            case R.id.tvAddSport:
                // Sends the current sports. One new SportBean returns under resultCode 500 and is
                // appended.
                Bundle bundlePort = new Bundle();
                bundlePort.putParcelableArrayList("sports", listMySport);
                jumpActivityForResult(this, AddSportActivity.class, bundlePort);
                break;
            case R.id.tvAddCheck:
                // Sends the current checks. One new AdviceEquipmentBean returns under resultCode
                // 600 and is appended.
                Bundle bundleire=new Bundle();
                bundleire.putParcelableArrayList("check",adviceEquipmentBeans);
                jumpActivityForResult(this,AddCheckActivity.class,bundleire);
                break;
            case R.id.tvFZ:
                // An empty label is replaced by the current time in the display format. That text
                // is then parsed with the "yyyy-MM-dd HH:mm" pattern to give the picker its start
                // date.
                String f_time = tvFZ.getText().toString().trim();
                if (TextUtils.isEmpty(f_time)) {
                    f_time = format.format(new Date());
                }
                dateTimePickerFZ.show(CommonUtils.strToDateLong2(f_time, "yyyy-MM-dd HH:mm"));
                break;
            case R.id.tvTJ:
                String t_time = tvTJ.getText().toString().trim();
                if (TextUtils.isEmpty(t_time)) {
                    t_time = format.format(new Date());
                }
                dateTimePickerTJ.show(CommonUtils.strToDateLong2(t_time, "yyyy-MM-dd HH:mm"));
                break;
            case R.id.tvSave:
                // All values are read first. The checks below then run in order, and the first one
                // that fails shows its toast and returns before anything is sent.
                String diseaseSugge = tvDiseaseSuggest.getText().toString().trim();
                ArrayList<DiseaseSuggestUploadBean> diseaseSuggestUploadBeans = getDiseaseSuggestList(suggestBeans);
                List<SlowDiseaseBean> slowDiseaseScreening =getSlowDiseaseScreening();
                String weight = editWeight.getText().toString().trim();
                String cal = editCalorie.getText().toString().trim();
                String re = tvFZ.getText().toString().trim();//复诊
                String t = tvTJ.getText().toString().trim();//体检
                String standWeight = tvStandarWeight.getText().toString().trim();
                String calor = tvCalorie.getText().toString().trim();
                if(slowDiseaseScreening==null||slowDiseaseScreening.size()<=0){
                    Toast.makeText(AddMedicalOrderActivity.this,"慢病筛查结果不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The check fails only when both fields are empty. For example, if the server
                // filled "60kg" and nothing was typed, it passes and weight is sent as an empty
                // string.
                if (TextUtils.isEmpty(standWeight)&&TextUtils.isEmpty(weight)) {
                    Toast.makeText(AddMedicalOrderActivity.this, "请输入建议体重", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(calor) && TextUtils.isEmpty(cal)) {
                    Toast.makeText(AddMedicalOrderActivity.this, "请输入建议卡路里", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(re)) {
                    Toast.makeText(AddMedicalOrderActivity.this, "请选择下次复诊时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(t)) {
                    Toast.makeText(AddMedicalOrderActivity.this, "请选择下次体检时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // publishOrder sends the typed weight and calorie, not the reference labels,
                // together with the lists shared with the adapters.
                String token = (String) SPUtils.get(this, "token", "");
                presenter.publishOrder(this,token,memberNo,diseaseSugge,diseaseSuggestUploadBeans,slowDiseaseScreening,dataListResp,
                        weight,cal,dietBean,listMySport,adviceEquipmentBeans,re,t);
                // The overlay stays visible until a publish callback runs: failure hides it, and
                // success finishes the screen.
                reLoading.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 封装上传接口的慢病筛查数据
     * @return
     */
    private List<SlowDiseaseBean> getSlowDiseaseScreening() {
        // Applies each current choice to its seeded bean and returns the beans in the order GXY,
        // TNB, XXGB, NXGB. For example, picking an entry whose code and name are both non-empty
        // for GXY overwrites both on the GXY bean, while unpicked keys keep their defaults.
        List<SlowDiseaseBean> slowDiseaseBeans=new ArrayList<>();
        SlowDiseaseBean GXY_slowDiseaseBean=slowDiseaseBeanMap.get("GXY");
        String gxyCode = currentDangerousGXY.getDictionaryContentCode();
        String gxyName = currentDangerousGXY.getDictionaryContentName();
        // Code and name are checked separately, so an entry with a name but an empty code changes
        // only the name.
        if(!TextUtils.isEmpty(gxyCode)){
            GXY_slowDiseaseBean.setDiseaseStateCode(gxyCode);
        }
        if(!TextUtils.isEmpty(gxyName)){
            GXY_slowDiseaseBean.setDiseaseStateName(gxyName);
        }
        SlowDiseaseBean TNB_slowDiseaseBean=slowDiseaseBeanMap.get("TNB");
        if(!TextUtils.isEmpty(currentDangerousTNB.getDictionaryContentCode())){
            TNB_slowDiseaseBean.setDiseaseStateCode(currentDangerousTNB.getDictionaryContentCode());
        }
        if(!TextUtils.isEmpty(currentDangerousTNB.getDictionaryContentName())){
            TNB_slowDiseaseBean.setDiseaseStateName(currentDangerousTNB.getDictionaryContentName());
        }
        SlowDiseaseBean XXGB_slowDiseaseBean=slowDiseaseBeanMap.get("XXGB");
        if(!TextUtils.isEmpty(currentDangerousXXGB.getDictionaryContentCode())){
            XXGB_slowDiseaseBean.setDiseaseStateCode(currentDangerousXXGB.getDictionaryContentCode());
        }
        if(!TextUtils.isEmpty(currentDangerousXXGB.getDictionaryContentName())){
            XXGB_slowDiseaseBean.setDiseaseStateName(currentDangerousXXGB.getDictionaryContentName());
        }
        SlowDiseaseBean NXGB_slowDiseaseBean=slowDiseaseBeanMap.get("NXGB");
        if(!TextUtils.isEmpty(currentDangerousNXGB.getDictionaryContentCode())){
            NXGB_slowDiseaseBean.setDiseaseStateCode(currentDangerousNXGB.getDictionaryContentCode());
        }
        if(!TextUtils.isEmpty(currentDangerousNXGB.getDictionaryContentName())){
            NXGB_slowDiseaseBean.setDiseaseStateName(currentDangerousNXGB.getDictionaryContentName());
        }
        slowDiseaseBeans.add(GXY_slowDiseaseBean);
        slowDiseaseBeans.add(TNB_slowDiseaseBean);
        slowDiseaseBeans.add(XXGB_slowDiseaseBean);
        slowDiseaseBeans.add(NXGB_slowDiseaseBean);
        return slowDiseaseBeans;
    }

    /**
     * 封装上传接口的疾病专家建议数据
     * @param diseaseSuggestBeans
     * @return
     */
    private ArrayList<DiseaseSuggestUploadBean> getDiseaseSuggestList(ArrayList<DiseaseExpandSuggestBean> diseaseSuggestBeans) {
        // Keeps only parents with isCheck true, and copies only their checked advice items into
        // children. A parent whose advice list is null or empty never gets setChildren called,
        // while one with items but none checked gets an empty list. Null or empty input returns an
        // empty list.
        ArrayList<DiseaseSuggestUploadBean> diseaseSuggestLists=new ArrayList<>();
        if(diseaseSuggestBeans!=null&&diseaseSuggestBeans.size()>0){
            for(int i=0;i<diseaseSuggestBeans.size();i++){
                DiseaseExpandSuggestBean diseaseSuggestBean=diseaseSuggestBeans.get(i);
                boolean isCheck=diseaseSuggestBean.isCheck();
                DiseaseSuggestUploadBean diseaseSuggestUploadBean=new DiseaseSuggestUploadBean();
                if(isCheck){
                    String dictionaryCode=diseaseSuggestBean.getDictionaryCode();
                    String dictionaryName=diseaseSuggestBean.getDictionaryName();
                    diseaseSuggestUploadBean.setDictionaryCode(dictionaryCode);
                    diseaseSuggestUploadBean.setDictionaryName(dictionaryName);
                    List<DiseaseExpandSuggestItemBean> diseaseExpandSuggestItemBeans=diseaseSuggestBean.getAdviceList();
                    List<DiseaseSuggestUploadItemBean>uploadItemBeans=new ArrayList<>();
                    if(diseaseExpandSuggestItemBeans!=null&&diseaseExpandSuggestItemBeans.size()>0){
                        for(int j=0;j<diseaseExpandSuggestItemBeans.size();j++){
                            DiseaseExpandSuggestItemBean diseaseExpandSuggestItemBean=diseaseExpandSuggestItemBeans.get(j);
                            if(diseaseExpandSuggestItemBean.isCheck()){
                                DiseaseSuggestUploadItemBean diseaseSuggestUploadItemBean=new DiseaseSuggestUploadItemBean();
                                String dictionaryCode1=diseaseExpandSuggestItemBean.getDictionaryCode();
                                String dictionaryName1=diseaseExpandSuggestItemBean.getDictionaryName();
                                diseaseSuggestUploadItemBean.setDictionaryCode(dictionaryCode1);
                                diseaseSuggestUploadItemBean.setDictionaryName(dictionaryName1);
                                uploadItemBeans.add(diseaseSuggestUploadItemBean);
                            }
                        }
                        diseaseSuggestUploadBean.setChildren(uploadItemBeans);
                    }
                    diseaseSuggestLists.add(diseaseSuggestUploadBean);
                }
            }

        }

        return diseaseSuggestLists;
    }

    /**
     * 处理各编辑页面返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branches key on resultCode rather than requestCode, so each editor screen is
        // recognised by the distinct code from 200 to 700 that it returns.
        super.onActivityResult(requestCode, resultCode, data);
        if(200==resultCode){//疾病专家建议
            // An empty returned suggestion hides the label, but its old text stays in the view and
            // is still read on save.
            String suggest = data.getStringExtra("suggest");
            if (!TextUtils.isEmpty(suggest)) {
                tvDiseaseSuggest.setVisibility(View.VISIBLE);
                tvDiseaseSuggest.setText(suggest);
            } else {
                tvDiseaseSuggest.setVisibility(View.GONE);
            }
        }else if (300==resultCode) {//下发用药
            Bundle bunleRespon = data.getExtras();
            if (null != bunleRespon) {
                // Read with getSerializable, unlike the sport and check results, which are
                // Parcelables. Each return appends, so repeated visits add more items.
                MedicalBeanInfo medicalBeanInfo = (MedicalBeanInfo) bunleRespon.getSerializable("medication");
                if (null != medicalBeanInfo) {
                    dataListResp.add(medicalBeanInfo);
                    adapterDoctorMedical.notifyDataSetChanged();
                }
            }
        }else if(400==resultCode){//编辑膳食
            Bundle bundleDiet = data.getExtras();
            if (null != bundleDiet) {
                DietBean dietBean1 = (DietBean) bundleDiet.getSerializable("diet");
                // The field is replaced even when the returned bean is null. setDietName is called
                // only for a non-null bean.
                dietBean=dietBean1;
                if (dietBean1!=null){
                    setDietName(dietBean1);
                }
            }
        }else if(500==resultCode){//我的运动
            Bundle bundleSport = data.getExtras();
            if (null != bundleSport) {
                SportBean sportBean = (SportBean) bundleSport.getParcelable("sport");
                if (null != sportBean) {
                    listMySport.add(sportBean);
                    adapterMySport.notifyDataSetChanged();
                }
            }
        }else if(600==resultCode){//设备就检
            Bundle bundleCheck = data.getExtras();
            if (null != bundleCheck) {
                AdviceEquipmentBean adviceEquipmentBean = (AdviceEquipmentBean) bundleCheck.getParcelable("check");
                if (null != adviceEquipmentBean) {
                    adviceEquipmentBeans.add(adviceEquipmentBean);
                    adapterCheck.notifyDataSetChanged();
                }
            }
        }else if(700==resultCode){
            Bundle diseaseSuggestBundle = data.getExtras();
            if (null != diseaseSuggestBundle) {
                // The list is replaced rather than merged. The loop joins the names of checked
                // entries with a trailing comma, which substring removes: checked "A" and "C"
                // become "A,C," and then "A,C". If nothing is checked, the label is hidden.
                suggestBeans = diseaseSuggestBundle.getParcelableArrayList("diseaseSuggest");
                if (suggestBeans!=null&&suggestBeans.size()>0){
                    StringBuilder builder=new StringBuilder();
                    for(int i=0;i<suggestBeans.size();i++){
                        DiseaseExpandSuggestBean suggestBean=suggestBeans.get(i);
                        if (suggestBean.isCheck()){
                            builder.append(suggestBean.getDictionaryName()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(builder.toString())){
                        tvExpertAdvice.setText(builder.toString().substring(0,builder.toString().length()-1));
                        tvExpertAdvice.setVisibility(View.VISIBLE);
                    }else {
                        tvExpertAdvice.setVisibility(View.GONE);
                    }
                }else {
                    tvExpertAdvice.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 有数据则会显示，修改字体颜色
     * @param dietBean1
     */
    private void setDietName(DietBean dietBean1) {
        // The same rule applies to each of the six diet fields. "无" shows "--" in gray, any other
        // non-empty name is shown in green, and an empty name keeps the current text, turning it
        // gray only if the view is blank.
        String eggName=dietBean1.getEggName();
        String foodName= dietBean1.getFoodName();
        String meatName = dietBean1.getMeatName();
        String fishName = dietBean1.getFishName();
        String milkName = dietBean1.getMilkName();
        String vegName =dietBean1.getVegName();
        if (!TextUtils.isEmpty(eggName)) {
            if ("无".equals(eggName)){
                tvEgg.setText("--");
                tvEgg.setTextColor(getResources().getColor(R.color.gray666));
            }else {
                tvEgg.setText(eggName);
                tvEgg.setTextColor(getResources().getColor(R.color.green247d61));
            }
        } else {
            String eggText=tvEgg.getText().toString();
            if (TextUtils.isEmpty(eggText)){
                tvEgg.setTextColor(getResources().getColor(R.color.gray666));
            }
        }
        if (!TextUtils.isEmpty(meatName)) {
            if ("无".equals(meatName)){
                tvMeat.setText("--");
                tvMeat.setTextColor(getResources().getColor(R.color.gray666));
            }else {
                tvMeat.setText(meatName);
                tvMeat.setTextColor(getResources().getColor(R.color.green247d61));
            }
        } else {
            String meatText=tvMeat.getText().toString();
            if (TextUtils.isEmpty(meatText)){
                tvMeat.setTextColor(getResources().getColor(R.color.gray666));
            }
        }
        if (!TextUtils.isEmpty(foodName)) {
            if ("无".equals(foodName)){
                tvFood.setText("--");
                tvFood.setTextColor(getResources().getColor(R.color.gray666));
            }else {
                tvFood.setText(foodName);
                tvFood.setTextColor(getResources().getColor(R.color.green247d61));
            }
        }else {
            String foodText=tvFood.getText().toString();
            if (TextUtils.isEmpty(foodText)){
                tvFood.setTextColor(getResources().getColor(R.color.gray666));
            }
        }
        if (!TextUtils.isEmpty(fishName)) {
            if ("无".equals(fishName)){
                tvFish.setText("--");
                tvFish.setTextColor(getResources().getColor(R.color.gray666));
            }else {
                tvFish.setText(fishName);
                tvFish.setTextColor(getResources().getColor(R.color.green247d61));
            }
        }else {
            String fishText=tvFish.getText().toString();
            if (TextUtils.isEmpty(fishText)){
                tvFish.setTextColor(getResources().getColor(R.color.gray666));
            }
        }
        if (!TextUtils.isEmpty(milkName)) {
            if ("无".equals(milkName)){
                tvMilk.setText("--");
                tvMilk.setTextColor(getResources().getColor(R.color.gray666));
            }else {
                tvMilk.setText(milkName);
                tvMilk.setTextColor(getResources().getColor(R.color.green247d61));
            }
        }else {
            String milkText=tvMilk.getText().toString();
            if (TextUtils.isEmpty(milkText)){
                tvMilk.setTextColor(getResources().getColor(R.color.gray666));
            }
        }

        if (!TextUtils.isEmpty(vegName)) {
            if ("无".equals(vegName)){
                tvVegetables.setText("--");
                tvVegetables.setTextColor(getResources().getColor(R.color.gray666));
            }else {
                tvVegetables.setText(vegName);
                tvVegetables.setTextColor(getResources().getColor(R.color.green247d61));
            }
        }else {
            String vegText=tvVegetables.getText().toString();
            if (TextUtils.isEmpty(vegText)){
                tvVegetables.setTextColor(getResources().getColor(R.color.gray666));
            }
        }
    }




    @Override
    public void getCommDictionarySuccess(ArrayList<CommDictionaryData> data,Integer tag) {
        // Only the response tagged DISEASE_RESULT is handled; other tags are ignored.
        if(DISEASE_RESULT==tag){
            medicalDangerousDictionary=data;
            // names[i] is the content name of data[i], which keeps the popup indices aligned with
            // medicalDangerousDictionary.
            ArrayList<String>names=getStringList(data);
            setDiseaseDangerous(names);
        }

    }

    /**
     * Builds four popups over the same names, each with setChoiceMode(1). Each listener takes only
     * the first chosen index and uses it on both names and medicalDangerousDictionary, so the two
     * lists must stay the same length and order. A new dictionary response replaces all four
     * popups.
     */
    private void setDiseaseDangerous(ArrayList<String> names) {
        mPopupDiseaseGXE = new PopupWindowCheckChoose(this, names);
        mPopupDiseaseXXGB = new PopupWindowCheckChoose(this,names);
        mPopupDiseaseTNB = new PopupWindowCheckChoose(this,names);
        mPopupDiseaseNXGB = new PopupWindowCheckChoose(this,names);
        mPopupDiseaseGXE.setTagVisable(0).setButtomTxt(getString(R.string.cancel))
                .setChoiceMode(1);
        mPopupDiseaseXXGB.setTagVisable(0).setButtomTxt(getString(R.string.cancel))
                .setChoiceMode(1);
        mPopupDiseaseTNB.setTagVisable(0).setButtomTxt(getString(R.string.cancel))
                .setChoiceMode(1);
        mPopupDiseaseNXGB.setTagVisable(0).setButtomTxt(getString(R.string.cancel))
                .setChoiceMode(1);
        mPopupDiseaseGXE.setOnEventLisenter((choices) -> {
            // Storing the entry here is what getSlowDiseaseScreening later reads when saving.
            this.currentDangerousGXY=medicalDangerousDictionary.get(choices.get(0));
            tvGXY.setText(""+names.get(choices.get(0)));
            setTvColor(""+names.get(choices.get(0)),tvGXY);
            mPopupDiseaseGXE.dismiss();
        });
        mPopupDiseaseXXGB.setOnEventLisenter((choices) -> {
            this.currentDangerousXXGB=medicalDangerousDictionary.get(choices.get(0));
            tvXXGB.setText(""+names.get(choices.get(0)));
            setTvColor(""+names.get(choices.get(0)),tvXXGB);
            mPopupDiseaseXXGB.dismiss();
        });
        mPopupDiseaseTNB.setOnEventLisenter((choices) -> {
            this.currentDangerousTNB=medicalDangerousDictionary.get(choices.get(0));
            tvTNB.setText(""+names.get(choices.get(0)));
            setTvColor(""+names.get(choices.get(0)),tvTNB);
            mPopupDiseaseTNB.dismiss();
        });
        mPopupDiseaseNXGB.setOnEventLisenter((choices) -> {
            this.currentDangerousNXGB=medicalDangerousDictionary.get(choices.get(0));
            tvNXGB.setText(""+names.get(choices.get(0)));
            setTvColor(""+names.get(choices.get(0)),tvNXGB);
            mPopupDiseaseNXGB.dismiss();
        });
    }

    /**
     * Colors only the three level names compared below. Any other text leaves the color unchanged.
     */
    private void setTvColor(String level,TextView tvLevel){
        if("低危".equals(level)){
            tvLevel.setTextColor(getResources().getColor(R.color.green247d61));
        }else if ("中危".equals(level)){
            tvLevel.setTextColor(getResources().getColor(R.color.yellow));
        }else if ("高危".equals(level)){
            tvLevel.setTextColor(getResources().getColor(R.color.red_end));
        }
    }

    /**
     * 返回String集合
     * @param data
     * @return
     */
    private ArrayList<String> getStringList(ArrayList<CommDictionaryData> data) {
        // Produces one name per dictionary entry, in the same order, so popup index i matches
        // entry i.
        ArrayList<String>list=new ArrayList<>();
        for(int i=0;i<data.size();i++){
            CommDictionaryData dictionaryData= data.get(i);
            list.add(dictionaryData.getDictionaryContentName());
        }

        return list;
    }

    @Override
    public void getCommTypeDictionaryFiled(String message) {
        // Shows the server message for a failed dictionary request. The popups then stay null, and
        // the risk rows do nothing when tapped.
        Toast.makeText(AddMedicalOrderActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getStandarDataSuccess(StandardDataBean dataBean) {
        if (dataBean!=null){
            String calorieBegin = dataBean.getCalorieBegin();
            String calorieEnd = dataBean.getCalorieEnd();
            String height = dataBean.getHeight();
            String weight = dataBean.getWeight();
            String standardWeight = dataBean.getStandardWeight();
            dataBean.getWorkTypeCode();
            String workTypeName= dataBean.getWorkTypeName();
            if(!TextUtils.isEmpty(calorieBegin)&&!TextUtils.isEmpty(calorieEnd)){
                tvCalorie.setText(calorieBegin+"~"+calorieEnd+"cal");
                tvCalorie.setTextColor(getResources().getColor(R.color.green247d61));
            }else if(!TextUtils.isEmpty(calorieBegin)){
                tvCalorie.setText(calorieBegin+"cal");
                tvCalorie.setTextColor(getResources().getColor(R.color.green247d61));
            }else if(!TextUtils.isEmpty(calorieEnd)){
                tvCalorie.setText(calorieEnd+"cal");
                tvCalorie.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if(!TextUtils.isEmpty(height)){
                tvHeight.setText(height+"cm");
                tvHeight.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if(!TextUtils.isEmpty(weight)){
                tvWeight.setText(weight+"kg");
                tvWeight.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if(!TextUtils.isEmpty(standardWeight)){
                tvStandarWeight.setText(standardWeight+"kg");
                tvStandarWeight.setTextColor(getResources().getColor(R.color.green247d61));
            }
            if (!TextUtils.isEmpty(workTypeName)){
                tvWorkType.setText(workTypeName);
                tvWorkType.setTextColor(getResources().getColor(R.color.green247d61));
            }
        }


    }

    @Override
    public void getStandarDataFiled(String message) {

    }

    @Override
    public void getCommStringSuccess(String data,String tag) {
        Toast.makeText(AddMedicalOrderActivity.this, "医嘱下发成功", Toast.LENGTH_SHORT).show();
        setResult(CommConstant.refreshCode);
        finish();
    }

    @Override
    public void getCommStringFiled(String message) {
        reLoading.setVisibility(View.GONE);
        Toast.makeText(AddMedicalOrderActivity.this, TextUtils.isEmpty(message) ? "医嘱下发失败" : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSlowDiseaseListSuccess(List<SlowDiseaseBean> list) {
        Log.d("s",""+list);
    }

    @Override
    public void getSlowDiseaseListFiled(String message) {

    }
}
