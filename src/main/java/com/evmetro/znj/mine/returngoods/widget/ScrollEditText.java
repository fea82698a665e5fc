package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A text box that scrolls its own lines inside a scrolling screen. */
public class ScrollEditText extends AppCompatEditText {

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // while its text can scroll, the screen must not take the drag
        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        return super.onTouchEvent(event);
    }
}
