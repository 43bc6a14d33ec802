/*
 * Connects a PastHistoryAddSurgeryActivity to its views. The constructor fills the activity's
 * tvTime and tv_trauma_name fields. It then makes four views forward clicks through debouncing
 * listeners to the activity's onClick. unbind undoes exactly this work once: it clears the two
 * fields, detaches the four listeners and drops the target.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class PastHistoryAddSurgeryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws instead of repeating the cleanup.
     */
    private PastHistoryAddSurgeryActivity target;

    /**
     * These views are held only so unbind can remove their listeners; they are ivBack, ivCalendar,
     * tvAdd and ll_add in that order.
     */
    private View view2131296849;
    private View view2131296850;
    private View view2131297750;
    private View view2131297019;

    public PastHistoryAddSurgeryActivity_ViewBinding(PastHistoryAddSurgeryActivity target) {
        // Searches the whole window through its decor view for every id.
        this(target, target.getWindow().getDecorView());
    }


    public PastHistoryAddSurgeryActivity_ViewBinding(final PastHistoryAddSurgeryActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or the view has another type; the label text names the
        // field in that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tv_trauma_name = Utils.findRequiredViewAsType(source, R.id.tv_trauma_name, "field 'tv_trauma_name'", MEditText.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view2131296849 = view;
        // Every listener sends the raw view, so onClick decides what to do by view id; debouncing
        // drops extra clicks that arrive before its main-thread reset.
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
        PastHistoryAddSurgeryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tv_trauma_name = null;

        // Listeners are cleared before the references are dropped, since these fields are the only
        // way to reach the views here.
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
