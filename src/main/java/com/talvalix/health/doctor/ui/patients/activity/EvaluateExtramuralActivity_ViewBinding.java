/*
 * Connects EvaluateExtramuralActivity's annotated fields to views found by id under a root view.
 * It also routes clicks on the back button, the diet status row and the confirm button to the
 * activity's onClick. The constructors do every lookup at once, and unbind later clears those
 * fields and listeners; unbind may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class EvaluateExtramuralActivity_ViewBinding implements Unbinder {
  private EvaluateExtramuralActivity target;

  /**
   * Each of the three View fields keeps a view that got a click listener, so unbind can remove
   * that listener.
   */
  private View view2131296976;

  private View view2131296849;

  private View view2131297786;

  public EvaluateExtramuralActivity_ViewBinding(EvaluateExtramuralActivity target) {
    // The activity window's decor view serves as the root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateExtramuralActivity_ViewBinding(final EvaluateExtramuralActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The
    // description string names the field in that error.
    target.mEditTextSport = Utils.findRequiredViewAsType(source, R.id.mEditTextSport, "field 'mEditTextSport'", MEditText.class);
    target.tvDietStatus = Utils.findRequiredViewAsType(source, R.id.tvDietStatus, "field 'tvDietStatus'", TextView.class);
    target.mEditTextDiet = Utils.findRequiredViewAsType(source, R.id.mEditTextDiet, "field 'mEditTextDiet'", MEditText.class);
    target.mEditTextMedicine = Utils.findRequiredViewAsType(source, R.id.mEditTextMedicine, "field 'mEditTextMedicine'", MEditText.class);
    target.mEditTextBody = Utils.findRequiredViewAsType(source, R.id.mEditTextBody, "field 'mEditTextBody'", MEditText.class);
    target.mEditTextOther = Utils.findRequiredViewAsType(source, R.id.mEditTextOther, "field 'mEditTextOther'", MEditText.class);
    // llDietStatus is looked up once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.llDietStatus, "field 'llDietStatus' and method 'onClick'");
    target.llDietStatus = Utils.castView(view, R.id.llDietStatus, "field 'llDietStatus'", LinearLayout.class);
    view2131296976 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on confirm does not
    // send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    // ivBack and tvConfirm only get listeners, because the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateExtramuralActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextSport = null;
    target.tvDietStatus = null;
    target.mEditTextDiet = null;
    target.mEditTextMedicine = null;
    target.mEditTextBody = null;
    target.mEditTextOther = null;
    target.llDietStatus = null;
    target.reLoading = null;

    // Removing the listeners drops their references to the activity.
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131297786.setOnClickListener(null);
    view2131297786 = null;
  }
}
