/*
 * Binds MyQrCodeActivity's eight view fields from a root view and sends clicks on the back icon to
 * onClick. unbind clears those fields and the listener, and may run only once.
 */
package com.talvalix.health.doctor.ui.side;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.views.CommEmptyView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
    private MyQrCodeActivity target;

    private View view7f09027c;

    public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
        // Searches the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field in its message, when the id is missing or the view
        // has another type, so a layout that doesn't match fails at bind time.
        target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.commEmpty = Utils.findRequiredViewAsType(source, R.id.commEmpty, "field 'commEmpty'", CommEmptyView.class);
        target.reLoading = Utils.findRequiredViewAsType(source, R.id.re_loading, "field 'reLoading'", RelativeLayout.class);
        // Only the back icon gets a listener; the display views are just assigned to fields.
        view = Utils.findRequiredView(source, R.id.iv_back_common, "method 'onClick'");
        view7f09027c = view;
        // Debounced, so a quick double tap calls finish through onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyQrCodeActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the views from being reached through the activity after
        // teardown.
        target.rvHead = null;
        target.tvName = null;
        target.tvHospital = null;
        target.ivSex = null;
        target.ivQrCode = null;
        target.card = null;
        target.commEmpty = null;
        target.reLoading = null;

        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
    }
}
