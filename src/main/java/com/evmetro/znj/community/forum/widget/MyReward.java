package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The place under a post or programme where rewarding its author starts. */
public class MyReward extends LinearLayout {

    public MyReward(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
