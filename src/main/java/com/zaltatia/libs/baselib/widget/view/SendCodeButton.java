/*
 * A countdown button. start() disables it and runs a 60-second CountDownTimer that writes the
 * remaining seconds as its text. When the timer finishes, or the view leaves the window during the
 * countdown, reset() enables it again with a fixed retry text. Only one timer exists at a time,
 * because start() first cancels any timer still running.
 */
package com.zaltatia.libs.baselib.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

/**
 * The "get code" button. The caller calls {@link #start()} once the code was sent: the button
 * then counts down 60 seconds, disabled, and afterwards offers "重新获取".
 */
public class SendCodeButton extends RadiusTextView {
    private static final long TOTAL_MILLIS = 60 * 1000L;
    private CountDownTimer timer;

    public SendCodeButton(Context context) {
        super(context);
    }

    public SendCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        cancel();
        setEnabled(false);
        setClickable(false);
        // Shows 60s at once, before the timer's first tick arrives.
        setText(TOTAL_MILLIS / 1000 + "s");
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 59,980 ms gives (59980 + 999) /
                // 1000 = 60, and 1,200 ms gives 2.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                reset();
            }
        };
        timer.start();
    }

    private void reset() {
        setText("重新获取");
        setEnabled(true);
        setClickable(true);
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detach during the countdown stops the timer and restores the button at once.
        if (timer != null) {
            cancel();
            reset();
        }
        super.onDetachedFromWindow();
    }
}
