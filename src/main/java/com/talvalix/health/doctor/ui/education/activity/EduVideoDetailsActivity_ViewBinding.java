/*
 * Connects EduVideoDetailsActivity's annotated fields to the views in its layout. The constructor
 * looks up each view by id, writes it into the activity's field and puts a debounced click
 * listener on the back icon that calls the activity's onClick. unbind later nulls those fields and
 * removes the listener, and it may be called only once per binding.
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
import com.talvalix.health.doctor.views.RoundImageView;
import com.donkingliang.labels.LabelsView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class EduVideoDetailsActivity_ViewBinding implements Unbinder {
  private EduVideoDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View view7f09027c;

  public EduVideoDetailsActivity_ViewBinding(EduVideoDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public EduVideoDetailsActivity_ViewBinding(final EduVideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has a different view
    // type, so the layout must contain every bound id.
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorChief = Utils.findRequiredViewAsType(source, R.id.tv_doctor_chief, "field 'tvDoctorChief'", TextView.class);
    target.rvDoctorHead = Utils.findRequiredViewAsType(source, R.id.rv_doctor_head, "field 'rvDoctorHead'", RoundImageView.class);
    target.tvChief = Utils.findRequiredViewAsType(source, R.id.tv_chief, "field 'tvChief'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvAbstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvAbstract'", TextView.class);
    target.reEduOutofTime = Utils.findRequiredViewAsType(source, R.id.re_edu_outof_time, "field 'reEduOutofTime'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTitle.class);
    view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
    view7f09027c = view;
    // DebouncingOnClickListener drops rapid repeat taps, so two quick taps on the back icon call
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EduVideoDetailsActivity target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.mNiceVideoPlayer = null;
    target.tvArticleTitle = null;
    target.tvDoctorName = null;
    target.tvDoctorChief = null;
    target.rvDoctorHead = null;
    target.tvChief = null;
    target.tvCreateTime = null;
    target.tvAbstract = null;
    target.reEduOutofTime = null;
    target.title = null;

    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
  }
}
