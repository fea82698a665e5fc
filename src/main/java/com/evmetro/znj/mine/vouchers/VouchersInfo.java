package com.evmetro.znj.mine.vouchers;

import java.util.List;

/**
 * The unused vouchers of a voucher order: the goods they are for, until when, and their codes.
 */
public class VouchersInfo {

    private String goodsName;
    private long endTime;
    private List<String> codes;

    public String getGoodsName() {
        return goodsName;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<String> getCodes() {
        return codes;
    }
}
