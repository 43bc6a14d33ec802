/*
 * Shows one patient's follow-up visit record and lets the doctor pick another visit date, add a
 * record or edit the one on screen. On setup it reads memberNo from the host activity's intent and
 * asks the presenter for the patient's visit dates. The date callback then requests the details of
 * the last date. The details callback fills every text view and the disease list, and sets whether
 * the edit button shows. dateRecordList and beanJson hold the latest answers and feed the extras
 * sent to the date picker and the add/edit screen, whose results return through onActivityResult
 * and start a fresh load.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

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
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.calendar.custom.CustomActivity;
import com.talvalix.health.doctor.ui.patients.activity.FixVisitRecordsActivity;
import com.talvalix.health.doctor.ui.patients.adapter.AdapterVisitRecord;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanBehaviorHabitsJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanComplianceJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanDiseaseJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanSymptomJson;
import com.talvalix.health.doctor.ui.patients.bean.memberVisitDiseaseBean;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.IVisitDateListView;
import com.talvalix.health.doctor.ui.patients.view.IVisitDetailsView;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisitRecordsFragment extends BaseFragment implements View.OnClickListener, IVisitDateListView, IVisitDetailsView {
    @BindView(R.id.rvDisease)
    RecyclerView rvDisease;
    @BindView(R.id.tvVisitDate)
    TextView tvVisitDate;
    @BindView(R.id.tvNextVisitDate)
    TextView tvNextVisitDate;
    @BindView(R.id.tvSympotom)
    TextView tvSympotom;
    @BindView(R.id.tvSympotomDescription)
    TextView tvSympotomDescription;
    @BindView(R.id.tvDiseaseDiscription)
    TextView tvDiseaseDiscription;
    @BindView(R.id.tvFollowDoctorAdvice)
    TextView tvFollowDoctorAdvice;
    @BindView(R.id.tvTakingMedicine)
    TextView tvTakingMedicine;
    @BindView(R.id.tvMedicationRegularity)
    TextView tvMedicationRegularity;
    @BindView(R.id.tvReasonsNoMedicine)
    TextView tvReasonsNoMedicine;
    @BindView(R.id.tvSmokingCount)
    TextView tvSmokingCount;
    @BindView(R.id.tvDrinkingCount)
    TextView tvDrinkingCount;
    @BindView(R.id.tvMind)
    TextView tvMind;
    @BindView(R.id.tvSleep)
    TextView tvSleep;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvFix)
    TextView tvFix;
    @BindView(R.id.re_nodata)
    LinearLayout re_nodata;
    @BindView(R.id.re_loading)
    RelativeLayout reLoading;

    /**
     * Created in initViews; every load in this fragment goes through it, and its answers arrive on
     * the IVisitDateListView and IVisitDetailsView callbacks below.
     */
    private PatientsPresenter presenter;
    /**
     * Patient key read from the host activity's intent; it stays null when there is no intent, and
     * the reload after an add or edit is skipped while it is empty.
     */
    private String memberNo;
    AdapterVisitRecord adapter;
    /**
     * Backing list handed to the adapter, so setVisitDetails clears and refills this same instance
     * instead of replacing it.
     */
    private List<memberVisitDiseaseBean> dataList = new ArrayList<>();
    /**
     * Null until the first details load succeeds; getVisitBeanJsonFiled reads its date to put
     * tvTime back after a failed load.
     */
    private VisitBeanJson beanJson;//修改随访记录传递数据
    View view;
    /**
     * Visit dates in the order the presenter returned them, with the last entry taken as the most
     * recent visit; held as CharSequence so it can go straight into a Bundle through
     * putCharSequenceArrayList for the date picker.
     */
    private ArrayList<CharSequence> dateRecordList = new ArrayList<>();
    /**
     * Request code for the date picker; the add and edit screens use 100, so onActivityResult can
     * tell the two replies apart.
     */
    private static final int REQUEST_CODE = 164;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_visit_records, null);
        return view;
    }

    @Override
    protected void initViews() {
        // memberNo comes from the activity hosting this fragment, not from fragment arguments.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            memberNo = intent.getStringExtra("memberNo");
        }

        initAdapter();
        presenter = new PatientsPresenter(this);
    }

    private void initAdapter() {
        adapter = new AdapterVisitRecord(R.layout.adapter_item_visit_record, dataList, false);
        // One-row horizontal grid, so the disease cards scroll sideways.
        rvDisease.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
        rvDisease.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Needs the presenter from initViews; the loading panel stays up until one of the date
        // callbacks hides it.
        reLoading.setVisibility(View.VISIBLE);
        presenter.getMemberVisitRecordDateList(getActivity(), memberNo);
    }

    /**
     * Four views reach this method through the binding class; tvTime and llTime share one branch.
     */
    @OnClick({R.id.llTime, R.id.tvTime, R.id.tvAddvisitRecord, R.id.tvFix})
    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // Both the time row and its text open the picker with every known visit date, and the
            // picked day comes back under REQUEST_CODE.
            case R.id.tvTime:
            case R.id.llTime:
                //时间选择
                Bundle bundleCus = new Bundle();
                bundleCus.putCharSequenceArrayList("times", dateRecordList);
                Intent customintent = new Intent(getActivity(), CustomActivity.class);
                customintent.putExtra("bundle_time", bundleCus);
                startActivityForResult(customintent, REQUEST_CODE);
                break;
            case R.id.tvAddvisitRecord:
                //添加一条随访记录
                if (dateRecordList.size() <= 0) {

                    // With no recorded visits, the new record may be dated anywhere from the fixed
                    // earliest start date up to today.
                    bundle = new Bundle();
                    bundle.putString("memberNo", memberNo);
                    bundle.putSerializable("fixBean", beanJson);
                    bundle.putBoolean("isAdd", true);
                    bundle.putBoolean("isFix", false);
                    bundle.putString("startDate", "1970-01-01");
                    bundle.putString("endDate", CommonUtils.getCurDayDate());
                    jumpActivityForResult(getActivity(), FixVisitRecordsActivity.class, bundle, 100);

                } else {//获取最后一次随访时间
                    // The last list entry is treated as the latest visit; a non-zero judgeDate
                    // result against today lets the new record start on the day after it, found by
                    // getNextDate.
                    String s = (String) dateRecordList.get(dateRecordList.size() - 1);
                    String cdate = CommonUtils.getCurDayDate();

                    // A zero result falls to the else branch, which only shows a toast when
                    // today's date is already listed; otherwise the click has no effect.
                    if (CommonUtils.judgeDate(s, cdate) != 0) {
                        //添加下次随访时间(上次随访时间的下一天)
                        bundle = new Bundle();
                        bundle.putString("memberNo", memberNo);
                        bundle.putSerializable("fixBean", beanJson);
                        bundle.putBoolean("isAdd", true);
                        bundle.putBoolean("isFix", false);
                        bundle.putString("startDate", CommonUtils.getNextDate(s));
                        bundle.putString("endDate", CommonUtils.getCurDayDate());
                        jumpActivityForResult(getActivity(), FixVisitRecordsActivity.class, bundle, 100);
                    } else {
                        //判断是否存在今天随访记录，存在则不可添加
                        if (dateRecordList.contains(cdate)) {
                            Toast.makeText(mActivity, "今天已添加，不可添加", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
                break;
            case R.id.tvFix:
                //修改时间大于一天（小于今天），当天范围
                bundle = new Bundle();
                bundle.putSerializable("fixBean", beanJson);
                bundle.putBoolean("isAdd", false);
                bundle.putBoolean("isFix", true);
                // The start date is the date now shown in tvTime, so editing begins from the
                // displayed record's day.
                bundle.putString("startDate", tvTime.getText().toString());
                bundle.putString("endDate", CommonUtils.getCurDayDate());
                jumpActivityForResult(getActivity(), FixVisitRecordsActivity.class, bundle, 100);
                break;
        }
    }

    /**
     * 成功　时间集合
     *
     * @param lists
     */
    @Override
    public void getVisitDateListSuccess(List<String> lists) {
        // The list is cleared before the null check, so a null or empty answer leaves no dates,
        // and the add button then takes its empty-list branch.
        dateRecordList.clear();
        Logger.d(lists);
        // Hidden here and shown again by showLastVisitDetails when dates exist, so the panel stays
        // visible until the details reply arrives.
        reLoading.setVisibility(View.GONE);
        if (lists != null && lists.size() > 0) {
            //默认显示最后一次随访数据
            showLastVisitDetails(lists.get(lists.size() - 1));
            for (int i = 0; i < lists.size(); i++) {
                dateRecordList.add(lists.get(i));
            }
        }
    }

    //获取最后一次随访数据
    private void showLastVisitDetails(String date) {
        // Used both for the first load of the last date and for a day picked in the calendar; the
        // panel stays up until a details callback hides it.
        reLoading.setVisibility(View.VISIBLE);
        presenter.getMemberVisitRecordDetails(getActivity(), memberNo, date);
    }

    /**
     * 获取日期集合失败
     *
     * @param msg
     */
    @Override
    public void getVisitDateListFiled(String msg) {
        // A failed date load also empties the list, which resets the add flow to its empty-list
        // branch.
        dateRecordList.clear();
        reLoading.setVisibility(View.GONE);
        Logger.d(msg);
    }

    /**
     * 获取最后一次随访记录成功
     *
     * @param lastBean
     */
    @Override
    public void getVisitBeanJsonSuccess(VisitBeanJson lastBean) {
        reLoading.setVisibility(View.GONE);
        Logger.d(lastBean);
        // A null record only hides the loading panel and leaves the previous values on screen.
        if (lastBean != null) {
            setVisitDetails(lastBean);
        }
    }

    /**
     * 初始化界面数据
     *
     * @param beanJson
     */
    private void setVisitDetails(VisitBeanJson beanJson) {
        // Stored first so that the add and edit screens receive the record now on screen.
        this.beanJson = beanJson;
        // Hides the no-data panel that a "5003" failure may have shown.
        re_nodata.setVisibility(View.GONE);
        String basicSymptomDescription = beanJson.getBasicSymptomDescription();
        String diseaseStateDescription = beanJson.getDiseaseStateDescription();
        List<VisitBeanSymptomJson> symptomList = beanJson.getBasicSymptomList();
        VisitBeanBehaviorHabitsJson behaviorHabits = beanJson.getBehaviorHabits();
        VisitBeanComplianceJson compliance = beanJson.getCompliance();
        List<VisitBeanDiseaseJson> diseaseList = beanJson.getMemberVisitDiseaseVos();
        String nextVisitDate = beanJson.getNextVisitDate();
        String visitDate = beanJson.getVisitDate();


        //判断  基本症状(简要的描述)，症状描述，疾病改变状态修饰描述，下次随访时间，随访时间
        if (!TextUtils.isEmpty(visitDate)) {
            tvVisitDate.setText("随访日期:" + visitDate);
            // tvTime is set only for a non-empty date; otherwise it keeps the earlier date, which
            // the edit-button check at the end then reads.
            tvTime.setText(visitDate);
        } else {
            tvVisitDate.setText("随访日期:--");
        }
        if (!TextUtils.isEmpty(nextVisitDate)) {
            tvNextVisitDate.setText("下次随访日期:" + nextVisitDate);
        } else {
            tvNextVisitDate.setText("下次随访日期:--");
        }
        if (symptomList != null && symptomList.size() > 0) {
            //遍历拼接
            StringBuilder sbS = new StringBuilder();
            for (int i = 0; i < symptomList.size(); i++) {
                sbS.append(symptomList.get(i).getBasicSymptomName());
                sbS.append('、');
            }
            // Each name is followed by '、' and the substring drops the last one, e.g. names A and
            // B build "A、B、" and show "A、B".
            tvSympotom.setText(sbS.toString().substring(0, sbS.toString().length() - 1));
        } else {
            tvSympotom.setText(R.string.nodata);
        }
        if (!TextUtils.isEmpty(basicSymptomDescription)) {
            tvSympotomDescription.setText(basicSymptomDescription);
        } else {
            tvSympotomDescription.setText(R.string.nodata);
        }
        if (!TextUtils.isEmpty(diseaseStateDescription)) {
            tvDiseaseDiscription.setText(diseaseStateDescription);
        } else {
            tvDiseaseDiscription.setText(R.string.nodata);
        }
        //疾病状态
        dataList.clear();
        // Each disease entry is copied field by field into the adapter's item type; when the list
        // is null, the cleared list gets an empty view instead of a change notification.
        if (diseaseList != null) {
            for (int i = 0; i < diseaseList.size(); i++) {
                VisitBeanDiseaseJson bean = diseaseList.get(i);
                memberVisitDiseaseBean disease = new memberVisitDiseaseBean();
                disease.setMemberNo(bean.getMemberNo());
                disease.setDiseaseChangeStatusCode(bean.getDiseaseChangeStatusCode());
                disease.setDiseaseChangeStatusName(bean.getDiseaseChangeStatusName());
                disease.setDiseaseCode(bean.getDiseaseCode());
                disease.setDiseaseName(bean.getDiseaseName());
                disease.setRemark(bean.getRemark());
                disease.setDefineTime(bean.getDefineTime());
                dataList.add(disease);
            }
            adapter.notifyDataSetChanged();

        } else {
            View noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_text_view, null);
            adapter.setEmptyView(noDataView);
        }
        //依从性,用药规律性
        if (compliance != null) {
            String medicationComplianceName = compliance.getMedicationComplianceName();
            String medicationRegularityName = compliance.getMedicationRegularityName();
            String reasonsForNotTakingMedicineName = compliance.getReasonsForNotTakingMedicineName();
            String treatementComplianceName = compliance.getTreatementComplianceName();
            if (!TextUtils.isEmpty(treatementComplianceName)) {
                tvFollowDoctorAdvice.setText("遵医依存性:" + treatementComplianceName);
            } else {
                tvFollowDoctorAdvice.setText("遵医依存性:--");
            }
            if (!TextUtils.isEmpty(medicationComplianceName)) {
                tvTakingMedicine.setText("服药依存性:" + medicationComplianceName);
            } else {
                tvTakingMedicine.setText("服药依存性:--");
            }

            if (!TextUtils.isEmpty(medicationRegularityName)) {
                tvMedicationRegularity.setText("服药规律性:" + medicationRegularityName);
            } else {
                tvMedicationRegularity.setText("服药规律性:--");
            }

            if (!TextUtils.isEmpty(reasonsForNotTakingMedicineName)) {
                tvReasonsNoMedicine.setText("不服药原因:" + reasonsForNotTakingMedicineName);
            } else {
                tvReasonsNoMedicine.setText("不服药原因:--");
            }
        } else {
            tvFollowDoctorAdvice.setText("遵医依存性:--");
            tvTakingMedicine.setText("服药依存性:--");
            tvMedicationRegularity.setText("服药规律性:--");
            tvReasonsNoMedicine.setText("不服药原因:--");
        }
        //日吸烟量，日饮酒量，心理状态，睡眠状态
        if (behaviorHabits != null) {
            // The smoking and drinking counts arrive as strings and are shown as given.
            String dailyDrinkingCount = behaviorHabits.getDailyDrinkingCount();
            String dailySmokingCount = behaviorHabits.getDailySmokingCount();
            String psychologicalRecoveryName = behaviorHabits.getPsychologicalRecoveryName();
            String sleepTimeName = behaviorHabits.getSleepTimeName();
            if (!TextUtils.isEmpty(dailySmokingCount)) {
                tvSmokingCount.setText("日吸烟量:" + dailySmokingCount);
            } else {
                tvSmokingCount.setText("日吸烟量:--");
            }

            if (!TextUtils.isEmpty(dailyDrinkingCount)) {
                tvDrinkingCount.setText("日饮酒量:" + dailyDrinkingCount);
            } else {
                tvDrinkingCount.setText("日饮酒量:--");
            }

            if (!TextUtils.isEmpty(psychologicalRecoveryName)) {
                tvMind.setText("心理状态:" + psychologicalRecoveryName);
            } else {
                tvMind.setText("心理状态:--");
            }

            if (!TextUtils.isEmpty(sleepTimeName)) {
                tvSleep.setText("睡眠状态:" + sleepTimeName);
            } else {
                tvSleep.setText("睡眠状态:--");
            }

        } else {
            tvSmokingCount.setText("日吸烟量:--");
            tvDrinkingCount.setText("日饮酒量:--");
            tvMind.setText("心理状态:--");
            tvSleep.setText("睡眠状态:--");
        }

        //判断修改时间  大于一天（小于今天），当天范围
        String cdate = CommonUtils.getCurDayDate();
        // Reads tvTime rather than visitDate, so when visitDate is empty the check uses the date
        // left from the previous record.
        Date selectDate = CommonUtils.strToDate(tvTime.getText().toString().trim());
        Date CureDate = new Date();

        int days = CommonUtils.differentDaysByMillisecond(selectDate, CureDate);
        if (!cdate.equals(visitDate) && days > 1) {
            tvFix.setVisibility(View.GONE);
        } else {
            tvFix.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取最后一次随访记录失败
     *
     * @param canshu
     * @param msg
     */
    @Override
    public void getVisitBeanJsonFiled(String canshu, String msg) {
        reLoading.setVisibility(View.GONE);
        Logger.d(msg);
        // Only the "5003" reply shows the no-data panel, and other failures put the shown
        // record's date back into tvTime. setVisitDetails hides the panel again.
        if ("5003".equals(canshu)) {
            re_nodata.setVisibility(View.VISIBLE);
        } else if (beanJson != null && !TextUtils.isEmpty(beanJson.getVisitDate())) {
            tvTime.setText(beanJson.getVisitDate());
        }
    }

    /**
     * 添加随访记录成功时刷新列表
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // A reply from the add or edit screen reloads the date list only when it returns
                // result code 100 and a patient key exists; that reload again ends by showing the
                // last date's record.
                if (!TextUtils.isEmpty(memberNo) && 100 == resultCode) {
                    presenter.getMemberVisitRecordDateList(getActivity(), memberNo);
                }
                break;
            case REQUEST_CODE:
                if (data != null) {
                    // The picker returns the chosen day as endTime; it is written to tvTime before
                    // the load, so a failed load can restore the old date through
                    // getVisitBeanJsonFiled.
                    String endTime = data.getStringExtra("endTime");
                    if (endTime != null) {
                        if (!TextUtils.isEmpty(endTime)) {
                            tvTime.setText(endTime);
                            //修改时间刷新界面
                            showLastVisitDetails(endTime);
                        }
                    }

                }
                break;
        }
    }

}
