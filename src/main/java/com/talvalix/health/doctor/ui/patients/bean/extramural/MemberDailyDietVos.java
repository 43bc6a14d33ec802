package com.talvalix.health.doctor.ui.patients.bean.extramural;

/**
 * A picture of one meal of a day's diet: file number, URL and sort.
 */
public class MemberDailyDietVos extends DietImgBean {
}
