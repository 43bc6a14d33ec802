/*
 * Fills CustomerInfoActivity's view fields from its layout and sends taps on thirteen views to the
 * activity's single onClick method, then undoes both in unbind. The constructor looks up every
 * view by resource id under a root view. Views that also get a click listener are kept in this
 * binding's own fields so unbind can detach the listener later. Binding must run after the layout
 * is inflated, because each lookup is required, and unbind may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.donkingliang.labels.LabelsView;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CustomerInfoActivity target;

  /**
   * Each of the thirteen view fields holds one view that has a click listener. These fields exist
   * only so unbind can remove that listener and drop the reference.
   */
  private View view17f9;

  private View view17fa;

  private View viewbe9;

  private View view18b0;

  private View view13af;

  private View viewd3e;

  private View view13af1;

  private View view790;

  private View view107d;

  private View view16c0;

  private View viewf70;

  private View view1402;

  private View view1014;

  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent. The description text names the
    // field and method, and it goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.ivChart, "field 'ivChart' and method 'onClick'");
    // ivChart is both a typed field and a click target, so the view found once is cast for the
    // field and reused for the listener. castView throws if the view is not an ImageView.
    target.ivChart = Utils.castView(view, R.id.ivChart, "field 'ivChart'", ImageView.class);
    view17f9 = view;
    // The debouncing listener drops rapid repeat taps and forwards only the accepted click to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same onClick, passing the tapped view. The activity has to tell
        // the targets apart itself, presumably by the view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCommunication, "field 'llCommunication' and method 'onClick'");
    target.llCommunication = Utils.castView(view, R.id.llCommunication, "field 'llCommunication'", LinearLayout.class);
    view17fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // viewy and viewUnRead are stored as plain View, so no type check is made for them.
    target.viewy = Utils.findRequiredView(source, R.id.viewy, "field 'viewy'");
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for fields
    // that need no listener. A missing id or wrong type throws here, and any fields assigned above
    // stay set.
    target.tvItemPatientName = Utils.findRequiredViewAsType(source, R.id.tvItemPatientName, "field 'tvItemPatientName'", TextView.class);
    target.ivItemPatientClass = Utils.findRequiredViewAsType(source, R.id.ivItemPatientClass, "field 'ivItemPatientClass'", ImageView.class);
    target.tvItemPatientGender = Utils.findRequiredViewAsType(source, R.id.tvItemPatientGender, "field 'tvItemPatientGender'", TextView.class);
    target.tvItemPatientAge = Utils.findRequiredViewAsType(source, R.id.tvItemPatientAge, "field 'tvItemPatientAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvManagerMsg = Utils.findRequiredViewAsType(source, R.id.tvManagerMsg, "field 'tvManagerMsg'", TextView.class);
    target.tvItemPatientEducation = Utils.findRequiredViewAsType(source, R.id.tvItemPatientEducation, "field 'tvItemPatientEducation'", TextView.class);
    target.tvItemPatientMarital = Utils.findRequiredViewAsType(source, R.id.tvItemPatientMarital, "field 'tvItemPatientMarital'", TextView.class);
    target.tvItemPatientWorkType = Utils.findRequiredViewAsType(source, R.id.tvItemPatientWorkType, "field 'tvItemPatientWorkType'", TextView.class);
    target.tvItemPatientManagerTime = Utils.findRequiredViewAsType(source, R.id.tvItemPatientManagerTime, "field 'tvItemPatientManagerTime'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tvDoctor, "field 'tvDoctor'", TextView.class);
    target.labview = Utils.findRequiredViewAsType(source, R.id.labview, "field 'labview'", LabelsView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.tvTemperatureTime = Utils.findRequiredViewAsType(source, R.id.tvTemperatureTime, "field 'tvTemperatureTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeightHeightTime = Utils.findRequiredViewAsType(source, R.id.tvWeightHeightTime, "field 'tvWeightHeightTime'", TextView.class);
    // rgType, raWeight and raEcg are only stored here. No checked-change listener is attached by
    // this binding.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.raWeight = Utils.findRequiredViewAsType(source, R.id.raWeight, "field 'raWeight'", RadioButton.class);
    target.raEcg = Utils.findRequiredViewAsType(source, R.id.raEcg, "field 'raEcg'", RadioButton.class);
    target.frameSwitch = Utils.findRequiredViewAsType(source, R.id.frameSwitch, "field 'frameSwitch'", FrameLayout.class);
    target.viewUnRead = Utils.findRequiredView(source, R.id.viewUnRead, "field 'viewUnRead'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The back view has no field on the activity. Its only binding is the click listener, so
    // view18b0 is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view18b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhone, "method 'onClick'");
    view13af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here down, each row view is bound for its click only, in the same pattern as the back
    // and phone views.
    view = Utils.findRequiredView(source, R.id.llPresentDisease, "method 'onClick'");
    viewd3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPastHistory, "method 'onClick'");
    view13af1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llExaminationReport, "method 'onClick'");
    view790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llExtramural, "method 'onClick'");
    view107d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llExamineimage, "method 'onClick'");
    view16c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVisitRecords, "method 'onClick'");
    viewf70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFamliy, "method 'onClick'");
    view1402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDiagnosis, "method 'onClick'");
    view1014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMedicalOrderManagement, "method 'onClick'");
    // llMedicalOrderManagement is bound last even though its holder field is declared third. The
    // order of lookups only matters in deciding which missing id throws first.
    viewbe9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the instance field can be cleared before the activity's fields
    // are nulled through the local.
    CustomerInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references into the view tree, so those
    // views can be collected even if the activity object outlives its layout.
    target.ivChart = null;
    target.llCommunication = null;
    target.viewy = null;
    target.tvItemPatientName = null;
    target.ivItemPatientClass = null;
    target.tvItemPatientGender = null;
    target.tvItemPatientAge = null;
    target.tvPhone = null;
    target.tvManagerMsg = null;
    target.tvItemPatientEducation = null;
    target.tvItemPatientMarital = null;
    target.tvItemPatientWorkType = null;
    target.tvItemPatientManagerTime = null;
    target.tvDoctor = null;
    target.labview = null;
    target.tvNodata = null;
    target.tvTemperature = null;
    target.tvTemperatureTime = null;
    target.tvWeight = null;
    target.tvHeight = null;
    target.tvWeightHeightTime = null;
    target.rgType = null;
    target.raWeight = null;
    target.raEcg = null;
    target.frameSwitch = null;
    target.viewUnRead = null;
    target.scrollView = null;

    // Each anonymous listener captured the final target. Removing it breaks the link from the view
    // back to the activity, and then the holder field is dropped. All thirteen holders are cleared
    // this same way.
    view17f9.setOnClickListener(null);
    view17f9 = null;
    view17fa.setOnClickListener(null);
    view17fa = null;
    view18b0.setOnClickListener(null);
    view18b0 = null;
    view13af.setOnClickListener(null);
    view13af = null;
    viewd3e.setOnClickListener(null);
    viewd3e = null;
    view13af1.setOnClickListener(null);
    view13af1 = null;
    view790.setOnClickListener(null);
    view790 = null;
    view107d.setOnClickListener(null);
    view107d = null;
    view16c0.setOnClickListener(null);
    view16c0 = null;
    viewf70.setOnClickListener(null);
    viewf70 = null;
    view1402.setOnClickListener(null);
    view1402 = null;
    view1014.setOnClickListener(null);
    view1014 = null;
    // This is the last holder cleared. After this point the binding keeps no view and no activity
    // reference.
    viewbe9.setOnClickListener(null);
    viewbe9 = null;
  }
}
