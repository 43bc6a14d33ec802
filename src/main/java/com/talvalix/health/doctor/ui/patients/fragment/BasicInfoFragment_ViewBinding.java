/*
 * Wires BasicInfoFragment to its layout with Butter Knife. The constructor finds each view by id
 * in source and casts it into one of the fragment's fields. It gives nine views a debouncing click
 * listener that forwards to the fragment's single onClick. Those nine clickable views are also
 * kept here, so that unbind, called once when the fragment's view goes away, can clear the fields
 * and take the listeners off again.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.donkingliang.labels.LabelsView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds the fields and the clicks of BasicInfoFragment, in the form of the other binders.
 */
public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BasicInfoFragment target;

  /**
   * These nine views are held only so unbind can remove their click listeners. llSwitch, ivChart,
   * llBp, llBs, llBo and llECG have no field in the fragment, so this binder keeps the only
   * reference to them.
   */
  private View viewLlSwitch;

  private View viewIvPhone;

  private View viewIvChart;

  private View viewLlWeight;

  private View viewLlBp;

  private View viewLlBs;

  private View viewLlBo;

  private View viewLlECG;

  private View viewEcgRv;

  /**
   * Every lookup is required: if the layout lacks one of these ids, Butter Knife throws, and the
   * message names the field or method from the description string.
   */
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or just a listener.
    View view;
    target.ivItemPatientClass = Utils.findRequiredViewAsType(source, R.id.ivItemPatientClass, "field 'ivItemPatientClass'", ImageView.class);
    target.tvItemPatientName = Utils.findRequiredViewAsType(source, R.id.tvItemPatientName, "field 'tvItemPatientName'", TextView.class);
    target.tvItemPatientGender = Utils.findRequiredViewAsType(source, R.id.tvItemPatientGender, "field 'tvItemPatientGender'", TextView.class);
    target.tvItemPatientAge = Utils.findRequiredViewAsType(source, R.id.tvItemPatientAge, "field 'tvItemPatientAge'", TextView.class);
    target.tvItemPatientEducation = Utils.findRequiredViewAsType(source, R.id.tvItemPatientEducation, "field 'tvItemPatientEducation'", TextView.class);
    target.tvItemPatientMarital = Utils.findRequiredViewAsType(source, R.id.tvItemPatientMarital, "field 'tvItemPatientMarital'", TextView.class);
    target.tvItemPatientWorkType = Utils.findRequiredViewAsType(source, R.id.tvItemPatientWorkType, "field 'tvItemPatientWorkType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // Found as a plain View first so the same object can be cast into the field, stored for unbind
    // and given the listener; a view of the wrong type fails in castView.
    view = Utils.findRequiredView(source, R.id.ivPhone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    // Every listener passes the clicked view on, so the fragment's onClick must tell them apart by
    // id. The debouncing listener drops clicks that follow one just handled, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.labview = Utils.findRequiredViewAsType(source, R.id.labview, "field 'labview'", LabelsView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.tvTemperatureTime = Utils.findRequiredViewAsType(source, R.id.tvTemperatureTime, "field 'tvTemperatureTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvWeightHeightTime = Utils.findRequiredViewAsType(source, R.id.tvWeightHeightTime, "field 'tvWeightHeightTime'", TextView.class);
    // Field names do not always follow the ids: chartWight is bound to chartIndexWeight, chartBo
    // to chartIndexBO and, below, rvListBs to rvList, so renaming an id or a field means changing
    // this line too.
    target.chartWight = Utils.findRequiredViewAsType(source, R.id.chartIndexWeight, "field 'chartWight'", LineChart.class);
    target.chartBp = Utils.findRequiredViewAsType(source, R.id.chartIndexBp, "field 'chartBp'", LineChart.class);
    target.chartIndexBs = Utils.findRequiredViewAsType(source, R.id.chartIndexBs, "field 'chartIndexBs'", LineChart.class);
    target.chartBo = Utils.findRequiredViewAsType(source, R.id.chartIndexBO, "field 'chartBo'", LineChart.class);
    target.rvListBs = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvListBs'", RecyclerView.class);
    target.tvItemPatientManagerTime = Utils.findRequiredViewAsType(source, R.id.tvItemPatientManagerTime, "field 'tvItemPatientManagerTime'", TextView.class);
    target.tvHealthManager = Utils.findRequiredViewAsType(source, R.id.tvHealthManager, "field 'tvHealthManager'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvManagerMsg = Utils.findRequiredViewAsType(source, R.id.tvManagerMsg, "field 'tvManagerMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llWeight, "field 'llWeight' and method 'onClick'");
    target.llWeight = Utils.castView(view, R.id.llWeight, "field 'llWeight'", LinearLayout.class);
    viewLlWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBsTable = Utils.findRequiredViewAsType(source, R.id.llBsTable, "field 'llBsTable'", LinearLayout.class);
    target.llBsChart = Utils.findRequiredViewAsType(source, R.id.llBsChart, "field 'llBsChart'", LinearLayout.class);
    // ecgRv gets a click listener on the list view itself, in addition to the one on llECG.
    view = Utils.findRequiredView(source, R.id.ecgRv, "field 'ecgRv' and method 'onClick'");
    target.ecgRv = Utils.castView(view, R.id.ecgRv, "field 'ecgRv'", RecyclerView.class);
    viewEcgRv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views carry only a listener; if one of these ids is missing, the
    // constructor throws after the fields above have already been set.
    view = Utils.findRequiredView(source, R.id.llSwitch, "method 'onClick'");
    viewLlSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChart, "method 'onClick'");
    viewIvChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBp, "method 'onClick'");
    viewLlBp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBs, "method 'onClick'");
    viewLlBs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBo, "method 'onClick'");
    viewLlBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llECG, "method 'onClick'");
    viewLlECG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so the rest of the method still has it while
    // this binder already counts as unbound.
    BasicInfoFragment target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding the old views once its view is destroyed;
    // code that touches these fields after unbind sees null.
    target.ivItemPatientClass = null;
    target.tvItemPatientName = null;
    target.tvItemPatientGender = null;
    target.tvItemPatientAge = null;
    target.tvItemPatientEducation = null;
    target.tvItemPatientMarital = null;
    target.tvItemPatientWorkType = null;
    target.tvPhone = null;
    target.ivPhone = null;
    target.labview = null;
    target.tvNodata = null;
    target.tvTemperature = null;
    target.tvTemperatureTime = null;
    target.tvWeight = null;
    target.tvWeightHeightTime = null;
    target.chartWight = null;
    target.chartBp = null;
    target.chartIndexBs = null;
    target.chartBo = null;
    target.rvListBs = null;
    target.tvItemPatientManagerTime = null;
    target.tvHealthManager = null;
    target.tvHeight = null;
    target.tvManagerMsg = null;
    target.llWeight = null;
    target.llBsTable = null;
    target.llBsChart = null;
    target.ecgRv = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // that outlives the binding would otherwise still reach the fragment.
    viewLlSwitch.setOnClickListener(null);
    viewLlSwitch = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewIvChart.setOnClickListener(null);
    viewIvChart = null;
    viewLlWeight.setOnClickListener(null);
    viewLlWeight = null;
    viewLlBp.setOnClickListener(null);
    viewLlBp = null;
    viewLlBs.setOnClickListener(null);
    viewLlBs = null;
    viewLlBo.setOnClickListener(null);
    viewLlBo = null;
    viewLlECG.setOnClickListener(null);
    viewLlECG = null;
    viewEcgRv.setOnClickListener(null);
    viewEcgRv = null;
  }
}
