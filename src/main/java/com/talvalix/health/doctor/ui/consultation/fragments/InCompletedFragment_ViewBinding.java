/*
 * Binds InCompletedFragment's three view fields, refreshLayout, rvList and the reLoading overlay,
 * from the inflated view by id and type in the constructor, and sets them back to null in unbind.
 * Each lookup is required, so binding fails at once if an id is missing or names another view
 * type.
 */
package com.talvalix.health.doctor.ui.consultation.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InCompletedFragment_ViewBinding implements Unbinder {
    private InCompletedFragment target;

    public InCompletedFragment_ViewBinding(InCompletedFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InCompletedFragment target = this.target;
        // A binder can be unbound only once; after that target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all three fields drops the fragment's references to views that are being torn
        // down.
        target.refreshLayout = null;
        target.rvList = null;
        target.reLoading = null;
    }
}
