/*
 * One reply's author name and text, as listed through showReplies.
 */
package com.evmetro.znj.community.forum.model;

public class ForumReplyBean {

    private String userName;
    private String content;

    public String getUserName() { return userName; }

    public String getContent() { return content; }
}
