/*
 * Connects the patient-management screens to PatientsModel. Each public method first checks that
 * the model, the weak view reference and the view it points to all exist, and returns silently if
 * any is missing. It then passes its arguments unchanged to a PatientsModel method together with
 * an anonymous listener. When the model answers, the listener looks up the view again, casts it to
 * the view interface for that request, and forwards the success or failure data. The constructor
 * sets the model and the weak view reference, which every request shares; the methods need no
 * particular call order.
 */
package com.talvalix.health.doctor.ui.patients.presenter;

import android.content.Context;

import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.base.PresenterFather;
import com.talvalix.health.doctor.ui.patients.Listener.AttentionListener;
import com.talvalix.health.doctor.ui.patients.Listener.BoTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.BpTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.BsTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.DailyListListener;
import com.talvalix.health.doctor.ui.patients.Listener.DeleteEvaluateListener;
import com.talvalix.health.doctor.ui.patients.Listener.ECGTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.EvalueDietListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetCommStringListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetCustomerFamilyListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetDiagnosisDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetDiagnosisListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetDiseaseTreeListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetECGDataListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetExaminationReportListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetExamineImageDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetExamineImageListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetMedicationOrderListListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetPastHistoryListener;
import com.talvalix.health.doctor.ui.patients.Listener.GetPresentDiseaseListListener;
import com.talvalix.health.doctor.ui.patients.Listener.HistoryListener;
import com.talvalix.health.doctor.ui.patients.Listener.IGetQrCodeView;
import com.talvalix.health.doctor.ui.patients.Listener.OnCommStringListListener;
import com.talvalix.health.doctor.ui.patients.Listener.WeightTrendListener;
import com.talvalix.health.doctor.ui.patients.Listener.getCommDictionaryListener;
import com.talvalix.health.doctor.ui.patients.Listener.getCommStringListener;
import com.talvalix.health.doctor.ui.patients.Listener.getCommunicationListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getDictionaryListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getDietDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.getDonotHandleNumberListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberBasicInfoListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberDiagnosedDiseaseListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberStatisticsListener;
import com.talvalix.health.doctor.ui.patients.Listener.getMemberWeightHeightTemperatureListener;
import com.talvalix.health.doctor.ui.patients.Listener.getNoticeListListener;
import com.talvalix.health.doctor.ui.patients.Listener.getQrCodeListener;
import com.talvalix.health.doctor.ui.patients.Listener.getVisitBeanJsonListener;
import com.talvalix.health.doctor.ui.patients.Listener.getVisitDateListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onCommDictionartyListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetDoctorSuggestListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetMedicationOrderDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetSlowDiseaseListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onGetStandarDataListener;
import com.talvalix.health.doctor.ui.patients.Listener.onIllnessListListener;
import com.talvalix.health.doctor.ui.patients.Listener.onSportTypeDictionartyListener;
import com.talvalix.health.doctor.ui.patients.activity.CustomerData.EditDiagnosisActivity;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBasicSymptomList;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanBehaviorHabits;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanCompliance;
import com.talvalix.health.doctor.ui.patients.bean.AddVisitBeanMemberDiseaseRecords;
import com.talvalix.health.doctor.ui.patients.bean.AdviceEquipmentBean;
import com.talvalix.health.doctor.ui.patients.bean.BloodTransfusHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.BoTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.BodyStatusBean;
import com.talvalix.health.doctor.ui.patients.bean.BpTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.BsTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.CommDictionaryData;
import com.talvalix.health.doctor.ui.patients.bean.CommunicationBean;
import com.talvalix.health.doctor.ui.patients.bean.CustomerFamliyBean;
import com.talvalix.health.doctor.ui.patients.bean.DailyListBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisAddDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.DiagnosisListBean;
import com.talvalix.health.doctor.ui.patients.bean.DictionaryBean;
import com.talvalix.health.doctor.ui.patients.bean.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseExpandSuggestBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseSuggestUploadBean;
import com.talvalix.health.doctor.ui.patients.bean.DiseaseTreeBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugAllergyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.DrugHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.EcgDataBean;
import com.talvalix.health.doctor.ui.patients.bean.EcgStatisticVo;
import com.talvalix.health.doctor.ui.patients.bean.ExaminationReportBean;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageBean;
import com.talvalix.health.doctor.ui.patients.bean.ExamineImageDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyBedHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.FamilyHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.GeneticHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.HospitalizationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.IllnessBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicalBeanInfo;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.MedicationOrderListBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberBean;
import com.talvalix.health.doctor.ui.patients.bean.MemberStatisticsBean;
import com.talvalix.health.doctor.ui.patients.bean.NonImmunizatinoScaleVaccinationHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.NoticeBean;
import com.talvalix.health.doctor.ui.patients.bean.PastHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.PatientBean;
import com.talvalix.health.doctor.ui.patients.bean.PersonQRBean;
import com.talvalix.health.doctor.ui.patients.bean.PicFile;
import com.talvalix.health.doctor.ui.patients.bean.PresentDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.SlowDiseaseBean;
import com.talvalix.health.doctor.ui.patients.bean.SportBean;
import com.talvalix.health.doctor.ui.patients.bean.StandardDataBean;
import com.talvalix.health.doctor.ui.patients.bean.SurgeryHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.TraumaHistoryBean;
import com.talvalix.health.doctor.ui.patients.bean.VisitBeanJson;
import com.talvalix.health.doctor.ui.patients.bean.WeightTrendBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralBean;
import com.talvalix.health.doctor.ui.patients.model.PatientsModel;
import com.talvalix.health.doctor.ui.patients.view.IBoTrendView;
import com.talvalix.health.doctor.ui.patients.view.IBpTrendView;
import com.talvalix.health.doctor.ui.patients.view.IBsTrendView;
import com.talvalix.health.doctor.ui.patients.view.ICommDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.ICommStringListView;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.ui.patients.view.IDeleteEvaluateView;
import com.talvalix.health.doctor.ui.patients.view.IDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IECGTrendView;
import com.talvalix.health.doctor.ui.patients.view.IEvalueDietView;
import com.talvalix.health.doctor.ui.patients.view.IExamineImageDetailsView;
import com.talvalix.health.doctor.ui.patients.view.IGetCommDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IGetCommunicationListView;
import com.talvalix.health.doctor.ui.patients.view.IGetCustomerFamilyView;
import com.talvalix.health.doctor.ui.patients.view.IGetDailyListView;
import com.talvalix.health.doctor.ui.patients.view.IGetDiagnosisDetailsView;
import com.talvalix.health.doctor.ui.patients.view.IGetDiagnosisListView;
import com.talvalix.health.doctor.ui.patients.view.IGetDietDatilsView;
import com.talvalix.health.doctor.ui.patients.view.IGetDiseaseTreeView;
import com.talvalix.health.doctor.ui.patients.view.IGetDoctorSuggestListView;
import com.talvalix.health.doctor.ui.patients.view.IGetDonotHandleNumberView;
import com.talvalix.health.doctor.ui.patients.view.IGetECGDataView;
import com.talvalix.health.doctor.ui.patients.view.IGetExaminationReportView;
import com.talvalix.health.doctor.ui.patients.view.IGetExamineImageListView;
import com.talvalix.health.doctor.ui.patients.view.IGetHistoryView;
import com.talvalix.health.doctor.ui.patients.view.IGetMedicationOrderDetailsView;
import com.talvalix.health.doctor.ui.patients.view.IGetMedicationOrderListView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberBasicInfoView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberDiagnosedDiseaseView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberListView;
import com.talvalix.health.doctor.ui.patients.view.IGetMemberStatisticeView;
import com.talvalix.health.doctor.ui.patients.view.IGetPastHistoryView;
import com.talvalix.health.doctor.ui.patients.view.IGetPresentDiseaseListView;
import com.talvalix.health.doctor.ui.patients.view.IGetSlowDiseaseListView;
import com.talvalix.health.doctor.ui.patients.view.IGetSportTimeDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IGetSportTypeDictionaryView;
import com.talvalix.health.doctor.ui.patients.view.IGetStandarDataView;
import com.talvalix.health.doctor.ui.patients.view.IIllnessView;
import com.talvalix.health.doctor.ui.patients.view.IMemberAttentionView;
import com.talvalix.health.doctor.ui.patients.view.INoticeView;
import com.talvalix.health.doctor.ui.patients.view.IVisitDateListView;
import com.talvalix.health.doctor.ui.patients.view.IVisitDetailsView;
import com.talvalix.health.doctor.ui.patients.view.IWeightTrendView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 患者管理Presenter
 */
