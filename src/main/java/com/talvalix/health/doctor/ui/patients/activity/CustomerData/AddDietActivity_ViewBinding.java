/*
 * Connects AddDietActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on request. The constructor looks up each required view, assigns the text and layout
 * fields, and gives each clickable row a debounced listener that forwards to target.onClick. It
 * keeps each of those views in a field so unbind can detach them later. unbind clears the target's
 * view fields and listeners, and it may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class AddDietActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as gone.
   */
  private AddDietActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can later remove its listener.
   */
  private View view2131296892;

  private View view2131297391;

  private View view2131297393;

  private View view2131297395;

  private View view2131297392;

  private View view2131297396;

  private View view2131297402;

  private View view2131297982;

  public AddDietActivity_ViewBinding(AddDietActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddDietActivity_ViewBinding(final AddDietActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has another type, and names the quoted field in that error.
    target.tvSelectEggs = Utils.findRequiredViewAsType(source, R.id.tvSelectEggs, "field 'tvSelectEggs'", TextView.class);
    target.tvSelectStapleFood = Utils.findRequiredViewAsType(source, R.id.tvSelectStapleFood, "field 'tvSelectStapleFood'", TextView.class);
    target.tvSelectMeat = Utils.findRequiredViewAsType(source, R.id.tvSelectMeat, "field 'tvSelectMeat'", TextView.class);
    target.tvSelectFish = Utils.findRequiredViewAsType(source, R.id.tvSelectFish, "field 'tvSelectFish'", TextView.class);
    target.tvSelectMilk = Utils.findRequiredViewAsType(source, R.id.tvSelectMilk, "field 'tvSelectMilk'", TextView.class);
    target.tvSelectVegetables = Utils.findRequiredViewAsType(source, R.id.tvSelectVegetables, "field 'tvSelectVegetables'", TextView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    // Every clickable view is wired the same way: the listener ignores rapid repeat clicks and
    // passes the view to onClick, whose switch on the view id picks the action.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectEgg, "method 'onClick'");
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectFood, "method 'onClick'");
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectMeat, "method 'onClick'");
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectFish, "method 'onClick'");
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectMilk, "method 'onClick'");
    view2131297396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reSelectVegetables, "method 'onClick'");
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save row reaches addMedical through onClick.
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
    AddDietActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; the activity must not use
    // them after unbind.
    target.tvSelectEggs = null;
    target.tvSelectStapleFood = null;
    target.tvSelectMeat = null;
    target.tvSelectFish = null;
    target.tvSelectMilk = null;
    target.tvSelectVegetables = null;
    target.reLoading = null;

    // Listeners are removed before each view is dropped, so the views no longer call into the
    // activity.
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297982.setOnClickListener(null);
    view2131297982 = null;
  }
}
