/*
 * Shows the time left until an end time, re-posting its tick every second until that time passes,
 * then shows the ended text. setEndTime restarts the loop, and detaching from the window stops it.
 */
package com.evmetro.znj.auction;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/** The time an auction has left, counting down each second. */
public class AuctionTimerTextView extends AppCompatTextView {

    private long mEndTime;
    private final Runnable mTick = this::tick;

    public AuctionTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
        // Dropping any pending tick first keeps only one loop running when the end time is set
        // again.
        removeCallbacks(mTick);
        tick();
    }

    private void tick() {
        // Whole seconds left, formatted as days, hours, minutes and seconds; e.g. 90061 seconds
        // shows 1 day, 1 hour, 1 minute, 1 second.
        long left = (mEndTime - System.currentTimeMillis()) / 1000;
        // No further tick is posted once the time is up.
        if (left <= 0) {
            setText(R.string.auction_ended);
            return;
        }
        setText(getContext().getString(R.string.auction_time_left, left / 86400, left / 3600 % 24, left / 60 % 60,
                left % 60));
        postDelayed(mTick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
