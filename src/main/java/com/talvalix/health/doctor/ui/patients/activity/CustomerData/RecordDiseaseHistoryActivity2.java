/*
 * Shows a patient's past-illness records as two swipeable tabs, one for entries made by the doctor
 * (DoctorPastHistoryFragment) and one for entries made by the hospital
 * (PersonalPastHistoryFragment). The adapter is built in initViews once the layout exists, and the
 * tab strip is attached to the pager; the only handled click closes the screen.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseActivity;
import com.talvalix.health.doctor.ui.patients.fragment.DoctorPastHistoryFragment;
import com.talvalix.health.doctor.ui.patients.fragment.PersonalPastHistoryFragment;
import com.talvalix.health.doctor.views.MyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 病史记录
 */
public class RecordDiseaseHistoryActivity2 extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;

    FragmentPagerItemAdapter adapter;

    @Override
    protected void getResLayout() {
        setContentView(R.layout.activity_record_disease_history2);
        addActivity(this);
    }

    @Override
    protected void initViews() {
        // Tab order follows the add calls: index 0 is the doctor tab and index 1 the hospital tab,
        // and the adapter creates each fragment from its class.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("医生录入", DoctorPastHistoryFragment.class)
                .add("院方录入", PersonalPastHistoryFragment.class).create());
        viewpager.setAdapter(adapter);
        // The tab strip reads its titles from the pager's adapter, so the adapter is set first.
        viewpagertab.setViewPager(viewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.iv_back_common)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_common:
                finish();
                break;
        }
    }

}
