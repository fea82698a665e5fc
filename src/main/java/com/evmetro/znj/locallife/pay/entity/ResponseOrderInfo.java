package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.OrderInfo;

import java.util.List;

/**
 * Orders created together: one per shop under one parent number, paid as one (orderIdForBank).
 */
public class ResponseOrderInfo {

    private int orderIdForBank;
    private String parentOrderSn;
    private double amountAll;
    private List<OrderInfo> orderInfoList;

    public int getOrderIdForBank() {
        return orderIdForBank;
    }

    public String getParentOrderSn() {
        return parentOrderSn;
    }

    public double getAmountAll() {
        return amountAll;
    }

    public List<OrderInfo> getOrderInfoList() {
        return orderInfoList;
    }
}
