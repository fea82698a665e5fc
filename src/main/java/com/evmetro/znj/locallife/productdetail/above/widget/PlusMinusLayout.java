/*
 * Shows a row of three centred text cells (minus, the count, plus) and keeps the count between 1
 * and a maximum that starts at Integer.MAX_VALUE. Both button clicks and outside callers go
 * through setNum, which clamps the value, redraws the count and enables each button only while it
 * can still move the count.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A count the user changes with minus and plus, kept between 1 and the most allowed (the stock). */
public class PlusMinusLayout extends LinearLayout {

    private final TextView mMinus;
    private final TextView mNum;
    private final TextView mPlus;
    private int num = 1;
    private int maxNum = Integer.MAX_VALUE;

    public PlusMinusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mMinus = addCell("-");
        mNum = addCell("1");
        mPlus = addCell("+");
        mMinus.setOnClickListener(v -> setNum(num - 1));
        mPlus.setOnClickListener(v -> setNum(num + 1));
    }

    private TextView addCell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 32dp turned into pixels, so at density 2.0 each cell is at least 64 px wide.
        view.setMinWidth((int) (32 * getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Clamp example with maxNum 5: 7 becomes 5, and 0 or -3 becomes 1.
        this.num = Math.max(1, Math.min(num, maxNum));
        mNum.setText(String.valueOf(this.num));
        mMinus.setEnabled(this.num > 1);
        mPlus.setEnabled(this.num < maxNum);
    }

    public void setMaxNum(int maxNum) {
        // A maximum below 1 becomes 1, so the range is never empty. setNum(num) then pulls the
        // current count into the new range, so a count of 4 drops to 2 when the maximum becomes 2.
        this.maxNum = Math.max(1, maxNum);
        setNum(num);
    }
}
