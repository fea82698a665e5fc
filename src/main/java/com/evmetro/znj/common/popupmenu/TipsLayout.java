/*
 * Wraps an icon with a small white-on-red count badge that is created in code and placed at the
 * top end corner over the icon from the layout.
 */
package com.evmetro.znj.common.popupmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * An icon button (its child in the layout) with a small count at its corner, hidden at 0.
 */
public class TipsLayout extends FrameLayout {

    private final TextView mTips;

    public TipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTips = new TextView(context);
        // Sets the size in sp, the unit of setTextSize(float).
        mTips.setTextSize(10);
        mTips.setTextColor(Color.WHITE);
        mTips.setBackgroundColor(Color.RED);
        mTips.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The badge is added after inflation so it comes after the layout's child, and FrameLayout
        // draws later children on top.
        addView(mTips, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setTipsCount(int count) {
        // Counts above 99 show "99+"; for example, 150 shows "99+". Zero or negative counts hide
        // the badge.
        mTips.setText(count > 99 ? "99+" : String.valueOf(count));
        mTips.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
