package com.evmetro.znj.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Steps one under another, newest first, such as where a parcel has got to. */
public class VerticalStepView extends LinearLayout {

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        for (String step : steps) {
            TextView stepView = new TextView(getContext());
            stepView.setText(step);
            addView(stepView, 0);
        }
    }
}
