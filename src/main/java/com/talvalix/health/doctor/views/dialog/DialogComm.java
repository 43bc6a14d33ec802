/*
 * Shows a confirm/cancel dialog with an optional title and an optional single-button mode. The
 * nested Build writes the texts, listeners and flag straight into a new dialog's fields. onCreate,
 * which Dialog runs on the first show, inflates the layout and copies those values into the views,
 * so builder setters called after that first show are not displayed. A button click runs the
 * matching listener, if any, then dismisses the dialog.
 */
package com.talvalix.health.doctor.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvalix.health.doctor.R;

public class DialogComm extends Dialog implements View.OnClickListener {

    //统一弹窗
    private yyOnClickConfirmListener confrimListener;
    private yyOnClickCancelListener cancelListener;
    private String cancelStr, confirmStr, titleStr;
    private String messageStr;
    private TextView tvMessage, tvConfirm, tvCancel, tvTitle;
    private Window window;
    /**
     * When true, the cancel button is hidden; this is only read once, in initViews.
     */
    private boolean singleBtn;

    public DialogComm(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comm);
        //初始化控件
        initViews();
        //设置点击事件
        setOnClickListener();
        //setContentView()以后调用，设置dialog背景透明
        window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only outside taps are blocked; unless setCancelable is changed, the back key still
        // cancels without calling cancelListener.
        setCanceledOnTouchOutside(false);
    }

    private void setOnClickListener() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    private void initViews() {
        tvMessage = findViewById(R.id.tv_info);
        tvConfirm = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_nogood);
        tvTitle = findViewById(R.id.tv_title);
        // Strings the builder never set are null, and setText(null) shows empty text rather than
        // failing.
        tvMessage.setText(messageStr);
        tvConfirm.setText(confirmStr);
        tvCancel.setText(cancelStr);
        // A null or empty title uses GONE, so the title view takes no space, not just no text.
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleStr);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvTitle.setText("");
        }
        if (singleBtn) {
            tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it sees the dialog still showing. The dialog closes
        // even when no listener was set.
        switch (v.getId()) {
            case R.id.tv_nogood:
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dismiss();
                break;
            case R.id.tv_ok:
                if (confrimListener != null) {
                    confrimListener.confirm();
                }
                dismiss();
                break;
        }
    }

    public interface yyOnClickConfirmListener {
        void confirm();
    }

    public interface yyOnClickCancelListener {
        void cancel();
    }

    /**
     * Wraps a single dialog created in the constructor, and every setter mutates that same
     * instance.
     */
    public static class Build {
        private DialogComm dDialog;

        public Build(Context context) {
            dDialog = new DialogComm(context);
        }

        public Build setTitle(String str) {
            dDialog.titleStr = str;
            return this;
        }

        public Build setMessage(String str) {
            dDialog.messageStr = str;
            return this;
        }

        public Build setConfirmContent(String str) {
            dDialog.confirmStr = str;
            return this;
        }

        public Build setCancelContent(String str) {
            dDialog.cancelStr = str;
            return this;
        }

        public Build setOnConfirmListener(yyOnClickConfirmListener confrimListener) {
            dDialog.confrimListener = confrimListener;
            return this;
        }

        public Build setOnCancelListener(yyOnClickCancelListener cancelListener) {
            dDialog.cancelListener = cancelListener;
            return this;
        }

        public Build singleBtn(boolean singleBtn) {
            dDialog.singleBtn = singleBtn;
            return this;
        }

        /**
         * Returns the wrapped instance itself, so repeated build calls give one shared dialog.
         */
        public DialogComm build() {
            return dDialog;
        }

    }

}
