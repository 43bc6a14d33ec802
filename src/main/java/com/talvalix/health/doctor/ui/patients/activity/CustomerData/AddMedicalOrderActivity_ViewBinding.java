/*
 * Connects an AddMedicalOrderActivity to its layout. The constructor looks up each required view
 * by id under a root view and stores the typed result in the activity's fields. It also gives
 * fourteen views a listener, and every one of those listeners forwards to the activity's single
 * onClick. unbind reverses all of this by nulling the activity's fields, detaching every listener
 * and dropping the stored views. The constructor must run before the activity reads any bound
 * field, and unbind may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

/**
 * Holds the bound activity and each view that received a click listener; target is non-null from
 * construction until unbind, which also uses it to detect a repeat call.
 */
public class AddMedicalOrderActivity_ViewBinding implements Unbinder {
  private AddMedicalOrderActivity target;

  /**
   * Views kept so unbind can detach their listeners; tvFZ and tvTJ are also stored in the
   * activity, while the remaining twelve exist only here.
   */
  private View viewFZ;

  private View viewTJ;

  private View view7f09027c;

  private View view7f090629;

  private View view7f0902da;

  private View view7f0902f6;

  private View view7f0902ee;

  private View view7f0902e2;

  private View view7f0905d9;

  private View view7f0905d8;

  private View view7f0905dc;

  private View view7f0905d7;

  private View view7f0905dd;

  private View view7f0906be;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set or the required lookups find nothing and
   * throw.
   */
  public AddMedicalOrderActivity_ViewBinding(AddMedicalOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is missing under source or the view is not
   * of the given class, using the quoted text to name the field in the message, so a layout
   * lacking any of these ids fails here instead of leaving a null field.
   */
  public AddMedicalOrderActivity_ViewBinding(AddMedicalOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvExpertAdvice = Utils.findRequiredViewAsType(source, R.id.tvExpertAdvice, "field 'tvExpertAdvice'", TextView.class);
    target.tvDiseaseSuggest = Utils.findRequiredViewAsType(source, R.id.tvDiseaseSuggest, "field 'tvDiseaseSuggest'", TextView.class);
    target.tvGXY = Utils.findRequiredViewAsType(source, R.id.tvGXY, "field 'tvGXY'", TextView.class);
    target.tvXXGB = Utils.findRequiredViewAsType(source, R.id.tvXXGB, "field 'tvXXGB'", TextView.class);
    target.tvTNB = Utils.findRequiredViewAsType(source, R.id.tvTNB, "field 'tvTNB'", TextView.class);
    target.tvNXGB = Utils.findRequiredViewAsType(source, R.id.tvNXGB, "field 'tvNXGB'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvStandarWeight = Utils.findRequiredViewAsType(source, R.id.tvStandarWeight, "field 'tvStandarWeight'", TextView.class);
    target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tvCalorie, "field 'tvCalorie'", TextView.class);
    target.editWeight = Utils.findRequiredViewAsType(source, R.id.editWeight, "field 'editWeight'", EditText.class);
    target.editCalorie = Utils.findRequiredViewAsType(source, R.id.editCalorie, "field 'editCalorie'", EditText.class);
    target.rvMedication = Utils.findRequiredViewAsType(source, R.id.rvMedication, "field 'rvMedication'", RecyclerView.class);
    target.tvEgg = Utils.findRequiredViewAsType(source, R.id.tvEgg, "field 'tvEgg'", TextView.class);
    target.tvFood = Utils.findRequiredViewAsType(source, R.id.tvFood, "field 'tvFood'", TextView.class);
    target.tvFish = Utils.findRequiredViewAsType(source, R.id.tvFish, "field 'tvFish'", TextView.class);
    target.tvMeat = Utils.findRequiredViewAsType(source, R.id.tvMeat, "field 'tvMeat'", TextView.class);
    target.tvMilk = Utils.findRequiredViewAsType(source, R.id.tvMilk, "field 'tvMilk'", TextView.class);
    target.tvVegetables = Utils.findRequiredViewAsType(source, R.id.tvVegetables, "field 'tvVegetables'", TextView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rvSport, "field 'rvSport'", RecyclerView.class);
    target.rvCheck = Utils.findRequiredViewAsType(source, R.id.rvCheck, "field 'rvCheck'", RecyclerView.class);
    // tvFZ is both a field and a click source, so it is looked up once untyped, cast for the
    // field, and the same instance is kept in viewFZ for unbind; the description names both uses
    // so a lookup error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tvFZ, "field 'tvFZ' and method 'onClick'");
    target.tvFZ = Utils.castView(view, R.id.tvFZ, "field 'tvFZ'", TextView.class);
    viewFZ = view;
    // Every listener forwards to the one onClick, which must tell the sources apart by the clicked
    // view; the debouncing base drops further clicks until the current one has been handled and
    // the main thread has re-enabled clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter captured by the listener, so the view keeps a
        // reference to the activity until unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTJ, "field 'tvTJ' and method 'onClick'");
    target.tvTJ = Utils.castView(view, R.id.tvTJ, "field 'tvTJ'", TextView.class);
    viewTJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // reLoading is only stored as a field and gets no listener.
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    // The back button and the views bound after it get listeners but no activity field, so the
    // binding's own fields are the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditSuggest, "method 'onClick'");
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llGXY, "method 'onClick'");
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llXXGB, "method 'onClick'");
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTNB, "method 'onClick'");
    view7f0902ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNXGB, "method 'onClick'");
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddMedical, "method 'onClick'");
    view7f0905d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddDiet, "method 'onClick'");
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSport, "method 'onClick'");
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCheck, "method 'onClick'");
    view7f0905d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSuggest, "method 'onClick'");
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMedicalOrderActivity target = this.target;
    // target is set to null before anything else is cleared, so a second call finds it null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so it must not touch the
    // views once unbind has run.
    target.tvExpertAdvice = null;
    target.tvDiseaseSuggest = null;
    target.tvGXY = null;
    target.tvXXGB = null;
    target.tvTNB = null;
    target.tvNXGB = null;
    target.tvHeight = null;
    target.tvWorkType = null;
    target.tvWeight = null;
    target.tvStandarWeight = null;
    target.tvCalorie = null;
    target.editWeight = null;
    target.editCalorie = null;
    target.rvMedication = null;
    target.tvEgg = null;
    target.tvFood = null;
    target.tvFish = null;
    target.tvMeat = null;
    target.tvMilk = null;
    target.tvVegetables = null;
    target.rvSport = null;
    target.rvCheck = null;
    target.tvFZ = null;
    target.tvTJ = null;
    target.reLoading = null;

    // Removing each listener drops the captured activity reference from the view, and nulling the
    // field then releases the view from the binding.
    viewFZ.setOnClickListener(null);
    viewFZ = null;
    viewTJ.setOnClickListener(null);
    viewTJ = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f0902ee.setOnClickListener(null);
    view7f0902ee = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0905d9.setOnClickListener(null);
    view7f0905d9 = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
    view7f0905d7.setOnClickListener(null);
    view7f0905d7 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
  }
}
