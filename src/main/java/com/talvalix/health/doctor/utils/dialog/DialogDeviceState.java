/*
 * A message dialog with confirm and cancel buttons and an optional title. Values set through the
 * nested Build go straight into private fields. onCreate runs on the first show() and copies them
 * into the views, so the builder must be fully configured before showing. Either button invokes
 * its listener first and then dismisses.
 */
package com.talvalix.health.doctor.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

public class DialogDeviceState extends Dialog implements View.OnClickListener {

    private String titleStr;
    private String messageStr;
    private String confirmStr;
    private String cancelStr;

    private yyOnClickConfirmListener confrimListener;
    private yyOnClickCancelListener cancelListener;
    private Window window;
    private TextView tvMessage, tvConfirm, tvCancel, tvTitle;
    private boolean singleBtn;
    private boolean showTitle;

    public DialogDeviceState(Context context) {
        super(context);
    }

    /**
     * init
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_state);

        // 初始化对象
        initViews();

        // 绑定点击事件
        setOnClickListener();

        // 设置透明背景
        window = getWindow();
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        // Clearing the window background means only the shapes drawn by dialog_device_state
        // appear.
        window.setBackgroundDrawable(d);

        // Any outside-tap setting made before the first show() is overridden here, so outside taps
        // do not dismiss the dialog.
        setCanceledOnTouchOutside(false);

    }

    /**
     * set on click listener
     */
    private void setOnClickListener() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * init views
     */
    private void initViews() {
        tvMessage = (TextView) findViewById(R.id.tv_info);
        tvConfirm = (TextView) findViewById(R.id.tv_ok);
        tvCancel = (TextView) findViewById(R.id.tv_nogood);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        // messageStr is shown as is; a null value leaves the info line empty.
        tvMessage.setText(messageStr);

        tvConfirm.setText(confirmStr);
        tvCancel.setText(cancelStr);


        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleStr);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvTitle.setText("");
        }


        // 按钮是否少于2个
        if (singleBtn) {
            tvCancel.setVisibility(View.GONE);
        }


        // Overrides the visibility chosen just above. showTitle defaults to false, so a non-empty
        // title stays hidden unless showTitle(true) is called.
        if (showTitle) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_ok:

                confrimListener.confirm();

                dismiss();

                break;

            case R.id.tv_nogood:

                // cancelListener is called unconditionally, so a dialog with a visible cancel
                // button needs setOnCancelListener.
                cancelListener.cancel();

                dismiss();

                break;

            default:
                break;
        }

    }

    public interface yyOnClickConfirmListener {
        void confirm();
    }

    public interface yyOnClickCancelListener {
        void cancel();
    }

    public static class Build {
        private DialogDeviceState dDialog;

        public Build(Context context) {
            dDialog = new DialogDeviceState(context);
        }

        // set title
        public Build setTitle(String title) {
            dDialog.titleStr = title;
            return this;
        }

        // set message
        public Build setMessage(String message) {
            dDialog.messageStr = message;
            return this;
        }

        public Build setConfirmContent(String content) {
            dDialog.confirmStr = content;
            return this;
        }

        public Build setCancelContent(String content) {
            dDialog.cancelStr = content;
            return this;
        }

        public Build setOnConfirmListener(yyOnClickConfirmListener listener) {

            dDialog.confrimListener = listener;

            return this;
        }

        public Build setOnCancelListener(yyOnClickCancelListener listener) {

            dDialog.cancelListener = listener;

            return this;
        }

        // set single button
        public Build singleBtn(boolean single) {
            dDialog.singleBtn = single;
            return this;
        }

        public Build showTitle(boolean show) {
            dDialog.showTitle = show;
            return this;
        }

        /**
         * Returns the single dialog made in the constructor. Setter calls after show() change
         * fields but not the views that are already filled.
         */
        public DialogDeviceState build() {
            return dDialog;
        }

    }

}
