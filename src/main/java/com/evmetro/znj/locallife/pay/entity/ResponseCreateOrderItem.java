package com.evmetro.znj.locallife.pay.entity;

/**
 * The server's answer to an order creation.
 */
public class ResponseCreateOrderItem {

    private ResponseOrderInfo orderInfo;

    public ResponseOrderInfo getOrderInfo() {
        return orderInfo;
    }
}
