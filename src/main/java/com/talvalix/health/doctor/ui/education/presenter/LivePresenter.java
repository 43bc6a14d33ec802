/*
 * Passes requests for live sessions to a LiveModel and sends each result to the live view
 * interface that matches the request. The model and a weak reference to the view are set once in
 * the constructor. Each method skips the request if the view is already gone, checks the reference
 * again in both callbacks, and drops the result if the view was collected in the meantime. The
 * view passed in must implement the interface that each called method casts to.
 */
package com.talvalix.health.doctor.ui.education.presenter;

import android.content.Context;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.base.PresenterFather;
import com.talvalix.health.doctor.ui.education.bean.live.LiveLessionDetailsBean;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListBean;
import com.talvalix.health.doctor.ui.education.bean.live.LiveListConsultationBean;
import com.talvalix.health.doctor.ui.education.listener.live.GetLiveConsultationListListener;
import com.talvalix.health.doctor.ui.education.listener.live.GetLiveLessionDetailsListener;
import com.talvalix.health.doctor.ui.education.listener.live.GetLiveListListener;
import com.talvalix.health.doctor.ui.education.medel.LiveModel;
import com.talvalix.health.doctor.ui.education.view.live.IGetLiveConsultationListView;
import com.talvalix.health.doctor.ui.education.view.live.IGetLiveLessionDetailsView;
import com.talvalix.health.doctor.ui.education.view.live.IGetLiveListView;

import java.lang.ref.WeakReference;
import java.util.List;

public class LivePresenter extends PresenterFather {

    /**
     * Holding the view weakly lets a closed screen be collected while a live request is still in
     * progress. Each presenter creates its own LiveModel.
     */
    public LivePresenter(IView view) {
        mIModel = new LiveModel();
        mViewReference = new WeakReference<>(view);
    }


    /**
     * doctorId, serviceId and key go to the model unchanged. The list comes back through
     * getLiveListSuccess and is sent to IGetLiveListView.
     */
    public void getLiveList(Context context, String doctorId, String serviceId, String key) {
        if (mIModel != null && mViewReference != null && mViewReference.get() != null) {
            ((LiveModel) mIModel).getLiveList(context, doctorId, serviceId, key, new GetLiveListListener() {
                @Override
                public void getLiveListSuccess(List<LiveListBean> resultList) {
                    // The view may have been collected after the request started, so it is checked
                    // again here and the list is dropped if it is gone.
                    if (mViewReference.get() != null) {
                        ((IGetLiveListView) mViewReference.get()).getLiveListSuccess(resultList);
                    }
                }

                @Override
                public void getLiveListFiled(String msg) {
                    if (mViewReference.get() != null) {
                        ((IGetLiveListView) mViewReference.get()).getLiveListFiled(msg);
                    }
                }
            });
        }
    }

    /**
     * Takes a lesson id plus a key and sends one LiveLessionDetailsBean, or a failure message, to
     * IGetLiveLessionDetailsView.
     */
    public void getLiveLessionDetails(Context context,String id,String key){
        if(mIModel != null && mViewReference != null && mViewReference.get() != null){
            ((LiveModel) mIModel).getLiveLessionDetails(context, id, key, new GetLiveLessionDetailsListener() {
                @Override
                public void getLiveLessionDetailsSuccess(LiveLessionDetailsBean details) {
                    if(mViewReference.get() != null){
                        ((IGetLiveLessionDetailsView)mViewReference.get()).getLiveLessionDetailsSuccess(details);
                    }
                }

                @Override
                public void getLiveLessionDetailsFiled(String msg) {
                    if(mViewReference.get() != null){
                        ((IGetLiveLessionDetailsView)mViewReference.get()).getLiveLessionDetailsFiled(msg);
                    }
                }
            });
        }
    }

    /**
     * The model listener reuses the names getLiveListSuccess and getLiveListFiled. This presenter
     * routes them to the consultation callbacks of IGetLiveConsultationListView, so these results
     * never reach IGetLiveListView.
     */
    public void getLiveConsultationList(Context context ,String doctorId){
        if(mIModel != null && mViewReference != null && mViewReference.get() != null){
            ((LiveModel) mIModel).getLiveConsultationList(context, doctorId, new GetLiveConsultationListListener() {
                @Override
                public void getLiveListSuccess(List<LiveListConsultationBean> resultList) {
                    if(mViewReference.get() != null){
                        ((IGetLiveConsultationListView)mViewReference.get()).getLiveConsultationListSuccess(resultList);
                    }
                }

                // A failure reaches the view as getLiveConsultationListFiled and is dropped if the
                // view was collected before the model answered.
                @Override
                public void getLiveListFiled(String msg) {
                    if(mViewReference.get() != null){
                        ((IGetLiveConsultationListView)mViewReference.get()).getLiveConsultationListFiled(msg);
                    }
                }
            });
        }
    }
}
