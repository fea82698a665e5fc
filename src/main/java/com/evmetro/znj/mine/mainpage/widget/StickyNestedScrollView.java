/*
 * On each scroll, this view keeps the direct children of its first child that are tagged "sticky"
 * pinned to its top edge by offsetting them downward.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StickyNestedScrollView extends GetScrollerVelocityNestedScrollView {

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if ("sticky".equals(child.getTag())) {
                // The offset is how far the scroll has passed the child's top, never negative. A
                // child at top 300 with a scroll of 500 moves down 200.
                child.setTranslationY(Math.max(0, y - child.getTop()));
            }
        }
    }
}
