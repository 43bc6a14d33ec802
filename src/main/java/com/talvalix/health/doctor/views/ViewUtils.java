package com.talvalix.health.doctor.views;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.api.constant.CommConstant;
import com.talvalix.health.doctor.ui.patients.Listener.OnSpinnerSelectedListener;

import java.util.List;

/**
 * View helpers shared by the screens.
 */
public class ViewUtils {

    /**
     * 头像: loads the url, showing the default doctor or patient picture while loading and when it
     * fails.
     */
    public static void setHeadImgae(Context context, String type, String url, String genderCode, ImageView imageView) {
        int defaultImg = CommConstant.TYPE_DOCTOR.equals(type) ? R.mipmap.defaultdoctorimg : R.mipmap.defaultimg;
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(defaultImg).error(defaultImg))
                .into(imageView);
    }

    /**
     * Fills the spinner from list, whose last entry is a prompt (e.g. "请选择"): the prompt shows
     * until a choice is made and is left out of the drop-down. The listener gets the position of
     * each real entry chosen (never the prompt's), which is the index in the list the names came
     * from. The listener may be null.
     */
    public static void setSpinner(Context context, Spinner spinner, int layoutId, int textViewId,
                                  List<String> list, final OnSpinnerSelectedListener listener) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, layoutId, textViewId, list) {
            @Override
            public int getCount() {
                int count = super.getCount();
                return count > 0 ? count - 1 : 0;
            }
        };
        adapter.setDropDownViewResource(layoutId);
        spinner.setAdapter(adapter);
        spinner.setSelection(adapter.getCount());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null && position < adapter.getCount()) {
                    listener.spinnerItemSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
