package com.evmetro.znj.util;

public class Constants {

    /** Paths of the server's requests, relative to server_base_url. */
    public static class Url {
        public static final String UPGRADE = "app/upgrade";
        public static final String AD = "ad/list";
        public static final String FORUM_STATUS = "forum/status";
    }
}
