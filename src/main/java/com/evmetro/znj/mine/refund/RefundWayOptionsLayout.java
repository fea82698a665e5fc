/*
 * Radio options choosing between a free and a normal refund, shown in RefundFragment's way dialog.
 * setData pre-checks the current way, enables the free option only when allowed, and stores the
 * listener that each option's click reports to. Children are bound in onFinishInflate, so setData
 * must come after inflation, and clicks are reported only to the listener setData stored.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class RefundWayOptionsLayout extends LinearLayout {

    public interface OnWayChosenListener {
        void onWayChosen(boolean free);
    }

    RadioGroup mRadioGroup;
    RadioButton mFreeRefundButton;
    RadioButton mNormalRefundButton;
    private OnWayChosenListener mListener;

    public RefundWayOptionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(boolean free, boolean freeAllowed, OnWayChosenListener listener) {
        mListener = listener;
        mFreeRefundButton.setEnabled(freeAllowed);
        mRadioGroup.check(free ? mFreeRefundButton.getId() : mNormalRefundButton.getId());
    }

    void onClickFreeButton() {
        mListener.onWayChosen(true);
    }

    void onClickNormalButton() {
        mListener.onWayChosen(false);
    }
}
