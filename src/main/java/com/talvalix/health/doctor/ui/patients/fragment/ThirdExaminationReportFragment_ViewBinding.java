/*
 * Attaches the third-party report fragment's list, refresh layout and loading layout to views
 * found by id in a root view. unbind nulls the same three fields. A cleared target marks the
 * binding as finished.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class ThirdExaminationReportFragment_ViewBinding implements Unbinder {
    private ThirdExaminationReportFragment target;

    public ThirdExaminationReportFragment_ViewBinding(ThirdExaminationReportFragment target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing from source or the view has a
        // different type.
        target.rvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rvCase'", RecyclerView.class);
        target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'sfl'", SwipeRefreshLayout.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ThirdExaminationReportFragment target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCase = null;
        target.sfl = null;
        target.reLoading = null;
    }
}
