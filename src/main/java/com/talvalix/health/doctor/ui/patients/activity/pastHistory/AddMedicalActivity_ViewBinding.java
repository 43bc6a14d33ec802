/*
 * Binds AddMedicalActivity's annotated fields to views found under a given root, and routes clicks
 * from eight views to the activity's onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root, and the two-argument one does the work.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind also nulls the
 * activity's view fields and may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class AddMedicalActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings were already released.
     */
    private AddMedicalActivity target;

    /**
     * Each of these holds a clickable view so unbind can clear its listener; all are set in the
     * constructor.
     */
    private View view2131297039;
    private View view2131297040;

    private View view2131297750;

    private View view2131296849;

    private View view2131296992;

    private View view2131296863;

    private View view2131296990;

    private View view2131296921;

    public AddMedicalActivity_ViewBinding(AddMedicalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw if a view is missing or of the wrong type,
     * so the layout must contain every id listed here.
     */
    public AddMedicalActivity_ViewBinding(final AddMedicalActivity target, View source) {
        this.target = target;

        View view;
        target.meMedicalName = Utils.findRequiredViewAsType(source, R.id.meMedicalName, "field 'meMedicalName'", MEditText.class);
        target.meMedicalNum = Utils.findRequiredViewAsType(source, R.id.meMedicalNum, "field 'meMedicalNum'", MEditText.class);
        target.meMedicalWay = Utils.findRequiredViewAsType(source, R.id.meMedicalWay, "field 'meMedicalWay'", MEditText.class);
        // Bound both as a field and as a click source. The activity later replaces this listener
        // with its own popup listener once the time dictionary loads.
        view = Utils.findRequiredView(source, R.id.llMedicalTime, "field 'llMedicalTime' and method 'onClick'");
        target.llMedicalTime = Utils.castView(view, R.id.llMedicalTime, "field 'llMedicalTime'", LinearLayout.class);
        view2131296992 = view;
        // A debouncing listener ignores further clicks until it is re-enabled on the main thread,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMedicalTime = Utils.findRequiredViewAsType(source, R.id.tvMedicalTime, "field 'tvMedicalTime'", TextView.class);
        // Same pattern as the time row; the compliance popup listener replaces this one after
        // MEDICINE_COMPLIANCE loads.
        view = Utils.findRequiredView(source, R.id.llMedicalCompliance, "field 'llMedicalCompliance' and method 'onClick'");
        target.llMedicalCompliance = Utils.castView(view, R.id.llMedicalCompliance, "field 'llMedicalCompliance'", LinearLayout.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMedicalCompliance = Utils.findRequiredViewAsType(source, R.id.tvMedicalCompliance, "field 'tvMedicalCompliance'", TextView.class);
        target.tvMedicalStartTime = Utils.findRequiredViewAsType(source, R.id.tvMedicalStartTime, "field 'tvMedicalStartTime'", TextView.class);
        target.tvMedicalEndTime = Utils.findRequiredViewAsType(source, R.id.tvMedicalEndTime, "field 'tvMedicalEndTime'", TextView.class);
        // The remaining views are bound only for clicks and get no field in the activity.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view2131296849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivstartTime, "method 'onClick'");
        view2131296921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivEndTime, "method 'onClick'");
        view2131296863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
        view2131297750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_medicalEndTime, "method 'onClick'");
        view2131297039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_medicalStartTime, "method 'onClick'");
        view2131297040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Throws on a second call. Otherwise it nulls the target first, then the activity's view
     * fields, then detaches and drops each stored click view.
     */
    @Override
    public void unbind() {
        AddMedicalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meMedicalName = null;
        target.meMedicalNum = null;
        target.meMedicalWay = null;
        target.llMedicalTime = null;
        target.tvMedicalTime = null;
        target.llMedicalCompliance = null;
        target.tvMedicalCompliance = null;
        target.tvMedicalStartTime = null;
        target.tvMedicalEndTime = null;

        // Clearing listeners here also removes any the activity put on the two rows, since these
        // fields hold the same views.
        view2131297039.setOnClickListener(null);
        view2131297039 = null;
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131297750.setOnClickListener(null);
        view2131297750 = null;
        view2131296849.setOnClickListener(null);
        view2131296849 = null;
        view2131296992.setOnClickListener(null);
        view2131296992 = null;
        view2131296863.setOnClickListener(null);
        view2131296863 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131296921.setOnClickListener(null);
        view2131296921 = null;
    }
}
