/*
 * Wraps a single genetic disease name in a Serializable holder; the no-arg constructor leaves it
 * null until setGeneticDisease is called.
 */
package com.talvalix.health.doctor.ui.patients.bean;

import java.io.Serializable;

public class GeneticHistoryBean implements Serializable {
    /**
     * 遗传病名称
     */
    private String geneticDisease;

    public GeneticHistoryBean() {
    }

    public GeneticHistoryBean(String geneticDisease) {
        this.geneticDisease = geneticDisease;
    }

    public String getGeneticDisease() {
        return geneticDisease;
    }

    public void setGeneticDisease(String geneticDisease) {
        this.geneticDisease = geneticDisease;
    }
}
