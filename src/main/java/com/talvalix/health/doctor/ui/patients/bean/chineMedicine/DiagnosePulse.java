/*
 * Holds a pulse reading and what was derived from it as fifteen independent String fields, with no
 * computation or checks. Eight fields are readings, four per side in the fixed order overflow,
 * gather, turbulent, tenacity. The rest are three code-and-name pairs for result, evaluation and
 * prescription, plus a free-text prescription description. The class implements Serializable
 * without a declared serialVersionUID, so the runtime computes one from the class shape and any
 * field change makes earlier serialized forms unreadable.
 */
package com.talvalix.health.doctor.ui.patients.bean.chineMedicine;

import java.io.Serializable;

/**
 * 脉诊数据类
 */
public class DiagnosePulse implements Serializable {
    /**
     * Left-side readings come first, and the right side repeats the same four names in the same
     * order. The full constructor takes its parameters in this exact layout, left side then right
     * side.
     */
    private String leftOverflowPulse;
    private String leftGatherPulse;
    private String leftTurbulentPulse;
    private String leftTenacityPulse;
    private String rightOverflowPulse;
    private String rightGatherPulse;
    private String rightTurbulentPulse;
    private String rightTenacityPulse;
    /**
     * Each code and its name are stored separately and nothing ties them together, so setting only
     * resultCode, for example, leaves resultName describing the old value.
     */
    private String resultCode;
    private String resultName;
    private String evaluateCode;
    private String evaluateName;
    private String prescriptionCode;
    private String prescriptionName;
    /**
     * Only the prescription group carries a description beyond its code and name.
     */
    private String prescriptionDesc;

    /**
     * Leaves all fifteen fields null, so every getter can return null until its setter is called.
     */
    public DiagnosePulse() {
        super();
    }

    /**
     * Takes fifteen Strings in field order: eight readings (left four, then right four), then the
     * result, evaluation and prescription code-name pairs, then the description. Because every
     * parameter has the same type, a misordered call compiles. For example, swapping
     * leftTenacityPulse and rightOverflowPulse, adjacent at positions four and five, stores each
     * in the other's field.
     */
    public DiagnosePulse(String leftOverflowPulse, String leftGatherPulse, String leftTurbulentPulse, String leftTenacityPulse,
                         String rightOverflowPulse, String rightGatherPulse, String rightTurbulentPulse, String rightTenacityPulse,
                         String resultCode, String resultName, String evaluateCode, String evaluateName, String prescriptionCode,
                         String prescriptionName, String prescriptionDesc) {
        super();
        this.leftOverflowPulse = leftOverflowPulse;
        this.leftGatherPulse = leftGatherPulse;
        this.leftTurbulentPulse = leftTurbulentPulse;
        this.leftTenacityPulse = leftTenacityPulse;
        this.rightOverflowPulse = rightOverflowPulse;
        this.rightGatherPulse = rightGatherPulse;
        this.rightTurbulentPulse = rightTurbulentPulse;
        this.rightTenacityPulse = rightTenacityPulse;
        this.resultCode = resultCode;
        this.resultName = resultName;
        this.evaluateCode = evaluateCode;
        this.evaluateName = evaluateName;
        this.prescriptionCode = prescriptionCode;
        this.prescriptionName = prescriptionName;
        this.prescriptionDesc = prescriptionDesc;
    }

    public String getLeftOverflowPulse() {
        return leftOverflowPulse;
    }

    public void setLeftOverflowPulse(String leftOverflowPulse) {
        this.leftOverflowPulse = leftOverflowPulse;
    }

    public String getLeftGatherPulse() {
        return leftGatherPulse;
    }

    public void setLeftGatherPulse(String leftGatherPulse) {
        this.leftGatherPulse = leftGatherPulse;
    }

    public String getLeftTurbulentPulse() {
        return leftTurbulentPulse;
    }

    public void setLeftTurbulentPulse(String leftTurbulentPulse) {
        this.leftTurbulentPulse = leftTurbulentPulse;
    }

    public String getLeftTenacityPulse() {
        return leftTenacityPulse;
    }

    public void setLeftTenacityPulse(String leftTenacityPulse) {
        this.leftTenacityPulse = leftTenacityPulse;
    }

    public String getRightOverflowPulse() {
        return rightOverflowPulse;
    }

    public void setRightOverflowPulse(String rightOverflowPulse) {
        this.rightOverflowPulse = rightOverflowPulse;
    }

    public String getRightGatherPulse() {
        return rightGatherPulse;
    }

    public void setRightGatherPulse(String rightGatherPulse) {
        this.rightGatherPulse = rightGatherPulse;
    }

    public String getRightTurbulentPulse() {
        return rightTurbulentPulse;
    }

    public void setRightTurbulentPulse(String rightTurbulentPulse) {
        this.rightTurbulentPulse = rightTurbulentPulse;
    }

    public String getRightTenacityPulse() {
        return rightTenacityPulse;
    }

    public void setRightTenacityPulse(String rightTenacityPulse) {
        this.rightTenacityPulse = rightTenacityPulse;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getEvaluateCode() {
        return evaluateCode;
    }

    public void setEvaluateCode(String evaluateCode) {
        this.evaluateCode = evaluateCode;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public void setEvaluateName(String evaluateName) {
        this.evaluateName = evaluateName;
    }

    public String getPrescriptionCode() {
        return prescriptionCode;
    }

    public void setPrescriptionCode(String prescriptionCode) {
        this.prescriptionCode = prescriptionCode;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public void setPrescriptionName(String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public String getPrescriptionDesc() {
        return prescriptionDesc;
    }

    public void setPrescriptionDesc(String prescriptionDesc) {
        this.prescriptionDesc = prescriptionDesc;
    }
}
