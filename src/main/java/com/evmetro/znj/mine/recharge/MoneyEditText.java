/*
 * Watches its own text. On each change, Tool.editZeroLimit gets the text, the limit 2 and this
 * field; after the change, the listener gets the text parsed as a double.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.evmetro.znj.util.Tool;

/**
 * An amount typed in yuan, two decimals at most; each change reports the amount (0 when empty).
 */
public class MoneyEditText extends AppCompatEditText {

    /**
     * Same listener type as AmountOptionLayout's. It stays null until setInputAmountChangeListener
     * is called, and while null no amount is reported.
     */
    private AmountOptionLayout.OnAmountChangeListener mListener;

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Tool.editZeroLimit(s, 2, MoneyEditText.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    String text = s.toString();
                    // Empty text and a lone "." would make parseDouble throw, so both report 0. A
                    // value such as "12." parses to 12.0.
                    mListener.onAmountChange(text.isEmpty() || text.equals(".") ? 0 : Double.parseDouble(text));
                }
            }
        });
    }

    public void setInputAmountChangeListener(AmountOptionLayout.OnAmountChangeListener listener) {
        mListener = listener;
    }
}
