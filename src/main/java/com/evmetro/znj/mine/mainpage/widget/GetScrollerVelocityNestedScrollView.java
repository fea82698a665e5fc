/*
 * A NestedScrollView that reports each scroll change to a single listener of its own interface,
 * passing itself with the new and old offsets.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class GetScrollerVelocityNestedScrollView extends NestedScrollView {

    public interface OnScrollChangeListener {
        void onScrollChange(GetScrollerVelocityNestedScrollView v, int x, int y, int oldX, int oldY);
    }

    private OnScrollChangeListener mListener;

    public GetScrollerVelocityNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any previous listener, and null stops the reports.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Base handling runs before the listener, so the listener sees the scroll after the view
        // has processed it.
        super.onScrollChanged(x, y, oldX, oldY);
        if (mListener != null) {
            mListener.onScrollChange(this, x, y, oldX, oldY);
        }
    }
}
