/*
 * Callback contract for a live lesson details request: one method takes the parsed details bean,
 * the other a failure message.
 */
package com.talvalix.health.doctor.ui.education.listener.live;

import com.talvalix.health.doctor.ui.education.bean.live.LiveLessionDetailsBean;

public interface GetLiveLessionDetailsListener {
    void getLiveLessionDetailsSuccess(LiveLessionDetailsBean liveLessionDetailsBean);

    void getLiveLessionDetailsFiled(String msg);
}
