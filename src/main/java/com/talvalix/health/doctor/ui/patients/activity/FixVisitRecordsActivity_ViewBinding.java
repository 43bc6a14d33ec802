package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

/**
 * Binds the activity's view fields and click handlers by resource id. unbind() undoes it and may
 * run only once.
 */
public class FixVisitRecordsActivity_ViewBinding implements Unbinder {
  private FixVisitRecordsActivity target;

  private View tvVisitTimeView;
  private View tvNextVisitTimeView;
  private View ivBackCommonView;
  private View ivAddDiseaseView;
  private View tvSaveView;

  public FixVisitRecordsActivity_ViewBinding(FixVisitRecordsActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FixVisitRecordsActivity_ViewBinding(final FixVisitRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tvVisitTime, "field 'tvVisitTime' and method 'onClick'");
    target.tvVisitTime = Utils.castView(view, R.id.tvVisitTime, "field 'tvVisitTime'", TextView.class);
    // Kept so that unbind() can detach the click listener later.
    tvVisitTimeView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been handled. Every click-bound view here forwards to the same onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextVisitTime, "field 'tvNextVisitTime' and method 'onClick'");
    target.tvNextVisitTime = Utils.castView(view, R.id.tvNextVisitTime, "field 'tvNextVisitTime'", TextView.class);
    tvNextVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings get no listener, so only the target field is cleared in unbind().
    target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rvDisease, "field 'rvDisease'", RecyclerView.class);
    target.rvSymptom = Utils.findRequiredViewAsType(source, R.id.rvSymptom, "field 'rvSymptom'", RecyclerView.class);
    target.SpinnerFollowDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.SpinnerFollowDoctorAdvice, "field 'SpinnerFollowDoctorAdvice'", Spinner.class);
    target.SpinnerTakingMedicine = Utils.findRequiredViewAsType(source, R.id.SpinnerTakingMedicine, "field 'SpinnerTakingMedicine'", Spinner.class);
    target.SpinnerMedicationRegularity = Utils.findRequiredViewAsType(source, R.id.SpinnerMedicationRegularity, "field 'SpinnerMedicationRegularity'", Spinner.class);
    target.SpinnerReasonsNoMedicine = Utils.findRequiredViewAsType(source, R.id.SpinnerReasonsNoMedicine, "field 'SpinnerReasonsNoMedicine'", Spinner.class);
    target.SpinnerMind = Utils.findRequiredViewAsType(source, R.id.SpinnerMind, "field 'SpinnerMind'", Spinner.class);
    target.SpinnerSleep = Utils.findRequiredViewAsType(source, R.id.SpinnerSleep, "field 'SpinnerSleep'", Spinner.class);
    target.editSymptimDiscription = Utils.findRequiredViewAsType(source, R.id.editSymptimDiscription, "field 'editSymptimDiscription'", EditText.class);
    target.editDiseaseDiscription = Utils.findRequiredViewAsType(source, R.id.editDiseaseDiscription, "field 'editDiseaseDiscription'", EditText.class);
    target.MESmokingCount = Utils.findRequiredViewAsType(source, R.id.MESmokingCount, "field 'MESmokingCount'", MEditText.class);
    target.MEDrinkingCount = Utils.findRequiredViewAsType(source, R.id.MEDrinkingCount, "field 'MEDrinkingCount'", MEditText.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    // Bound for its click only. The activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    ivBackCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddDisease, "method 'onClick'");
    ivAddDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FixVisitRecordsActivity target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the check above.
    this.target = null;

    target.tvVisitTime = null;
    target.tvNextVisitTime = null;
    target.rvDisease = null;
    target.rvSymptom = null;
    target.SpinnerFollowDoctorAdvice = null;
    target.SpinnerTakingMedicine = null;
    target.SpinnerMedicationRegularity = null;
    target.SpinnerReasonsNoMedicine = null;
    target.SpinnerMind = null;
    target.SpinnerSleep = null;
    target.editSymptimDiscription = null;
    target.editDiseaseDiscription = null;
    target.MESmokingCount = null;
    target.MEDrinkingCount = null;
    target.reLoading = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, not only
    // the stored views.
    tvVisitTimeView.setOnClickListener(null);
    tvVisitTimeView = null;
    tvNextVisitTimeView.setOnClickListener(null);
    tvNextVisitTimeView = null;
    ivBackCommonView.setOnClickListener(null);
    ivBackCommonView = null;
    ivAddDiseaseView.setOnClickListener(null);
    ivAddDiseaseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
