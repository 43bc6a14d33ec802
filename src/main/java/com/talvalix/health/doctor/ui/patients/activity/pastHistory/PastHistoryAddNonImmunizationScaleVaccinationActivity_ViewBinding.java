/*
 * Connects a PastHistoryAddNonImmunizationScaleVaccinationActivity to its views. The constructor
 * finds three required views and stores them in the activity's fields. It then attaches a
 * debouncing click listener to four more views, and every one of those listeners forwards to the
 * activity's single onClick. This binding keeps each clicked view in one of its own fields so that
 * unbind can detach the listener later. unbind may run only once after construction, and it clears
 * the same fields and listeners that the constructor set.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class PastHistoryAddNonImmunizationScaleVaccinationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, and that null is how a second unbind call is
     * detected.
     */
    private PastHistoryAddNonImmunizationScaleVaccinationActivity target;

    /**
     * These four views are kept only so unbind can remove their listeners; in constructor order
     * they are ivBack, ivCalendar, tvAdd and ll_add.
     */
    private View view2131296849;
    private View view2131296850;
    private View view2131297750;
    private View view2131297019;

    /**
     * Uses the window's decor view as the search root, so each id below is looked up across the
     * whole activity window.
     */
    public PastHistoryAddNonImmunizationScaleVaccinationActivity_ViewBinding(PastHistoryAddNonImmunizationScaleVaccinationActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public PastHistoryAddNonImmunizationScaleVaccinationActivity_ViewBinding(final PastHistoryAddNonImmunizationScaleVaccinationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field or method in that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.meName = Utils.findRequiredViewAsType(source, R.id.meName, "field 'meName'", MEditText.class);
        target.meOrg = Utils.findRequiredViewAsType(source, R.id.meOrg, "field 'meOrg'", MEditText.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view2131296849 = view;
        // All four listeners pass the clicked view through, so target.onClick must tell them apart
        // by id; the debouncing base ignores repeat clicks until its reset on the main thread has
        // run.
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
        PastHistoryAddNonImmunizationScaleVaccinationActivity target = this.target;
        // The field is copied to a local and nulled before any cleanup, so a repeated call fails
        // here instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.meName = null;
        target.meOrg = null;

        // Each listener is removed before its field is nulled, because the field is the only
        // handle this binding has on that view.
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
