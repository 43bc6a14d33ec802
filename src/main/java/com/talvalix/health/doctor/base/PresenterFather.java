package com.talvalix.health.doctor.base;

import java.lang.ref.WeakReference;

/**
 * Shared state of the presenters: the model they call and the view they report to, held weakly.
 */
public class PresenterFather {

    protected IModel mIModel;

    protected WeakReference<IView> mViewReference;
}
