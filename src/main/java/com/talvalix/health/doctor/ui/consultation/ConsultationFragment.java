/*
 * Shows a two-page swipe view with a tab strip tied to a ViewPager, holding InCompletedFragment on
 * page 0 and CompletedFragment on page 1. getResLayout inflates the layout, initViews builds the
 * pager and sends a broadcast, and initData may jump to page 1 based on the fragment arguments.
 * initData relies on initViews having set the adapter first, or page 1 does not exist yet.
 */
package com.talvalix.health.doctor.ui.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.consultation.fragments.CompletedFragment;
import com.talvalix.health.doctor.ui.consultation.fragments.InCompletedFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ConsultationFragment extends BaseFragment {


    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    FragmentPagerItemAdapter adapter;

    View view;

    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null parent means the root view's XML layout parameters are not applied
        // against the container; the view is also kept in a field.
        view = inflater.inflate(R.layout.fragment_main_consultation, null);
        return view;
    }

    @Override
    protected void initViews() {
        // The child fragment manager makes this fragment own both pages; the order of the add
        // calls fixes the page indexes, and initData relies on CompletedFragment being index 1.
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                FragmentPagerItems.with(getActivity())
                        .add("未完成", InCompletedFragment.class)
                        .add("已完成", CompletedFragment.class)
                        .create());

        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        getActivity().sendBroadcast(new Intent(CommConstant.BROADCAST_CONSULTATION_GUIDE));
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type");
            // Only this exact type string selects page 1, with smooth scrolling; a missing bundle,
            // a missing key or any other value leaves page 0.
            if ("doctor_meeting_start".equals(type)) {
                viewpager.setCurrentItem(1, true);
            }
        }
    }

    @Override
    protected void initListener() {

    }
}
