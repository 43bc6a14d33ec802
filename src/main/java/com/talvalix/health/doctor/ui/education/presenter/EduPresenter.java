/*
 * Passes requests for education content from a screen to an EduModel and sends each result back to
 * that screen. The constructor puts a new EduModel in the inherited model field and holds the view
 * in a WeakReference. Every public method checks that both exist and that the view is still
 * reachable before it calls the model. It hands the model an anonymous listener whose success and
 * failure methods check the reference again and then cast the view to the interface that request
 * reports to. The view passed to the constructor must implement the interface of every method
 * called on this presenter, or that cast throws ClassCastException when the result arrives.
 */
package com.talvalix.health.doctor.ui.education.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.base.PresenterFather;
import com.talvalix.health.doctor.ui.education.bean.DiseaseBean;
import com.talvalix.health.doctor.ui.education.bean.DoctorBean;
import com.talvalix.health.doctor.ui.education.bean.EduHistoryResult;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;
import com.talvalix.health.doctor.ui.education.bean.PicTextDetailsBean;
import com.talvalix.health.doctor.ui.education.bean.VideoDetailsBean;
import com.talvalix.health.doctor.ui.education.bean.VoiceDetailsBean;
import com.talvalix.health.doctor.ui.education.listener.onAudioDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.onDiseaseListListener;
import com.talvalix.health.doctor.ui.education.listener.onDoctorsListListener;
import com.talvalix.health.doctor.ui.education.listener.onEduHistoryListener;
import com.talvalix.health.doctor.ui.education.listener.onEduListListener;
import com.talvalix.health.doctor.ui.education.listener.onPicTextDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.onVideoDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.onVideoUrlListener;
import com.talvalix.health.doctor.ui.education.medel.EduModel;
import com.talvalix.health.doctor.ui.education.view.IAudioView;
import com.talvalix.health.doctor.ui.education.view.IEduHistoryView;
import com.talvalix.health.doctor.ui.education.view.IEudView;
import com.talvalix.health.doctor.ui.education.view.IPicTextView;
import com.talvalix.health.doctor.ui.education.view.IVideoView;
import com.talvalix.health.doctor.ui.patients.Listener.getCommStringListener;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;

import java.lang.ref.WeakReference;
import java.util.List;

public class EduPresenter extends PresenterFather {

    /**
     * The view is held weakly, so a request still in progress does not keep a closed screen
     * reachable. The model is created here, so each presenter has its own EduModel and shares no
     * model state with other presenters.
     */
    public EduPresenter(IView view) {
        mIModel = new EduModel();
        mViewReference = new WeakReference<>(view);
    }

