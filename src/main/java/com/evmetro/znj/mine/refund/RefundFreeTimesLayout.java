/*
 * A single TextView that shows the number of free refunds left through the refund_free_times
 * format string. Each setTimes call replaces the text.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class RefundFreeTimesLayout extends LinearLayout {

    private final TextView mTimes;

    public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTimes = new TextView(context);
        addView(mTimes);
    }

    public void setTimes(int times) {
        mTimes.setText(getContext().getString(R.string.refund_free_times, times));
    }
}
