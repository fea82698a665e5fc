package com.evmetro.znj.mine.coupons.entity;

import com.evmetro.znj.common.JsonParcelable;

/**
 * A cash coupon: its amount off an order of at least minAmount, until endTime (seconds).
 */
public class CouponsInfo extends JsonParcelable {

    private int id;
    private double amount;
    private double minAmount;
    private String category;
    private String desc;
    private long endTime;
    private boolean obtained;

    public static final Creator<CouponsInfo> CREATOR = creator(CouponsInfo.class);

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    public long getEndTime() {
        return endTime;
    }

    /** Whether the user already holds it (a coupon on offer). */
    public boolean isObtained() {
        return obtained;
    }

    public void setObtained(boolean obtained) {
        this.obtained = obtained;
    }
}
