/*
 * Holds a news item's id, title and content as read by the news and search screens.
 */
package com.evmetro.znj.news;

public class NewsInfo {

    private int id;
    private String title;
    private String content;

    public int getId() { return id; }

    public String getTitle() { return title; }

    public String getContent() { return content; }
}
