/*
 * A RadioGroup built from XML attributes that only passes them to its parent and adds no
 * behaviour.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** 店铺全部商品的筛选栏 */
public class ShopRadioLayout extends RadioGroup {

    public ShopRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
