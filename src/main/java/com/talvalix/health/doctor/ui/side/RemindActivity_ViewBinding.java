/*
 * Binds RemindActivity's RecyclerView and loading overlay from a root view and sends back-icon
 * clicks to onClick. unbind may run only once; it clears both fields and removes the listener.
 */
package com.talvalix.health.doctor.ui.side;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class RemindActivity_ViewBinding implements Unbinder {
    private RemindActivity target;

    private View view7f09027c;

    public RemindActivity_ViewBinding(RemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RemindActivity_ViewBinding(final RemindActivity target, View source) {
        this.target = target;

        View view;
        // Throws if an id is missing or has the wrong view type, so the layout ids must match
        // these.
        target.rvRemind = Utils.findRequiredViewAsType(source, R.id.rvRemind, "field 'rvRemind'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'loading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // Debounced, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RemindActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRemind = null;
        target.loading = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
