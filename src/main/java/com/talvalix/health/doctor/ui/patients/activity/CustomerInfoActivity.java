/*
 * Shows one patient's profile for a doctor. The member number from the launching intent drives
 * three presenter requests, and their callbacks fill the header, contact, contract, doctor, vitals
 * and diagnosis views. A radio group swaps five chart fragments inside one container. The static
 * mClientId is cleared on start and filled from the basic-info reply, then read both by the
 * unread-message listener registered with PatientFragment and by the chat button, so chat and
 * badge matching depend on basic info having arrived. Each record row opens its own screen with
 * the same memberNo, and onDestroy removes the listener again.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.message.utils.MessagePreferences;
import com.talvalix.health.doctor.ui.nim.session.SessionHelper;
import com.talvalix.health.doctor.ui.patients.Listener.UnReadMsgListener;
import com.talvalix.health.doctor.ui.patients.PatientFragment;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.CommunicationActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.DiagnosisManagementActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExaminationReportActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExamineImageListActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.ExtramuralActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.FamliyActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.MedicalOrderManagementActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.PresentDiseaseActivity;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.RecordDiseaseHistoryActivity2;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.VisitRecordsActivity;
import com.talvalix.health.doctor.ui.patients.bean.BodyStatusBean;
import com.talvalix.health.doctor.ui.patients.bean.DoctorBean;
import com.talvalix.health.doctor.ui.patients.bean.PatientBean;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBo;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBp;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentBs;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentEcg;
import com.talvalix.health.doctor.ui.patients.fragment.FragmentWeight;
import com.talvalix.health.doctor.ui.patients.presenter.PatientsPresenter;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberBasicInfoView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberDiagnosedDiseaseView;
import com.talvalix.health.doctor.userbehavior.BehaviorPresenter;
import com.talvalix.health.doctor.utils.CommonUtils;
import com.talvalix.health.doctor.utils.SPUtils;
import com.talvalix.health.doctor.views.DragView;
import com.donkingliang.labels.LabelsView;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 个人信息
 */
