/*
 * Callbacks for one ExtramuralBean: success takes a code and the bean, and failure takes a code
 * and a message.
 */
package com.talvalix.health.doctor.ui.patients.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.patients.bean.extramural.ExtramuralBean;

public interface IGetDietDatilsView extends IView {
    void getDietDatilsSuccesss(String code, ExtramuralBean message);

    void getDietDatilsFiled(String code, String msg);
}
