package com.evmetro.znj.util;

public class Constants {

    /** Paths of the server's requests, relative to server_base_url. */
    public static class Url {
        public static final String UPGRADE = "app/upgrade";
        public static final String AD = "ad/list";
    }

    /** Addresses of the user centre's pages the app holds no screen for, shown in the web page screen. */
    public static class UserPage {
        private static final String H5 = "http://127.0.0.1:18080/h5/";
        public static final String TAG_APPLICATION = H5 + "tagApplication.html";
        public static final String SETTINGS = H5 + "settings.html";
        public static final String ABOUT_US = H5 + "aboutUs.html";
        public static final String MY_AUCTION = H5 + "myAuction.html";
        public static final String FOOD_STAMPS = H5 + "foodStamps.html";
    }
}
