/*
 * Connects PastHistoryAddFamilyBedActivity to its layout. It looks up each view by id under the
 * given root, stores the typed views into the activity's fields, and routes taps from the eight
 * clickable views to the activity's onClick. The clickable views are also kept in fields here so
 * unbind can detach their listeners. unbind clears every reference and may run only once.
 */
package com.talvalix.health.doctor.ui.patients.activity.pastHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.MEditText;

public class PastHistoryAddFamilyBedActivity_ViewBinding implements Unbinder {
  private PastHistoryAddFamilyBedActivity target;

  /**
   * Clickable views are held so unbind can remove their listeners. ivBack and tvAdd have no field
   * in the activity and are reachable only through these.
   */
  private View llTimeStartClick;
  private View tvTimeStartClick;
  private View ivCalendarStartClick;
  private View llTimeEndClick;
  private View tvTimeEndClick;
  private View ivCalendarEndClick;
  private View ivBackClick;
  private View tvAddClick;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run before
   * binding.
   */
  public PastHistoryAddFamilyBedActivity_ViewBinding(PastHistoryAddFamilyBedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastHistoryAddFamilyBedActivity_ViewBinding(final PastHistoryAddFamilyBedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the id is missing from the layout. castView then checks the view's type before the field is
    // set.
    view = Utils.findRequiredView(source, R.id.llTimeStart, "field 'llTimeStart' and method 'onClick'");
    target.llTimeStart = Utils.castView(view, R.id.llTimeStart, "field 'llTimeStart'", LinearLayout.class);
    llTimeStartClick = view;
    // DebouncingOnClickListener drops a tap that arrives right after one it has just handled, so a
    // quick double tap does not run onClick twice. All eight listeners forward the view to the
    // same onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeStart, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tvTimeStart, "field 'tvTimeStart'", TextView.class);
    tvTimeStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCalendarStart, "field 'ivCalendarStart' and method 'onClick'");
    target.ivCalendarStart = Utils.castView(view, R.id.ivCalendarStart, "field 'ivCalendarStart'", ImageView.class);
    ivCalendarStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTimeEnd, "field 'llTimeEnd' and method 'onClick'");
    target.llTimeEnd = Utils.castView(view, R.id.llTimeEnd, "field 'llTimeEnd'", LinearLayout.class);
    llTimeEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeEnd, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tvTimeEnd, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCalendarEnd, "field 'ivCalendarEnd' and method 'onClick'");
    target.ivCalendarEnd = Utils.castView(view, R.id.ivCalendarEnd, "field 'ivCalendarEnd'", ImageView.class);
    ivCalendarEndClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three edit fields take no clicks. They are looked up and cast in one step, and unbind
    // has no listener to detach for them.
    target.meReason = Utils.findRequiredViewAsType(source, R.id.meReason, "field 'meReason'", MEditText.class);
    target.meOrganization = Utils.findRequiredViewAsType(source, R.id.meOrganization, "field 'meOrganization'", MEditText.class);
    target.meDiseaseNum = Utils.findRequiredViewAsType(source, R.id.meDiseaseNum, "field 'meDiseaseNum'", MEditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onClick'");
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PastHistoryAddFamilyBedActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields set in the constructor and then detaches each listener, since every
    // listener still refers to the activity through target.
    target.llTimeStart = null;
    target.tvTimeStart = null;
    target.ivCalendarStart = null;
    target.llTimeEnd = null;
    target.tvTimeEnd = null;
    target.ivCalendarEnd = null;
    target.meReason = null;
    target.meOrganization = null;
    target.meDiseaseNum = null;

    llTimeStartClick.setOnClickListener(null);
    llTimeStartClick = null;
    tvTimeStartClick.setOnClickListener(null);
    tvTimeStartClick = null;
    ivCalendarStartClick.setOnClickListener(null);
    ivCalendarStartClick = null;
    llTimeEndClick.setOnClickListener(null);
    llTimeEndClick = null;
    tvTimeEndClick.setOnClickListener(null);
    tvTimeEndClick = null;
    ivCalendarEndClick.setOnClickListener(null);
    ivCalendarEndClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
  }
}
