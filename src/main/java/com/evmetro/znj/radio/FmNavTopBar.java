package com.evmetro.znj.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The radio pages' top bar, holding their back and title. */
public class FmNavTopBar extends LinearLayout {

    public FmNavTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
