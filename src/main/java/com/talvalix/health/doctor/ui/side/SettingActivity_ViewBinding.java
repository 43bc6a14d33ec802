/*
 * Attaches debounced click listeners to three views in SettingActivity's layout and forwards each
 * click to onClick. It sets no fields, because SettingActivity declares none to bind. unbind
 * removes the listeners and may run only once.
 */
package com.talvalix.health.doctor.ui.side;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View view7f090482;
    private View view7f09047d;
    private View view7f09027c;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The order of these lookups doesn't matter, because onClick tells the views apart by id.
        view = Utils.findRequiredView(source, R.id.re_notifycation, "method 'onClick'");
        view7f090482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_changePwd, "method 'onClick'");
        view7f09047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Works on the field directly; once it is null, a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // The anonymous listeners capture the activity through the constructor's final target
        // parameter, so removing them releases it.
        view7f090482.setOnClickListener(null);
        view7f090482 = null;
        view7f09047d.setOnClickListener(null);
        view7f09047d = null;
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
