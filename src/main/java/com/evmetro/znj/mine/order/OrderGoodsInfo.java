/*
 * One goods line of an order, with its price, quantity and refund id and status; it is
 * Serializable so it can travel in a Bundle.
 */
package com.evmetro.znj.mine.order;

import java.io.Serializable;

public class OrderGoodsInfo implements Serializable {

    public int productId;
    public int goodsId;
    public String productName;
    public double price;
    public int num;
    public int returnId;
    public int returnStatus;
    public String returnStatusText;
}
