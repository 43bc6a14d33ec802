/*
 * Connects UserFileActivity's annotated fields and its back-arrow click to views in the inflated
 * layout, and undoes that on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each id, casts it to the declared type, assigns it
 * into the activity, then wires the back arrow to the activity's onClick. unbind clears every
 * reference so the activity and its views can be released, and it can succeed only once per
 * binding.
 */
package com.talvalix.health.doctor.ui.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;

public class UserFileActivity_ViewBinding implements Unbinder {

    private UserFileActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back arrow.
     */
    private View view7f09027c;

    public UserFileActivity_ViewBinding(UserFileActivity userFileActivity) {
        // Uses the whole window view tree as the lookup root, so setContentView must already have
        // run.
        this(userFileActivity, userFileActivity.getWindow().getDecorView());
    }

    public UserFileActivity_ViewBinding(final UserFileActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from the layout or the view
        // has a different type.
        View view; target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tvProfessional, "field 'tvProfessional'", TextView.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");

        view7f09027c = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserFileActivity userFileActivity = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (userFileActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            userFileActivity.tvAccount = null;
            userFileActivity.tvName = null;
            userFileActivity.tvGender = null;
            userFileActivity.tvBirthday = null;
            userFileActivity.tvPhone = null;
            userFileActivity.tvHospital = null;
            userFileActivity.tvDepartment = null;
            userFileActivity.tvProfessional = null;
            userFileActivity.reLoading = null;
            // Removing the listener drops the view's reference, through the anonymous listener, to
            // the activity.
            this.view7f09027c.setOnClickListener(null);
            this.view7f09027c = null;
        }
    }
}
