/*
 * Connects CheckMedicationOrderActivity's annotated view fields and its back-button handler to
 * views found under a root view, and later undoes that link. The constructor looks up each id,
 * assigns the typed view to the matching field, and attaches a debouncing click listener to the
 * back icon that forwards to the activity's onClick. unbind clears the target reference and every
 * field, and detaches that listener. It can run only once per binding.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class CheckMedicationOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null there marks the binding as cleared.
     */
    private CheckMedicationOrderActivity target;

    /**
     * Kept so that unbind can remove the click listener set on the back icon.
     */
    private View view7f09027c;

    public CheckMedicationOrderActivity_ViewBinding(CheckMedicationOrderActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CheckMedicationOrderActivity_ViewBinding(final CheckMedicationOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is absent or the view is
        // not the stated type, so the layout must contain all of these ids.
        target.rvSuggest = Utils.findRequiredViewAsType(source, R.id.rvSuggest, "field 'rvSuggest'", RecyclerView.class);
        target.tvSuggestDetails = Utils.findRequiredViewAsType(source, R.id.tvSuggestDetails, "field 'tvSuggestDetails'", TextView.class);
        target.tvStatusGXY = Utils.findRequiredViewAsType(source, R.id.tvStatusGXY, "field 'tvStatusGXY'", TextView.class);
        target.tvStatusXXGB = Utils.findRequiredViewAsType(source, R.id.tvStatusXXGB, "field 'tvStatusXXGB'", TextView.class);
        target.tvStatusTNB = Utils.findRequiredViewAsType(source, R.id.tvStatusTNB, "field 'tvStatusTNB'", TextView.class);
        target.tvStatusNXGB = Utils.findRequiredViewAsType(source, R.id.tvStatusNXGB, "field 'tvStatusNXGB'", TextView.class);
        target.rvMedicationSuggest = Utils.findRequiredViewAsType(source, R.id.rvMedicationSuggest, "field 'rvMedicationSuggest'", RecyclerView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
        target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.tvStandarWeight = Utils.findRequiredViewAsType(source, R.id.tvStandarWeight, "field 'tvStandarWeight'", TextView.class);
        target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tvCalorie, "field 'tvCalorie'", TextView.class);
        target.tvSuggestWeight = Utils.findRequiredViewAsType(source, R.id.tvSuggestWeight, "field 'tvSuggestWeight'", TextView.class);
        target.tvSuggestCalorie = Utils.findRequiredViewAsType(source, R.id.tvSuggestCalorie, "field 'tvSuggestCalorie'", TextView.class);
        target.tvFood = Utils.findRequiredViewAsType(source, R.id.tvFood, "field 'tvFood'", TextView.class);
        target.tvMeat = Utils.findRequiredViewAsType(source, R.id.tvMeat, "field 'tvMeat'", TextView.class);
        target.tvVegetables = Utils.findRequiredViewAsType(source, R.id.tvVegetables, "field 'tvVegetables'", TextView.class);
        target.tvFish = Utils.findRequiredViewAsType(source, R.id.tvFish, "field 'tvFish'", TextView.class);
        target.tvMilk = Utils.findRequiredViewAsType(source, R.id.tvMilk, "field 'tvMilk'", TextView.class);
        target.tvEgg = Utils.findRequiredViewAsType(source, R.id.tvEgg, "field 'tvEgg'", TextView.class);
        target.rvSportSuggest = Utils.findRequiredViewAsType(source, R.id.rvSportSuggest, "field 'rvSportSuggest'", RecyclerView.class);
        target.rvCheckSuggest = Utils.findRequiredViewAsType(source, R.id.rvCheckSuggest, "field 'rvCheckSuggest'", RecyclerView.class);
        target.tvFZ = Utils.findRequiredViewAsType(source, R.id.tvFZ, "field 'tvFZ'", TextView.class);
        target.tvTJ = Utils.findRequiredViewAsType(source, R.id.tvTJ, "field 'tvTJ'", TextView.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        // The description string names the bound method in the error raised if the back icon is
        // missing.
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the view to the
        // activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the null check and the field clearing use the same reference
        // after this.target is nulled.
        CheckMedicationOrderActivity target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views.
        target.rvSuggest = null;
        target.tvSuggestDetails = null;
        target.tvStatusGXY = null;
        target.tvStatusXXGB = null;
        target.tvStatusTNB = null;
        target.tvStatusNXGB = null;
        target.rvMedicationSuggest = null;
        target.tvHeight = null;
        target.tvWorkType = null;
        target.tvWeight = null;
        target.tvStandarWeight = null;
        target.tvCalorie = null;
        target.tvSuggestWeight = null;
        target.tvSuggestCalorie = null;
        target.tvFood = null;
        target.tvMeat = null;
        target.tvVegetables = null;
        target.tvFish = null;
        target.tvMilk = null;
        target.tvEgg = null;
        target.rvSportSuggest = null;
        target.rvCheckSuggest = null;
        target.tvFZ = null;
        target.tvTJ = null;
        target.reLoading = null;

        // The listener is removed before the reference is dropped, so the back icon no longer
        // calls into the activity after unbind.
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
