/*
 * Response of order creation, wrapping the created orders' combined info.
 */
package com.evmetro.znj.locallife.pay.entity;

public class ResponseCreateOrderItem {

    private ResponseOrderInfo orderInfo;

    public ResponseOrderInfo getOrderInfo() {
        return orderInfo;
    }
}
