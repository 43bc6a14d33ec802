package com.talvalix.health.doctor.ui.patients.bean;

import com.talvalix.health.doctor.ui.patients.bean.extramural.DietImgBean;

/**
 * An uploaded picture as an exam image record sends it: file number, URL and sort.
 */
public class PicFile extends DietImgBean {
}
