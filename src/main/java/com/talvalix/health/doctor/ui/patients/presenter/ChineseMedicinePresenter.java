/*
 * Relays patient traditional Chinese medicine requests from a screen to ChineMedicineModel and
 * sends each result back to that screen. Every public method follows one path: it checks the
 * shared model and weak view reference inherited from PresenterFather, calls the matching model
 * method with an anonymous listener, and the listener forwards success or failure to the view. The
 * view is cast to a different callback interface per method, so the view passed to the constructor
 * must implement the interface of each method it triggers. Nothing is sent to the view if it has
 * been released.
 */
package com.talvalix.health.doctor.ui.patients.presenter;

import android.content.Context;

import com.talvalix.health.doctor.base.IView;
import com.talvalix.health.doctor.base.PresenterFather;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetAddChineseMedicineListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineDetailsListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineDiseaseListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineMemberListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicineOrganListListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicinePrescriptionListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetChineseMedicinePulseResultListener;
import com.talvalix.health.doctor.ui.patients.Listener.ChineesMedicine.GetFixChineseMedicineListener;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.BaseXiBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineMedicineListBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineDetailsBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.ChineseMedicineMemberBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.DiagnosePulse;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Disease;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.Organ;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PrescriptionBean;
import com.talvalix.health.doctor.ui.patients.bean.chineMedicine.PulseResultBean;
import com.talvalix.health.doctor.ui.patients.model.ChineMedicineModel;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetAddChineseMedicineView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineDetailsView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineDiseaseListView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineListView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineMemberView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetChineseMedicineOrganListView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetFixChineseMedicineView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetPrescriptionView;
import com.talvalix.health.doctor.ui.patients.view.ChineseMedicine.IGetPulseResultView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Holds no state of its own; it uses mIModel and mViewReference from PresenterFather, both set
 * once in the constructor.
 */
public class ChineseMedicinePresenter extends PresenterFather {

    /**
     * The constructor must run before any request, because every method returns without doing
     * anything while mIModel or mViewReference is null.
     */
    public ChineseMedicinePresenter(IView iView) {
        mIModel = new ChineMedicineModel();
        // A weak reference lets the view be garbage collected while a request is still pending, so
        // the presenter does not keep a closed screen in memory.
        mViewReference = new WeakReference<>(iView);
    }

