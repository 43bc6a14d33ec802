/*
 * Connects the past-history fragment's view fields to views looked up by id inside a given root
 * view, then clears them again. The constructor does every lookup at once. unbind nulls the same
 * eleven fields. The held target reference records whether the bindings are still live.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class PersonalPastHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings were already
     * released.
     */
    private PersonalPastHistoryFragment target;

    public PersonalPastHistoryFragment_ViewBinding(PersonalPastHistoryFragment target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing from source. The quoted
        // field description is used only in that failure message.
        target.ll_disease = Utils.findRequiredViewAsType(source, R.id.ll_disease, "field 'll_disease'", LinearLayout.class);
        target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rvDisease, "field 'rvDisease'", RecyclerView.class);
        // The empty-state fields use the untyped lookup, so they are bound as plain View with no
        // cast.
        target.emptyDisease = Utils.findRequiredView(source, R.id.emptyDisease, "field 'emptyDisease'");
        target.ll_Hospitalization = Utils.findRequiredViewAsType(source, R.id.ll_Hospitalization, "field 'll_Hospitalization'", LinearLayout.class);
        target.rvHospitalization = Utils.findRequiredViewAsType(source, R.id.rvHospitalization, "field 'rvHospitalization'", RecyclerView.class);
        target.emptyHospitalization = Utils.findRequiredView(source, R.id.emptyHospitalization, "field 'emptyHospitalization'");
        target.ll_medical = Utils.findRequiredViewAsType(source, R.id.ll_medical, "field 'll_medical'", LinearLayout.class);
        target.rvmedicine = Utils.findRequiredViewAsType(source, R.id.rvmedicine, "field 'rvmedicine'", RecyclerView.class);
        target.emptyMainMedication = Utils.findRequiredView(source, R.id.emptyMainMedication, "field 'emptyMainMedication'");
        target.re_loading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 're_loading'", RelativeLayout.class);
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalPastHistoryFragment target = this.target;
        // A second unbind call on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to views from a layout that is no
        // longer in use.
        target.ll_disease = null;
        target.rvDisease = null;
        target.emptyDisease = null;
        target.ll_Hospitalization = null;
        target.rvHospitalization = null;
        target.emptyHospitalization = null;
        target.ll_medical = null;
        target.rvmedicine = null;
        target.emptyMainMedication = null;
        target.re_loading = null;
        target.tvRecord = null;
    }
}
