/*
 * Connects VisitRecordsActivity to its layout through ButterKnife. The constructor looks up each
 * view by id in the source view and assigns it to the activity's matching field. It gives the five
 * clickable views debouncing listeners that all forward to the activity's onClick. The views that
 * carry listeners are also kept in their own fields so that unbind can detach the listeners later.
 * unbind nulls the activity's view fields, and a second call throws because target is cleared on
 * the first.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class VisitRecordsActivity_ViewBinding implements Unbinder {
    private VisitRecordsActivity target;

    private View viewTvTime;
    private View viewTvFix;
    private View viewLlTime;
    private View viewTvAddvisitRecord;
    private View viewIvBackCommon;

    /**
     * Uses the window's decor view as the search root, so it must be created after the activity
     * has set its content view.
     */
    public VisitRecordsActivity_ViewBinding(VisitRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitRecordsActivity_ViewBinding(final VisitRecordsActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each view that needs both a lookup and a listener.
        View view;
        // The required lookups throw if the id is missing from the layout or the view has a
        // different type. The description string only names the field in that error message.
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
        // Views that are both a field and a click target are looked up once, cast for the field,
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not start two screens. Every listener here forwards to the same onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFix, "field 'tvFix' and method 'onClick'");
        target.tvFix = Utils.castView(view, R.id.tvFix, "field 'tvFix'", TextView.class);
        viewTvFix = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.re_nodata = Utils.findRequiredViewAsType(source, R.id.re_nodata, "field 're_nodata'", LinearLayout.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.llTime, "field 'llTime'", LinearLayout.class);
        viewLlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvAddvisitRecord and iv_back_common have no field in the activity; they are looked up
        // only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tvAddvisitRecord, "method 'onClick'");
        viewTvAddvisitRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        viewIvBackCommon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VisitRecordsActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind call fails here instead of
        // touching views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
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
        target.llTime = null;

        // Each anonymous listener captures target, so clearing the listeners stops the views from
        // keeping the activity reachable.
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvFix.setOnClickListener(null);
        viewTvFix = null;
        viewLlTime.setOnClickListener(null);
        viewLlTime = null;
        viewTvAddvisitRecord.setOnClickListener(null);
        viewTvAddvisitRecord = null;
        viewIvBackCommon.setOnClickListener(null);
        viewIvBackCommon = null;
    }
}
