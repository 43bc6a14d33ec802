/*
 * Finds the four views FixDiseaseActivity uses under a root view, assigns them to its fields, and
 * sends clicks on tvTime, tvAdd and ivfinish to the activity's one onClick. unbind undoes this
 * exactly once: it clears the fields and listeners, and it throws if called again.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class FixDiseaseActivity_ViewBinding implements Unbinder {
  private FixDiseaseActivity target;

  private View view7f0906f5;

  private View view7f0905d6;

  private View view7f090298;

  /**
   * The one-argument form uses the window's decor view as the root for all lookups.
   */
  public FixDiseaseActivity_ViewBinding(FixDiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FixDiseaseActivity_ViewBinding(final FixDiseaseActivity target, View source) {
    this.target = target;

    View view;
    target.SpinnerDiseaseName = Utils.findRequiredViewAsType(source, R.id.SpinnerDiseaseName, "field 'SpinnerDiseaseName'", TextView.class);
    target.SpinnerDiseaseChange = Utils.findRequiredViewAsType(source, R.id.SpinnerDiseaseChange, "field 'SpinnerDiseaseChange'", Spinner.class);
    // tvTime is both a field and a click target, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditTextDescribe = Utils.findRequiredViewAsType(source, R.id.mEditTextDescribe, "field 'mEditTextDescribe'", MEditText.class);
    // tvAdd and ivfinish are bound only for clicks and get no activity field; the reference held
    // here is what lets unbind detach them.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivfinish, "method 'onClick'");
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FixDiseaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SpinnerDiseaseName = null;
    target.SpinnerDiseaseChange = null;
    target.tvTime = null;
    target.mEditTextDescribe = null;

    // Detaching the listeners stops later taps on these views from calling onClick on an activity
    // whose fields are now null.
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
  }
}
