package com.evmetro.znj.mine.returngoods;

import java.io.Serializable;
import java.util.List;

/** A return (or the refund of goods not yet sent) and how far it has got. */
public class ReturnGoodsInfo implements Serializable {

    public static final int STATUS_CHECKING = 0;
    public static final int STATUS_RETURNING = 1;
    public static final int STATUS_REFUNDED = 3;
    public static final int STATUS_CANCELLED = 4;

    public int returnId;
    public int orderId;
    public String shopName;
    public String productName;
    public int num;
    public double amount;
    public String reason;
    public int status;
    public String phone;
    public String payMethod;
    public long createTime;
    public List<String> progress;
    public String expressName;
    public String expressCode;
    public String remark;
    public List<String> logistics;
}