    public void getDoctorList(Context context) {
        // If the view has already been collected, no request is made at all, so a call from a
        // screen that is closing sends nothing and neither callback fires.
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).getDoctorsList(context, new onDoctorsListListener() {
                @Override
                public void getDoctorlistSuccess(List<DoctorBean> beanList) {
                    // Checked again because the result comes later through the listener, and the
                    // view may have been collected in the meantime. In that case the list is
                    // dropped without a retry or any error.
                    if (mViewReference.get() != null) {
                        ((IEudView) mViewReference.get()).onObtainDoctorsListSuccess(beanList);
                    }
                }

                // The failure message goes to the same view. Like the success path, it is
                // discarded when the view is gone, so the screen hears about neither outcome.
                @Override
                public void getDoctorlistFailed(String msg) {
                    if (mViewReference.get() != null) {
                        ((IEudView) mViewReference.get()).onObtainDoctorsListFailed(msg);
                    }
                }
            });
        }
    }

    /**
     * Uses the same guard and callback pattern as getDoctorList, but here the callbacks also check
     * the reference field itself before reading it.
     */
    public void getDiseaseList(Context context) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).getDiseaseList(context, new onDiseaseListListener() {
                @Override
                public void getDiseaseListSuccess(List<DiseaseBean> beanList) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IEudView) mViewReference.get()).onObtainDiseaseListSuccess(beanList);
                    }
                }

                @Override
                public void getDiseaseListFailed(String msg) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IEudView) mViewReference.get()).onObtainDiseaseListFailed(msg);
                    }
                }
            });
        }
    }

    /**
     * All five filter strings go to the model unchanged. This method does not test any of them for
     * null or empty, so how such values narrow the list is left to EduModel.
     */
    public void getEduList(Context context, String type, String title, String publisher, String favour, String diseases) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).getEduList(context, type, title, publisher, favour, diseases, new onEduListListener() {
                @Override
                public void getEduListSuccess(List<EduListBean> beanList) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IEudView) mViewReference.get()).onObtainEduListSuccess(beanList);
                    }
                }

                // The model reports failure through getEduListFiled, and that failure reaches the
                // view as onObtainEduListFailed.
                @Override
                public void getEduListFiled(String msg) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IEudView) mViewReference.get()).onObtainEduListFailed(msg);
                    }
                }
            });
        }
    }


    /**
     * Results are cast to IPicTextView, not IEudView. A list screen and a detail screen therefore
     * need separate presenters, or one view that implements both interfaces. The title comes back
     * as its own argument next to the bean.
     */
    public void getPicTextDetails(Context context, String id, String type) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).getPicTextDetails(context, id, type, new onPicTextDetailsListener() {
                @Override
                public void getPicTextDetailsSuccess(String title, PicTextDetailsBean bean) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IPicTextView) mViewReference.get()).onObtainEduPicTextDetailsSuccess(title, bean);
                    }
                }

                // Both the publisher string and the message are passed to the view unchanged.
                @Override
                public void getPicTextDetailsFailed(String pulisher, String msg) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IPicTextView) mViewReference.get()).onObtainEduPicTextDetailsFailed(pulisher, msg);
                    }
                }
            });
        }
    }

    /**
     * Follows the shape of getPicTextDetails, but results are cast to IAudioView and a
     * VoiceDetailsBean is passed on together with its title.
     */
    public void getAudioDetails(Context context, String id, String type) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).getAudioDetails(context, id, type, new onAudioDetailsListener() {
                @Override
                public void getAudioDetailsSuccess(String title, VoiceDetailsBean bean) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IAudioView) mViewReference.get()).onObtainEduAudioDetailsSuccess(title, bean);
                    }
                }

                @Override
                public void getAudioDetailsFailed(String publisher, String msg) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IAudioView) mViewReference.get()).onObtainEduAudioDetailsFailed(publisher, msg);
                    }
                }
            });
        }
    }

    /**
     * Follows the shape of getPicTextDetails, with results cast to IVideoView. A failure passes on
     * both the publisher and the message.
     */
    public void getVideoDetails(Context context, String id, String type) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).getVideoDetails(context, id, type, new onVideoDetailsListener() {
                @Override
                public void getVideoDetailsSuccess(String title, VideoDetailsBean bean) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IVideoView) mViewReference.get()).onObtainEduVideoDetailsSuccess(title, bean);
                    }
                }

                @Override
                public void getVideoDetailsFailed(String publisher, String msg) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IVideoView) mViewReference.get()).onObtainEduVideoDetailsFailed(publisher, msg);
                    }
                }
            });
        }
    }

    /**
     * Fetches only a video address, given an eduId, type and hospitalId. It reports to IVideoView
     * like getVideoDetails, so one video screen can make both calls through the same presenter,
     * and each result arrives through its own callback.
     */
    public void getVideoUrl(Context context,String eduId,String type,String hospitalId){
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).getVideoUrl(context, eduId, type, hospitalId, new onVideoUrlListener() {
                @Override
                public void getVideoUrlSuccess(String videoUrl) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IVideoView) mViewReference.get()).onObtatinEduVideoUrlSuccess(videoUrl);
                    }
                }

                @Override
                public void getVideoUrlFailed(String msg) {
                    if (mViewReference != null && mViewReference.get() != null) {
                        ((IVideoView) mViewReference.get()).onObtatinEduVideoUrlFailed(msg);
                    }
                }
            });
        }
    }

    /**
     * Calls the model's getEduHistory and sends the list of EduHistoryResult to IEduHistoryView.
     * Its failure message is dropped in the same way as the others if the view is gone.
     */
    public void getEduHistoryList(Context context,String eduType,String doctorId,String hospitalId){
        if(mIModel != null && mViewReference != null && mViewReference.get() != null){
            ((EduModel) mIModel).getEduHistory(context, eduType, doctorId, hospitalId, new onEduHistoryListener() {
                @Override
                public void getEduHistorySuccess(List<EduHistoryResult> beanList) {
                    if(mViewReference != null && mViewReference.get() != null){
                        ((IEduHistoryView)mViewReference.get()).onObtainEduHistorySuccess(beanList);
                    }
                }

                @Override
                public void getEduHistoryFailed(String msg) {
                    if(mViewReference != null && mViewReference.get() != null){
                        ((IEduHistoryView)mViewReference.get()).onObtainEduHistoryFailed(msg);
                    }
                }
            });
        }
    }

    /**
     * Takes a FragmentActivity instead of a plain Context. It reports through ICommStringView from
     * the patients package, whose success callback carries a result string plus a message.
     */
    public void refreshBrowse(FragmentActivity context, String type, String auId) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((EduModel) mIModel).refreshBrowse(context, type, auId, new getCommStringListener() {
                @Override
                public void getCommStringSuccess(String bean, String msg) {
                    if (mViewReference.get() != null) {
                        ((ICommStringView) mViewReference.get()).getCommStringSuccess(bean, msg);
                    }
                }

                @Override
                public void getCommStringFiled(String msg) {
                    if (mViewReference.get() != null) {
                        ((ICommStringView) mViewReference.get()).getCommStringFiled(msg);
                    }
                }
            });
        }
    }

}
