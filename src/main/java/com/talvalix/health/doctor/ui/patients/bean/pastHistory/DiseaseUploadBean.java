package com.talvalix.health.doctor.ui.patients.bean.pastHistory;

import com.talvalix.health.doctor.ui.patients.bean.DiseaseHistoryBean;

/**
 * The illness the past-history disease screen hands back ("uploadDisease"): code, name and
 * diagnosis time.
 */
public class DiseaseUploadBean extends DiseaseHistoryBean {

    public DiseaseUploadBean(String illnessCode, String illnessName, String definiteIllnessTime) {
        super(illnessCode, illnessName, definiteIllnessTime);
    }
}
