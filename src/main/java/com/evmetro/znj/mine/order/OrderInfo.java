package com.evmetro.znj.mine.order;

import android.os.Parcel;
import android.os.Parcelable;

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

    protected OrderInfo(Parcel in) {
        shopId = in.readInt();
        shopName = in.readString();
        productId = in.readInt();
        productName = in.readString();
        productNum = in.readInt();
        price = in.readDouble();
        logisticsFee = in.readDouble();
        orderSn = in.readString();
        addTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shopId);
        dest.writeString(shopName);
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeInt(productNum);
        dest.writeDouble(price);
        dest.writeDouble(logisticsFee);
        dest.writeString(orderSn);
        dest.writeLong(addTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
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
