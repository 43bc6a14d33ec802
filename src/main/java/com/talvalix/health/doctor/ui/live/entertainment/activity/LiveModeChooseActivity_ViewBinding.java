/*
 * Binds two required RelativeLayout views from the activity's layout into its fields and sends
 * clicks on both to the same onClick, which must tell them apart by the view it receives. Each
 * bound view is also kept here so that unbind can later remove its listener. Create the binding
 * once and call unbind once: a second call throws.
 */
package com.talvalix.health.doctor.ui.live.entertainment.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class LiveModeChooseActivity_ViewBinding implements Unbinder {
  private LiveModeChooseActivity target;

  private View videoLiveLayoutView;

  private View audioLiveLayoutView;

  public LiveModeChooseActivity_ViewBinding(LiveModeChooseActivity target) {
    // The window's decor view is used as the search root, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public LiveModeChooseActivity_ViewBinding(final LiveModeChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_live_layout, "field 'videoLiveLayout' and method 'onClick'");
    target.videoLiveLayout = Utils.castView(view, R.id.video_live_layout, "field 'videoLiveLayout'", RelativeLayout.class);
    videoLiveLayoutView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_live_layout, "field 'audioLiveLayout' and method 'onClick'");
    target.audioLiveLayout = Utils.castView(view, R.id.audio_live_layout, "field 'audioLiveLayout'", RelativeLayout.class);
    audioLiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveModeChooseActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoLiveLayout = null;
    target.audioLiveLayout = null;

    // Removing the listeners stops them from holding a reference to the activity.
    videoLiveLayoutView.setOnClickListener(null);
    videoLiveLayoutView = null;
    audioLiveLayoutView.setOnClickListener(null);
    audioLiveLayoutView = null;
  }
}
