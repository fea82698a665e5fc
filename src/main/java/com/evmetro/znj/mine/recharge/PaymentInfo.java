package com.evmetro.znj.mine.recharge;

/**
 * A payment method the server offers; method 20 is the phone maker's pay and takes the device's
 * name and type.
 */
public class PaymentInfo {

    private int payId;
    private String payName;
    private String androidPaySeType;

    public int getPayId() {
        return payId;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getAndroidPaySeType() {
        return androidPaySeType;
    }

    public void setAndroidPaySeType(String androidPaySeType) {
        this.androidPaySeType = androidPaySeType;
    }
}
