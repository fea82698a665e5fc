/*
 * Groups the app's fixed strings: request paths relative to server_base_url, one broadcast action,
 * and full web page addresses built from the same base URL. The Agreement and UserPage fields are
 * computed through Util.getString when their nested class is first initialized, and they keep that
 * value afterwards. Because the paths are appended directly, server_base_url must end with "/" for
 * the joined addresses to form valid paths.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.R;

public class Constants {

    /** Paths of the server's requests, relative to server_base_url. */
    public static class Url {
        public static final String UPGRADE = "app/upgrade";
        /**
         * SplashPresenter requests this path with the splash ad's module and code.
         */
        public static final String AD = "ad/list";
        public static final String GOODS_DETAIL = "gdmmGoods/detail";
        public static final String GOODS_LIST = "gdmmGoods/list";
        public static final String GOODS_CHECK_BUY = "gdmmGoods/checkBuy";
        public static final String GOODS_REMIND = "gdmmGoods/remind";
        public static final String ADD_COLLECTION = "gdmmCollection/add";
        public static final String CANCEL_COLLECTION = "gdmmCollection/cancel";
        public static final String ADD_SHOPPING_CART = "gdmmCart/add";
        public static final String SHOPPING_CART = "gdmmCart/list";
        public static final String OFFERED_COUPONS = "gdmmCoupons/offered";
        public static final String SHOP_INFO = "gdmmShop/info";
        public static final String SIGN_HOME = "gdmmSign/home";
        public static final String SIGN = "gdmmSign/sign";
        public static final String MESSAGE_LIST = "gdmmMessage/list";
        public static final String MESSAGE_SEND = "gdmmMessage/send";
        public static final String LOGIN = "gdmmUser/login";
        public static final String USER_INFO = "gdmmUser/getUserInfo";
        public static final String REGISTER = "gdmmUser/register";
        public static final String OBTAIN_VERIFY_CODE = "gdmmVcode/obtain";
        public static final String CHECK_VERIFY_CODE = "gdmmVcode/check";
        public static final String RETRIEVE_PWD = "gdmmUser/findPwdVcode";
        public static final String RESET_PWD = "gdmmUser/resetPwd";
        public static final String FORUM_STATUS = "forum/status";
        public static final String FORUM_INFO = "forum/info";
        public static final String FORUM_POSTS = "forum/posts";
        public static final String FORUM_CHECK_POST = "forum/checkPost";
        public static final String COLLECT = "collect/send";
        public static final String FORUM_POST_DETAIL = "forum/post/detail";
        public static final String FORUM_POST_REPLIES = "forum/post/replies";
        public static final String FORUM_POST_REPLY = "forum/post/reply";
        public static final String FORUM_POST_RECOMMEND = "forum/post/recommend";
        public static final String FORUM_POST_PERMISSION = "forum/post/permission";
        public static final String FORUM_POST_ADD = "forum/post/add";
        public static final String RADIO_LIVE = "radio/live";
        public static final String RADIO_PROGRAM = "radio/program";
        public static final String RADIO_RETURN_HEAR = "radio/returnHear";
        public static final String RADIO_COMMENTS = "radio/comments";
        public static final String RADIO_COMMENT = "radio/comment";
        public static final String RADIO_RECOMMEND = "radio/recommend";
        public static final String NEWS_DETAIL = "news/detail";
        public static final String NEWS_COMMENTS = "news/comments";
        public static final String NEWS_COMMENT = "news/comment";
        public static final String NEWS_SEARCH = "news/search";
        public static final String USER_PAGE = "user/page";
        public static final String USER_FOLLOW = "user/follow";
        public static final String USER_SHIELD = "user/shield";
        public static final String USER_UPDATE = "user/update";
        public static final String USER_POSTS = "user/posts";
        /**
         * Unlike the other paths, this one points into the h5 area of the server.
         */
        public static final String BILL_GROUP_ADD = "h5/bianmin/group/add";
    }

    /** Broadcast actions the app sends. */
    public static class Action {
        /**
         * The action is prefixed with the app's package, so receivers that filter on it do not
         * match other apps' broadcasts.
         */
        public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
    }

    /** Addresses of the agreement pages, shown in the web page screen. */
    public static class Agreement {
        /**
         * RegisterFragment opens this address in the web page screen, titled with the user
         * agreement string.
         */
        public static final String USER_AGREEMENT = Util.getString(R.string.server_base_url) + "agreement/user.html";
        public static final String FINGERPRINT = Util.getString(R.string.server_base_url) + "agreement/fingerprint.html";
    }

    /** Addresses of the user centre's pages the app holds no screen for, shown in the web page screen. */
    public static class UserPage {
        /**
         * TAG_APPLICATION and APP are built on H5, and Java initializes static fields in the order
         * they are declared, so H5 must stay declared first or the others would start with null.
         */
        public static final String H5 = Util.getString(R.string.server_base_url) + "h5/";
        public static final String TAG_APPLICATION = H5 + "tagApplication.html";
        public static final String APP = H5 + "app.html";
    }
}
