/*
 * Builds one equal-width MoneyTextView per preset amount and keeps the children's selected flags
 * in step with the picked amount, reporting each pick to the listener. The selection lives only in
 * those flags, and setCheckedMoneyTextView is the one place that sets them, so outside callers can
 * also match or clear the presets through it.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.evmetro.lib.view.MoneyTextView;

/**
 * The preset recharge amounts; a tap picks one, a second tap on it picks none (amount 0).
 */
public class AmountOptionLayout extends LinearLayout {

    private static final double[] AMOUNTS = {50, 100, 200, 500};

    public interface OnAmountChangeListener {
        void onAmountChange(double amount);
    }

    private OnAmountChangeListener mListener;

    public AmountOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (double amount : AMOUNTS) {
            MoneyTextView option = new MoneyTextView(context, null);
            option.setAmount(amount);
            option.setGravity(Gravity.CENTER);
            option.setOnClickListener(v -> {
                // The tapped view's flag is read before setCheckedMoneyTextView changes it. For
                // example, tapping an already selected 100 gives 0, which matches no preset and so
                // clears every option.
                double picked = v.isSelected() ? 0 : amount;
                setCheckedMoneyTextView(picked);
                if (mListener != null) {
                    mListener.onAmountChange(picked);
                }
            });
            // Width 0 with weight 1 splits the row equally among the four options.
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    /** Marks the preset equal to amount, if any, as picked. */
    public void setCheckedMoneyTextView(double amount) {
        for (int i = 0; i < getChildCount(); i++) {
            // The exact double comparison works for the preset values themselves; an amount such
            // as 75 matches none and clears every option. Every child must be a MoneyTextView for
            // this cast.
            getChildAt(i).setSelected(((MoneyTextView) getChildAt(i)).getAmount() == amount);
        }
    }
}
