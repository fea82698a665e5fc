package com.evmetro.znj.mine.order;

import java.io.Serializable;

/** One line of an order. */
public class OrderGoodsInfo implements Serializable {

    private int productId;
    private int goodsId;
    private String productName;
    private double price;
    private int num;
    private int returnId;
    private int returnStatus;
    private String returnStatusText;

    public int getProductId() {
        return productId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getProductName() {
        return productName;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    public int getReturnId() {
        return returnId;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public String getReturnStatusText() {
        return returnStatusText;
    }
}
