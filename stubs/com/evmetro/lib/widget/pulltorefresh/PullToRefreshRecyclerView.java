// Stand-in for the maker's com.evmetro.lib (not served): a RecyclerView (a vertical list unless
// given another layout manager) inside a pull-to-refresh frame.
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class PullToRefreshRecyclerView extends SwipeRefreshLayout {

    private final RecyclerView mRecyclerView;

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public RecyclerView getRefreshableView() {
        return mRecyclerView;
    }

    /** Ends the refresh the pull started. */
    public void onRefreshComplete() {
        setRefreshing(false);
    }
}
