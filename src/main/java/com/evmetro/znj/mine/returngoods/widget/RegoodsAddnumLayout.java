/*
 * A minus, number and plus stepper that holds a count clamped to 1..mMax. Every change goes
 * through setNum, whether it comes from setMax, sub or add. setNum redraws the number, enables
 * each button only where a step is possible, and reports the count to the listener. The views are
 * bound in onFinishInflate, so setNum must not run before inflation ends.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;

public class RegoodsAddnumLayout extends LinearLayout {

    public interface OnNumChangeListener {
        void onNumChange(int num);
    }

    AwesomeTextView subButton;
    TextView numsEdit;
    AwesomeTextView addButtonTv;
    private int mNum = 1;
    private int mMax = 1;
    private OnNumChangeListener mListener;

    public RegoodsAddnumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        mListener = listener;
    }

    public void setMax(int max) {
        mMax = max;
        // Re-clamps the current count to the new maximum and fires the listener even if the count
        // is unchanged.
        setNum(mNum);
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        // With a max of 3, a count of 5 becomes 3 and 0 becomes 1; with a max of 0, min gives 0 or
        // less and max lifts it to 1, so the count never goes below 1.
        mNum = Math.max(1, Math.min(num, mMax));
        numsEdit.setText(String.valueOf(mNum));
        subButton.setEnabled(mNum > 1);
        addButtonTv.setEnabled(mNum < mMax);
        if (mListener != null) {
            mListener.onNumChange(mNum);
        }
    }

    void sub() {
        setNum(mNum - 1);
    }

    void add() {
        setNum(mNum + 1);
    }
}
