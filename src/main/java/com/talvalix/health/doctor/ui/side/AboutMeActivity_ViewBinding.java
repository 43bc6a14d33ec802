/*
 * Connects AboutMeActivity to its layout. The constructor finds the version TextView and the four
 * clickable views under a root view and sends every click to the activity's onClick. Each
 * clickable view is kept in a field so that unbind can later remove its listener and clear the
 * activity's field. unbind may run only once.
 */
package com.talvalix.health.doctor.ui.side;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
    private AboutMeActivity target;

    private View view7f09027c;
    private View view7f090483;
    private View view7f090489;
    private View view7f09047e;

    public AboutMeActivity_ViewBinding(AboutMeActivity target) {
        // The decor view is the root of the whole window, so the lookups search everything that
        // setContentView placed; this only works once the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
        // layout that doesn't match fails here rather than as a later null.
        target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap on a row opens only one WebviewActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_privacyPolicy, "method 'onClick'");
        view7f090483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_useraGreement, "method 'onClick'");
        view7f090489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_disclaimer, "method 'onClick'");
        view7f09047e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutMeActivity target = this.target;
        // A second call throws instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The anonymous listeners capture the activity through the final target parameter, so
        // removing them, along with nulling this field, stops the views and the activity from
        // holding each other after teardown.
        target.tvVersionInfo = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f090483.setOnClickListener(null);
        view7f090483 = null;
        view7f090489.setOnClickListener(null);
        view7f090489 = null;
        view7f09047e.setOnClickListener(null);
        view7f09047e = null;
    }
}