public class PatientsPresenter extends PresenterFather {
    /**
     * Wraps the view in a WeakReference, so a pending request does not keep a closed screen
     * reachable. The view must implement every view interface whose results it asks for: each
     * callback casts it to that interface, and a missing one throws ClassCastException only when
     * the answer arrives, not when the request is made.
     */
    public PatientsPresenter(IView iView) {
        // Each presenter instance builds its own PatientsModel in the inherited mIModel; instances
        // share no model.
        mIModel = new PatientsModel();
        mViewReference = new WeakReference<>(iView);
    }

    /***************************************患者管理***************************************/
    public void getMemberStatistics(Context context) {//获取患者各种角标统计数量
        // These three checks make the request a no-op once the view has been collected: no
        // listener is created, the model is not called, and the caller gets no signal. Every
        // request method below opens with the same guard.
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberStatistics(context, new getMemberStatisticsListener() {
            // Success forwards the model's code and the MemberStatisticsBean unchanged to
            // IGetMemberStatisticeView.
            @Override
            public void getMemberStatisticsSuccess(String code, MemberStatisticsBean bean) {
                // The weak reference is read again because the view may have been collected while
                // the request was running. A null result drops the answer silently. Every callback
                // in this class repeats this check.
                if (mViewReference.get() != null)
                    ((IGetMemberStatisticeView) mViewReference.get()).getMemberStatisticsSuccess(code, bean);
            }

            // Failure passes on both the code and the message. Some later failure paths carry only
            // one value, so the view interfaces differ in what they get.
            @Override
            public void getMemberStatisticsFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetMemberStatisticeView) mViewReference.get()).getMemberStatisticsFiled(code, msg);
            }
        });
    }

    /**
     * The count arrives as a String rather than a number and goes to IGetDonotHandleNumberView
     * with the model's code. The request takes only a Context, so any filtering is up to the
     * model. A screen that calls this and getMemberStatistics through one presenter must implement
     * both view interfaces.
     */
    public void getDonotHandleStatistics(Context context) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getDonotHandleStatistics(context, new getDonotHandleNumberListener() {
            @Override
            public void getDonotHandleNumberSuccess(String code, String number) {
                if (mViewReference.get() != null)
                    ((IGetDonotHandleNumberView) mViewReference.get()).getDonotHandleNumberSuccess(code, number);
            }

            @Override
            public void getDonotHandleNumberFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetDonotHandleNumberView) mViewReference.get()).getDonotHandleNumberFiled(code, msg);
            }
        });
    }

    /**
     * Passes flag, sType, name and code to the model in that order. Inside the listener, the
     * callback's own code parameter shadows the method's code argument, so the view receives the
     * code the model returns, not the one the caller supplied. An empty list is forwarded as it
     * is.
     */
    public void getMemberList(Context context, String flag, String sType, String name, String code) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberList(context, flag, sType, name, code, new getMemberListListener() {
            @Override
            public void getMemberListSuccess(String code, List<MemberBean> memberList) {
                if (mViewReference.get() != null)
                    ((IGetMemberListView) mViewReference.get()).getMemberListSuccess(code, memberList);
            }

            @Override
            public void getMemberListFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetMemberListView) mViewReference.get()).getMemberListFiled(code, msg);
            }
        });
    }

    //**********************************健康档案*******************************************************/
    public void getPatientsBasicInfo(Context context, String code) {
        // Loads the PatientBean for one patient code and forwards it with the model's errCode to
        // IGetMemberBasicInfoView. That interface also receives getMemberWeightHeightTemperature
        // results, on a separate callback pair.
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getPatientsBasicInfo(context, code, new getMemberBasicInfoListener() {
            @Override
            public void getMemberBasicInfoSuccess(String errCode, PatientBean bean) {
                if (mViewReference.get() != null)
                    ((IGetMemberBasicInfoView) mViewReference.get()).getMemberBasicInfoSuccess(errCode, bean);
            }

            @Override
            public void getMemberBasicInfoFiled(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((IGetMemberBasicInfoView) mViewReference.get()).getMemberBasicInfoFiled(errCode, msg);
            }
        });
    }

    /**
     * Keyed by id rather than code. The answer still arrives as a PatientBean through
     * IGetMemberBasicInfoView, but on its own WeightHeightTemperature callbacks, so this request
     * and getPatientsBasicInfo can run side by side without their results landing on the same
     * method.
     */
    public void getMemberWeightHeightTemperature(Context context, String id) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberWeightHeightTemperature(context, id, new getMemberWeightHeightTemperatureListener() {
            @Override
            public void getMemberWeightHeightTemperatureSuccess(String code, PatientBean data) {
                if (mViewReference.get() != null)
                    ((IGetMemberBasicInfoView) mViewReference.get()).getMemberWeightHeightTemperatureSuccess(code, data);
            }

            @Override
            public void getMemberWeightHeightTemperatureFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetMemberBasicInfoView) mViewReference.get()).getMemberWeightHeightTemperatureFiled(code, msg);
            }
        });
    }

    /**
     * The answer is a list of BodyStatusBean. The code and the list go unchanged to
     * IGetMemberDiagnosedDiseaseView, and an empty list is passed on as it is.
     */
    public void getMemberDiagnosedDisease(Context context, String code) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberDiagnosedDisease(context, code, new getMemberDiagnosedDiseaseListener() {
            @Override
            public void getMemberDiagnosedDiseaseSuccess(String code, List<BodyStatusBean> data) {
                if (mViewReference.get() != null)
                    ((IGetMemberDiagnosedDiseaseView) mViewReference.get()).getMemberDiagnosedDiseaseSuccess(code, data);
            }

            @Override
            public void getMemberDiagnosedDiseaseFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetMemberDiagnosedDiseaseView) mViewReference.get()).getMemberDiagnosedDiseaseFiled(code, msg);
            }
        });
    }

    /**
     * The trend requests share one shape: a patient code plus start and end strings, passed to the
     * model without parsing or range checks, so an end before the start reaches the model
     * unchanged. Weight success carries an idea text and a unit besides the points; failure
     * carries only a message, with no code.
     */
    public void memberWeightTendency(Context context, String code, String start, String end) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberWeightTendency(context, code, start, end, new WeightTrendListener() {
            @Override
            public void getWeightTrendSuccess(String weightIdea, String unit, List<WeightTrendBean> list) {
                if (mViewReference.get() != null)
                    ((IWeightTrendView) mViewReference.get()).getWeightTrendSuccess(weightIdea, unit, list);
            }

            @Override
            public void getWeightTrendFiled(String msg) {
                if (mViewReference.get() != null)
                    ((IWeightTrendView) mViewReference.get()).getWeightTrendFiled(msg);
            }
        });
    }

    /**
     * Range handling matches memberWeightTendency. Success brings advise, unit and the BpTrendBean
     * points to IBpTrendView in that argument order; failure reports a message only.
     */
    public void memberBloodPressureTendency(Context context, String code, String start, String end) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberBloodPressureTendency(context, code, start, end, new BpTrendListener() {
            @Override
            public void getBpTrendSuccess(String advise, String unit, List<BpTrendBean> list) {
                if (mViewReference.get() != null)
                    ((IBpTrendView) mViewReference.get()).getBpTrendSuccess(advise, unit, list);
            }

            @Override
            public void getBpTrendFiled(String msg) {
                if (mViewReference.get() != null)
                    ((IBpTrendView) mViewReference.get()).getBpTrendFiled(msg);
            }
        });
    }

    /**
     * Unlike the weight and pressure trends, the sugar success callback carries only the point
     * list, with no advice or unit, so nothing but the list reaches IBsTrendView.
     */
    public void memberBloodSugarTendency(Context context, String code, String start, String end) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberBloodSugarTendency(context, code, start, end, new BsTrendListener() {
            @Override
            public void getBsTrendSuccess(List<BsTrendBean> list) {
                if (mViewReference.get() != null)
                    ((IBsTrendView) mViewReference.get()).getBsTrendSuccess(list);
            }

            @Override
            public void getBsTrendFiled(String msg) {
                if (mViewReference.get() != null)
                    ((IBsTrendView) mViewReference.get()).getBsTrendFiled(msg);
            }
        });
    }

    /**
     * Calls the model's memberBoTendency, whose name is spelled differently from this method.
     * Success forwards msg, advise and the BoTrendBean list in that order.
     */
    public void memberBOTendency(Context context, String code, String start, String end) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberBoTendency(context, code, start, end, new BoTrendListener() {
            @Override
            public void getBoTrendSuccess(String msg, String advise, List<BoTrendBean> list) {
                if (mViewReference.get() != null)
                    ((IBoTrendView) mViewReference.get()).getBoTrendSuccess(msg, advise, list);
            }

            @Override
            public void getBoTrendFiled(String msg) {
                if (mViewReference.get() != null)
                    ((IBoTrendView) mViewReference.get()).getBoTrendFiled(msg);
            }
        });
    }

    /**
     * The success parameter named advise holds the EcgStatisticVo list, and that list is the only
     * payload passed to IECGTrendView.
     */
    public void memberECGTendency(Context context, String code, String start, String end) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberECGTendency(context, code, start, end, new ECGTrendListener() {
            @Override
            public void getECGTrendSuccess(List<EcgStatisticVo> advise) {
                if (mViewReference.get() != null)
                    ((IECGTrendView) mViewReference.get()).getECGTrendSuccess(advise);
            }

            @Override
            public void getECGTrendFiled(String msg) {
                if (mViewReference.get() != null)
                    ((IECGTrendView) mViewReference.get()).getECGTrendFiled(msg);
            }
        });
    }

    /**
     * Asks for one day's entries of the given sType for a patient. The first success argument is a
     * message, not a code, while failure passes both code and message, so IGetDailyListView gets
     * different argument shapes on its two paths.
     */
    public void getMemberDailyData(Context context, String code, String date, String sType) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberDailyData(context, code, date, sType, new DailyListListener() {
            @Override
            public void getDailyListSuccess(String msg, List<DailyListBean> list) {
                if (mViewReference.get() != null)
                    ((IGetDailyListView) mViewReference.get()).getDailyListSuccess(msg, list);
            }

            @Override
            public void getDailyListFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetDailyListView) mViewReference.get()).getDailyListFiled(code, msg);
            }
        });
    }

    /**
     * Fetches one entry by id and sType and delivers it as an ExtramuralBean through the
     * diet-details callbacks. The view interface must keep the same Successs spelling, because the
     * listener calls its method of that name.
     */
    public void getMemberDailyDetails(Context context, String id, String sType) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberDailyDetails(context, id, sType, new getDietDetailsListener() {
            @Override
            public void getDietDatilsSuccesss(String code, ExtramuralBean bean) {
                if (mViewReference.get() != null)
                    ((IGetDietDatilsView) mViewReference.get()).getDietDatilsSuccesss(code, bean);
            }

            @Override
            public void getDietDatilsFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetDietDatilsView) mViewReference.get()).getDietDatilsFiled(code, msg);
            }
        });
    }

    /**
     * Sends an evaluation of a daily entry. The nine text fields go to the model in declaration
     * order, so swapping two String arguments compiles but sends the wrong data. On success the
     * view gets the model's message and the new evaluateId.
     */
    public void evalueDietDaily(Context context, String code, String sType, String dietId, String evaluate,
                                String dateTime, String score, String dietType, String foodPlate, String fixType) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).evalueDietDaily(context, code, sType, dietId, evaluate,
                dateTime, score, dietType, foodPlate, fixType, new EvalueDietListener() {
                    @Override
                    public void evalueDietSuccesss(String msg, String evaluateId) {
                        if (mViewReference.get() != null)
                            ((IEvalueDietView) mViewReference.get()).evalueDietSuccesss(msg, evaluateId);
                    }

                    @Override
                    public void evalueDietFiled(String code, String msg) {
                        if (mViewReference.get() != null)
                            ((IEvalueDietView) mViewReference.get()).evalueDietFiled(code, msg);
                    }
                });
    }

    /**
     * The success callback returns a typeId along with the parsed list and the raw json string.
     * When several dictionary requests share one IDictionaryView, the view can use that returned
     * typeId to tell the answers apart.
     */
    public void getDictionaryInfo(Context context, String typeId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getDictionaryInfo(context, typeId, new getDictionaryListListener() {
            @Override
            public void getDictionaryListSuccess(String typeId, List<DictionaryBean> dicList, String json) {
                if (mViewReference.get() != null)
                    ((IDictionaryView) mViewReference.get()).getDictionaryListSuccess(typeId, dicList, json);
            }

            @Override
            public void getDictionaryListFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IDictionaryView) mViewReference.get()).getDictionaryListFiled(code, msg);
            }
        });
    }

    /**
     * AttentionListener has four callbacks that cover both follow and unfollow. This listener
     * fills in only the cancel pair, so anything the model reports on the attention pair never
     * reaches the view.
     */
    public void memberCancelAttention(Context context, String code) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberCancelAttention(context, code, new AttentionListener() {
            // This callback is empty: a result arriving here is dropped.
            @Override
            public void attentionSuccess(String code, String msg) {

            }

            @Override
            public void attentionFiled(String code, String msg) {

            }

            @Override
            public void cancelAttentionSuccess(String errCode, String msg) {
                // The errCode from the model is forwarded as it is, together with the message.
                if (mViewReference.get() != null)
                    ((IMemberAttentionView) mViewReference.get()).cancelAttentionSuccess(errCode, msg);
            }

            @Override
            public void cancelAttentionFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IMemberAttentionView) mViewReference.get()).cancelAttentionFiled(code, msg);

            }
        });
    }

    /**
     * Mirrors memberCancelAttention: only attentionSuccess and attentionFiled forward to
     * IMemberAttentionView. One view can therefore track follow and unfollow through the separate
     * callback names, even though both use the same interface.
     */
    public void memberAttention(Context context, String code) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberAttention(context, code, new AttentionListener() {
            @Override
            public void attentionSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((IMemberAttentionView) mViewReference.get()).attentionSuccess(errCode, msg);
            }

            @Override
            public void attentionFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IMemberAttentionView) mViewReference.get()).attentionFiled(code, msg);
            }

            // This callback is empty for the follow request, so cancel results from this listener
            // are dropped.
            @Override
            public void cancelAttentionSuccess(String errCode, String msg) {

            }

            @Override
            public void cancelAttentionFiled(String code, String msg) {

            }
        });
    }

    /**
     * Passes code, userProfile and replyId in that order and forwards the CommunicationBean list.
     * The listener's code parameter shadows the method argument, so the view gets the code
     * reported by the model.
     */
    public void memberCommunication(Context context, String code, String userProfile, String replyId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberCommunication(context, code, userProfile, replyId, new getCommunicationListListener() {
            @Override
            public void getCommunicationListSuccess(String code, List<CommunicationBean> bean) {
                if (mViewReference.get() != null)
                    ((IGetCommunicationListView) mViewReference.get()).getCommunicationListSuccess(code, bean);
            }

            @Override
            public void getCommunicationListFiled(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IGetCommunicationListView) mViewReference.get()).getCommunicationListFiled(code, msg);
            }
        });
    }

    /**
     * Deletes one evaluation identified by patient code and id. Success passes both a code and a
     * message, but failure passes only a message, so IDeleteEvaluateView gets no error code on
     * this path.
     */
    public void deleteEvaluate(Context context, String code, String id) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).deleteEvaluate(context, code, id, new DeleteEvaluateListener() {
            @Override
            public void deleteEvaluateSuccess(String code, String msg) {
                if (mViewReference.get() != null)
                    ((IDeleteEvaluateView) mViewReference.get()).deleteEvaluateSuccess(code, msg);
            }

            @Override
            public void deleteEvaluateFiled(String msg) {
                if (mViewReference.get() != null)
                    ((IDeleteEvaluateView) mViewReference.get()).deleteEvaluateFiled(msg);
            }
        });
    }

    /**
     * Takes fuId, message, crtTime and bloodRatio where evalueDietDaily takes other fields. It
     * reports through the same EvalueDietListener and IEvalueDietView, and the presenter adds
     * nothing that marks which of the two requests produced an answer.
     */
    public void evalueFixDietDaily(Context context, String code, String fuId, String message, String crtTime,
                                   String score, String dietType, String foodPlate, String bloodRatio) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).evalueFixDietDaily(context, code, fuId, message, crtTime,
                score, dietType, foodPlate, bloodRatio, new EvalueDietListener() {
                    @Override
                    public void evalueDietSuccesss(String msg, String evaluateId) {
                        if (mViewReference.get() != null)
                            ((IEvalueDietView) mViewReference.get()).evalueDietSuccesss(msg, evaluateId);
                    }

                    @Override
                    public void evalueDietFiled(String code, String msg) {
                        if (mViewReference.get() != null)
                            ((IEvalueDietView) mViewReference.get()).evalueDietFiled(code, msg);
                    }
                });
    }

    /**
     * Loads one ECG record by ecgCode. The bean, or a failure message, is forwarded without any
     * code.
     */
    public void getEcgData(Context context, String ecgCode) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getEcgData(context, ecgCode, new GetECGDataListener() {
            @Override
            public void getECGDataSuccess(EcgDataBean bean) {
                if (mViewReference.get() != null)
                    ((IGetECGDataView) mViewReference.get()).getECGDataSuccess(bean);
            }

            @Override
            public void getECGDataFiled(String msg) {
                if (mViewReference.get() != null)
                    ((IGetECGDataView) mViewReference.get()).getECGDataFiled(msg);
            }
        });
    }

    /**
     * Takes only a Context, so the model decides whose notices are listed. Success and failure
     * each carry a single argument.
     */
    public void userNoticeSetting(Context context) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).userNoticeSetting(context, new getNoticeListListener() {
            @Override
            public void getNoticeListSuccess(List<NoticeBean> list) {
                if (mViewReference.get() != null)
                    ((INoticeView) mViewReference.get()).getNoticeListSuccess(list);
            }

            @Override
            public void getNoticeListFiled(String msg) {
                if (mViewReference.get() != null)
                    ((INoticeView) mViewReference.get()).getNoticeListFiled(msg);
            }
        });
    }

    /**
     * Open and close share getCommStringListener and ICommStringView with many write requests
     * below. The errCode from the model passes through unchanged, so a shared view has only that
     * value, or the order of its own calls, to tell the answers apart.
     */
    public void userNoticeOpen(Context context, String id) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).userNoticeOpen(context, id, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(msg);
            }
        });
    }

    /**
     * Differs from userNoticeOpen only in the model method it calls. If open and close fire in
     * quick succession, the view gets two getCommString callbacks, and the presenter does not put
     * them in any order.
     */
    public void userNoticeClose(Context context, String id) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).userNoticeClose(context, id, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(msg);
            }
        });
    }

    /**
     * Unlike getDictionaryInfo, the answer carries only a CommDictionaryData list with no typeId.
     * A view that issues several of these at once cannot match the answers to typeIds from the
     * callback.
     */
    public void getDictionaryInfoForSymptom(Context context, String typeId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getDictionaryInfoForSymptom(context, typeId, new getCommDictionaryListener() {
            @Override
            public void getCommDictionaryCodeListSuccess(List<CommDictionaryData> commDictionaryDatas) {
                if (mViewReference.get() != null)
                    ((ICommDictionaryView) mViewReference.get()).getCommDictionaryCodeListSuccess(commDictionaryDatas);
            }

            @Override
            public void getCommDictionaryCodeListFiled(String errorMsg) {
                if (mViewReference.get() != null)
                    ((ICommDictionaryView) mViewReference.get()).getCommDictionaryCodeListFiled(errorMsg);
            }
        });
    }

    /**
     * Forwards the symptom list, the delSymptomIds string, compliance, habits and disease records
     * to the model unchanged.
     */
    public void addVisitRecord(Context context, String memberId, String orderId, String fuId, List<AddVisitBeanBasicSymptomList> saveVisitVoSypmList,
                               String delSymptomIds, String areaId, AddVisitBeanCompliance insertCompliance, AddVisitBeanBehaviorHabits saveVisitVoHabits,
                               List<AddVisitBeanMemberDiseaseRecords> saveVisitVoMemberDiseaseRecordList) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).addVisitRecord(context, memberId, orderId, fuId, saveVisitVoSypmList, delSymptomIds, areaId, insertCompliance, saveVisitVoHabits, saveVisitVoMemberDiseaseRecordList, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                // The model's errCode is replaced by an empty string. For example, a model answer
                // of (someCode, "saved") reaches the view as ("", "saved"). Failure keeps the
                // model's error value.
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess("", msg);
            }

            @Override
            public void getCommStringFiled(String errorMsg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errorMsg);
            }
        });
    }

    /**
     * Visit dates come back as raw strings; the presenter neither parses nor sorts them, and an
     * empty list is forwarded as it is.
     */
    public void getMemberVisitRecordDateList(Context context, String memberId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberVisitRecordDateList(context, memberId, new getVisitDateListListener() {
            @Override
            public void getVisitDateListSuccess(List<String> visitDateLists) {
                if (mViewReference.get() != null)
                    ((IVisitDateListView) mViewReference.get()).getVisitDateListSuccess(visitDateLists);
            }

            @Override
            public void getVisitDateListFiled(String errorMsg) {
                if (mViewReference.get() != null)
                    ((IVisitDateListView) mViewReference.get()).getVisitDateListFiled(errorMsg);
            }
        });
    }

    /**
     * Takes visitRecordId before memberId, while most methods here lead with the patient key. Both
     * are Strings, so swapping them compiles without warning.
     */
    public void getMemberVisitRecordDetails(Context context, String visitRecordId, String memberId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberVisitRecordDetails(context, visitRecordId, memberId, new getVisitBeanJsonListener() {
            @Override
            public void getVisitBeanJsonSuccess(VisitBeanJson visitBeanJson) {
                if (mViewReference.get() != null)
                    ((IVisitDetailsView) mViewReference.get()).getVisitBeanJsonSuccess(visitBeanJson);
            }

            @Override
            public void getVisitBeanJsonFiled(String Code, String errorMsg) {
                if (mViewReference.get() != null)
                    ((IVisitDetailsView) mViewReference.get()).getVisitBeanJsonFiled(Code, errorMsg);
            }
        });
    }

    /**
     * Forwards memberCode and the DiseaseTreeBean list. The single failure value is named errCode
     * and is passed on as it is, with no message alongside it.
     */
    public void getDiseaseTree(final Context context, String memberCode) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getDiseaseTree(context, memberCode, new GetDiseaseTreeListListener() {
            @Override
            public void getDiseaseTreeListSuccess(List<DiseaseTreeBean> diseaseTreeBeanList) {
                if (mViewReference.get() != null)
                    ((IGetDiseaseTreeView) mViewReference.get()).getDiseaseTreeListSuccess(diseaseTreeBeanList);
            }

            @Override
            public void getDiseaseTreeListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetDiseaseTreeView) mViewReference.get()).getDiseaseTreeListFiled(errCode);
            }
        });
    }

    /**
     * Needs only a Context, and the QR data arrives as one PersonQRBean. IGetQrCodeView comes from
     * the Listener package rather than the view package, but it is used like the other view
     * interfaces: the stored view must implement it.
     */
    public void getPersonQRCode(Context context) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getPersonQRCode(context, new getQrCodeListener() {
            @Override
            public void getQrCodeSuccess(PersonQRBean bean) {
                if (mViewReference.get() != null)
                    ((IGetQrCodeView) mViewReference.get()).getQrCodeSuccess(bean);
            }

            @Override
            public void getQrCodeFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetQrCodeView) mViewReference.get()).getQrCodeFiled(errCode);
            }
        });
    }

    /**
     * Passes memberCode, detailsCode and sType to the model and forwards a single
     * ExamineImageDetailsBean. Failure delivers one value only.
     */
    public void memberExamineImageDetails(Context context, String memberCode, String detailsCode, String sType) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberExamineImageDetails(context, memberCode, detailsCode, sType, new GetExamineImageDetailsListener() {
            @Override
            public void getExamineImageDetailsSuccess(ExamineImageDetailsBean bean) {
                if (mViewReference.get() != null)
                    ((IExamineImageDetailsView) mViewReference.get()).getExamineImageDetailsSuccess(bean);
            }

            @Override
            public void getExamineImageDetailsFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IExamineImageDetailsView) mViewReference.get()).getExamineImageDetailsFiled(errCode);
            }
        });
    }

    /**
     * Filters by dateType plus a start and end date, all passed as text without checks. The
     * listener's getExamineImageList callbacks are forwarded to view methods whose names start
     * with getGet.
     */
    public void memberExamineImage(Context context, String memberCode, String dateType, String startDate, String endDate) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberExamineImage(context, memberCode, dateType, startDate, endDate, new GetExamineImageListListener() {
            @Override
            public void getExamineImageListSuccess(List<ExamineImageBean> data) {
                if (mViewReference.get() != null)
                    ((IGetExamineImageListView) mViewReference.get()).getGetExamineImageListSuccess(data);
            }

            @Override
            public void getExamineImageListFiled(String errorMsg) {
                if (mViewReference.get() != null)
                    ((IGetExamineImageListView) mViewReference.get()).getGetExamineImageListFiled(errorMsg);
            }
        });
    }

    /**
     * Forwards name and sex along with the two patient keys. The presenter does no matching of its
     * own, so what an empty or null value does is up to the model.
     */
    public void memberFamilyRelationship(Context context, String memberId, String memberCode, String name, String sex) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberFamilyRelationship(context, memberId, memberCode, name, sex, new GetCustomerFamilyListListener() {
            @Override
            public void getCustomerFamilyListSuccess(List<CustomerFamliyBean> data) {
                if (mViewReference.get() != null)
                    ((IGetCustomerFamilyView) mViewReference.get()).getCustomerFamilyListSuccess(data);
            }

            @Override
            public void getCustomerFamilyListFiled(String data) {
                if (mViewReference.get() != null)
                    ((IGetCustomerFamilyView) mViewReference.get()).getCustomerFamilyListFiled(data);
            }
        });
    }

    /**
     * The listener's success callback carries no code, but ICommStringListView expects one. So an
     * empty first argument is inserted on success: a list ["a","b"] reaches the view as ("",
     * ["a","b"]).
     */
    public void getMemberPresentDiseaseHistoryUploadDate(Context context, String id, String code) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMemberPresentDiseaseHistoryUploadDate(context, id, code, new GetCommStringListListener() {
            @Override
            public void getCommStringListSuccess(ArrayList<String> commStrings) {
                if (mViewReference.get() != null)
                    ((ICommStringListView) mViewReference.get()).getCommStringListSuccess("", commStrings);
            }

            @Override
            public void getCommStringListFiled(String errorMsg) {
                if (mViewReference.get() != null)
                    ((ICommStringListView) mViewReference.get()).getCommStringListFiled(errorMsg);
            }
        });
    }

    /**
     * Passes memberId, memberCode, type and date, and forwards the PresentDiseaseBean entries to
     * the getGet-prefixed methods of IGetPresentDiseaseListView.
     */
    public void memberPresentDiseaseHistory(Context context, String memberId, String memberCode, String type, String date) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberPresentDiseaseHistory(context, memberId, memberCode, type, date, new GetPresentDiseaseListListener() {
            @Override
            public void getPresentDiseaseListSuccess(List<PresentDiseaseBean> data) {
                if (mViewReference.get() != null)
                    ((IGetPresentDiseaseListView) mViewReference.get()).getGetPresentDiseaseListSuccess(data);

            }

            @Override
            public void getPresentDiseaseListFiled(String data) {
                if (mViewReference.get() != null)
                    ((IGetPresentDiseaseListView) mViewReference.get()).getGetPresentDiseaseListFiled(data);
            }
        });
    }

    /**
     * Add, edit and delete of present disease history all answer through ICommStringView with the
     * model's errCode unchanged. ids is a single String, passed without splitting or checks.
     */
    public void addMemberPresentDiseaseHistory(Context context, String id, String memberCode, String ids, String date) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).addMemberPresentDiseaseHistory(context, id, memberCode, ids, date, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errData) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errData);
            }
        });
    }

    /**
     * The public name keeps the eidt spelling, while the model method is
     * editMemberPresentDiseaseHistory, so callers must use the spelling shown here. code, editCode
     * and ids go through in that order.
     */
    public void eidtMemberPresentDiseaseHistory(Context context, String code, String editCode, String ids) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).editMemberPresentDiseaseHistory(context, code, editCode, ids, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errData) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errData);
            }
        });
    }

    /**
     * Takes code and dcode and forwards both unchanged. Results are forwarded the same way as for
     * add and edit.
     */
    public void delMemberPresentDiseaseHistory(Context context, String code, String dcode) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).delMemberPresentDiseaseHistory(context, code, dcode, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errData) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errData);
            }
        });
    }

    /**
     * Passes memberCode, date, code and reportTime in that order. The ExaminationReportBean list,
     * or a failure value, goes to IGetExaminationReportView.
     */
    public void examinationReport(Context context, String memberCode, String date, String code, String reportTime) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).examinationReport(context, memberCode, date, code, reportTime, new GetExaminationReportListListener() {
            @Override
            public void getExaminationReportListSuccess(List<ExaminationReportBean> data) {
                if (mViewReference.get() != null)
                    ((IGetExaminationReportView) mViewReference.get()).getExaminationReportListSuccess(data);
            }

            @Override
            public void getExaminationReportListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetExaminationReportView) mViewReference.get()).getExaminationReportListFiled(errCode);
            }
        });
    }

    /**
     * emailString and csReportId go to the model without any validation here. A malformed address
     * surfaces only if the model rejects it, in which case getCommStringFiled receives the error
     * value.
     */
    public void sendEmail(Context context, String emailString, String csReportId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).sendEmail(context, emailString, csReportId, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });
    }

    /**
     * Reads a HistoryBean by id and code and reports to IGetHistoryView. This is a different
     * interface and bean from getPastHistoryByDoctor, which keys on memberId and userProfile.
     */
    public void memberPastHistory(Context context, String id, String code) {

        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).memberPastHistory(context, id, code, new HistoryListener() {
            @Override
            public void getHistoryBeanSuccess(String code, HistoryBean bean) {
                if (mViewReference.get() != null)
                    ((IGetHistoryView) mViewReference.get()).getHistoryBeanSuccess(code, bean);
            }

            @Override
            public void getHistoryBeanFiled(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((IGetHistoryView) mViewReference.get()).getHistoryBeanFiled(errCode, msg);
            }
        });
    }

    /**
     * memberId, medicCode, userCode and type go to the model in that order.
     */
    public void getIllnessList(Context context, String memberId, String medicCode, String userCode, String type) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getIllnessList(context, memberId, medicCode, userCode, type, new onIllnessListListener() {
            @Override
            public void getIllnessListSuccess(List<IllnessBean> data) {
                // The listener's callbacks are renamed on the way to IIllnessView: success becomes
                // onObtainIllnessListSuccess and failure becomes onObtainIllnessListFailed.
                if (mViewReference.get() != null)
                    ((IIllnessView) mViewReference.get()).onObtainIllnessListSuccess(data);
            }

            @Override
            public void getIllnessListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IIllnessView) mViewReference.get()).onObtainIllnessListFailed(errCode);
            }
        });
    }

    /**
     * Forwards memberId and userProfile, and hands the single PastHistoryBean, or a failure value,
     * to IGetPastHistoryView.
     */
    public void getPastHistoryByDoctor(Context context, String memberId, String userProfile) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getPastHistoryByDoctor(context, memberId, userProfile, new GetPastHistoryListener() {
            @Override
            public void getPastHistorySuccess(PastHistoryBean bean) {
                if (mViewReference.get() != null)
                    ((IGetPastHistoryView) mViewReference.get()).getPastHistorySuccess(bean);
            }

            @Override
            public void getPastHistoryFiled(String data) {
                if (mViewReference.get() != null)
                    ((IGetPastHistoryView) mViewReference.get()).getPastHistoryFiled(data);
            }
        });
    }

    /**
     * Takes code and id plus eleven history lists: disease, hospitalization, drug, blood
     * transfusion, drug allergy, family, family bed, genetic, surgery, trauma and vaccination.
     * They go to the model in exactly this order. Each list has its own element type, so a
     * misordered argument fails to compile rather than sending the wrong section.
     */
    public void savePastHistory(Context context, String code, String id,
                                List<DiseaseHistoryBean> diseaseHistoryVoList, List<HospitalizationHistoryBean> hospitalizationHistoryVoList,
                                List<DrugHistoryBean> drugHistoryVoList, List<BloodTransfusHistoryBean> bloodTransfusHistoryVoList,
                                List<DrugAllergyHistoryBean> drugAllergyVolist, List<FamilyHistoryBean> familyHistoryVoList,
                                List<FamilyBedHistoryBean> familyBedHistoryVoList, List<GeneticHistoryBean> geneticHistoryVoList,
                                List<SurgeryHistoryBean> surgeryHistoryVoList, List<TraumaHistoryBean> traumaHistoryVoList,
                                List<NonImmunizatinoScaleVaccinationHistoryBean> vaccinationHistoryVoList) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).savePastHistory(context, code, id, diseaseHistoryVoList, hospitalizationHistoryVoList,
                drugHistoryVoList, bloodTransfusHistoryVoList, drugAllergyVolist, familyHistoryVoList,
                familyBedHistoryVoList, geneticHistoryVoList, surgeryHistoryVoList, traumaHistoryVoList,
                vaccinationHistoryVoList, new getCommStringListener() {
                    @Override
                    public void getCommStringSuccess(String errCode, String msg) {
                        if (mViewReference.get() != null)
                            ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
                    }

                    @Override
                    public void getCommStringFiled(String errCode) {
                        if (mViewReference.get() != null)
                            ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
                    }
                });
    }

    /**
     * OnCommStringListListener's success callback has no code, so an empty first argument is put
     * before the list for ICommStringListView. name, id, memberCode and type are forwarded in that
     * order.
     */
    public void getUploadExamineImageRecord(Context context, String name, String id, String memberCode, String type) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getUploadExamineImageRecord(context, name, id, memberCode, type, new OnCommStringListListener() {
            @Override
            public void getOnCommStringListSuccess(ArrayList<String> commStringList) {
                if (mViewReference.get() != null)
                    ((ICommStringListView) mViewReference.get()).getCommStringListSuccess("", commStringList);
            }

            @Override
            public void getOnCommStringListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringListView) mViewReference.get()).getCommStringListFiled(errCode);
            }
        });
    }

    /**
     * Sends two PicFile lists, imageDetailsVoList and tempImageDetailsVoList, to the model side by
     * side. The presenter does not merge or filter them, and it answers through ICommStringView
     * with the model's errCode.
     */
    public void fixSaveExamineImage(Context context, String code, String id, String date,
                                    String doctorCode, List<PicFile> imageDetailsVoList, List<PicFile> tempImageDetailsVoList) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).fixSaveExamineImage(context, code, id, date, doctorCode, imageDetailsVoList, tempImageDetailsVoList, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });
    }

    /**
     * The only request here that replaces the success code with a fixed constant. Whatever errCode
     * the model reports, the view receives CommConstant.delExamineRecord with the model's message,
     * so a screen that also saves images through ICommStringView can tell the delete apart.
     */
    public void delExamineUploadRecord(Context context, String code) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).delExamineUploadRecord(context, code, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(CommConstant.delExamineRecord, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                // Failure keeps the model's value unchanged, so only the success side carries the
                // delete constant.
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });

    }

    /**
     * Unlike fixSaveExamineImage, this takes no id and adds type and name after doctorCode;
     * checkDdate sits in the slot where fixSaveExamineImage passes date. The two PicFile lists are
     * passed on untouched.
     */
    public void saveExamineImage(Context context, String code, String checkDdate, String doctorCode, String type,
                                 String name, List<PicFile> imageDetailsVoList, List<PicFile> tempImageDetailsVoList) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).saveExamineImage(context, code, checkDdate, doctorCode, type, name, imageDetailsVoList, tempImageDetailsVoList, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });
    }

    /**
     * Passes code, startTime, endTime and type, the same parameter shape as
     * getMedicationOrderList, and forwards the DiagnosisListBean entries to IGetDiagnosisListView.
     */
    public void getDiagnosisList(Context context, String code, String startTime, String endTime, String type) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getDiagnosisList(context, code, startTime, endTime, type, new GetDiagnosisListListener() {
            @Override
            public void getDiagnosisListSuccess(List<DiagnosisListBean> data) {
                if (mViewReference.get() != null)
                    ((IGetDiagnosisListView) mViewReference.get()).getDiagnosisListSuccess(data);
            }

            @Override
            public void getDiagnosisListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetDiagnosisListView) mViewReference.get()).getDiagnosisListFiled(errCode);
            }
        });
    }

    /**
     * Uses the same parameter order as getDiagnosisList. Results go to
     * IGetMedicationOrderListView, so a screen that shows both lists must implement both
     * interfaces.
     */
    public void getMedicationOrderList(Context context, String code, String startTime, String endTime, String type) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMedicationOrderList(context, code, startTime, endTime, type, new GetMedicationOrderListListener() {
            @Override
            public void getMedicationOrderListSuccess(List<MedicationOrderListBean> data) {
                if (mViewReference.get() != null)
                    ((IGetMedicationOrderListView) mViewReference.get()).getMedicationOrderListSuccess(data);
            }

            @Override
            public void getMedicationOrderListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetMedicationOrderListView) mViewReference.get()).getMedicationOrderListFiled(errCode);
            }
        });
    }

    /**
     * Takes only a time window, with no patient key. Like the other upload-date requests, it puts
     * an empty first argument before the list on success.
     */
    public void getDiagnosisUploadDateList(Context context, String startTime, String endTime) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getDiagnosisUploadDateList(context, startTime, endTime, new GetCommStringListListener() {
            @Override
            public void getCommStringListSuccess(ArrayList<String> commStringList) {
                if (mViewReference.get() != null)
                    ((ICommStringListView) mViewReference.get()).getCommStringListSuccess("", commStringList);
            }

            @Override
            public void getCommStringListFiled(String errorMsg) {
                if (mViewReference.get() != null)
                    ((ICommStringListView) mViewReference.get()).getCommStringListFiled(errorMsg);
            }
        });
    }

    /**
     * Forwards userProfile, memberId, content, name and the DiagnosisAddDiseaseBean list.
     * editDiagnosis takes the same bean type, and both report through ICommStringView with the
     * model's errCode.
     */
    public void addDiagnosis(Context context, String userProfile, String memberId, String content, String name, List<DiagnosisAddDiseaseBean> list) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).addDiagnosis(context, userProfile, memberId, content, name, list, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });
    }

    /**
     * Looks up one diagnosis by patient code and diagnoseCode and forwards the
     * DiagnosisDetailsBean. Failure carries a single value.
     */
    public void getDiagnosisDetails(Context context, String code, String diagnoseCode) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getDiagnosisDetails(context, code, diagnoseCode, new GetDiagnosisDetailsListener() {
            @Override
            public void getDiagnosisDetailsSuccess(DiagnosisDetailsBean bean) {
                if (mViewReference.get() != null)
                    ((IGetDiagnosisDetailsView) mViewReference.get()).getDiagnosisDetailsSuccess(bean);
            }

            @Override
            public void getDiagnosisDetailsFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetDiagnosisDetailsView) mViewReference.get()).getDiagnosisDetailsFiled(errCode);
            }
        });
    }

    /**
     * Sends code, id, content and editList. Unlike addDiagnosis, it takes no name or userProfile.
     */
    public void editDiagnosis(Context context, String code, String id, String content, List<DiagnosisAddDiseaseBean> editList) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).editDiagnosis(context, code, id, content, editList, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });
    }

    /**
     * Takes an EditDiagnosisActivity instead of a plain Context and hands it to the model in the
     * context slot, so only that activity type can be passed. The result still goes to the view
     * held by the weak reference, not to this argument.
     */
    public void delDiagnosis(EditDiagnosisActivity activity, String code, String diagnosisId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).delDiagnosis(activity, code, diagnosisId, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });
    }

    /**
     * Passes typeId, systemCode and a length to the model.
     */
    public void getCommDictionaryTable(Context context, String typeId, String systemCode, Integer length) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getCommDictionaryTable(context, typeId, systemCode, length, new onCommDictionartyListener() {
            @Override
            public void getCommDictionartySuccess(ArrayList<CommDictionaryData> commDictionaryList, Integer length) {
                // The length handed to the view is the one the model callback supplies, not the
                // argument given to the request.
                if (mViewReference.get() != null)
                    ((IGetCommDictionaryView) mViewReference.get()).getCommDictionarySuccess(commDictionaryList, length);
            }

            @Override
            public void getCommDictionartyFiled(String errCode) {
                // Failure goes to getCommTypeDictionaryFiled, whose name differs from the success
                // method's pattern.
                if (mViewReference.get() != null)
                    ((IGetCommDictionaryView) mViewReference.get()).getCommTypeDictionaryFiled(errCode);
            }
        });
    }

    /**
     * Shares onCommDictionartyListener and IGetCommDictionaryView with getCommDictionaryTable and
     * getMedicNameByCategory. Besides the list contents, the returned length is the only value the
     * presenter passes that a view could use to tell the three answers apart.
     */
    public void getMedicAllType(Context context, String typeName, Integer length) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMedicAllType(context, typeName, length, new onCommDictionartyListener() {
            @Override
            public void getCommDictionartySuccess(ArrayList<CommDictionaryData> commDictionaryList, Integer length) {
                if (mViewReference.get() != null)
                    ((IGetCommDictionaryView) mViewReference.get()).getCommDictionarySuccess(commDictionaryList, length);
            }

            @Override
            public void getCommDictionartyFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetCommDictionaryView) mViewReference.get()).getCommTypeDictionaryFiled(errCode);
            }
        });
    }

    /**
     * Passes memberCode, categoryName and length to the model. Results are forwarded the same way
     * as in getMedicAllType, including the differently named failure method.
     */
    public void getMedicNameByCategory(Context context, String memberCode, String categoryName, Integer length) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMedicNameByCategory(context, memberCode, categoryName, length, new onCommDictionartyListener() {
            @Override
            public void getCommDictionartySuccess(ArrayList<CommDictionaryData> commDictionaryList, Integer length) {
                if (mViewReference.get() != null)
                    ((IGetCommDictionaryView) mViewReference.get()).getCommDictionarySuccess(commDictionaryList, length);
            }

            @Override
            public void getCommDictionartyFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetCommDictionaryView) mViewReference.get()).getCommTypeDictionaryFiled(errCode);
            }
        });
    }

    /**
     * Forwards memberId and id as they are. The dictionary list comes back through
     * onSportTypeDictionartyListener to IGetSportTypeDictionaryView.
     */
    public void getSportType(Context context, String memberId, String id) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getSportType(context, memberId, id, new onSportTypeDictionartyListener() {
            @Override
            public void getSportTypeDictionartySuccess(ArrayList<CommDictionaryData> commDictionaryList) {
                if (mViewReference.get() != null)
                    ((IGetSportTypeDictionaryView) mViewReference.get()).getSportTypeDictionarySuccess(commDictionaryList);
            }

            @Override
            public void getSportTypeDictionartyFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetSportTypeDictionaryView) mViewReference.get()).getSportTypeDictionaryFiled(errCode);
            }
        });
    }

    /**
     * Reuses the sport-type listener interface but sends its callbacks to
     * IGetSportTimeDictionaryView's time methods, so a view implementing both interfaces still
     * gets type and time answers on separate methods.
     */
    public void getSportTime(Context context, String memberId, String id) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getSportTime(context, memberId, id, new onSportTypeDictionartyListener() {
            @Override
            public void getSportTypeDictionartySuccess(ArrayList<CommDictionaryData> commDictionaryList) {
                if (mViewReference.get() != null)
                    ((IGetSportTimeDictionaryView) mViewReference.get()).getSportTimeDictionarySuccess(commDictionaryList);
            }

            @Override
            public void getSportTypeDictionartyFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetSportTimeDictionaryView) mViewReference.get()).getSportTimeDictionaryFiled(errCode);
            }
        });
    }

    /**
     * height and sex are passed as strings without parsing or range checks. The StandardDataBean
     * answer is forwarded whole to IGetStandarDataView.
     */
    public void getStandardCalorieAndWeight(Context context, String height, String sex) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getStandardCalorieAndWeight(context, height, sex, new onGetStandarDataListener() {
            @Override
            public void getStandarDataSuccess(StandardDataBean standarData) {
                if (mViewReference.get() != null)
                    ((IGetStandarDataView) mViewReference.get()).getStandarDataSuccess(standarData);
            }

            @Override
            public void getStandarDataFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetStandarDataView) mViewReference.get()).getStandarDataFiled(errCode);
            }
        });
    }

    /**
     * Forwards memberId and delivers the DiseaseExpandSuggestBean entries to
     * IGetDoctorSuggestListView; an empty list is passed on unchanged.
     */
    public void getSuggestList(Context context, String memberId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getSuggestList(context, memberId, new onGetDoctorSuggestListListener() {
            @Override
            public void getDoctorSuggestListSuccess(List<DiseaseExpandSuggestBean> data) {
                if (mViewReference.get() != null)
                    ((IGetDoctorSuggestListView) mViewReference.get()).getDoctorSuggestListSuccess(data);
            }

            @Override
            public void getDoctorSuggestListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetDoctorSuggestListView) mViewReference.get()).getDoctorSuggestListFiled(errCode);
            }
        });
    }

    /**
     * Passes the largest argument set here, in this exact order. weight and mealNumber are
     * adjacent Strings, as are contactantProfile and contactantId, so swapping either pair
     * compiles without warning. The answer comes back through ICommStringView with the model's
     * errCode.
     */
    public void publishOrder(Context context, String memberId, String fuId, String diagnosticAdvice,
                             ArrayList<DiseaseSuggestUploadBean> list, List<SlowDiseaseBean> slowDiseaseBeanList,
                             ArrayList<MedicalBeanInfo> singleList, String weight, String mealNumber,
                             DietBean dietArr, ArrayList<SportBean> sportPlan, ArrayList<AdviceEquipmentBean> facilityAdvice,
                             String contactantProfile, String contactantId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).publishOrder(context, memberId, fuId, diagnosticAdvice, list, slowDiseaseBeanList,
                singleList, weight, mealNumber, dietArr, sportPlan, facilityAdvice, contactantProfile,
                contactantId, new getCommStringListener() {
                    @Override
                    public void getCommStringSuccess(String errCode, String msg) {
                        if (mViewReference.get() != null)
                            ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
                    }

                    @Override
                    public void getCommStringFiled(String errCode) {
                        if (mViewReference.get() != null)
                            ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
                    }
                });

    }

    /**
     * Passes medicId and then code, the reverse of the key order in getDiagnosisDetails, and
     * forwards one MedicationOrderDetailsBean.
     */
    public void getMedicationOrderDetails(Context context, String medicId, String code) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getMedicationOrderDetails(context, medicId, code, new onGetMedicationOrderDetailsListener() {
            @Override
            public void getMedicationOrderDetailsSuccess(MedicationOrderDetailsBean bean) {
                if (mViewReference.get() != null)
                    ((IGetMedicationOrderDetailsView) mViewReference.get()).getMedicationOrderDetailsSuccess(bean);
            }

            @Override
            public void getMedicationOrderDetailsFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetMedicationOrderDetailsView) mViewReference.get()).getMedicationOrderDetailsFiled(errCode);
            }
        });
    }

    /**
     * The answer arrives on getCommStringSuccess, the callback shared with the write requests, and
     * the model's errCode is the only marker distinguishing it.
     */
    public void getTadayMedicationOrderNumber(Context context, String medicId, String typeId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getTadayMedicationOrderNumber(context, medicId, typeId, new getCommStringListener() {
            @Override
            public void getCommStringSuccess(String errCode, String msg) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringSuccess(errCode, msg);
            }

            @Override
            public void getCommStringFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((ICommStringView) mViewReference.get()).getCommStringFiled(errCode);
            }
        });

    }

    /**
     * Forwards memberId and passes the SlowDiseaseBean list to IGetSlowDiseaseListView;
     * publishOrder takes a list of the same bean type as slowDiseaseBeanList.
     */
    public void getSlowDisease(Context context,String memberId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) return;
        ((PatientsModel) mIModel).getSlowDisease(context,memberId,new onGetSlowDiseaseListListener() {
            @Override
            public void getSlowDiseaseListSuccess(List<SlowDiseaseBean> data) {
                if (mViewReference.get() != null)
                ((IGetSlowDiseaseListView)mViewReference.get()).getSlowDiseaseListSuccess(data);
            }

            @Override
            public void getSlowDiseaseListFiled(String errCode) {
                if (mViewReference.get() != null)
                    ((IGetSlowDiseaseListView)mViewReference.get()).getSlowDiseaseListFiled(errCode);
            }
        });
    }

}
