/*
 * Connects MedicalOrderDiseaseDetailsActivity to its layout. The constructor finds editSuggest and
 * assigns it to the activity, then routes clicks on both the back view and the right title view to
 * the activity's onClick through debouncing listeners. unbind reverses this once, clearing the
 * field and both listeners, and throws if it is called again.
 */
package com.talvalix.health.doctor.ui.patients.activity.CustomerData;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class MedicalOrderDiseaseDetailsActivity_ViewBinding implements Unbinder {
  private MedicalOrderDiseaseDetailsActivity target;

  private View view2131296892;

  /**
   * Each clickable view is kept in its own field so that unbind can remove exactly the listener
   * set here.
   */
  private View view2131298120;

  public MedicalOrderDiseaseDetailsActivity_ViewBinding(MedicalOrderDiseaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicalOrderDiseaseDetailsActivity_ViewBinding(final MedicalOrderDiseaseDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if editSuggest is absent from the layout or is not an EditText; the quoted text names
    // the field in that error.
    target.editSuggest = Utils.findRequiredViewAsType(source, R.id.editSuggest, "field 'editSuggest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both views share one onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_right_common, "method 'onClick'");
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalOrderDiseaseDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of calling
    // methods on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSuggest = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
  }
}
