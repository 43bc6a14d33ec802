/*
 * Wires the views of an education list screen into an EducationFragment_edu instance and sends
 * clicks back to it. The constructor looks up each required view by id and stores it in the
 * target's fields. It attaches debounced click listeners that all call target.onClick with the
 * clicked view. unbind reverses this exactly once, nulling the fields and detaching those
 * listeners.
 */
package com.talvalix.health.doctor.ui.education.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class EducationFragment_edu_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards, which is how a second unbind is detected.
   */
  private EducationFragment_edu target;

  private View tvAllTypeView;

  private View tvAllDoctorView;

  /**
   * Views that have click listeners are kept in these fields so unbind can remove the listeners;
   * the right-hand icon has no field on the target.
   */
  private View ivRightCommonView;

  public EducationFragment_edu_ViewBinding(final EducationFragment_edu target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or has another
    // type, so the layout must contain every one of these views.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    // The view is first looked up untyped so that the same view can be cast into the field and
    // also given a click listener.
    View view = Utils.findRequiredView(source, R.id.tv_all_type, "field 'tvAllType' and method 'onClick'");
    target.tvAllType = Utils.castView(view, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    tvAllTypeView = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_doctor, "field 'tvAllDoctor' and method 'onClick'");
    target.tvAllDoctor = Utils.castView(view, R.id.tv_all_doctor, "field 'tvAllDoctor'", TextView.class);
    tvAllDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_selectedContent = Utils.findRequiredViewAsType(source, R.id.tv_selectedContent, "field 'tv_selectedContent'", TextView.class);
    target.meSearch = Utils.findRequiredViewAsType(source, R.id.meSearch, "field 'meSearch'", MEditText.class);
    // This icon is bound only for its click, so nothing is stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_right_common, "method 'onClick'");
    ivRightCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EducationFragment_edu target = this.target;
    // A second call throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.rvDoctor = null;
    target.tvAllType = null;
    target.tvAllDoctor = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tv_selectedContent = null;
    target.meSearch = null;

    // The listeners are removed so these views no longer hold references back to the fragment.
    tvAllTypeView.setOnClickListener(null);
    tvAllTypeView = null;
    tvAllDoctorView.setOnClickListener(null);
    tvAllDoctorView = null;
    ivRightCommonView.setOnClickListener(null);
    ivRightCommonView = null;
  }
}
