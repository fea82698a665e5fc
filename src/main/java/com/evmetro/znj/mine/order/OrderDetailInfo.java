package com.evmetro.znj.mine.order;

import java.util.List;

/** One order as the server gives it; serverTime is copied onto it from the answer. */
public class OrderDetailInfo {

    public static final int STATUS_UNPAID = 0;
    public static final int STATUS_UNSENT = 1;
    public static final int STATUS_SENT = 2;
    public static final int STATUS_DONE = 3;
    /** Then 5: refunding. */
    public static final int STATUS_CANCELLED = 4;
    /** orderType of goods that are sent; any other type is vouchers. */
    public static final int TYPE_PHYSICAL = 1;

    private int orderId;
    private String orderSn;
    private String parentOrderSn;
    private int status;
    private int orderType;
    private int storeId;
    private String storeName;
    private List<String> storePhones;
    private String recipientName;
    private String recipientPhone;
    private String recipientAddress;
    private String remark;
    private List<OrderGoodsInfo> goods;
    private List<String> voucherCodes;
    private double totalAmount;
    private double logisticsFee;
    private double couponAmount;
    private double payAmount;
    private int paymentMethodId;
    private String payMethod;
    private long createTime;
    private long payDeadline;
    private boolean commented;
    private int returnId;
    private String returnStatus;
    private String refuseReason;
    private long serverTime;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getParentOrderSn() {
        return parentOrderSn;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPhysical() {
        return orderType == TYPE_PHYSICAL;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<String> getStorePhones() {
        return storePhones;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public String getRemark() {
        return remark;
    }

    public List<OrderGoodsInfo> getGoods() {
        return goods;
    }

    public List<String> getVoucherCodes() {
        return voucherCodes;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getLogisticsFee() {
        return logisticsFee;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayDeadline() {
        return payDeadline;
    }

    public boolean isCommented() {
        return commented;
    }

    /** The order's unsent-goods refund, 0 when none was asked. */
    public int getReturnId() {
        return returnId;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
