package com.evmetro.znj.util;

public class Constants {

    /** Paths of the server's requests, relative to server_base_url. */
    public static class Url {
        public static final String UPGRADE = "app/upgrade";
        public static final String AD = "ad/list";
        public static final String GOODS_DETAIL = "gdmmGoods/detail";
        public static final String GOODS_LIST = "gdmmGoods/list";
        public static final String GOODS_CHECK_BUY = "gdmmGoods/checkBuy";
        public static final String GOODS_REMIND = "gdmmGoods/remind";
        public static final String ADD_COLLECTION = "gdmmCollection/add";
        public static final String CANCEL_COLLECTION = "gdmmCollection/cancel";
        public static final String ADD_SHOPPING_CART = "gdmmCart/add";
        public static final String SHOPPING_CART = "gdmmCart/list";
        public static final String SHOP_COUPONS = "gdmmCoupon/list";
        public static final String OBTAIN_COUPON = "gdmmCoupon/obtain";
        public static final String SHOP_INFO = "gdmmShop/info";
        public static final String SIGN_HOME = "gdmmSign/home";
        public static final String SIGN = "gdmmSign/sign";
        public static final String MESSAGE_LIST = "gdmmMessage/list";
        public static final String MESSAGE_SEND = "gdmmMessage/send";
        public static final String SEARCH_HOT = "gdmmSearch/hot";
    }
}
