package com.evmetro.znj.mine.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One shop's order line: the goods bought and, once the server has priced it for an address, its
 * shipping fee; a created order also has its number and time.
 */
public class OrderInfo implements Parcelable {

    private int shopId;
    private String shopName;
    private int productId;
    private String productName;
    private int productNum;
    private double price;
    private double logisticsFee;
    private String orderSn;
    private long addTime;

    public OrderInfo(int shopId, String shopName, int productId, String productName, int productNum, double price) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.productId = productId;
        this.productName = productName;
        this.productNum = productNum;
        this.price = price;
    }

    // Parcelled as its JSON, the form the server sends it in.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), OrderInfo.class);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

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
