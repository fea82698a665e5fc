/*
 * A SwipeRefreshLayout with no behaviour of its own; its nested listener type only renames the
 * framework's refresh listener.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class ClipImageSwipeLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public ClipImageSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
