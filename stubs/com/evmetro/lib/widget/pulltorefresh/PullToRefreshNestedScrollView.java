// Stand-in for the maker's com.evmetro.lib (not served): a NestedScrollView inside a
// pull-to-refresh frame; the child the layout gives it goes into the scroll view.
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class PullToRefreshNestedScrollView extends SwipeRefreshLayout {

    private final NestedScrollView mScrollView;

    public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScrollView = new NestedScrollView(context);
        super.addView(mScrollView, -1, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Null while the frame builds its own progress circle.
        if (mScrollView == null) {
            super.addView(child, index, params);
        } else {
            mScrollView.addView(child, index, params);
        }
    }

    public NestedScrollView getRefreshableView() {
        return mScrollView;
    }

    /** Ends the refresh the pull started. */
    public void onRefreshComplete() {
        setRefreshing(false);
    }
}
