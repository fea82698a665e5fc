package com.evmetro.znj.mine.coupons.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A cash coupon: its amount off an order of at least minAmount, until endTime (seconds).
 */
public class CouponsInfo implements Parcelable {

    private int id;
    private double amount;
    private double minAmount;
    private String category;
    private String desc;
    private long endTime;
    private boolean obtained;

    // Parcelled as its JSON, the form the server sends it in.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponsInfo> CREATOR = new Creator<CouponsInfo>() {
        @Override
        public CouponsInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), CouponsInfo.class);
        }

        @Override
        public CouponsInfo[] newArray(int size) {
            return new CouponsInfo[size];
        }
    };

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
