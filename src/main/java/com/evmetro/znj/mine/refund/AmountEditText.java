/*
 * Reads the typed text as a double. Text that doesn't parse, such as an empty field or "1.2.3",
 * becomes 0 instead of throwing.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class AmountEditText extends AppCompatEditText {

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The amount typed, 0 while there is none. */
    public double getAmount() {
        try {
            return Double.parseDouble(getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
