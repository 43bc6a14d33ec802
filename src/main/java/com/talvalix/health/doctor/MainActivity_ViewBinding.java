/*
 * Connects MainActivity's view fields and click handler to the inflated layout. The constructor
 * looks up each required view by id and stores it in the activity's fields. It gives eight views a
 * debouncing click listener that forwards to the activity's single onClick(View), and keeps its
 * own reference to each of those views. unbind() uses those references to detach the listeners,
 * then nulls the activity's fields. An instance can be unbound only once.
 */
package com.talvalix.health.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.talvalix.health.doctor.views.MyDrawerLayout;
import com.talvalix.health.doctor.views.ResizableImageView;

/**
 * @desc    主界面
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call
     * is detected.
     */
    private MainActivity target;

    /**
     * Clickable views are held here because seven of the eight have no field in the activity, and
     * unbind() still needs a handle to remove their listeners.
     */
    private View viewIvDelGuide;
    private View viewReChangePwd;
    private View viewReAboutMe;
    private View viewIvQrCode;
    private View viewReSetting;
    private View viewReUserInfo;
    private View viewReRemind;
    private View viewReQuit;

    /**
     * Uses the window's decor view as the search root, so the lookups only succeed once the
     * activity's content view has been set.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup throws if the id is missing from source; the description string
     * names the field or method in that error.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.mDrawer, "field 'mDrawer'", MyDrawerLayout.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.ivUserSex, "field 'ivUserSex'", ImageView.class);
        target.reGuide = Utils.findRequiredViewAsType(source, R.id.reGuide, "field 'reGuide'", RelativeLayout.class);
        target.ivGuide = Utils.findRequiredViewAsType(source, R.id.ivGuide, "field 'ivGuide'", ResizableImageView.class);
        // ivDelGuide is both a field and a click target, so it is found untyped first, then cast
        // for the field, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.ivDelGuide, "field 'ivDelGuide' and method 'onClick'");
        target.ivDelGuide = Utils.castView(view, R.id.ivDelGuide, "field 'ivDelGuide'", ImageView.class);
        viewIvDelGuide = view;
        // Every listener forwards to the same target.onClick, which has to tell the views apart by
        // id; the debouncing base class suppresses rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, only a listener is bound; the local field is the sole reference unbind()
        // will have to this view.
        view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'onClick'");
        viewIvQrCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_userInfo, "method 'onClick'");
        viewReUserInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_changePwd, "method 'onClick'");
        viewReChangePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_aboutMe, "method 'onClick'");
        viewReAboutMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_quit, "method 'onClick'");
        viewReQuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_remind, "method 'onClick'");
        viewReRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_setting, "method 'onClick'");
        viewReSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above rejects any later call.
        this.target = null;

        // Drops the activity's references to its views so the view hierarchy is not kept reachable
        // through the activity.
        target.bottomNavigationBar = null;
        target.mDrawer = null;
        target.reLoading = null;
        target.tvUserName = null;
        target.ivUserSex = null;
        target.reGuide = null;
        target.ivGuide = null;
        target.ivDelGuide = null;

        // Each listener captures target, so leaving listeners attached would keep the activity
        // reachable from its views.
        viewIvDelGuide.setOnClickListener(null);
        viewIvDelGuide = null;
        viewIvQrCode.setOnClickListener(null);
        viewIvQrCode = null;
        viewReUserInfo.setOnClickListener(null);
        viewReUserInfo = null;
        viewReChangePwd.setOnClickListener(null);
        viewReChangePwd = null;
        viewReAboutMe.setOnClickListener(null);
        viewReAboutMe = null;
        viewReQuit.setOnClickListener(null);
        viewReQuit = null;
        viewReRemind.setOnClickListener(null);
        viewReRemind = null;
        viewReSetting.setOnClickListener(null);
        viewReSetting = null;
    }
}