public class CustomerInfoActivity extends BaseActivity implements
        View.OnClickListener,
        IGetMemberBasicInfoView, IGetMemberDiagnosedDiseaseView,
        ICommStringView {

    @BindView(R.id.ivItemPatientClass)
    ImageView ivItemPatientClass;
    @BindView(R.id.ivChart)
    ImageView ivChart;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvItemPatientName)
    TextView tvItemPatientName;
    @BindView(R.id.tvItemPatientGender)
    TextView tvItemPatientGender;
    @BindView(R.id.tvItemPatientAge)
    TextView tvItemPatientAge;
    @BindView(R.id.labview)
    LabelsView labview;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvTemperatureTime)
    TextView tvTemperatureTime;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.tvWeightHeightTime)
    TextView tvWeightHeightTime;
    @BindView(R.id.rgType)
    RadioGroup rgType;
    @BindView(R.id.tvDoctor)
    TextView tvDoctor;
    @BindView(R.id.tvItemPatientManagerTime)
    TextView tvItemPatientManagerTime;
    @BindView(R.id.tvItemPatientMarital)
    TextView tvItemPatientMarital;
    @BindView(R.id.tvItemPatientEducation)
    TextView tvItemPatientEducation;
    @BindView(R.id.tvItemPatientWorkType)
    TextView tvItemPatientWorkType;
    @BindView(R.id.frameSwitch)
    FrameLayout frameSwitch;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.raEcg)
    RadioButton raEcg;
    @BindView(R.id.raWeight)
    RadioButton raWeight;
    @BindView(R.id.tvManagerMsg)
    TextView tvManagerMsg;
    @BindView(R.id.viewy)
    View viewy;
    @BindView(R.id.llCommunication)
    LinearLayout llCommunication;
    @BindView(R.id.viewUnRead)
    View viewUnRead;
    /**
     * Static, so it is shared by every instance and outlives any single one. It is cleared in
     * initViews, set from PatientBean.getClientId in setPatientBasicInfo, compared with incoming
     * member ids by the unread listener, and used as the peer id when the chat icon opens a
     * session.
     */
    public static String mClientId;    //点击聊天按钮

    /**
     * Patient key taken from the intent extras. Every request, fragment argument bundle and
     * launched record screen uses it, so a missing extra leaves it null everywhere, and initViews
     * then skips creating the chart fragments.
     */
    private String memberNo;
    /**
     * Read from the extras and forwarded unchanged, only to ExtramuralActivity.
     */
    private String position;
    private PatientsPresenter presenter;
    /**
     * Chart fragments are created lazily on their first selection and reused afterwards, so
     * switching tabs hides and shows the same instances instead of rebuilding them.
     */
    private FragmentEcg fragmentEcg;
    private FragmentWeight fragmentWeight;
    private FragmentManager fragmentManager;
    /**
     * Placeholder that is never added to the container, so the first addOrShowFra call has a
     * non-null fragment to hide. After that it tracks whichever chart fragment is currently
     * showing.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Raw count string from the extras; when present it must parse as a decimal integer for
     * initViews.
     */
    private String unReadCount;
    private FragmentBo fragmentBo;
    private FragmentBp fragmentBp;
    private FragmentBs fragmentBs;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_customer_info);
    }

    @Override
    protected void initViews() {
        // Cleared first because the field is static and may still hold the id of a previously
        // opened patient. The chat button and the unread listener both consult it before this
        // patient's basic info has loaded.
        mClientId = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            memberNo = bundle.getString("memberNo");
            unReadCount = bundle.getString("unReadCount");
            position = bundle.getString("position");
            // A parsed count above zero is shown as the badge text and zero or below hides it.
            // When the extra is missing the badge keeps its layout visibility.
            if (null != unReadCount) {
                int counter = Integer.parseInt(unReadCount);
                if (counter > 0) {
                    tvManagerMsg.setVisibility(View.VISIBLE);
                    tvManagerMsg.setText(counter + "");
                } else {
                    tvManagerMsg.setVisibility(View.GONE);
                }
            }
        }
        // PatientFragment keeps one static listener, so registering here replaces any earlier one;
        // onDestroy sets it back to null.
        PatientFragment.setUnReadMsgListener(new UnReadMsgListener() {
            @Override
            public void getUnReadListener(String memberId, int counter) {
                // Any non-positive count hides the badge whatever member it belongs to. A positive
                // count is shown only when memberId equals the current mClientId, so counts for
                // other patients, or counts arriving before basic info has set mClientId, are
                // ignored.
                if (counter <= 0) {
                    if (tvManagerMsg != null) {
                        tvManagerMsg.setVisibility(View.GONE);
                    }

                } else {
                    if (!TextUtils.isEmpty(mClientId) && mClientId.equals(memberId)) {
                        if (tvManagerMsg != null) {
                            tvManagerMsg.setVisibility(View.VISIBLE);
                            tvManagerMsg.setText(counter + "");
                        }
                    }
                }
            }
        });
        fragmentManager = getSupportFragmentManager();
        // The weight tab is checked and its fragment is added last, so weight ends up visible.
        // addOrShowFra first hides the placeholder and adds ECG, then hides ECG and adds weight,
        // leaving currentFragment pointing at the weight fragment.
        raWeight.setChecked(true);
        // Without a member number neither chart fragment is created here; they appear only once a
        // tab change creates them.
        if (!TextUtils.isEmpty(memberNo)) {
            Bundle memberNoBundle = new Bundle();
            memberNoBundle.putString("memberNo", memberNo);
            FragmentTransaction ecg = fragmentManager.beginTransaction();
            fragmentEcg = fragmentEcg == null ? new FragmentEcg() : fragmentEcg;
            addOrShowFra(ecg, fragmentEcg, memberNoBundle);

            FragmentTransaction weight = fragmentManager.beginTransaction();
            fragmentWeight = fragmentWeight == null ? new FragmentWeight() : fragmentWeight;
            addOrShowFra(weight, fragmentWeight, memberNoBundle);
        }


        // initData dereferences this presenter, so initData must run only after initViews.
        presenter = new PatientsPresenter(this);


        // The floating DragView gets both a plain click listener and its own drag-click callback.
        // Each opens ChineseMedicineListActivity with the same memberNo, so either path leads to
        // the same screen.
        DragView dragView = (DragView) findViewById(R.id.DragView);
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivity(CustomerInfoActivity.this, ChineseMedicineListActivity.class, bundle);
            }
        });

        dragView.SetClickListener(new DragView.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String eventCode, String bottonCode) {
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                jumpActivity(CustomerInfoActivity.this, ChineseMedicineListActivity.class, bundle);
            }
        });


        String account = (String) SPUtils.get(CustomerInfoActivity.this, "username", "");
        boolean isTestAccount = CommConstant.TEST_ACCOUT.equals(account);//判断是否测试账号

        if (isTestAccount) {
            viewy.setVisibility(View.GONE);
            llCommunication.setVisibility(View.VISIBLE);
        } else {
            viewy.setVisibility(View.GONE);
            llCommunication.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static listener before teardown so PatientFragment no longer holds the
        // anonymous listener, which references this activity and its views.
        PatientFragment.setUnReadMsgListener(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume, so the unread dot follows the stored member list each time
        // this screen returns to the front. A null list leaves the dot as it was.
        List<String> memberNoList = MessagePreferences.getMemberNoList();
        if (null != memberNoList) {
            if (memberNoList.contains(memberNo)) {
                viewUnRead.setVisibility(View.VISIBLE);
            } else {
                viewUnRead.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {

        // Each check change opens a new transaction and builds a fresh argument bundle, and the
        // ternaries create a fragment only on its first selection. An id outside the five cases
        // falls through the switch, and its transaction is never committed.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("memberNo", memberNo);
                switch (checkedId) {
                    case R.id.raWeight:
                        fragmentWeight = fragmentWeight == null ? new FragmentWeight() : fragmentWeight;
                        addOrShowFra(fragmentTransaction, fragmentWeight, bundle);
                        break;
                    case R.id.raEcg:
                        fragmentEcg = fragmentEcg == null ? new FragmentEcg() : fragmentEcg;
                        addOrShowFra(fragmentTransaction, fragmentEcg, bundle);
                        break;
                    case R.id.raBo:
                        fragmentBo = fragmentBo == null ? new FragmentBo() : fragmentBo;
                        addOrShowFra(fragmentTransaction, fragmentBo, bundle);
                        break;
                    case R.id.raBs:
                        fragmentBs = fragmentBs == null ? new FragmentBs() : fragmentBs;
                        addOrShowFra(fragmentTransaction, fragmentBs, bundle);
                        break;
                    case R.id.raBp:
                        fragmentBp = fragmentBp == null ? new FragmentBp() : fragmentBp;
                        addOrShowFra(fragmentTransaction, fragmentBp, bundle);
                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Fires three independent requests. Their results come back through the Success and Filed
        // callbacks below, each updating only its own group of views.
        presenter.getPatientsBasicInfo(this, memberNo);
        presenter.getMemberWeightHeightTemperature(this, memberNo);
        presenter.getMemberDiagnosedDisease(this, memberNo);

    }


    /**
     * 拨打电话
     */
    private void callPhone(final CharSequence phone) {
        // requestEach emits one Permission per requested name, here just CALL_PHONE. Only a grant
        // with a non-null number dials and then reports the call through BehaviorPresenter; both
        // denial branches do nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            if (phone != null) {
                                CommonUtils.callPhone(CustomerInfoActivity.this, phone.toString());
                                new BehaviorPresenter().uploadCallEvent(CustomerInfoActivity.this, phone.toString());

                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.iv_back_common, R.id.llExaminationReport, R.id.llExamineimage,
            R.id.llExtramural, R.id.ivPhone, R.id.llPresentDisease,
            R.id.llPastHistory, R.id.llFamliy, R.id.llMedicalOrderManagement,
            R.id.llVisitRecords, R.id.llCommunication, R.id.llDiagnosis, R.id.ivChart})
    public void onClick(View view) {

        // Every id in the @OnClick list is routed here. Each record row builds a new bundle
        // holding memberNo and starts its screen with jumpActivityForResult.
        switch (view.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
            case R.id.ivChart:
                // Chat needs the patient's clientId from the basic-info reply. If the messaging
                // session is already logged in, the peer session opens at once. Otherwise the
                // doctor's stored clientId and clientToken are used to log in first, and the
                // session opens from the success callback. Missing credentials and a failed login
                // show the same toast.
                if (!TextUtils.isEmpty(mClientId)) {
                    if (SessionHelper.isNimLoginSuccess()) {
                        SessionHelper.startP2PSession(CustomerInfoActivity.this, mClientId);
                    } else {

                        String clientId = (String) SPUtils.get(this, "clientId", "");
                        String clientToken = (String) SPUtils.get(this, "clientToken", "");
                        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(clientToken)) {
                            SessionHelper.nimLogin(clientId, clientToken, this, new SessionHelper.nimLoginListener() {
                                @Override
                                public void nimLoginSuccess() {
                                    // Reads the static mClientId when the login callback fires,
                                    // not when the icon was tapped.
                                    SessionHelper.startP2PSession(CustomerInfoActivity.this, mClientId);
                                }

                                @Override
                                public void nimLoginFiled() {
                                    Toast.makeText(CustomerInfoActivity.this, "通信登录失败！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(CustomerInfoActivity.this, "通信登录失败！", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(CustomerInfoActivity.this, "对方暂未开通该权限", Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.ivPhone:
                CharSequence s = tvPhone.getText().toString();
                // Only non-empty text is passed on. The placeholder set in setPatientBasicInfo is
                // not passed on either.
                if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, getString(R.string.centerline))) {
                    callPhone(s);
                }

                break;

            //检查报告
            case R.id.llExaminationReport:
                Bundle bundle3 = new Bundle();
                bundle3.putString("memberNo", memberNo);
                jumpActivityForResult(this, ExaminationReportActivity.class, bundle3);
                break;
            //检查图像
            case R.id.llExamineimage:
                Bundle bundle4 = new Bundle();
                bundle4.putString("memberNo", memberNo);
                jumpActivityForResult(this, ExamineImageListActivity.class, bundle4);
                break;
            //体外诊断结果
            case R.id.llExtramural:
                Bundle bundle5 = new Bundle();
                bundle5.putString("memberNo", memberNo);
                bundle5.putString("position", position);
                // Unlike the other rows, this one also forwards position from the launching
                // intent.
                jumpActivityForResult(this, ExtramuralActivity.class, bundle5);
                break;
            //既往病史
            case R.id.llPastHistory:
                Bundle bundle6 = new Bundle();
                bundle6.putString("memberNo", memberNo);
                jumpActivityForResult(this, RecordDiseaseHistoryActivity2.class, bundle6);
                break;
            //现病史
            case R.id.llPresentDisease:
                Bundle bundle7 = new Bundle();
                bundle7.putString("memberNo", memberNo);
                jumpActivityForResult(this, PresentDiseaseActivity.class, bundle7);
                break;
            //随访记录
            case R.id.llVisitRecords:
                Bundle bundle8 = new Bundle();
                bundle8.putString("memberNo", memberNo);
                jumpActivityForResult(this, VisitRecordsActivity.class, bundle8);
                break;
            //医嘱管理
            case R.id.llMedicalOrderManagement:
                Bundle bundle9 = new Bundle();
                bundle9.putString("memberNo", memberNo);
                jumpActivityForResult(this, MedicalOrderManagementActivity.class, bundle9);
                break;
            //家庭病床
            case R.id.llFamliy:
                Bundle bundle10 = new Bundle();
                bundle10.putString("memberNo", memberNo);
                jumpActivityForResult(this, FamliyActivity.class, bundle10);
                break;
            //诊断管理
            case R.id.llDiagnosis:
                Bundle bundle11 = new Bundle();
                bundle11.putString("memberNo", memberNo);
                jumpActivityForResult(this, DiagnosisManagementActivity.class, bundle11);
                break;
            //通信录
            case R.id.llCommunication:
                Bundle bundle12 = new Bundle();
                bundle12.putString("memberNo", memberNo);
                jumpActivityForResult(this, CommunicationActivity.class, bundle12);
                break;
        }
    }

    //切换fragment
    private void addOrShowFra(FragmentTransaction beginTransaction, Fragment fragment, Bundle bundle) {
        // Selecting the fragment that is already showing returns before committing, so the
        // transaction the caller began is simply dropped.
        if (currentFragment == fragment) {
            return;
        }
        fragment.setArguments(bundle);
        // A fragment is added to frameSwitch once, and later selections only show it. The previous
        // one is hidden rather than removed, so every visited chart fragment stays attached.
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that such a change may not be restored.
        if (!fragment.isAdded()) {
            beginTransaction.hide(currentFragment).add(R.id.frameSwitch, fragment).commitAllowingStateLoss();
        } else {
            beginTransaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
    }

    @Override
    public void getMemberBasicInfoSuccess(String result, PatientBean patientBean) {
        // A null bean is only logged, and the header views keep their layout defaults.
        Logger.d(patientBean);
        if (null != patientBean) {
            setPatientBasicInfo(patientBean);
        }
    }

    private void setPatientBasicInfo(PatientBean patientBean) {
        //保存点击聊天的clientId
        mClientId = patientBean.getClientId();
        String personName = patientBean.getPersonName();
        // The text fields below follow one rule: a non-empty value is shown as is, and a null or
        // empty value shows the centerline string. For tvPhone, the ivPhone click refuses to dial
        // that string.
        if (!TextUtils.isEmpty(personName)) {
            tvItemPatientName.setText(personName);
        } else {
            tvItemPatientName.setText(R.string.centerline);
        }
        //设置年龄
        String age = patientBean.getAge();
        if (!TextUtils.isEmpty(age)) {
            tvItemPatientAge.setText(age);
        } else {
            tvItemPatientAge.setText(R.string.centerline);
        }
        //设置性别
        String genderName = patientBean.getGenderName();
        if (!TextUtils.isEmpty(genderName)) {
            tvItemPatientGender.setText(genderName);
        } else {
            tvItemPatientGender.setText(R.string.centerline);
        }

        String mobileNum = patientBean.getMobileNum();

        if (!TextUtils.isEmpty(mobileNum)) {
            tvPhone.setText(mobileNum);
        } else {
            tvPhone.setText(R.string.centerline);
        }
        //设置文化水平
        String educationalLevelName = patientBean.getEducationalLevelName();
        if (!TextUtils.isEmpty(educationalLevelName)) {
            tvItemPatientEducation.setText(educationalLevelName);
        } else {
            tvItemPatientEducation.setText(R.string.centerline);
        }
        //设置婚姻状况
        String maritalTypeName = patientBean.getMaritalTypeName();
        if (!TextUtils.isEmpty(maritalTypeName)) {
            tvItemPatientMarital.setText(maritalTypeName);
        } else {
            tvItemPatientMarital.setText(R.string.centerline);
        }
        //设置工作状态
        String workTypeName = patientBean.getWorkTypeName();
        if (!TextUtils.isEmpty(workTypeName)) {
            tvItemPatientWorkType.setText(workTypeName);
        } else {
            tvItemPatientWorkType.setText(R.string.centerline);
        }

        //设置管理期限
        String contractStartTime = patientBean.getContractStartTime();
        String contractEndTime = patientBean.getContractEndTime();
        // Both timestamps are cut at their first space and joined with a dash, so "A 08:00" and "B
        // 17:00" show "A-B". If either one is missing, a literal dash string is shown instead of
        // the centerline resource.
        if (!TextUtils.isEmpty(contractStartTime) && !TextUtils.isEmpty(contractEndTime)) {
            tvItemPatientManagerTime.setText(contractStartTime.split(" ")[0] + "-" + contractEndTime.split(" ")[0]);

        } else {
            tvItemPatientManagerTime.setText("——");
        }

        List<DoctorBean> doctorInfoList = patientBean.getDoctorInfoList();

        // With two or more doctors, only the first name is shown, followed by 等, so a list of X
        // and Y shows "X等". A single doctor shows just the name. A null or empty list, or a null
        // first entry, leaves tvDoctor unchanged.
        if (null != doctorInfoList) {
            if (doctorInfoList.size() > 1) {
                DoctorBean doctorBean = doctorInfoList.get(0);
                if (null != doctorBean) {
                    tvDoctor.setText(doctorBean.getPersonName() + "等");
                }
            } else if (doctorInfoList.size() > 0) {
                DoctorBean doctorBean = doctorInfoList.get(0);
                if (null != doctorBean) {
                    tvDoctor.setText(doctorBean.getPersonName());
                }
            }
        }
        String memberTypeCode = patientBean.getMemberTypeCode();
        // Code 9 shows the vvip badge and code 1 hides it; any other or null code leaves the image
        // as the layout set it.
        if ("9".equalsIgnoreCase(memberTypeCode)) {
            ivItemPatientClass.setVisibility(View.VISIBLE);
            ivItemPatientClass.setImageResource(R.mipmap.vvip);

        } else if ("1".equalsIgnoreCase(memberTypeCode)) {
            ivItemPatientClass.setVisibility(View.GONE);

        }
    }

    @Override
    public void getMemberBasicInfoFiled(String result, String errMsg) {
        // Only the raw result is logged; errMsg is not shown, and the views keep whatever they
        // held.
        Logger.d(result);
    }

    @Override
    public void getMemberWeightHeightTemperatureSuccess(String result, PatientBean patientBean) {
        // A null bean changes nothing. Otherwise each value gets its unit appended, so weight "60"
        // shows "60kg" and temperature "36.5" shows "36.5℃", while empty values show the
        // centerline string.
        if (null != patientBean) {
            String weight = patientBean.getWeight();
            String weightBeatTime = patientBean.getWeightCreateDateString();
            String height = patientBean.getHeight();
            String temperature = patientBean.getTemperature();
            String temperatureGetTime = patientBean.getTemperatureCreateString();

            if (!TextUtils.isEmpty(temperature)) {
                tvTemperature.setText(temperature + "℃");
            } else {
                tvTemperature.setText(R.string.centerline);
            }

            if (!TextUtils.isEmpty(temperatureGetTime)) {
                tvTemperatureTime.setText(temperatureGetTime);
            } else {
                tvTemperatureTime.setText(R.string.centerline);
            }

            if (!TextUtils.isEmpty(weight)) {
                tvWeight.setText(weight + "kg");
            } else {
                tvWeight.setText(R.string.centerline);
            }

            if (!TextUtils.isEmpty(height)) {
                tvHeight.setText(height + "cm");
            } else {
                tvHeight.setText(R.string.centerline);
            }

            if (!TextUtils.isEmpty(weightBeatTime)) {
                tvWeightHeightTime.setText(weightBeatTime);
            } else {
                tvWeightHeightTime.setText(R.string.centerline);
            }


        }
    }

    /**
     * Failure leaves the vitals views as they were.
     */
    @Override
    public void getMemberWeightHeightTemperatureFiled(String result, String errMsg) {

    }

    @Override
    public void getMemberDiagnosedDiseaseSuccess(String result, List<BodyStatusBean> statusBeans) {
        // A non-empty list shows one label per disease name, in list order, and hides the no-data
        // text. An empty list swaps to the no-data text, and a null list changes neither view.
        if (null != statusBeans && statusBeans.size() > 0) {
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < statusBeans.size(); i++) {
                labels.add(statusBeans.get(i).getDiseaseName());
            }
            labview.setLabels(labels);
            labview.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
        } else {
            if (null != statusBeans && statusBeans.size() == 0) {
                labview.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);

            }
        }


    }

    @Override
    public void getMemberDiagnosedDiseaseFiled(String result, String errMsg) {

    }

    @Override
    public void getCommStringSuccess(String key, String value) {
        // Only the EMAIL key is handled, and only a non-empty value is saved, under the EMAIL key
        // in a private preferences file of the same name. commit writes synchronously, so the
        // value is stored by the time this returns.
        if (CommConstant.EMAIL.equals(key)) {
            if (!TextUtils.isEmpty(value)) {
                SharedPreferences aed = getSharedPreferences(CommConstant.EMAIL, MODE_PRIVATE);
                aed.edit().putString(CommConstant.EMAIL, value).commit();
            }
        }
    }

    @Override
    public void getCommStringFiled(String errMessage) {

    }
}
