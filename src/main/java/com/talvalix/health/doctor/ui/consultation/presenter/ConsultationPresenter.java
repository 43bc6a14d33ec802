/*
 * Connects consultation views to ConsultationModel. Each public method checks that the model and
 * view are available, starts the matching model request, and relays its success or failure to the
 * view. The view is held through a WeakReference, so it is fetched again when the reply arrives,
 * and the reply is dropped if the view has been collected by then. The view is cast to
 * IConsultationUndoneListView or IConsultationRoomInfoView depending on the request. The view
 * passed to the constructor must therefore implement the interface of every method that is called
 * on it.
 */
package com.talvalix.health.doctor.ui.consultation.presenter;

import android.content.Context;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.base.PresenterFather;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationRoomBean;
import com.talvalix.health.doctor.ui.consultation.bean.ConsultationUndoneBean;
import com.talvalix.health.doctor.ui.consultation.listener.getConsultationUndoneListListener;
import com.talvalix.health.doctor.ui.consultation.listener.onRoomDetailsInfoListener;
import com.talvalix.health.doctor.ui.consultation.model.ConsultationModel;
import com.talvalix.health.doctor.ui.consultation.view.IConsultationRoomInfoView;
import com.talvalix.health.doctor.ui.consultation.view.IConsultationUndoneListView;

import java.lang.ref.WeakReference;
import java.util.List;

public class ConsultationPresenter extends PresenterFather {
    /**
     * mIModel and mViewReference are fields inherited from PresenterFather; the model is always a
     * ConsultationModel, which the methods below cast back to.
     */
    public ConsultationPresenter(IView view) {
        mIModel = new ConsultationModel();
        mViewReference = new WeakReference<>(view);
    }

    public void getMeetingUnDone(Context ctx) {
        if (mIModel != null && mViewReference != null) {
            // A view that has already been collected has no one to show the result to, so no
            // request is started.
            if (mViewReference.get() == null) return;
            ConsultationModel model = (ConsultationModel) mIModel;
            model.getMeetingUnDone(ctx, new getConsultationUndoneListListener() {
                @Override
                public void getConsultationUndoneListSuccess(List<ConsultationUndoneBean> bean) {
                    // Re-checked on delivery because the view may have gone away while the request
                    // was in flight.
                    if (mViewReference.get() != null) {
                        ((IConsultationUndoneListView) (mViewReference.get())).getConsultationUndoneListSuccess(bean);
                    }
                }

                @Override
                public void getConsultationUndoneListFiled(String msg) {
                    if (mViewReference.get() != null) {
                        ((IConsultationUndoneListView) (mViewReference.get())).getConsultationUndoneListFiled(msg);
                    }
                }
            });
        }
    }

    /**
     * The completed list reuses the undone-list listener and view callbacks, so one view
     * implementation receives both kinds of list through the same methods.
     */
    public void getMeetingAlreadyDone(Context ctx, String status) {
        if (mIModel != null && mViewReference != null) {
            if (mViewReference.get() == null) return;
            ConsultationModel model = (ConsultationModel) mIModel;
            model.getMeetingAlreadyDone(ctx, status, new getConsultationUndoneListListener() {
                @Override
                public void getConsultationUndoneListSuccess(List<ConsultationUndoneBean> bean) {
                    if (mViewReference.get() != null) {
                        ((IConsultationUndoneListView) (mViewReference.get())).getConsultationUndoneListSuccess(bean);
                    }
                }

                @Override
                public void getConsultationUndoneListFiled(String msg) {
                    if (mViewReference.get() != null) {
                        ((IConsultationUndoneListView) (mViewReference.get())).getConsultationUndoneListFiled(msg);
                    }
                }
            });
        }
    }


    /**
     * The id argument is sent to the model as the room number.
     */
    public void getDetailRoom(Context ctx, String id) {
        if (mIModel != null && mViewReference != null) {
            if (mViewReference.get() == null) return;
            ConsultationModel model = (ConsultationModel) mIModel;
            model.getDetailRoom(ctx, id, new onRoomDetailsInfoListener() {
                @Override
                public void onRoomDetailsInfoSuccess(ConsultationRoomBean bean) {
                    // The view is fetched twice, once for the check and once for the cast; both
                    // reads go through the weak reference.
                    if (mViewReference.get() != null) {
                        ((IConsultationRoomInfoView) (mViewReference.get())).onRoomDetailsInfoSuccess(bean);
                    }
                }

                @Override
                public void onRoomDetailsInfoFiled(String msg) {
                    if (mViewReference.get() != null) {
                        ((IConsultationRoomInfoView) (mViewReference.get())).onRoomDetailsInfoFiled(msg);
                    }
                }
            });
        }
    }
}
