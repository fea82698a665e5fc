package com.evmetro.znj.mine.recharge;

/**
 * A recharge order just created; methods 7 and 9 pay on its bank page.
 */
public class RechargeInfo {

    private int orderId;
    private String bankUrl;

    public int getOrderId() {
        return orderId;
    }

    public String getBankUrl() {
        return bankUrl;
    }
}
