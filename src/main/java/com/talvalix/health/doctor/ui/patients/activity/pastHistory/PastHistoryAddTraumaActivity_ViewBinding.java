/*
 * Connects a PastHistoryAddTraumaActivity to its views. The constructor looks up tvTime and
 * tv_trauma_name for the activity's fields. It then routes clicks from four views through
 * debouncing listeners into the activity's onClick. unbind reverses these steps once: it clears
 * the fields, removes the listeners and forgets the target.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class PastHistoryAddTraumaActivity_ViewBinding implements Unbinder {
    /**
     * unbind nulls this reference, and that null makes a second unbind call throw.
     */
    private PastHistoryAddTraumaActivity target;

    /**
     * These views are kept only for listener removal in unbind; they match ivBack, ivCalendar,
     * tvAdd and ll_add in order.
     */
    private View view2131296849;
    private View view2131296850;
    private View view2131297750;
    private View view2131297019;

    public PastHistoryAddTraumaActivity_ViewBinding(PastHistoryAddTraumaActivity target) {
        // Uses the decor view as the root, so ids are found anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }


    public PastHistoryAddTraumaActivity_ViewBinding(final PastHistoryAddTraumaActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here, with the quoted label naming the field.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tv_trauma_name = Utils.findRequiredViewAsType(source, R.id.tv_trauma_name, "field 'tv_trauma_name'", MEditText.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view2131296849 = view;
        // Each listener forwards the view itself, and onClick branches on its id; the debouncing
        // base ignores repeat clicks until its main-thread reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCalendar, "method 'onClick'");
        view2131296850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
        view2131297750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onClick'");
        view2131297019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PastHistoryAddTraumaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tv_trauma_name = null;

        // The listener is removed first, because after the field is nulled nothing here still
        // refers to the view.
        view2131296849.setOnClickListener(null);
        view2131296849 = null;
        view2131296850.setOnClickListener(null);
        view2131296850 = null;
        view2131297750.setOnClickListener(null);
        view2131297750 = null;
        view2131297019.setOnClickListener(null);
        view2131297019 = null;
    }
}
