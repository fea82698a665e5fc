package com.evmetro.znj.mine.help;

/** A help topic: its question and the page that answers it. */
public class HelpItemBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
