package com.evmetro.znj.main.model;

/** What a shared link points at: its page's path on the app's web site. */
public enum ShareEnum {
    COMMUNOTY_POST("share/post"),
    COMMUNOTY_FORUM("share/forum"),
    NEWS("share/news");

    private final String path;

    ShareEnum(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
