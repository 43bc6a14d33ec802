package com.talvalix.health.doctor.ui.patients.bean;

import java.util.List;

/**
 * 疾病树: a first-level disease (code and name) with the diseases under it.
 */
public class DiseaseTreeBean extends MemberDiseaseVos {
    private List<DiseaseTreeData> secondLevelDiseaseList;

    public List<DiseaseTreeData> getSecondLevelDiseaseList() {
        return secondLevelDiseaseList;
    }
}
