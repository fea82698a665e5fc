/*
 * Plain holder for the goods detail response, read by the detail widgets and the standard dialog.
 * Only remind can change after loading, through setRemind.
 */
package com.evmetro.znj.locallife.productdetail.entity;

import com.evmetro.lib.utils.ListUtils;

import java.util.List;

/** A goods item as its detail screen shows it; collectId > 0 once collected. */
public class ProductDetailInfo {

    private int goodsId;
    private int shopId;
    /**
     * ProductInfoLayout compares this with 18 to decide where a standard tap goes.
     */
    private int catId;
    private String goodsName;
    private String goodsDesc;
    private double freightFee;
    private List<String> images;
    /**
     * The standards, each shown as one radio button in GoodsStandardLayout.
     */
    private List<ProductInfo> productList;
    private int collectId;
    private String shopName;
    //1 实物，0 电子券
    private int isPhysical;
    /**
     * A value above 0 makes ProductInfoLayout show the more-zone entry.
     */
    private int zoneId;
    private String zoneName;
    private int couponCount;
    //是否已设置开抢提醒
    private boolean remind;
    private int cartCount;

    public int getGoodsId() {
        return goodsId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getCatId() {
        return catId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public double getFreightFee() {
        return freightFee;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ProductInfo> getProductList() {
        return productList;
    }

    public int getCollectId() {
        return collectId;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Only the value 1 counts as physical; any other value reads as false.
     */
    public boolean isPhysical() {
        return isPhysical == 1;
    }

    public int getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public int getCartCount() {
        return cartCount;
    }

    public ProductInfo getDefaultProductInfo() {
        // Returns the first standard, or null when ListUtils reports the list empty, so callers
        // must check for null.
        return ListUtils.isEmpty(productList) ? null : productList.get(0);
    }
}
