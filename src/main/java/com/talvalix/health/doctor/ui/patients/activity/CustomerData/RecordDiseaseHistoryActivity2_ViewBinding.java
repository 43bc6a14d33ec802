/*
 * Binds RecordDiseaseHistoryActivity2 for the ButterKnife library: it fills the tab strip and
 * pager fields from the layout and sends taps on the back view to the activity's onClick, and
 * unbind undoes both. A required view missing from the layout makes construction fail with an
 * error naming the field or method.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MyViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RecordDiseaseHistoryActivity2_ViewBinding implements Unbinder {
    private RecordDiseaseHistoryActivity2 target;

    /**
     * Back view kept so unbind can detach its listener.
     */
    private View view7f09027c;

    public RecordDiseaseHistoryActivity2_ViewBinding(RecordDiseaseHistoryActivity2 target) {
        // Searches the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    public RecordDiseaseHistoryActivity2_ViewBinding(final RecordDiseaseHistoryActivity2 target, View source) {
        this.target = target;

        View view;
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // Debounced, so a burst of quick taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecordDiseaseHistoryActivity2 target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds its views.
        target.viewpagertab = null;
        target.viewpager = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
