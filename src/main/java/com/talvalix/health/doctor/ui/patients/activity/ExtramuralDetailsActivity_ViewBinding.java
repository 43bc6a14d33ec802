/*
 * Looks up every view the ExtramuralDetailsActivity screen needs inside a root view, stores each
 * in the activity's matching field, and sends clicks on three of those views to the activity's
 * single onClick method. The constructor does all of the binding at once. It fails at once if any
 * view is absent or has the wrong type. unbind later reverses the binding: it nulls the activity's
 * fields and detaches the listeners. The calls must come in that order, and unbind is valid
 * exactly once, because a second call finds the target already cleared and throws.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.donkingliang.labels.LabelsView;

/**
 * Holds the bound activity and the three clickable views so that unbind can undo exactly what the
 * constructor attached.
 */
public class ExtramuralDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call detects that the bindings are already
   * gone.
   */
  private ExtramuralDetailsActivity target;

  /**
   * Keeps the tvEvaluate view so unbind can remove its click listener; the two fields below do the
   * same for tvDelEvaluate and the back view.
   */
  private View view7f09062e;

  private View view7f090603;

  private View view7f09027c;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  public ExtramuralDetailsActivity_ViewBinding(ExtramuralDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or if the view is not the expected class,
   * and the quoted text names the field in the error. A layout change that drops or retypes a view
   * therefore fails here at bind time, not later when the field is used.
   */
  public ExtramuralDetailsActivity_ViewBinding(final ExtramuralDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.labelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'labelView'", LabelsView.class);
    // The field name and the layout id differ: this field is filled from the view with id
    // tvBodyStatusNodata2.
    target.tvBodyStatusNodata = Utils.findRequiredViewAsType(source, R.id.tvBodyStatusNodata2, "field 'tvBodyStatusNodata'", TextView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rvSport, "field 'rvSport'", RecyclerView.class);
    target.tvSportNodata = Utils.findRequiredViewAsType(source, R.id.tvSportNodata, "field 'tvSportNodata'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvStepUnit = Utils.findRequiredViewAsType(source, R.id.tvStepUnit, "field 'tvStepUnit'", TextView.class);
    target.rvDiet = Utils.findRequiredViewAsType(source, R.id.rvDiet, "field 'rvDiet'", RecyclerView.class);
    target.tvkcal = Utils.findRequiredViewAsType(source, R.id.tvkcal, "field 'tvkcal'", TextView.class);
    target.tvdietNodata = Utils.findRequiredViewAsType(source, R.id.tvdietNodata, "field 'tvdietNodata'", TextView.class);
    target.rvDrugDoc = Utils.findRequiredViewAsType(source, R.id.rvDrugDoc, "field 'rvDrugDoc'", RecyclerView.class);
    target.tvDoctorMedineNodata = Utils.findRequiredViewAsType(source, R.id.tvDoctorMedineNodata, "field 'tvDoctorMedineNodata'", TextView.class);
    target.rvDrugNoDoc = Utils.findRequiredViewAsType(source, R.id.rvDrugNoDoc, "field 'rvDrugNoDoc'", RecyclerView.class);
    target.tvNoDoctorMedineNodata = Utils.findRequiredViewAsType(source, R.id.tvNoDoctorMedineNodata, "field 'tvNoDoctorMedineNodata'", TextView.class);
    target.llExtramuralComm = Utils.findRequiredViewAsType(source, R.id.llExtramuralComm, "field 'llExtramuralComm'", LinearLayout.class);
    target.tvExtramuralTitel = Utils.findRequiredViewAsType(source, R.id.tvExtramuralTitel, "field 'tvExtramuralTitel'", TextView.class);
    target.llSportComm = Utils.findRequiredViewAsType(source, R.id.llSportComm, "field 'llSportComm'", LinearLayout.class);
    target.tvSportCommNodata = Utils.findRequiredViewAsType(source, R.id.tvSportCommNodata, "field 'tvSportCommNodata'", TextView.class);
    target.tvExtramuralSportTitle = Utils.findRequiredViewAsType(source, R.id.tvExtramuralSportTitle, "field 'tvExtramuralSportTitle'", TextView.class);
    target.tvExtramuralSportContent = Utils.findRequiredViewAsType(source, R.id.tvExtramuralSportContent, "field 'tvExtramuralSportContent'", TextView.class);
    target.llDietComm = Utils.findRequiredViewAsType(source, R.id.llDietComm, "field 'llDietComm'", LinearLayout.class);
    target.tvExtramuralDietTile = Utils.findRequiredViewAsType(source, R.id.tvExtramuralDietTile, "field 'tvExtramuralDietTile'", TextView.class);
    target.tvExtramuralDietStatus = Utils.findRequiredViewAsType(source, R.id.tvExtramuralDietStatus, "field 'tvExtramuralDietStatus'", TextView.class);
    target.tvExtramuralDietContent = Utils.findRequiredViewAsType(source, R.id.tvExtramuralDietContent, "field 'tvExtramuralDietContent'", TextView.class);
    target.tvDietCommNodata = Utils.findRequiredViewAsType(source, R.id.tvDietCommNodata, "field 'tvDietCommNodata'", TextView.class);
    target.llMedicineComm = Utils.findRequiredViewAsType(source, R.id.llMedicineComm, "field 'llMedicineComm'", LinearLayout.class);
    target.tvExtramuralMedicineTitle = Utils.findRequiredViewAsType(source, R.id.tvExtramuralMedicineTitle, "field 'tvExtramuralMedicineTitle'", TextView.class);
    target.tvExtramuralMedicineContent = Utils.findRequiredViewAsType(source, R.id.tvExtramuralMedicineContent, "field 'tvExtramuralMedicineContent'", TextView.class);
    target.tvMedicineCommNodata = Utils.findRequiredViewAsType(source, R.id.tvMedicineCommNodata, "field 'tvMedicineCommNodata'", TextView.class);
    target.llBodyComm = Utils.findRequiredViewAsType(source, R.id.llBodyComm, "field 'llBodyComm'", LinearLayout.class);
    target.tvExtramuralBodyTitle = Utils.findRequiredViewAsType(source, R.id.tvExtramuralBodyTitle, "field 'tvExtramuralBodyTitle'", TextView.class);
    target.tvExtramuralBodyContent = Utils.findRequiredViewAsType(source, R.id.tvExtramuralBodyContent, "field 'tvExtramuralBodyContent'", TextView.class);
    target.tvBodyCommNodata = Utils.findRequiredViewAsType(source, R.id.tvBodyCommNodata, "field 'tvBodyCommNodata'", TextView.class);
    target.llOtherComm = Utils.findRequiredViewAsType(source, R.id.llOtherComm, "field 'llOtherComm'", LinearLayout.class);
    target.tvExtramuralOtherTitle = Utils.findRequiredViewAsType(source, R.id.tvExtramuralOtherTitle, "field 'tvExtramuralOtherTitle'", TextView.class);
    target.tvExtramuralOtherContent = Utils.findRequiredViewAsType(source, R.id.tvExtramuralOtherContent, "field 'tvExtramuralOtherContent'", TextView.class);
    target.tvOtherCommNodata = Utils.findRequiredViewAsType(source, R.id.tvOtherCommNodata, "field 'tvOtherCommNodata'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    // As with tvBodyStatusNodata, the field tvHeightWeight is filled from the id tvHeightWeight2,
    // not from an id of the same name.
    target.tvHeightWeight = Utils.findRequiredViewAsType(source, R.id.tvHeightWeight2, "field 'tvHeightWeight'", TextView.class);
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.tvSleep, "field 'tvSleep'", TextView.class);
    // A view that is both a field and a click target is found once without a type, cast for the
    // field, kept for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tvEvaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    view7f09062e = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // dispatched, so a fast double tap calls onClick once. Every bound click goes to the same
    // target.onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelEvaluate, "field 'tvDelEvaluate' and method 'onClick'");
    target.tvDelEvaluate = Utils.castView(view, R.id.tvDelEvaluate, "field 'tvDelEvaluate'", TextView.class);
    view7f090603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.re_loading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 're_loading'", RelativeLayout.class);
    target.rvBp = Utils.findRequiredViewAsType(source, R.id.rvBp, "field 'rvBp'", RecyclerView.class);
    target.rvBo = Utils.findRequiredViewAsType(source, R.id.rvBo, "field 'rvBo'", RecyclerView.class);
    target.tvFasting = Utils.findRequiredViewAsType(source, R.id.tvFasting, "field 'tvFasting'", TextView.class);
    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tvBreakfast, "field 'tvBreakfast'", TextView.class);
    target.tvlunch = Utils.findRequiredViewAsType(source, R.id.tvlunch, "field 'tvlunch'", TextView.class);
    target.tvdinner = Utils.findRequiredViewAsType(source, R.id.tvdinner, "field 'tvdinner'", TextView.class);
    target.rvECG = Utils.findRequiredViewAsType(source, R.id.rvECG, "field 'rvECG'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // The back view is bound only for its click and has no activity field, so this binding's own
    // reference is the only one that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then nulled before anything else, so any later call sees null and throws
    // IllegalStateException.
    ExtramuralDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity stops referencing the views of a
    // layout that is being torn down.
    target.labelView = null;
    target.tvBodyStatusNodata = null;
    target.rvSport = null;
    target.tvSportNodata = null;
    target.tvStep = null;
    target.tvStepUnit = null;
    target.rvDiet = null;
    target.tvkcal = null;
    target.tvdietNodata = null;
    target.rvDrugDoc = null;
    target.tvDoctorMedineNodata = null;
    target.rvDrugNoDoc = null;
    target.tvNoDoctorMedineNodata = null;
    target.llExtramuralComm = null;
    target.tvExtramuralTitel = null;
    target.llSportComm = null;
    target.tvSportCommNodata = null;
    target.tvExtramuralSportTitle = null;
    target.tvExtramuralSportContent = null;
    target.llDietComm = null;
    target.tvExtramuralDietTile = null;
    target.tvExtramuralDietStatus = null;
    target.tvExtramuralDietContent = null;
    target.tvDietCommNodata = null;
    target.llMedicineComm = null;
    target.tvExtramuralMedicineTitle = null;
    target.tvExtramuralMedicineContent = null;
    target.tvMedicineCommNodata = null;
    target.llBodyComm = null;
    target.tvExtramuralBodyTitle = null;
    target.tvExtramuralBodyContent = null;
    target.tvBodyCommNodata = null;
    target.llOtherComm = null;
    target.tvExtramuralOtherTitle = null;
    target.tvExtramuralOtherContent = null;
    target.tvOtherCommNodata = null;
    target.tvTemperature = null;
    target.tvHeightWeight = null;
    target.tvSleep = null;
    target.tvEvaluate = null;
    target.tvDelEvaluate = null;
    target.re_loading = null;
    target.rvBp = null;
    target.rvBo = null;
    target.tvFasting = null;
    target.tvBreakfast = null;
    target.tvlunch = null;
    target.tvdinner = null;
    target.rvECG = null;
    target.tvRemark = null;

    // Removing the listeners means taps on these views no longer reach an activity whose fields
    // are now null.
    view7f09062e.setOnClickListener(null);
    view7f09062e = null;
    view7f090603.setOnClickListener(null);
    view7f090603 = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
