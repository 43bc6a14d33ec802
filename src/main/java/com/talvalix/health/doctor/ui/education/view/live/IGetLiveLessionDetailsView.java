package com.talvalix.health.doctor.ui.education.view.live;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.live.LiveLessionDetailsBean;

/**
 * Callbacks giving the live tab the details of the tapped lesson, or a failure message.
 */
public interface IGetLiveLessionDetailsView extends IView {

    void getLiveLessionDetailsSuccess(LiveLessionDetailsBean liveLessionDetailsBean);

    void getLiveLessionDetailsFiled(String msg);
}
