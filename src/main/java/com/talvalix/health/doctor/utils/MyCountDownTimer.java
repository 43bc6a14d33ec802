package com.talvalix.health.doctor.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts down on a button: while running the button shows the seconds left and cannot be clicked.
 * At the end it is clickable again and either the listener takes over or it reads "重新获取".
 */
public class MyCountDownTimer extends CountDownTimer {

    private final Button button;

    private CodeTimeOverListener codeTimeOverListener;

    /**
     * @param millisInFuture    总时长
     * @param countDownInterval 间隔
     * @param button            显示倒计时的按钮
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        if (codeTimeOverListener != null) {
            codeTimeOverListener.codeTimeOver(button);
        } else {
            button.setText("重新获取");
        }
    }

    public void setCodeTimeOverListener(CodeTimeOverListener codeTimeOverListener) {
        this.codeTimeOverListener = codeTimeOverListener;
    }

    public interface CodeTimeOverListener {
        void codeTimeOver(Button button);
    }
}
