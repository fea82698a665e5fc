package com.evmetro.znj.locallife.shoppingcart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

/** 购物车列表：下拉刷新的列表 */
public class PullToRefreshSwipeLayoutInRecyclerView extends PullToRefreshRecyclerView {

    public PullToRefreshSwipeLayoutInRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
