/*
 * Callback pair for an image-and-text details request; both methods carry the article id they
 * concern.
 */
package com.talvalix.health.doctor.ui.education.listener;

import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsBean;

public interface onPicTextDetailsListener {
    void getPicTextDetailsSuccess(String articleId, PicTextDetailsBean result);

    void getPicTextDetailsFailed(String msg, String articleId);
}
