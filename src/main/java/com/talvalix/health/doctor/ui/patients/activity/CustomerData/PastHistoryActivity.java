/*
 * Declares an activity whose four BaseActivity hooks are all empty, so it sets no layout, binds no
 * views and loads no data.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import com.talvalix.health.doctor.base.BaseActivity;

public class PastHistoryActivity extends BaseActivity {
    @Override
    protected void getResLayout() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
