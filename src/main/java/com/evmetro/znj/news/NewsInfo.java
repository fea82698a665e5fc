package com.evmetro.znj.news;

/** A news item: its title, text and web address. */
public class NewsInfo {

    private int id;
    private String title;
    private String content;
    private String url;

    public int getId() { return id; }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public String getUrl() { return url; }
}
