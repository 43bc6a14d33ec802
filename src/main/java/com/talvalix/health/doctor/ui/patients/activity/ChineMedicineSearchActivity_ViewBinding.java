/*
 * Connects ChineMedicineSearchActivity to its layout. The constructor fills meSearch and rvMember
 * by id and sends clicks on iv_back_common through a debouncing listener to target.onClick. unbind
 * undoes this by clearing the fields and detaching the click listener, and it may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class ChineMedicineSearchActivity_ViewBinding implements Unbinder {
  private ChineMedicineSearchActivity target;

  private View view7f09027c;

  public ChineMedicineSearchActivity_ViewBinding(ChineMedicineSearchActivity target) {
    // When no root view is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChineMedicineSearchActivity_ViewBinding(final ChineMedicineSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.meSearch = Utils.findRequiredViewAsType(source, R.id.meSearch, "field 'meSearch'", MEditText.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rvMember, "field 'rvMember'", RecyclerView.class);
    // findRequiredView fails with a message naming the onClick method if the layout has no back
    // button.
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChineMedicineSearchActivity target = this.target;
    // Clearing target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meSearch = null;
    target.rvMember = null;

    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
