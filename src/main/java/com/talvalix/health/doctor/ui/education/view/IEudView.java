package com.talvalix.health.doctor.ui.education.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.DiseaseBean;
import com.talvalix.health.doctor.ui.education.bean.DoctorBean;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;

import java.util.List;

/**
 * Callbacks of the course list screen: the doctor and disease filters and one page of courses.
 */
public interface IEudView extends IView {

    void onObtainDoctorsListSuccess(List<DoctorBean> data);

    void onObtainDoctorsListFailed(String message);

    void onObtainDiseaseListSuccess(List<DiseaseBean> data);

    void onObtainDiseaseListFailed(String message);

    void onObtainEduListSuccess(List<EduListBean> data);

    void onObtainEduListFailed(String message);
}
