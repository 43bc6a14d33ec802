/*
 * Connects DoctorPastHistoryFragment's layout to its fields and sends clicks from twelve views to
 * the fragment's single onClick, then undoes both in unbind. The constructor looks up every view
 * inside source. It assigns eleven RecyclerView and empty-view pairs, plus the loading layout,
 * straight into fields of the target. For each clickable view it also keeps its own reference,
 * because the fragment has no field for that view and unbind still has to remove its listener.
 * unbind is meant to be called once after construction; a second call throws
 * IllegalStateException.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class DoctorPastHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Acts as the "still bound" flag: unbind sets it to null, and a later unbind call that finds
     * null throws.
     */
    private DoctorPastHistoryFragment target;

    /**
     * These fields hold the twelve clickable views. Each one stays referenced only so that unbind
     * can clear its click listener and then drop it.
     */
    private View view7f090304;
    private View view7f090309;
    private View view7f090307;
    private View view7f09030b;
    private View view7f090318;
    private View view7f090319;
    private View view7f0902fd;
    private View view7f090312;
    private View view7f09030c;
    private View view7f09030a;
    private View view7f09030e;
    private View view7f0906b1;

    /**
     * Every lookup here is required: if an id is missing from source, Butterknife fails with an
     * exception that carries the quoted description. The typed lookups also fail if the view has a
     * different class.
     */
    public DoctorPastHistoryFragment_ViewBinding(final DoctorPastHistoryFragment target, View source) {
        this.target = target;

        // Reused as a scratch variable for each clickable lookup; each view is copied into its own
        // field before the variable is overwritten.
        View view;
        // Each list is bound together with a placeholder view. The placeholders are plain View, so
        // the layout may use any widget type for them; only the lists must be RecyclerViews.
        target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rvDisease, "field 'rvDisease'", RecyclerView.class);
        target.emptyDisease = Utils.findRequiredView(source, R.id.emptyDisease, "field 'emptyDisease'");
        target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rvFamily, "field 'rvFamily'", RecyclerView.class);
        target.emptyFamily = Utils.findRequiredView(source, R.id.emptyFamily, "field 'emptyFamily'");
        target.rvDrugAllergy = Utils.findRequiredViewAsType(source, R.id.rvDrugAllergy, "field 'rvDrugAllergy'", RecyclerView.class);
        target.emptyDrugAllergy = Utils.findRequiredView(source, R.id.emptyDrugAllergy, "field 'emptyDrugAllergy'");
        target.rvGenetic = Utils.findRequiredViewAsType(source, R.id.rvGenetic, "field 'rvGenetic'", RecyclerView.class);
        target.emptyGenetic = Utils.findRequiredView(source, R.id.emptyGenetic, "field 'emptyGenetic'");
        target.rvSurgery = Utils.findRequiredViewAsType(source, R.id.rvSurgery, "field 'rvSurgery'", RecyclerView.class);
        target.emptySurgery = Utils.findRequiredView(source, R.id.emptySurgery, "field 'emptySurgery'");
        target.rvTrauma = Utils.findRequiredViewAsType(source, R.id.rvTrauma, "field 'rvTrauma'", RecyclerView.class);
        target.emptyTrauma = Utils.findRequiredView(source, R.id.emptyTrauma, "field 'emptyTrauma'");
        target.rvBloodTransfusion = Utils.findRequiredViewAsType(source, R.id.rvBloodTransfusion, "field 'rvBloodTransfusion'", RecyclerView.class);
        target.emptyBloodTransfusion = Utils.findRequiredView(source, R.id.emptyBloodTransfusion, "field 'emptyBloodTransfusion'");
        target.rvNonImmunizationScaleVaccination = Utils.findRequiredViewAsType(source, R.id.rvNonImmunizationScaleVaccination, "field 'rvNonImmunizationScaleVaccination'", RecyclerView.class);
        target.emptyNonImmunizationScaleVaccination = Utils.findRequiredView(source, R.id.emptyNonImmunizationScaleVaccination, "field 'emptyNonImmunizationScaleVaccination'");
        target.rvHospitalization = Utils.findRequiredViewAsType(source, R.id.rvHospitalization, "field 'rvHospitalization'", RecyclerView.class);
        target.emptyHospitalization = Utils.findRequiredView(source, R.id.emptyHospitalization, "field 'emptyHospitalization'");
        target.rvFamilyBed = Utils.findRequiredViewAsType(source, R.id.rvFamilyBed, "field 'rvFamilyBed'", RecyclerView.class);
        target.emptyFamilyBed = Utils.findRequiredView(source, R.id.emptyFamilyBed, "field 'emptyFamilyBed'");
        target.rvMainMedication = Utils.findRequiredViewAsType(source, R.id.rvMainMedication, "field 'rvMainMedication'", RecyclerView.class);
        target.emptyMainMedication = Utils.findRequiredView(source, R.id.emptyMainMedication, "field 'emptyMainMedication'");
        // Unlike the placeholders, the loading overlay must be a RelativeLayout, because the
        // fragment's field has that type.
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        // The "method 'onClick'" text only appears in the error message when the view is missing;
        // it does not select a method by name.
        view = Utils.findRequiredView(source, R.id.ll_disease, "method 'onClick'");
        view7f090304 = view;
        // DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double
        // tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners forward the clicked view to the same target.onClick. The
                // fragment therefore has to tell the sections apart by the view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_family, "method 'onClick'");
        view7f090309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drugallergy, "method 'onClick'");
        view7f090307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_genetic, "method 'onClick'");
        view7f09030b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_surgery, "method 'onClick'");
        view7f090318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_trauma, "method 'onClick'");
        view7f090319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bloodtrans, "method 'onClick'");
        view7f0902fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nonimmunization, "method 'onClick'");
        view7f090312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hospitalization, "method 'onClick'");
        view7f09030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_familybed, "method 'onClick'");
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_medical, "method 'onClick'");
        view7f09030e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvRecord is bound the same way as the eleven section rows and shares their handler.
        view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onClick'");
        view7f0906b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the fragment's references to its views and detaches every listener, so the
     * listeners stop holding the fragment. After this call, the fragment's bound fields are null
     * and must not be used.
     */
    @Override
    public void unbind() {
        // The field is read into a local and cleared before any other work, so a repeated call
        // fails fast and does not act on the fragment twice.
        DoctorPastHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields means the fragment no longer points at a view hierarchy that
        // may already have been destroyed.
        target.rvDisease = null;
        target.emptyDisease = null;
        target.rvFamily = null;
        target.emptyFamily = null;
        target.rvDrugAllergy = null;
        target.emptyDrugAllergy = null;
        target.rvGenetic = null;
        target.emptyGenetic = null;
        target.rvSurgery = null;
        target.emptySurgery = null;
        target.rvTrauma = null;
        target.emptyTrauma = null;
        target.rvBloodTransfusion = null;
        target.emptyBloodTransfusion = null;
        target.rvNonImmunizationScaleVaccination = null;
        target.emptyNonImmunizationScaleVaccination = null;
        target.rvHospitalization = null;
        target.emptyHospitalization = null;
        target.rvFamilyBed = null;
        target.emptyFamilyBed = null;
        target.rvMainMedication = null;
        target.emptyMainMedication = null;
        target.reLoading = null;

        // Each listener is removed before the reference is dropped, because the anonymous listener
        // holds target and the view could otherwise keep the fragment reachable.
        view7f090304.setOnClickListener(null);
        view7f090304 = null;
        view7f090309.setOnClickListener(null);
        view7f090309 = null;
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
        view7f09030b.setOnClickListener(null);
        view7f09030b = null;
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
        view7f090319.setOnClickListener(null);
        view7f090319 = null;
        view7f0902fd.setOnClickListener(null);
        view7f0902fd = null;
        view7f090312.setOnClickListener(null);
        view7f090312 = null;
        view7f09030c.setOnClickListener(null);
        view7f09030c = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f09030e.setOnClickListener(null);
        view7f09030e = null;
        view7f0906b1.setOnClickListener(null);
        view7f0906b1 = null;
    }
}
