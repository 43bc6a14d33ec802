/*
 * Connects PresentDiseaseEditActivity to its layout for the ButterKnife library. The constructor
 * looks up the three views the activity's fields need and hooks the back, save and date-row views
 * to the activity's onClick, and unbind later reverses all of it. Every lookup is required, so a
 * missing view stops binding with an error naming the field or method.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class PresentDiseaseEditActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null afterwards marks the binding as released.
     */
    private PresentDiseaseEditActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f09027c;
    private View view7f0906be;
    private View view7f090315;

    public PresentDiseaseEditActivity_ViewBinding(PresentDiseaseEditActivity target) {
        // With no explicit root, the window's decor view is searched, which holds the whole layout
        // set in getResLayout.
        this(target, target.getWindow().getDecorView());
    }

    public PresentDiseaseEditActivity_ViewBinding(final PresentDiseaseEditActivity target, View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a quick double tap on save does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
        view7f0906be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onClick'");
        view7f090315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PresentDiseaseEditActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on its views.
        target.tvDate = null;
        target.editContent = null;
        target.reLoading = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f0906be.setOnClickListener(null);
        view7f0906be = null;
        view7f090315.setOnClickListener(null);
        view7f090315 = null;
    }
}
