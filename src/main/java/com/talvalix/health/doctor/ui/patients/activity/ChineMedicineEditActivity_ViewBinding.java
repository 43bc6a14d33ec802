/*
 * Connects a ChineMedicineEditActivity to the views of its layout. The constructor fills the
 * activity's fields with three RecyclerViews, eight CheckBoxes, several text views and layouts,
 * and one MEditText, each looked up by id and type-checked. Seven views get debounced click
 * listeners that all forward to the activity's single onClick, passing the tapped view. Those
 * seven views are kept in private fields so unbind can detach their listeners after nulling every
 * activity field it set. unbind may run only once; a second call throws.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class ChineMedicineEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private ChineMedicineEditActivity target;

  /**
   * Each of the seven view fields below exists only so unbind can remove the listener set on that
   * view.
   */
  private View view7f0906bf;

  private View view7f09027c;

  private View view7f09024d;

  private View view7f090250;

  private View view7f09024f;

  private View view7f0906a4;

  private View view7f0906be;

  public ChineMedicineEditActivity_ViewBinding(ChineMedicineEditActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set before this
    // runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChineMedicineEditActivity_ViewBinding(final ChineMedicineEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if its id is absent or the view has a
    // different type; the quoted string names the field in that message.
    target.rvbjx = Utils.findRequiredViewAsType(source, R.id.rvbjx, "field 'rvbjx'", RecyclerView.class);
    target.rvzbx = Utils.findRequiredViewAsType(source, R.id.rvzbx, "field 'rvzbx'", RecyclerView.class);
    target.rvlbx = Utils.findRequiredViewAsType(source, R.id.rvlbx, "field 'rvlbx'", RecyclerView.class);
    // Eight checkboxes are bound, four with a left prefix and four with a right prefix, using
    // matching id and field names.
    target.cb_leftOverflowPulse = Utils.findRequiredViewAsType(source, R.id.cb_leftOverflowPulse, "field 'cb_leftOverflowPulse'", CheckBox.class);
    target.cb_leftGatherPulse = Utils.findRequiredViewAsType(source, R.id.cb_leftGatherPulse, "field 'cb_leftGatherPulse'", CheckBox.class);
    target.cb_leftTurbulentPulse = Utils.findRequiredViewAsType(source, R.id.cb_leftTurbulentPulse, "field 'cb_leftTurbulentPulse'", CheckBox.class);
    target.cb_leftTenacityPulse = Utils.findRequiredViewAsType(source, R.id.cb_leftTenacityPulse, "field 'cb_leftTenacityPulse'", CheckBox.class);
    target.cb_rightOverflowPulse = Utils.findRequiredViewAsType(source, R.id.cb_rightOverflowPulse, "field 'cb_rightOverflowPulse'", CheckBox.class);
    target.cb_rightGatherPulse = Utils.findRequiredViewAsType(source, R.id.cb_rightGatherPulse, "field 'cb_rightGatherPulse'", CheckBox.class);
    target.cb_rightTurbulentPulse = Utils.findRequiredViewAsType(source, R.id.cb_rightTurbulentPulse, "field 'cb_rightTurbulentPulse'", CheckBox.class);
    target.cb_rightTenacityPulse = Utils.findRequiredViewAsType(source, R.id.cb_rightTenacityPulse, "field 'cb_rightTenacityPulse'", CheckBox.class);
    target.tvPulseResult = Utils.findRequiredViewAsType(source, R.id.tvPulseResult, "field 'tvPulseResult'", TextView.class);
    target.tvPulseEvalue = Utils.findRequiredViewAsType(source, R.id.tvPulseEvalue, "field 'tvPulseEvalue'", TextView.class);
    // Here tvPrescription is bound as a field only and gets no click listener.
    target.tvPrescription = Utils.findRequiredViewAsType(source, R.id.tvPrescription, "field 'tvPrescription'", TextView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    target.llSwitchSelectMember = Utils.findRequiredViewAsType(source, R.id.llSwitchSelectMember, "field 'llSwitchSelectMember'", LinearLayout.class);
    // A single lookup supplies both the field and the click binding, and castView checks it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvSearchMember, "field 'tvSearchMember' and method 'onClick'");
    target.tvSearchMember = Utils.castView(view, R.id.tvSearchMember, "field 'tvSearchMember'", TextView.class);
    view7f0906bf = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread has
    // run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // MEditText is a project view class; the lookup throws if the view with this id is not of that
    // type.
    target.meSearch_tel = Utils.findRequiredViewAsType(source, R.id.meSearch_tel, "field 'meSearch_tel'", MEditText.class);
    // This and the views below are bound only for clicks, so no activity fields are assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three add buttons all reach the same onClick; the view passed in is the only thing that
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.ivAddBjx, "method 'onClick'");
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddZbx, "method 'onClick'");
    view7f090250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddLbx, "method 'onClick'");
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, forwarding to the same onClick as the other views.
    view = Utils.findRequiredView(source, R.id.tvPreView, "method 'onClick'");
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only and kept so unbind can remove the listener.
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
    ChineMedicineEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the guard above.
    this.target = null;

    // Every field set by the constructor is nulled so the activity stops holding its views after
    // unbind.
    target.rvbjx = null;
    target.rvzbx = null;
    target.rvlbx = null;
    target.cb_leftOverflowPulse = null;
    target.cb_leftGatherPulse = null;
    target.cb_leftTurbulentPulse = null;
    target.cb_leftTenacityPulse = null;
    target.cb_rightOverflowPulse = null;
    target.cb_rightGatherPulse = null;
    target.cb_rightTurbulentPulse = null;
    target.cb_rightTenacityPulse = null;
    target.tvPulseResult = null;
    target.tvPulseEvalue = null;
    target.tvPrescription = null;
    target.reLoading = null;
    target.llSwitchSelectMember = null;
    target.tvSearchMember = null;
    target.meSearch_tel = null;

    // Detaching the listeners drops each view's reference to the activity through the anonymous
    // classes.
    view7f0906bf.setOnClickListener(null);
    view7f0906bf = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
  }
}
