/*
 * A LinearLayout used as the radio screens' top bar, with no behaviour of its own.
 */
package com.evmetro.znj.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FmNavTopBar extends LinearLayout {

    public FmNavTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
