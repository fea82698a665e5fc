/*
 * An AppCompatSeekBar subclass that adds nothing; the live screen uses it as its progress bar.
 */
package com.evmetro.znj.radio.bcastlive.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

public class MySeekbar extends AppCompatSeekBar {

    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
