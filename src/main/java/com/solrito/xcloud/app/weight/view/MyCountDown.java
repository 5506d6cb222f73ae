package com.solrito.xcloud.app.weight.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Resend countdown of the "get code" button: while it runs the button is disabled and shows the
 * seconds left; at the end it is enabled again with the resend text.
 */
public class MyCountDown extends CountDownTimer {
    private final Activity activity;
    private final TextView textView;
    private final String resendText;

    public MyCountDown(Activity activity, long millisInFuture, long countDownInterval, TextView textView,
                       String normalText, String resendText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.textView = textView;
        this.resendText = resendText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        textView.setEnabled(false);
        textView.setClickable(false);
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setClickable(true);
        textView.setText(resendText);
    }
}
