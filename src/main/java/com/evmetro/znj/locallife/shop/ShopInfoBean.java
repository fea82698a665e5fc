/*
 * Shop data that can travel in a Parcel; writeToParcel and CREATOR handle the six fields in the
 * same order.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Parcel;
import android.os.Parcelable;

/** A shop as the server sends it. */
public class ShopInfoBean implements Parcelable {

    private int shopId;
    private String shopName;
    private String imgurl;
    private int goodsNum;
    private int salesNum;
    private String introduceUrl;

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public String getIntroduceUrl() {
        return introduceUrl;
    }

    @Override
    public int describeContents() {
        // 0, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel exactly (int, string, string, int, int, string);
        // any mismatch reads fields into the wrong places.
        dest.writeInt(shopId);
        dest.writeString(shopName);
        dest.writeString(imgurl);
        dest.writeInt(goodsNum);
        dest.writeInt(salesNum);
        dest.writeString(introduceUrl);
    }

    /**
     * Parcelable needs this public static field to be named CREATOR.
     */
    public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel in) {
            // The fields are set directly because the class has no setters.
            ShopInfoBean bean = new ShopInfoBean();
            bean.shopId = in.readInt();
            bean.shopName = in.readString();
            bean.imgurl = in.readString();
            bean.goodsNum = in.readInt();
            bean.salesNum = in.readInt();
            bean.introduceUrl = in.readString();
            return bean;
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            return new ShopInfoBean[size];
        }
    };
}
