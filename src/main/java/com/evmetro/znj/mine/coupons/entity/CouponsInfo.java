package com.evmetro.znj.mine.coupons.entity;

import android.os.Parcel;
import android.os.Parcelable;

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

    protected CouponsInfo(Parcel in) {
        id = in.readInt();
        amount = in.readDouble();
        minAmount = in.readDouble();
        category = in.readString();
        desc = in.readString();
        endTime = in.readLong();
        obtained = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(amount);
        dest.writeDouble(minAmount);
        dest.writeString(category);
        dest.writeString(desc);
        dest.writeLong(endTime);
        dest.writeInt(obtained ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CouponsInfo> CREATOR = new Creator<CouponsInfo>() {
        @Override
        public CouponsInfo createFromParcel(Parcel in) {
            return new CouponsInfo(in);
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
