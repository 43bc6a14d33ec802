/*
 * Connects VisitRecordsFragment to a view hierarchy. The constructor looks up each annotated view
 * by id in source, casts it and stores it in the matching fragment field. It also gives four of
 * those views a click listener that calls the fragment's onClick. unbind reverses this by nulling
 * the fragment fields and detaching the four listeners, and it may run only once per binding.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class VisitRecordsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private VisitRecordsFragment target;

    /**
     * Each holds one of the four clickable views so that unbind can remove its listener;
     * tvAddvisitRecord and llTime get no fragment field, so these are the only references kept to
     * them.
     */
    private View view7f090641;
    private View view7f0906f5;
    private View view7f0902f0;
    private View view7f0905de;

    /**
     * Each lookup fails with an error naming the quoted field or method when the id is missing or
     * the view has another type, so the layout must contain every id listed here.
     */
    public VisitRecordsFragment_ViewBinding(final VisitRecordsFragment target, View source) {
        this.target = target;

        View view;
        target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rvDisease, "field 'rvDisease'", RecyclerView.class);
        target.tvVisitDate = Utils.findRequiredViewAsType(source, R.id.tvVisitDate, "field 'tvVisitDate'", TextView.class);
        target.tvNextVisitDate = Utils.findRequiredViewAsType(source, R.id.tvNextVisitDate, "field 'tvNextVisitDate'", TextView.class);
        target.tvSympotom = Utils.findRequiredViewAsType(source, R.id.tvSympotom, "field 'tvSympotom'", TextView.class);
        target.tvSympotomDescription = Utils.findRequiredViewAsType(source, R.id.tvSympotomDescription, "field 'tvSympotomDescription'", TextView.class);
        target.tvDiseaseDiscription = Utils.findRequiredViewAsType(source, R.id.tvDiseaseDiscription, "field 'tvDiseaseDiscription'", TextView.class);
        target.tvFollowDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.tvFollowDoctorAdvice, "field 'tvFollowDoctorAdvice'", TextView.class);
        target.tvTakingMedicine = Utils.findRequiredViewAsType(source, R.id.tvTakingMedicine, "field 'tvTakingMedicine'", TextView.class);
        target.tvMedicationRegularity = Utils.findRequiredViewAsType(source, R.id.tvMedicationRegularity, "field 'tvMedicationRegularity'", TextView.class);
        target.tvReasonsNoMedicine = Utils.findRequiredViewAsType(source, R.id.tvReasonsNoMedicine, "field 'tvReasonsNoMedicine'", TextView.class);
        target.tvSmokingCount = Utils.findRequiredViewAsType(source, R.id.tvSmokingCount, "field 'tvSmokingCount'", TextView.class);
        target.tvDrinkingCount = Utils.findRequiredViewAsType(source, R.id.tvDrinkingCount, "field 'tvDrinkingCount'", TextView.class);
        target.tvMind = Utils.findRequiredViewAsType(source, R.id.tvMind, "field 'tvMind'", TextView.class);
        target.tvSleep = Utils.findRequiredViewAsType(source, R.id.tvSleep, "field 'tvSleep'", TextView.class);
        // tvTime is both a field and a click source, so the view is found untyped first, then cast
        // for the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        view7f0906f5 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, and the fragment's onClick then
        // picks the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFix, "field 'tvFix' and method 'onClick'");
        target.tvFix = Utils.castView(view, R.id.tvFix, "field 'tvFix'", TextView.class);
        view7f090641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.re_nodata = Utils.findRequiredViewAsType(source, R.id.re_nodata, "field 're_nodata'", LinearLayout.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        // Only a listener is needed for this view, so it is looked up without a cast and with a
        // description that names only the method.
        view = Utils.findRequiredView(source, R.id.tvAddvisitRecord, "method 'onClick'");
        view7f0905de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTime, "method 'onClick'");
        view7f0902f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VisitRecordsFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // After this the fragment holds no references into the view hierarchy, and its fields read
        // as null until a new binding is made.
        target.rvDisease = null;
        target.tvVisitDate = null;
        target.tvNextVisitDate = null;
        target.tvSympotom = null;
        target.tvSympotomDescription = null;
        target.tvDiseaseDiscription = null;
        target.tvFollowDoctorAdvice = null;
        target.tvTakingMedicine = null;
        target.tvMedicationRegularity = null;
        target.tvReasonsNoMedicine = null;
        target.tvSmokingCount = null;
        target.tvDrinkingCount = null;
        target.tvMind = null;
        target.tvSleep = null;
        target.tvTime = null;
        target.tvFix = null;
        target.re_nodata = null;
        target.reLoading = null;

        // Listeners are detached before the references are dropped, since these fields are the
        // only way left to reach the four views.
        view7f0906f5.setOnClickListener(null);
        view7f0906f5 = null;
        view7f090641.setOnClickListener(null);
        view7f090641 = null;
        view7f0905de.setOnClickListener(null);
        view7f0905de = null;
        view7f0902f0.setOnClickListener(null);
        view7f0902f0 = null;
    }
}
