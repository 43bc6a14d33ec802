/*
 * ButterKnife binding for EduAudioDetailsActivity. It assigns the activity's @BindView fields from
 * a source view and routes clicks on the back icon to the activity's onClick through a debouncing
 * listener. unbind clears those fields and detaches the listener.
 */
package com.talvalix.health.doctor.ui.education.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.CommonTitle;
import com.donkingliang.labels.LabelsView;
import com.hrb.library.MiniMusicView;
import com.makeramen.roundedimageview.RoundedImageView;

public class EduAudioDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EduAudioDetailsActivity target;

  /**
   * Holds the back-icon view so that unbind can remove its click listener.
   */
  private View view2131296892;

  public EduAudioDetailsActivity_ViewBinding(EduAudioDetailsActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EduAudioDetailsActivity_ViewBinding(final EduAudioDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has a different type, so
    // layout changes must keep these ids and types.
    target.mMusicView = Utils.findRequiredViewAsType(source, R.id.mmv_music, "field 'mMusicView'", MiniMusicView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.tvChief = Utils.findRequiredViewAsType(source, R.id.tv_chief, "field 'tvChief'", TextView.class);
    target.rdCover = Utils.findRequiredViewAsType(source, R.id.rd_cover, "field 'rdCover'", RoundedImageView.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.reEduOutofTime = Utils.findRequiredViewAsType(source, R.id.re_edu_outof_time, "field 'reEduOutofTime'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTitle.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view2131296892 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, which keeps a
    // double tap from finishing the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EduAudioDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMusicView = null;
    target.tvAudioTime = null;
    target.tvChief = null;
    target.rdCover = null;
    target.labelsView = null;
    target.reEduOutofTime = null;
    target.title = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
  }
}
