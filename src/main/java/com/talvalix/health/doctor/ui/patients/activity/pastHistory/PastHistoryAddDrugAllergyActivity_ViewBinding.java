/*
 * Wires the drug allergy screen's views for ButterKnife: it finds the spinner by id and stores it
 * in the activity's field, and routes clicks on ivBack and tvAdd to the activity's onClick. The
 * one-argument constructor binds against the window's decor view, so it must run after
 * setContentView. unbind clears the field and the listeners and may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class PastHistoryAddDrugAllergyActivity_ViewBinding implements Unbinder {
  private PastHistoryAddDrugAllergyActivity target;

  /**
   * Holds the ivBack view so that unbind can detach its listener; the next field does the same for
   * tvAdd.
   */
  private View view7f090251;

  private View view7f0905d6;

  public PastHistoryAddDrugAllergyActivity_ViewBinding(
      PastHistoryAddDrugAllergyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastHistoryAddDrugAllergyActivity_ViewBinding(
      final PastHistoryAddDrugAllergyActivity target, View source) {
    this.target = target;

    View view;
    target.SpinnerDrug = Utils.findRequiredViewAsType(source, R.id.SpinnerDrug, "field 'SpinnerDrug'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view7f090251 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset is posted to
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PastHistoryAddDrugAllergyActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SpinnerDrug = null;

    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
  }
}
