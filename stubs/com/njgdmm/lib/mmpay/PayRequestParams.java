// Stand-in for the maker's com.njgdmm.lib (not served): what a payment asks the pay client for:
// the pay way (the server's payment id), the device pay type, a bank's pay page, the order.
package com.njgdmm.lib.mmpay;

public class PayRequestParams {

    private final int payWay;
    private final String seType;
    private final String bankPayUrl;
    private final int orderId;
    private final String parentOrderSn;

    private PayRequestParams(Builder builder) {
        payWay = builder.payWay;
        seType = builder.seType;
        bankPayUrl = builder.bankPayUrl;
        orderId = builder.orderId;
        parentOrderSn = builder.parentOrderSn;
    }

    public int payWay() {
        return payWay;
    }

    public String seType() {
        return seType;
    }

    public String bankPayUrl() {
        return bankPayUrl;
    }

    public int orderId() {
        return orderId;
    }

    public String parentOrderSn() {
        return parentOrderSn;
    }

    public static class Builder {
        private int payWay;
        private String seType;
        private String bankPayUrl;
        private int orderId;
        private String parentOrderSn;

        public Builder payWay(int payWay) {
            this.payWay = payWay;
            return this;
        }

        public Builder seType(String seType) {
            this.seType = seType;
            return this;
        }

        public Builder bankPayUrl(String bankPayUrl) {
            this.bankPayUrl = bankPayUrl;
            return this;
        }

        public Builder orderId(int orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder parentOrderSn(String parentOrderSn) {
            this.parentOrderSn = parentOrderSn;
            return this;
        }

        public PayRequestParams build() {
            return new PayRequestParams(this);
        }
    }
}
