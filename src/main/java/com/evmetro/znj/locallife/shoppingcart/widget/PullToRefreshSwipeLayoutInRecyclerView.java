/*
 * A PullToRefreshRecyclerView built from XML attributes that only passes them to its parent. The
 * shopping cart uses it for its list.
 */
package com.evmetro.znj.locallife.shoppingcart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

public class PullToRefreshSwipeLayoutInRecyclerView extends PullToRefreshRecyclerView {

    public PullToRefreshSwipeLayoutInRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
