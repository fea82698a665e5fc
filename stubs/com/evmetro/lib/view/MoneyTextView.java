// Stand-in for the maker's com.evmetro.lib (not served): shows an amount of money with two
// decimals and keeps the amount.
package com.evmetro.lib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyTextView extends AppCompatTextView {

    private double mAmount;

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(double amount) {
        mAmount = amount;
        setText(BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    public double getAmount() {
        return mAmount;
    }
}
