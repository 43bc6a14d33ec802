/*
 * Wires AddMedicalActivity to its layout. The constructor looks up each annotated view by id and
 * assigns it to the activity's field, then attaches a DebouncingOnClickListener to each of the
 * eight clickable ids; every listener forwards the click to the activity's onClick. The clicked
 * views are kept in fields so that unbind can detach their listeners, after which it nulls every
 * bound field and the target. The binding must be created after the layout is set, because a
 * required view missing from the source makes the lookup throw.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class AddMedicalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AddMedicalActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; each view field below serves the
   * same purpose for its own clickable id.
   */
  private View view2131296892;

  private View view2131297387;

  private View view2131297397;

  private View view2131297390;

  private View view2131297394;

  private View view2131297400;

  private View view2131297401;

  private View view2131297982;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public AddMedicalActivity_ViewBinding(AddMedicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMedicalActivity_ViewBinding(final AddMedicalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, and names the
    // field in the message.
    target.tvSelectCategory = Utils.findRequiredViewAsType(source, R.id.tvSelectCategory, "field 'tvSelectCategory'", TextView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tvSelectName, "field 'tvSelectName'", TextView.class);
    target.edSelectDose = Utils.findRequiredViewAsType(source, R.id.edSelectDose, "field 'edSelectDose'", TextView.class);
    target.tvSelectForm = Utils.findRequiredViewAsType(source, R.id.tvSelectForm, "field 'tvSelectForm'", TextView.class);
    target.tvSelectUnit = Utils.findRequiredViewAsType(source, R.id.tvSelectUnit, "field 'tvSelectUnit'", TextView.class);
    target.tvSelectUseWay = Utils.findRequiredViewAsType(source, R.id.tvSelectUseWay, "field 'tvSelectUseWay'", TextView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    // Clicks go through DebouncingOnClickListener, which drops a repeat click that arrives before
    // it re-enables itself on the main thread, guarding against a quick double tap.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectCategory, "method 'onClick'");
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectName, "method 'onClick'");
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectDose, "method 'onClick'");
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectForm, "method 'onClick'");
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectUnit, "method 'onClick'");
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectUseWay, "method 'onClick'");
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button reaches addMedical through the same onClick.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view2131297982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMedicalActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCategory = null;
    target.tvSelectName = null;
    target.edSelectDose = null;
    target.tvSelectForm = null;
    target.tvSelectUnit = null;
    target.tvSelectUseWay = null;
    target.reLoading = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131297982.setOnClickListener(null);
    view2131297982 = null;
  }
}
