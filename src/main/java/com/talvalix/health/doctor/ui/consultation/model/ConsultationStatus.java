/*
 * String constants naming the stages a consultation can be in, from applied through assigned,
 * confirmed and in progress to completed, refused or cancelled.
 */
package com.talvalix.health.doctor.ui.consultation.model;

public class ConsultationStatus {
    public final static String ALREADY_COMPLETE="ALREADY_COMPLETE";//已完成
    public final static String ALREADY_APPLY="ALREADY_APPLY";//已申请
    public final static String ALREADY_CANCEL="ALREADY_CANCEL";//已取消
    public final static String ALREADY_DISTRIBUTE="ALREADY_DISTRIBUTE";//已分配
    public final static String ALREADY_REFUSE="ALREADY_REFUSE";//已拒绝
    public final static String ALREADY_CONFIRM="ALREADY_CONFIRM";//已接入待会诊
    public final static String  MEETING_IN_PROGRESS="MEETING_IN_PROGRESS";//会诊中
}
