/*
 * A one-message dialog with a close button. The message set through Build is copied into the view
 * in onCreate, on the first show(). Outside-tap cancelling is set on the dialog immediately, and
 * onCreate leaves it unchanged. The close button optionally notifies a listener and then always
 * dismisses.
 */
package com.talvalix.health.doctor.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

public class DialogRemark extends Dialog implements View.OnClickListener {

    private String messageStr;

    private yyOnClickCancelListener cancelListener;
    private Window window;
    private TextView tvMessage, tvCancel;

    public DialogRemark(Context context) {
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
        setContentView(R.layout.dialog_remark);

        // 初始化对象
        initViews();

        // 绑定点击事件
        setOnClickListener();

        // 设置透明背景
        window = getWindow();
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        // No setCanceledOnTouchOutside call follows the background change, so the builder's choice
        // is kept.
        window.setBackgroundDrawable(d);

    }

    /**
     * set on click listener
     */
    private void setOnClickListener() {
        tvCancel.setOnClickListener(this);
    }

    /**
     * init views
     */
    private void initViews() {
        tvMessage = (TextView) findViewById(R.id.tv_info);
        tvCancel = (TextView) findViewById(R.id.tv_close);

        // The text is set once; later setMessage calls change messageStr but not this view.
        tvMessage.setText(messageStr);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_close:

                // cancelListener, if set, runs before dismiss().
                if (cancelListener != null) {
                    cancelListener.cancel();
                }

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
        private DialogRemark dDialog;

        public Build(Context context) {
            dDialog = new DialogRemark(context);
        }

        // set message
        public Build setMessage(String message) {
            dDialog.messageStr = message;
            return this;
        }

        public Build setCanceledOnTouchOutside(boolean cancel){
            dDialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        /**
         * Passing null is allowed; closing then only dismisses.
         */
        public Build setOnCancelListener(yyOnClickCancelListener listener) {

            dDialog.cancelListener = listener;

            return this;
        }

        /**
         * Returns the dialog made in the constructor; the builder does not create a new one per
         * call.
         */
        public DialogRemark build() {
            return dDialog;
        }

    }

}
