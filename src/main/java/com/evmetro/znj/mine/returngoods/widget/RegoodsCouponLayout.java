package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The vouchers of an order that go back. */
public class RegoodsCouponLayout extends LinearLayout {

    public RegoodsCouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
