package com.evmetro.znj.util;

public class Constants {

    /** Paths of the server's requests, relative to server_base_url. */
    public static class Url {
        public static final String UPGRADE = "app/upgrade";
        public static final String AD = "ad/list";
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
    }
}
