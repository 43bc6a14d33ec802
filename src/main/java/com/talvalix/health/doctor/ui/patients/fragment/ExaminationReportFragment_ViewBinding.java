/*
 * Binds ExaminationReportFragment's list, refresh layout and loading overlay in the constructor,
 * and clears them in unbind. Every lookup is required and typed, so a missing id or a wrong widget
 * class fails at construction. unbind nulls the fields and throws IllegalStateException if it is
 * called a second time.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class ExaminationReportFragment_ViewBinding implements Unbinder {
    private ExaminationReportFragment target;

    public ExaminationReportFragment_ViewBinding(ExaminationReportFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ExaminationReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.refreshLayout = null;
        target.reLoading = null;
    }
}
