package com.evmetro.znj.mine.returngoods;

import java.io.Serializable;
import java.util.List;

/** A return (or the refund of goods not yet sent) and how far it has got. */
public class ReturnGoodsInfo implements Serializable {

    public static final int STATUS_CHECKING = 0;
    public static final int STATUS_RETURNING = 1;
    public static final int STATUS_REFUNDED = 3;
    public static final int STATUS_CANCELLED = 4;

    private int returnId;
    private int orderId;
    private String shopName;
    private String productName;
    private int num;
    private double amount;
    private String reason;
    private int status;
    private String phone;
    private String payMethod;
    private long createTime;
    private List<String> progress;
    private String expressName;
    private String expressCode;
    private String remark;
    private List<String> logistics;

    public int getReturnId() {
        return returnId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getProductName() {
        return productName;
    }

    public int getNum() {
        return num;
    }

    public double getAmount() {
        return amount;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<String> getProgress() {
        return progress;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getLogistics() {
        return logistics;
    }
}
