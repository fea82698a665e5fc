package com.evmetro.znj.locallife.productdetail.coupons;

/**
 * A shop's cash coupon and whether the user has obtained it.
 */
public class CouponInfo {

    private int couponId;
    private String name;
    private double amount;
    private boolean obtained;

    public int getCouponId() {
        return couponId;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isObtained() {
        return obtained;
    }
}
