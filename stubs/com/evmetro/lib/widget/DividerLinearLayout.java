// Stand-in for the maker's com.evmetro.lib (not served): a LinearLayout that draws a thin line
// between its children (the rows of a settings list).
package com.evmetro.lib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DividerLinearLayout extends LinearLayout {

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable line = new GradientDrawable();
        line.setColor(0xFFE5E5E5);
        line.setSize(1, 1);
        setDividerDrawable(line);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }
}
