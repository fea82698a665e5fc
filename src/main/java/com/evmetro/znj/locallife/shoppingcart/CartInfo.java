package com.evmetro.znj.locallife.shoppingcart;

import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;

/** A line of the cart: a standard, how many of it, and the shop selling it. */
public class CartInfo extends ProductInfo {

    private int num;
    private int shopId;
    private String shopName;
    //1 实物（需收货地址）
    private int isPhysical;
    //是否选中结算
    private transient boolean selected;

    public int getNum() {
        return num;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isPhysical() {
        return isPhysical == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
