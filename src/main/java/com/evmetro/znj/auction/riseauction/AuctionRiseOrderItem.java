package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row under a rising auction's bid field. */
public class AuctionRiseOrderItem extends LinearLayout {

    public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
