// Stand-in for the maker's com.evmetro.lib (not served): a check box (a round one in the maker's
// art; the layout gives the look).
package com.evmetro.lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class RoundCheckBox extends AppCompatCheckBox {

    public RoundCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
