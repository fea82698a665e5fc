package com.evmetro.znj.locallife.twolevel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.locallife.shop.ShopRadioLayout;

/**
 * 商品列表的排序条，与店铺全部商品的相同
 */
public class GoodsListSelectLayout extends ShopRadioLayout {

    public GoodsListSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
