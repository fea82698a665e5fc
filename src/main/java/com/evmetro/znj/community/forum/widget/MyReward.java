/*
 * A LinearLayout subclass for layouts that adds no behaviour of its own.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyReward extends LinearLayout {

    public MyReward(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
