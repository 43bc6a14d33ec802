/*
 * Connects FragmentEcg to its layout. It binds the required ecgRv into the fragment and sends
 * debounced clicks on llECG to FragmentEcg.onClick. unbind clears the field and the listener, and
 * it may run only once.
 */
package com.talvalix.health.doctor.ui.patients.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class FragmentEcg_ViewBinding implements Unbinder {
  private FragmentEcg target;

  private View view7f0902d2;

  public FragmentEcg_ViewBinding(final FragmentEcg target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not a RecyclerView.
    target.ecgRv = Utils.findRequiredViewAsType(source, R.id.ecgRv, "field 'ecgRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llECG, "method 'onClick'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentEcg target = this.target;
    // Calling unbind a second time throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecgRv = null;

    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
  }
}
