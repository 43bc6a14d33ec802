package com.talvalix.health.doctor.ui.patients.bean;

/**
 * One reading of the weight trend ("weightList"): the weight as text and when it was taken. Beans
 * order by weight, so Collections.max gives the heaviest reading.
 */
public class WeightTrendBean implements Comparable<WeightTrendBean> {
    private String weight;
    private String createDate;

    public String getWeight() {
        return weight;
    }

    public String getCreateDate() {
        return createDate;
    }

    @Override
    public int compareTo(WeightTrendBean other) {
        return Float.compare(Float.parseFloat(weight), Float.parseFloat(other.weight));
    }
}
