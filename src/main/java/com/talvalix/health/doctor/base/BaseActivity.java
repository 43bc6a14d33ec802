/*
 * Every screen builds itself through one fixed onCreate sequence, and all instances share one
 * static list of registered activities that finishAll closes as a batch. The jump helpers build
 * their Intents with the package-level intent method, which BaseFragment also uses.
 */
package com.talvalix.health.doctor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: getResLayout sets the content view, ButterKnife binds it, then initViews,
 * initData and initListener run in that order. Screens registered with addActivity can all be
 * closed at once with finishAll.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so it outlives each screen; an activity stays here until its own onDestroy removes
     * it or finishAll clears the list.
     */
    protected static List<Activity> activityList = new ArrayList<>();

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks up the annotated views
        // in it; the init hooks then run against bound views.
        getResLayout();
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityList.remove(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract void getResLayout();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListener();

    public void addActivity(Activity activity) {
        // An activity already in the list is ignored, so registering twice adds no duplicate.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void finishAll() {
        // Loops over a copy so the list can change during the loop without a
        // ConcurrentModificationException; the calling screen itself is not finished.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity != this && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied afterwards, the caller included, although the caller is still running.
        activityList.clear();
    }

    public void jumpActivity(Context context, Class<?> clazz) {
        jumpActivity(context, clazz, null);
    }

    public void jumpActivity(Context context, Class<?> clazz, Bundle bundle) {
        startActivity(intent(context, clazz, bundle));
    }

    public void jumpActivityForResult(Activity activity, Class<?> clazz, Bundle bundle) {
        // Request code 0 when none is given.
        jumpActivityForResult(activity, clazz, bundle, 0);
    }

    public void jumpActivityForResult(Activity activity, Class<?> clazz, Bundle bundle, int requestCode) {
        activity.startActivityForResult(intent(activity, clazz, bundle), requestCode);
    }

    static Intent intent(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
