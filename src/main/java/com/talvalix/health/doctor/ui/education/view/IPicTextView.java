package com.talvalix.health.doctor.ui.education.view;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsBean;

/**
 * Callbacks giving the picture-text screen its article with the reply's status, or a failure status and message.
 */
public interface IPicTextView extends IView {

    void onObtainEduPicTextDetailsSuccess(String status, PicTextDetailsBean bean);

    void onObtainEduPicTextDetailsFailed(String status, String message);
}
