/*
 * Inflates layout_pay_submit and binds the amount view and submit button through ButterKnife;
 * getAmount reads the amount back from the MoneyTextView rather than from a field.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

/**
 * The bottom bar of confirm order: the amount to pay and the submit button.
 */
public class SubmitLayout extends LinearLayout {

    MoneyTextView mRealAmount;
    Button mSubmit;
    private OnClickListener mOnSubmitListener;

    public SubmitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_pay_submit, this);
        ButterKnife.bind(this);
    }

    public void setAmount(double amount) {
        mRealAmount.setAmount(amount);
    }

    public double getAmount() {
        return mRealAmount.getAmount();
    }

    public Button getSubmitButton() {
        return mSubmit;
    }

    public void setOnSubmitListener(OnClickListener listener) {
        mOnSubmitListener = listener;
    }

    void onSubmit() {
        // Forwards to the registered listener with the submit button as the clicked view, so
        // setOnSubmitListener must be called before this runs.
        mOnSubmitListener.onClick(mSubmit);
    }
}
