/*
 * Connects DoctorReplyActivity to its layout: each annotated field is looked up by id inside a
 * source view, which defaults to the window's decor view, and assigned to the activity. The back
 * and send views route clicks into the activity's onClick through a debouncing listener, which
 * ignores rapid repeat taps. unbind reverses all of this by clearing the fields and click
 * listeners.
 */
package com.talvalix.health.doctor.ui.patients.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class DoctorReplyActivity_ViewBinding implements Unbinder {
  private DoctorReplyActivity target;

  /**
   * Kept so unbind can remove the listener from the back view.
   */
  private View view2131298068;

  /**
   * Kept so unbind can remove the listener from the send view.
   */
  private View view2131298120;

  public DoctorReplyActivity_ViewBinding(DoctorReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorReplyActivity_ViewBinding(final DoctorReplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout or has another view type,
    // and the quoted name is used in that error message.
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tvVoice, "field 'tvVoice'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.audioBg = Utils.findRequiredViewAsType(source, R.id.audio_bg, "field 'audioBg'", RelativeLayout.class);
    target.llAudioAdd = Utils.findRequiredViewAsType(source, R.id.ll_audio_add, "field 'llAudioAdd'", LinearLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_common, "method 'onClick'");
    view2131298068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    DoctorReplyActivity target = this.target;
    // target is set to null below, so a second unbind call is rejected here instead of clearing
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoice = null;
    target.info = null;
    target.micIcon = null;
    target.chronometer = null;
    target.audioLayout = null;
    target.audioBg = null;
    target.llAudioAdd = null;
    target.editContent = null;
    target.reLoading = null;

    // Removing the listeners ensures the views no longer hold callbacks into the activity after
    // unbinding.
    view2131298068.setOnClickListener(null);
    view2131298068 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
  }
}
