/*
 * Builds one equal-width text view per string in regoods_steps when constructed. setStep colours
 * every step up to and including the given index with the primary colour and the rest black. For
 * example, setStep(1) marks the first two steps, and -1 marks none.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** The steps of a return, asked to refunded, with those reached marked. */
public class RegoodsStepView extends LinearLayout {

    public RegoodsStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String step : getResources().getStringArray(R.array.regoods_steps)) {
            TextView stepView = new TextView(context);
            stepView.setText(step);
            // A width of 0 with weight 1 splits the row evenly among the steps.
            addView(stepView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setStep(int step) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i <= step ? R.color.colorPrimary : R.color.text_black));
        }
    }
}
