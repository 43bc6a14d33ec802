package com.talvalix.health.doctor.ui.patients.bean.extramural;

import com.talvalix.health.doctor.ui.patients.bean.UseWayBean;

/**
 * A way of taking a medicine in a day's medicine record ("usageList"), name and code.
 */
public class UseListBean extends UseWayBean {

    public UseListBean(String name, String code) {
        super(name, code);
    }
}
