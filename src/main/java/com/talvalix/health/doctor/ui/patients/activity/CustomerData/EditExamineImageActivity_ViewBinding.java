/*
 * Connects EditExamineImageActivity to its layout: it fills the six annotated view fields from a
 * root view and routes clicks on the back and save views to the activity's onClick. Click
 * listeners are debouncing listeners that forward the clicked view. unbind nulls the fields and
 * detaches both listeners, and it may run only once.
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

public class EditExamineImageActivity_ViewBinding implements Unbinder {
  private EditExamineImageActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View view2131296892;

  private View view2131297982;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public EditExamineImageActivity_ViewBinding(EditExamineImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditExamineImageActivity_ViewBinding(final EditExamineImageActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view with the id is missing, so the layout must contain all
    // six ids and both clickable views.
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rvHot, "field 'rvHot'", RecyclerView.class);
    target.editHot = Utils.findRequiredViewAsType(source, R.id.editHot, "field 'editHot'", EditText.class);
    target.rvTongue = Utils.findRequiredViewAsType(source, R.id.rvTongue, "field 'rvTongue'", RecyclerView.class);
    target.editTouge = Utils.findRequiredViewAsType(source, R.id.editTouge, "field 'editTouge'", EditText.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    // A debouncing listener suppresses quick repeated clicks, so one press of save starts one
    // upload round.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    EditExamineImageActivity target = this.target;
    // A second unbind call fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
    target.editHot = null;
    target.rvTongue = null;
    target.editTouge = null;
    target.tvSelectDate = null;
    target.reLoading = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131297982.setOnClickListener(null);
    view2131297982 = null;
  }
}