    /**
     * Requests one page of records filtered by name; pageIndex, pageSize and name pass to the
     * model unchanged as strings, with no parsing or range check here.
     */
    public void getChineseMedicineList(Context context, String token, String pageIndex, String pageSize, String name) {
        // When this guard trips, the call ends silently: no request is made and neither success
        // nor failure reaches the view, so callers get no feedback.
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).getChineseMedicineList(context, token, pageIndex, pageSize, name, new GetChineseMedicineListListener() {
            @Override
            public void getChineseMedicineListSuccess(List<ChineMedicineListBean> list) {
                // Checked again inside the callback because the view may have been collected
                // between the request and the reply; without it the cast and call below would
                // throw a NullPointerException.
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineListView) mViewReference.get()).getChineseMedicineListSuccess(list);
                }
            }

            // The view cast here is IGetChineseMedicineListView; a view that does not implement it
            // fails with ClassCastException only when this callback runs, not when the request is
            // made.
            @Override
            public void getChineseMedicineListFiled(String message) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineListView) mViewReference.get()).getChineseMedicineListFiled(message);
                }
            }
        });
    }


    /**
     * Loads one record by recordId and passes the returned details bean to the view as is.
     */
    public void getChineseMedicineDetails(Context context, String token, String recordId) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).getChineseMedicineDetails(context, token, recordId, new GetChineseMedicineDetailsListener() {
            // The success bean is forwarded without a null check or any change, so the view must
            // handle whatever the model delivers.
            @Override
            public void getChineseMedicineDetailsSuccess(ChineseMedicineDetailsBean bean) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineDetailsView) mViewReference.get()).getChineseMedicineDetailsSuccess(bean);
                }
            }

            @Override
            public void getChineseMedicineDetailsFiled(String message) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineDetailsView) mViewReference.get()).getChineseMedicineDetailsFiled(message);
                }
            }
        });
    }


    /**
     * Looks up organs by name; the resulting list goes straight to an
     * IGetChineseMedicineOrganListView.
     */
    public void getOrganList(Context context, String token, String name) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).getOrganList(context, token, name, new GetChineseMedicineOrganListListener() {
            @Override
            public void getOrganListSuccess(List<Organ> list) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineOrganListView) mViewReference.get()).getOrganListSuccess(list);
                }
            }

            @Override
            public void getOrganListFiled(String message) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineOrganListView) mViewReference.get()).getOrganListFiled(message);
                }
            }
        });
    }

    /**
     * Same flow as the organ lookup, keyed by diseaseName and reporting to an
     * IGetChineseMedicineDiseaseListView.
     */
    public void getDiseaseList(Context context, String token, String diseaseName) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).getDiseaseList(context, token, diseaseName, new GetChineseMedicineDiseaseListListener() {
            @Override
            public void getDiseaseListSuccess(List<Disease> list) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineDiseaseListView) mViewReference.get()).getDiseaseListSuccess(list);
                }
            }

            @Override
            public void getDiseaseListFiled(String message) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineDiseaseListView) mViewReference.get()).getDiseaseListFiled(message);
                }
            }
        });
    }

    /**
     * Sends a symptom string to the model, and the answer comes back as a PrescriptionBean through
     * the prescription listener. The view must therefore implement IGetPrescriptionView rather
     * than a disease-list interface.
     */
    public void getCalcDiagnoseDisease(Context context, String token, String symptom) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).getCalcDiagnoseDisease(context, token, symptom, new GetChineseMedicinePrescriptionListener() {
            @Override
            public void getPrescriptionSuccess(PrescriptionBean bean) {
                if (mViewReference.get() != null) {
                    ((IGetPrescriptionView) mViewReference.get()).getPrescriptionSuccess(bean);
                }
            }

            @Override
            public void getPrescriptionFiled(String message) {
                if (mViewReference.get() != null) {
                    ((IGetPrescriptionView) mViewReference.get()).getPrescriptionFiled(message);
                }
            }
        });
    }

    /**
     * Unlike the other methods, this one takes no token. The nine pulse and appearance readings
     * are passed to the model in the same order as the parameters, so swapping two arguments at a
     * call site silently changes the result.
     */
    public void calcDiagnosePulse(Context context, String face, String tone, String power, String left_portion, String left_central, String left_foot, String right_portion, String right_central, String right_foot) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).calcDiagnosePulse(context, face, tone, power, left_portion, left_central, left_foot, right_portion, right_central, right_foot, new GetChineseMedicinePulseResultListener() {
            // The PulseResultBean is forwarded untouched to an IGetPulseResultView.
            @Override
            public void getPulseResultSuccess(PulseResultBean bean) {
                if (mViewReference.get() != null) {
                    ((IGetPulseResultView) mViewReference.get()).getPulseResultSuccess(bean);
                }
            }

            @Override
            public void getPulseResultFiled(String message) {
                if (mViewReference.get() != null) {
                    ((IGetPulseResultView) mViewReference.get()).getPulseResultFiled(message);
                }
            }
        });
    }


    /**
     * Creates a new record for customerId from a DiagnosePulse and three BaseXiBean lists; the
     * lists are handed to the model unchanged, so the caller keeps the same list objects.
     */
    public void addChineseMedicineRecord(Context context, String token, String customerId, DiagnosePulse diagnosePulse, List<BaseXiBean> baseXiTypeList, List<BaseXiBean> dataXiTypeList, List<BaseXiBean> freeXiTypeList) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).addChineseMedicineRecord(context, token, customerId, diagnosePulse, baseXiTypeList, dataXiTypeList, freeXiTypeList, new GetAddChineseMedicineListener() {
            // Success and failure both deliver only a message string, so the view gets no record
            // object back and must reload the list itself if it needs fresh data.
            @Override
            public void getAddChineseMedicineSuccess(String msg) {
                if (mViewReference.get() != null) {
                    ((IGetAddChineseMedicineView) mViewReference.get()).getAddChineseMedicineSuccess(msg);
                }
            }

            @Override
            public void getAddChineseMedicineFiled(String msg) {
                if (mViewReference.get() != null) {
                    ((IGetAddChineseMedicineView) mViewReference.get()).getAddChineseMedicineFiled(msg);
                }
            }
        });
    }


    /**
     * Mirrors addChineseMedicineRecord, but it targets an existing record by recordId instead of a
     * customerId. Replies go to an IGetFixChineseMedicineView.
     */
    public void FixChineseMedicineRecord(Context context, String token, String recordId, DiagnosePulse diagnosePulse, List<BaseXiBean> baseXiTypeList,  List<BaseXiBean> dataXiTypeList, List<BaseXiBean> freeXiTypeList) {
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).FixChineseMedicineRecord(context, token, recordId, diagnosePulse, baseXiTypeList, dataXiTypeList, freeXiTypeList, new GetFixChineseMedicineListener() {
            // The method name starts with a capital letter, unlike the other methods; callers must
            // use FixChineseMedicineRecord exactly as spelled.
            @Override
            public void getFixChineseMedicineSuccess(String msg) {
                if (mViewReference.get() != null) {
                    ((IGetFixChineseMedicineView) mViewReference.get()).getFixChineseMedicineSuccess(msg);
                }
            }

            @Override
            public void getFixChineseMedicineFiled(String msg) {
                if (mViewReference.get() != null) {
                    ((IGetFixChineseMedicineView) mViewReference.get()).getFixChineseMedicineFiled(msg);
                }
            }
        });
    }

    /**
     * 从病人详情进入
     *
     * @param context
     * @param token
     * @param customerId
     * @param pageIndex
     * @param pageSize
     */
    public void getChineseMedicineListMainEnter(Context context, String token, String customerId, String pageIndex, String pageSize) {
        // The guard matches the one in getChineseMedicineList. This variant filters by customerId
        // instead of name but reports through the same list interface, so one view can serve both
        // entry paths.
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).getChineseMedicineListMainEnter(context, token, customerId, pageIndex, pageSize, new GetChineseMedicineListListener() {
            // Results from both list requests arrive in the same getChineseMedicineListSuccess
            // method. A view that starts both requests cannot tell which one a reply belongs to.
            @Override
            public void getChineseMedicineListSuccess(List<ChineMedicineListBean> list) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineListView) mViewReference.get()).getChineseMedicineListSuccess(list);
                }
            }

            @Override
            public void getChineseMedicineListFiled(String message) {
                if (mViewReference.get() != null) {
                    ((IGetChineseMedicineListView) mViewReference.get()).getChineseMedicineListFiled(message);
                }
            }
        });
    }


    /**
     * 根据医生查询所有家庭成员
     *
     * @param context
     * @param token
     * @param pageIndex
     * @param pageSize
     */
    public void getChineseMedicineMemberList(Context context, String token, String pageIndex, String pageSize) {
        // No customer or name filter is passed here, only token and paging values, so the model
        // decides the scope from the token.
        if (mIModel == null || mViewReference == null || mViewReference.get() == null) {
            return;
        }
        ((ChineMedicineModel) mIModel).getChineseMedicineMemberList(context, token, pageIndex, pageSize, new GetChineseMedicineMemberListListener() {
                    // The member list goes to an IGetChineseMedicineMemberView. The structure is
                    // the same as in the other methods, with the null check repeated in the
                    // callback.
                    @Override
                    public void getChineseMedicineMemberListSuccess(List<ChineseMedicineMemberBean> list) {
                        if (mViewReference.get() != null) {
                            ((IGetChineseMedicineMemberView) mViewReference.get()).getChineseMedicineMemberListSuccess(list);
                        }
                    }

                    // Failures pass only the model's message string, so the view shows or logs it.
                    // No retry happens here.
                    @Override
                    public void getChineseMedicineMemberListFiled(String message) {
                        if (mViewReference.get() != null) {
                            ((IGetChineseMedicineMemberView) mViewReference.get()).getChineseMedicineMemberListFiled(message);
                        }
                    }
                }
        );
    }


}
