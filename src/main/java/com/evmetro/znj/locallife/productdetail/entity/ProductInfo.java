/*
 * One purchasable standard: its name, picture, prices and stock, its sale status, and its
 * timed-sale window. The password from the server is kept here alongside the one the user types.
 */
package com.evmetro.znj.locallife.productdetail.entity;

/** One standard of a goods item; times in seconds, systemTime the server's when it answered. */
public class ProductInfo {

    private int productId;
    private int goodsId;
    private String goodsName;
    private String standardName;
    private String imgUrl;
    /**
     * The sale price goes to MoneyTextView.setAmount; the original price is formatted with
     * Tool.getString for the struck-through view.
     */
    private double price;
    private double originalPrice;
    /**
     * Caps the count in the standard dialog; a value of 0 or less shows sold out there.
     */
    private int stock;
    //1 在售，2 已下架
    private int status;
    private long startTime;
    private long endTime;
    /**
     * SnapUpLayout measures its countdown from this value, so the countdown follows server time.
     */
    private long systemTime;
    //限时购密码（摘要），为空时无需密码
    private String buyPassword;
    //用户输入的密码，随订单提交
    private transient String plaintextPassword;

    public int getProductId() {
        return productId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getStock() {
        return stock;
    }

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public String getBuyPassword() {
        return buyPassword;
    }

    public String getPlaintextPassword() {
        return plaintextPassword;
    }

    /**
     * Set from what the user types; the field is transient, so Java serialization leaves it out.
     */
    public void setPlaintextPassword(String plaintextPassword) {
        this.plaintextPassword = plaintextPassword;
    }
}
