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

    public int orderId;
    public String orderSn;
    public String parentOrderSn;
    public int status;
    public int orderType;
    public int storeId;
    public String storeName;
    public List<String> storePhones;
    public String recipientName;
    public String recipientPhone;
    public String recipientAddress;
    public String remark;
    public List<OrderGoodsInfo> goods;
    public List<String> voucherCodes;
    public double totalAmount;
    public double logisticsFee;
    public double couponAmount;
    public double payAmount;
    public int paymentMethodId;
    public String payMethod;
    public long createTime;
    public long payDeadline;
    public boolean commented;
    /** The order's unsent-goods refund, 0 when none was asked. */
    public int returnId;
    public String returnStatus;
    public String refuseReason;
    public long serverTime;

    public boolean isPhysical() {
        return orderType == TYPE_PHYSICAL;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
