/*
 * Fragment twin of BaseActivity: the same init sequence runs each time the view is created, the
 * host activity is kept from onAttach on, and the jump helpers reuse BaseActivity's intent
 * builder.
 */
package com.talvalix.health.doctor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tab and page fragments: getResLayout inflates the view, ButterKnife binds it, then
 * initViews, initData and initListener run. Screens started for a result from here report back
 * to this fragment's onActivityResult.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cast without a check, so the fragment must be hosted by an Activity; mActivity is set
        // from attach on, before onCreateView runs.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so a fragment coming back from the back stack runs
        // initViews, initData and initListener again.
        View view = getResLayout(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding with the view, not the fragment, drops the bound view references while the
            // fragment itself may live on in the back stack.
            unbinder.unbind();
        }
    }

    protected abstract View getResLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListener();

    public void jumpActivity(Context context, Class<?> clazz) {
        jumpActivity(context, clazz, null);
    }

    public void jumpActivity(Context context, Class<?> clazz, Bundle bundle) {
        startActivity(BaseActivity.intent(context, clazz, bundle));
    }

    public void jumpActivityForResult(Context context, Class<?> clazz, Bundle bundle) {
        // Request code 0 when none is given.
        jumpActivityForResult(context, clazz, bundle, 0);
    }

    public void jumpActivityForResult(Context context, Class<?> clazz, Bundle bundle, int requestCode) {
        startActivityForResult(BaseActivity.intent(context, clazz, bundle), requestCode);
    }

    /** Hides the soft keyboard shown for v's window. */
    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
