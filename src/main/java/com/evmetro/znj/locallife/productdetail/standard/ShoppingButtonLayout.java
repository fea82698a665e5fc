/*
 * Bottom buttons of the standard dialog. setType chooses which buttons show and stores the
 * listener that both click methods forward to.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/** 规格弹框底部按钮：无库存时只显示“已售罄”，否则按弹框类型显示加入购物车和/或立即购买 */
public class ShoppingButtonLayout extends LinearLayout {

    public interface OnShoppingListener {
        void onBuyNow();

        void onAddCart();
    }

    Button mBtnNoStock;
    Button mBtnBuy;
    Button mBtnAddCart;

    private OnShoppingListener listener;

    public ShoppingButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * @param type 0 两者，1 立即购买，2 加入购物车
     */
    public void setType(int type, int stock, OnShoppingListener listener) {
        this.listener = listener;
        // With stock 0 or less only sold out shows, whatever the type; with stock 5 and type 1
        // only buy shows.
        mBtnNoStock.setVisibility(stock <= 0 ? VISIBLE : GONE);
        mBtnBuy.setVisibility(stock > 0 && type != 2 ? VISIBLE : GONE);
        mBtnAddCart.setVisibility(stock > 0 && type != 1 ? VISIBLE : GONE);
    }

    public void onClickBuyNow() {
        // setType must be called first, because the listener is null until then.
        listener.onBuyNow();
    }

    public void onAddCartClick() {
        listener.onAddCart();
    }
}
