/*
 * Binds PresentDiseaseLookActivity for the ButterKnife library. The constructor fills the
 * activity's date, content and overlay fields from the layout and routes taps on the back, delete
 * and edit views to its onClick; unbind clears both. A required view missing from the layout makes
 * construction fail with an error naming the field or method.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class PresentDiseaseLookActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the binding is released.
     */
    private PresentDiseaseLookActivity target;

    /**
     * Kept only so unbind can remove the listeners set here.
     */
    private View view7f09027c;
    private View view7f090602;
    private View view7f090628;

    public PresentDiseaseLookActivity_ViewBinding(PresentDiseaseLookActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public PresentDiseaseLookActivity_ViewBinding(final PresentDiseaseLookActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // The debouncing listener ignores a tap that arrives before the previous one is handled,
        // so one double tap cannot open two edit screens or two delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDel, "method 'onClick'");
        view7f090602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClick'");
        view7f090628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PresentDiseaseLookActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released with the activity.
        target.tvContent = null;
        target.tvDate = null;
        target.reLoading = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f090602.setOnClickListener(null);
        view7f090602 = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
    }
}
