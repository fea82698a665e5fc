/*
 * Carries the fields of an order-creation request as a string map, built through a chained Builder
 * whose setters each write one key. build hands over the builder's own map, the payment method id
 * and seType. seType stays out of the map, while setPayMethodId both records the id and adds it as
 * a field.
 */
package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.OrderInfo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What an order creation sends: the form fields, and the payment method that pays it afterwards.
 */
public class RequestPayParamItem {

    private final Map<String, String> params;
    private final int payMethodId;
    private final String seType;

    private RequestPayParamItem(Builder builder) {
        // The builder's map is taken as is, not copied, so calls on the builder after build also
        // change this item's params.
        params = builder.params;
        payMethodId = builder.payMethodId;
        seType = builder.seType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getPayMethodId() {
        return payMethodId;
    }

    public String getSeType() {
        return seType;
    }

    public static class Builder {
        private final Map<String, String> params = new HashMap<>();
        private int payMethodId;
        private String seType;

        // A null value is left out: Retrofit refuses null fields.
        private Builder put(String key, Object value) {
            if (value != null) {
                // Values become text through String.valueOf, so 12 becomes "12"; setting the same
                // key again replaces its earlier value.
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder setType(int type) {
            return put("type", type);
        }

        public Builder setCode(String code) {
            return put("code", code);
        }

        public Builder setPhone(String phone) {
            return put("phone", phone);
        }

        public Builder setAddressId(int addressId) {
            // An int is never null, so this key is always sent, 0 included.
            return put("addressId", addressId);
        }

        public Builder setCouponIds(String couponIds) {
            return put("couponIds", couponIds);
        }

        public Builder setSeType(String seType) {
            this.seType = seType;
            return this;
        }

        public Builder setPayMethodId(int payMethodId) {
            this.payMethodId = payMethodId;
            return put("payMethodId", payMethodId);
        }

        public Builder setProductId(int productId) {
            return put("productId", productId);
        }

        public Builder setPorudctNum(int productNum) {
            return put("productNum", productNum);
        }

        public Builder setRemark(String remark) {
            return put("remark", remark);
        }

        public Builder buyPassword(String buyPassword) {
            return put("buyPassword", buyPassword);
        }

        public Builder sign(String sign) {
            return put("sign", sign);
        }

        public Builder noteMap(Map<String, String> noteMap) {
            // The map is sent as one JSON string under notes, serialized by Gson.
            return put("notes", new Gson().toJson(noteMap));
        }

        public Builder orderInfoList(List<OrderInfo> orderInfoList) {
            // The order list likewise goes as a JSON array string under orders.
            return put("orders", new Gson().toJson(orderInfoList));
        }

        public Builder hasBuyPassword2ShoppingCart(boolean hasBuyPassword) {
            // The flag is sent as 1 or 0 rather than true or false.
            return put("hasBuyPassword", hasBuyPassword ? 1 : 0);
        }

        public RequestPayParamItem build() {
            return new RequestPayParamItem(this);
        }
    }
}
