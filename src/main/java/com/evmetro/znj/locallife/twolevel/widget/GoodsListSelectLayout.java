/*
 * A LinearLayout built from XML attributes that only passes them to its parent and adds no
 * behaviour.
 */
package com.evmetro.znj.locallife.twolevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 商品列表的筛选栏 */
public class GoodsListSelectLayout extends LinearLayout {

    public GoodsListSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
