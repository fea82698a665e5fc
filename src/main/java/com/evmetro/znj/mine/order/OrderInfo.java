/*
 * Holds one ordered line (the shop, the product, the quantity and price, plus a logistics fee, an
 * order number and a time) and exposes it through getters only, with no setters; parcelling goes
 * through JsonParcelable and the CREATOR below.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.znj.common.JsonParcelable;

public class OrderInfo extends JsonParcelable {

    private int shopId;
    private String shopName;
    private int productId;
    private String productName;
    private int productNum;
    private double price;
    private double logisticsFee;
    private String orderSn;
    /**
     * The constructor leaves logisticsFee, orderSn and addTime at their defaults (0.0, null and
     * 0), and nothing shown here sets them.
     */
    private long addTime;

    public OrderInfo(int shopId, String shopName, int productId, String productName, int productNum, double price) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.productId = productId;
        this.productName = productName;
        this.productNum = productNum;
        this.price = price;
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild a Parcelable from a
     * Parcel, so this name must stay.
     */
    public static final Creator<OrderInfo> CREATOR = creator(OrderInfo.class);

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductNum() {
        return productNum;
    }

    public double getPrice() {
        return price;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getAddTime() {
        return addTime;
    }
}
