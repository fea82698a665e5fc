package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * Counts whole seconds down on the main thread: onStart, then onTick with the seconds left once a
 * second, then onFinish. Starting again restarts the count.
 */
public abstract class CountDownTimer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mSeconds;
    private int mLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mLeft <= 0) {
                onFinish();
                return;
            }
            onTick(mLeft--);
            mHandler.postDelayed(this, 1000);
        }
    };

    public CountDownTimer(int seconds) {
        mSeconds = seconds;
    }

    /** A code button's wait before it may ask again: disabled, showing the seconds left. */
    public static CountDownTimer forCodeButton(TextView button) {
        return new CountDownTimer(60) {
            @Override
            protected void onStart() {
                button.setEnabled(false);
            }

            @Override
            public void onTick(long secondsUntilFinished) {
                button.setText(Util.getString(R.string.register_reobtain_verification_code, secondsUntilFinished));
            }

            @Override
            protected void onFinish() {
                button.setText(R.string.register_obtain_verification_code);
                button.setEnabled(true);
            }
        };
    }

    public void start() {
        cancel();
        mLeft = mSeconds;
        onStart();
        mTick.run();
    }

    public void cancel() {
        mHandler.removeCallbacks(mTick);
    }

    protected void onStart() {
    }

    public abstract void onTick(long secondsUntilFinished);

    protected void onFinish() {
    }
}
