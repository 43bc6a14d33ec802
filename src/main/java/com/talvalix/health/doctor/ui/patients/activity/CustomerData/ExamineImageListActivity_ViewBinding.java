/*
 * Binds ExamineImageListActivity's refresh layout and list fields and routes clicks on the back
 * view and both add-record views to its onClick. Each click view is held in a field so that unbind
 * can detach its listener. The lookups are required, so a missing id or a wrong type fails while
 * binding rather than later, and unbind may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class ExamineImageListActivity_ViewBinding implements Unbinder {
    private ExamineImageListActivity target;

    private View view7f09027c;
    private View view7f0905da;
    private View view7f0905db;

    public ExamineImageListActivity_ViewBinding(ExamineImageListActivity target) {
        // Searches the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExamineImageListActivity_ViewBinding(final ExamineImageListActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // Each listener drops rapid repeat clicks before calling onClick, so a quick double tap on
        // an add button opens the add screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddRecord, "method 'onClick'");
        view7f0905da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddRecordHot, "method 'onClick'");
        view7f0905db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamineImageListActivity target = this.target;
        // A second unbind throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvList = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the activity.
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f0905da.setOnClickListener(null);
        view7f0905da = null;
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
    }
}
